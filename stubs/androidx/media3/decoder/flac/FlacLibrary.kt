// Stand-in for the FLAC decoder module's FlacLibrary, which no reachable registry serves.
package androidx.media3.decoder.flac

object FlacLibrary {
    /** True only when the native FLAC library loads. */
    @JvmStatic
    fun isAvailable(): Boolean = try {
        System.loadLibrary("flacJNI")
        true
    } catch (e: UnsatisfiedLinkError) {
        false
    }
}
