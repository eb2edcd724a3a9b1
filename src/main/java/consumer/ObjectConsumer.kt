/*
 * Single-method callback that takes any value, null included, and returns nothing.
 */
package consumer

interface ObjectConsumer {
    fun accept(t: Any?)
}
