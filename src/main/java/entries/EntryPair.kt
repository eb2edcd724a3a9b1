/*
 * Holds two read-only values of any type, either of which may be null.
 */
package entries

class EntryPair(val first: Any?, val second: Any?)
