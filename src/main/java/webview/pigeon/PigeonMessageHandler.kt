/*
 * Serves as a multi-purpose callback whose integer kind, fixed at construction, decides what each
 * interface method does. apply maps format, extractor, track and pair objects, and handleMessage
 * handles replies from WebView pigeon channel calls. construct makes empty collections,
 * findExtractorConstructor finds media3 extractor constructors by reflection, and buildComponent
 * builds a UserAgentPublisher around one shared VersionRegistrar. For kind 11, apply creates a
 * second instance of kind 13 to map the elements.
 */
package webview.pigeon

import android.view.View
import collect.ListFactory
import collect.ListTransforms
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.r1_2
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import component.ComponentFactory
import consumer.ObjectConsumer
import entries.EntryPair
import extractor.MediaExtractor
import focus.FocusCheck
import format.FormatRef
import function.ObjectFunction
import items.TrackItem
import reply.ReplyHandler
import scroll.ScrollCheck
import status.StatusCodeProvider
import status.StatusSource
import tracks.TrackHolder
import tracks.TrackSource
import version.LibraryVersion
import version.UserAgentPublisher
import version.VersionRegistrar
import java.lang.reflect.Constructor
import java.net.HttpURLConnection
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Each method that switches on kind has an else branch, so an unmatched kind still returns a
 * result instead of failing.
 */
class PigeonMessageHandler(val kind: Int) :
    ReplyHandler, ComponentFactory, ObjectFunction, StatusCodeProvider, FocusCheck, ScrollCheck, ObjectConsumer,
    ObjectConstructor<Any> {

    constructor(kind: Int, callback: Function1<*, *>) : this(kind)

    /**
     * Casts obj to the type that kind expects, so an argument of the wrong type throws
     * ClassCastException. Any kind other than 7, 10, 11, 13 and 15, for example 16, returns the
     * second half of an EntryPair.
     */
    override fun apply(obj: Any?): Any? {
        when (kind) {
            7 -> return ListFactory.singleton((obj as FormatRef).value)
            10 -> return (obj as MediaExtractor).delegate().javaClass.simpleName
            11 -> {
                val trackGroups = (obj as TrackSource).trackGroups()
                // Kind 13 maps each TrackItem to its value, so the transform produces the group
                // values, which are then handed to ListFactory.copyOf.
                val mapper = PigeonMessageHandler(13)
                return ListFactory.copyOf(ListTransforms.transform(trackGroups.groups, mapper))
            }
            13 -> return (obj as TrackItem).value
            15 -> return (obj as EntryPair).first
            else -> return (obj as EntryPair).second
        }
    }

    /**
     * Nothing is stored; the cast and the class read only throw when t is not a TrackHolder.
     */
    override fun accept(t: Any?) {
        (t as TrackHolder).value.javaClass
    }

    /**
     * Returns false for every argument and every kind.
     */
    override fun canScroll(x: Int, y: Int, dx: Int, dy: Int, flags: Int): Boolean = false

    override fun isFocused(view: View): Boolean = view.hasFocus()

    // Reading each status field only loads its class; the reply results are not passed on.
    override fun handleMessage(result: Any?) {
        // Every kind follows one pattern. A list longer than one element is read as code, message
        // and nullable details and wrapped in a PigeonError. A shorter list counts as success. Any
        // other result, including null, goes to r1_2.a with that kind's channel name. In each case
        // the kind's status class is touched afterwards.
        when (kind) {
            0 -> {
                if (result is List<*>) {
                    // A one-element list, such as [null], is taken as success, and no error object
                    // is built.
                    if (result.size > 1) {
                        V1_2.n(PigeonError(
                            result[0] as String, result[1] as String, result[2] as String?))
                        InstanceCallbackStatus.code
                    } else {
                        InstanceCallbackStatus.code
                    }
                } else {
                    V1_2.n(r1_2.a(
                        "dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_newInstance"))
                    InstanceCallbackStatus.code
                }
            }
            1 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        V1_2.n(PigeonError(
                            result[0] as String, result[1] as String, result[2] as String?))
                        ScrollCallbackStatus.code
                    } else {
                        ScrollCallbackStatus.code
                    }
                } else {
                    V1_2.n(r1_2.a(
                        "dev.flutter.pigeon.webview_flutter_android.WebView.onScrollChanged"))
                    ScrollCallbackStatus.code
                }
            }
            2 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        V1_2.n(PigeonError(
                            result[0] as String, result[1] as String, result[2] as String?))
                        InstanceCallbackStatus.code
                    } else {
                        InstanceCallbackStatus.code
                    }
                } else {
                    V1_2.n(r1_2.a(
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.pigeon_newInstance"))
                    InstanceCallbackStatus.code
                }
            }
            3 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        V1_2.n(PigeonError(
                            result[0] as String, result[1] as String, result[2] as String?))
                        RequestErrorCompatStatus.code
                    } else {
                        RequestErrorCompatStatus.code
                    }
                } else {
                    V1_2.n(r1_2.a(
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat"))
                    RequestErrorCompatStatus.code
                }
            }
            4 -> {
                if (result is List<*>) {
                    if (result.size > 1) {
                        V1_2.n(PigeonError(
                            result[0] as String, result[1] as String, result[2] as String?))
                        RequestErrorStatus.code
                    } else {
                        RequestErrorStatus.code
                    }
                } else {
                    V1_2.n(r1_2.a(
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError"))
                    RequestErrorStatus.code
                }
            }
            else -> {
                // Covers kind 5 and every other unmatched kind, which all use the WebViewPoint
                // instance channel.
                if (result is List<*>) {
                    if (result.size > 1) {
                        V1_2.n(PigeonError(
                            result[0] as String, result[1] as String, result[2] as String?))
                        InstanceCallbackStatus.code
                    } else {
                        InstanceCallbackStatus.code
                    }
                } else {
                    V1_2.n(r1_2.a(
                        "dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance"))
                    InstanceCallbackStatus.code
                }
            }
        }
    }

    /**
     * The StatusSource argument is never read. Kind 8 yields 403 (HTTP_FORBIDDEN), and any other
     * kind yields -1.
     */
    override fun getStatusCode(newResponse: StatusSource): Any? = when (kind) {
        8 -> HttpURLConnection.HTTP_FORBIDDEN
        else -> -1
    }

    /**
     * Combines the container's LibraryVersion set with the process-wide registrar, so every
     * UserAgentPublisher built here shares one VersionRegistrar.
     */
    override fun buildComponent(component: DependencyContainer): Any {
        val versions = component.setOf(LibraryVersion::class.java)
        // Lazily created shared registrar (double-checked locking).
        var registrar = VersionRegistrar.instance
        if (registrar == null) {
            synchronized(VersionRegistrar::class.java) {
                // Reads the field again inside the lock, because another thread may have set it
                // after the first check. Reusing that instance keeps the registrar single.
                registrar = VersionRegistrar.instance
                if (registrar == null) {
                    registrar = VersionRegistrar(0)
                    VersionRegistrar.instance = registrar
                }
            }
        }
        return UserAgentPublisher(versions, registrar)
    }

    /**
     * Kinds 21 to 28 each choose a specific collection, and any other kind, such as 0, gets a
     * LinkedHashMap. Every call returns a new, empty instance.
     */
    override fun construct(): Any {
        return when (kind) {
            21 -> LinkedTreeMap<Any, Any>(true)
            22 -> TreeSet<Any>()
            23 -> LinkedHashSet<Any>()
            24 -> ArrayDeque<Any>()
            25 -> ArrayList<Any>()
            26 -> ConcurrentSkipListMap<Any, Any>()
            27 -> ConcurrentHashMap<Any, Any>()
            28 -> TreeMap<Any, Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    /**
     * Throws ClassNotFoundException when a named class is absent and ClassCastException when it
     * does not extend MediaExtractor. The MIDI path returns the no-argument constructor, and only
     * the FLAC path can return null.
     */
    fun findExtractorConstructor(): Constructor<*>? = when (kind) {
        18 -> {
            val available = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                .getMethod("isAvailable").invoke(null) == true
            // Comparing with true means a null or non-Boolean result from isAvailable counts as
            // unavailable. The FLAC constructor, which takes one int, is returned only when
            // isAvailable returns true.
            if (available) {
                Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(MediaExtractor::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
            } else null
        }
        else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(MediaExtractor::class.java)
            .getConstructor()
    }
}
