/*
 * Empty class with no fields or methods; factories take it as a constructor argument.
 */
package logging;

public class Logger {
}
