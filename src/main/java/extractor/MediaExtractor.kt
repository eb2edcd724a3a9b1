/*
 * Marks media extractor types; only delegate has a body, which returns the receiver unless
 * overridden.
 */
package extractor

interface MediaExtractor {
    /** The extractor that does the work; a plain extractor does it itself. */
    fun delegate(): MediaExtractor = this
}
