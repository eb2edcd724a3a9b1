/*
 * Maps each element through an ObjectFunction into a new list, keeping the order.
 */
package collect

import function.ObjectFunction

object ListTransforms {
    fun transform(list: List<*>, function: ObjectFunction): List<Any?> = list.map { function.apply(it) }
}
