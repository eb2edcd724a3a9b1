/*
 * Runs a console demo: it builds a Session through RequestFactory, then drives new
 * PigeonMessageHandler instances through apply, construct, handleMessage, buildComponent and
 * findExtractorConstructor, printing each result. Each handler is made with the one kind number
 * its call needs.
 */
package example

import app.factory.RequestFactory
import context.Context
import entries.EntryPair
import logging.Logger
import request.Request
import session.SessionConfig
import time.Clock
import version.LibraryVersion
import version.UserAgentPublisher
import webview.pigeon.DependencyContainer
import webview.pigeon.PigeonMessageHandler

fun main() {
    val session = RequestFactory(Context(), Clock(), Logger(), SessionConfig()).create(Request())
    println("session: started=${session.started}, attempt=${session.attempt}")

    // As PigeonMessageHandlerTest checks, kind 15 returns the pair's first value and kind 16 its
    // second, so these lines print first and second.
    println("apply(15): " + PigeonMessageHandler(15).apply(EntryPair("first", "second")))
    println("apply(16): " + PigeonMessageHandler(16).apply(EntryPair("first", "second")))
    println("construct(25): " + PigeonMessageHandler(25).construct().javaClass.simpleName)
    PigeonMessageHandler(1).handleMessage(listOf("code", "message", null))
    PigeonMessageHandler(1).handleMessage(null)
    println("handleMessage: error reply and null reply handled")

    val versions = setOf(LibraryVersion())
    // Returns the one-element versions set whatever class is asked for, which is why the cast is
    // unchecked.
    val container = object : DependencyContainer {
        @Suppress("UNCHECKED_CAST")
        override fun <T> setOf(type: Class<T>): Set<T> = versions as Set<T>
    }
    val publisher = PigeonMessageHandler(0).buildComponent(container) as UserAgentPublisher
    println("buildComponent: ${publisher.versions.size} version(s), registrar kind ${publisher.registrar.kind}")
    println("findExtractorConstructor(18): " + PigeonMessageHandler(18).findExtractorConstructor())
    println("findExtractorConstructor(19): " + PigeonMessageHandler(19).findExtractorConstructor())
}
