/*
 * Four singleton objects, each exposing one fixed int code, 0 through 3.
 */
package webview.pigeon

object InstanceCallbackStatus {
    val code = 0
}

object ScrollCallbackStatus {
    val code = 1
}

object RequestErrorCompatStatus {
    val code = 2
}

object RequestErrorStatus {
    val code = 3
}
