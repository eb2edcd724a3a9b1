/*
 * Builds read-only lists; copyOf snapshots its input, so later changes don't show.
 */
package collect

import java.util.Collections

object ListFactory {
    fun singleton(element: Any?): List<Any?> = Collections.singletonList(element)

    fun copyOf(elements: Collection<Any?>): List<Any?> = Collections.unmodifiableList(ArrayList(elements))
}
