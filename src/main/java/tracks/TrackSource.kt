/*
 * Keeps a TrackGroups privately and hands back that same instance from trackGroups.
 */
package tracks

class TrackSource(private val groups: TrackGroups) {
    fun trackGroups(): TrackGroups = groups
}
