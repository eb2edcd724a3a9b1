/*
 * Holds an int kind; the static instance field is volatile, so a write to it shows across threads.
 */
package version;

public final class VersionRegistrar {
    public static volatile VersionRegistrar instance;

    public final int kind;

    public VersionRegistrar(int kind) {
        this.kind = kind;
    }
}
