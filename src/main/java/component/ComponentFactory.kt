/*
 * Contract for building a component from the values a DependencyContainer supplies.
 */
package component

import webview.pigeon.DependencyContainer

interface ComponentFactory {
    fun buildComponent(component: DependencyContainer): Any
}
