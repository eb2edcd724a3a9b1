// Stand-in for the MIDI decoder module's MidiExtractor, which no reachable registry serves.
package androidx.media3.decoder.midi

import extractor.MediaExtractor

/**
 * Unlike media3's MidiExtractor, this stub has an empty body and parses nothing.
 */
class MidiExtractor : MediaExtractor
