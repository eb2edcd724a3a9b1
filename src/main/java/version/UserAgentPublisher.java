/*
 * Immutable pair of a LibraryVersion set and a VersionRegistrar; the set is stored as given, not
 * copied.
 */
package version;

import java.util.Set;

public final class UserAgentPublisher {
    public final Set<LibraryVersion> versions;
    public final VersionRegistrar registrar;

    public UserAgentPublisher(Set<LibraryVersion> versions, VersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
