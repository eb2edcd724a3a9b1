/*
 * Empty class with no properties, passed as the argument of getStatusCode.
 */
package status

class StatusSource
