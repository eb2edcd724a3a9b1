/*
 * Single-method function from any nullable value to another; ListTransforms applies it per
 * element.
 */
package function

interface ObjectFunction {
    fun apply(obj: Any?): Any?
}
