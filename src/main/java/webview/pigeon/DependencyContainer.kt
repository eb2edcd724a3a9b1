/*
 * Contract returning a set of values of the class passed in.
 */
package webview.pigeon

/** Handed in by the component host. */
interface DependencyContainer {
    fun <T> setOf(type: Class<T>): Set<T>
}
