/*
 * Holds a read-only list of TrackItem values as groups.
 */
package tracks

import items.TrackItem

class TrackGroups(val groups: List<TrackItem>)
