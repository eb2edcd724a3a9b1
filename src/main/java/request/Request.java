/*
 * Empty class with no state; each Session keeps the request it was built for.
 */
package request;

public class Request {
}
