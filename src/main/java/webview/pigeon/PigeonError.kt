package webview.pigeon

/** A channel's error reply: its code, its message and optional details. */
class PigeonError(val code: String, override val message: String, val details: String?) : Throwable(message)
