// Stand-in for the FLAC decoder module's FlacExtractor, which no reachable registry serves.
package androidx.media3.decoder.flac

import extractor.MediaExtractor

/**
 * Unlike media3's FlacExtractor, this stub has no no-argument constructor and extracts nothing.
 */
class FlacExtractor(val flags: Int) : MediaExtractor
