/*
 * Single-method contract mapping a StatusSource to a status value of any type, possibly null.
 */
package status

interface StatusCodeProvider {
    fun getStatusCode(newResponse: StatusSource): Any?
}
