/*
 * Single-method callback receiving a reply value, which may be null.
 */
package reply

interface ReplyHandler {
    fun handleMessage(result: Any?)
}
