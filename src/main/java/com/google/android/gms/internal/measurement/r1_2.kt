/*
 * Builds a PigeonError with code channel-error, the channel name in its message, and no details.
 */
package com.google.android.gms.internal.measurement

import webview.pigeon.PigeonError

object r1_2 {
    /** The error for a reply that never came on [channelName]. */
    fun a(channelName: String): PigeonError =
        PigeonError("channel-error", "No reply on channel '$channelName'.", null)
}
