/*
 * Holds one non-null value of any type; PigeonMessageHandler.accept rejects anything else, per its
 * test.
 */
package tracks

class TrackHolder(val value: Any)
