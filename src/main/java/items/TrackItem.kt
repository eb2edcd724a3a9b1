/*
 * Holds one read-only nullable value; TrackGroups keeps a list of these.
 */
package items

class TrackItem(val value: Any?)
