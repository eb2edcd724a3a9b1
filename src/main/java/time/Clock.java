/*
 * Empty class with no fields; BaseFactory keeps an instance in its clock field.
 */
package time;

public class Clock {
}
