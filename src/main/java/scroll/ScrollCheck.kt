/*
 * Single-method contract returning a boolean from five int arguments, the last named flags.
 */
package scroll

interface ScrollCheck {
    fun canScroll(x: Int, y: Int, dx: Int, dy: Int, flags: Int): Boolean
}
