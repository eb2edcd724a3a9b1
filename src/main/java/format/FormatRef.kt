/*
 * Holds one read-only value of any type, which may be null.
 */
package format

class FormatRef(val value: Any?)
