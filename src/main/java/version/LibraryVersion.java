/*
 * Empty class with no fields; UserAgentPublisher holds a set of these.
 */
package version;

public class LibraryVersion {
}
