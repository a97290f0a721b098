/*
 * Marker interface with one shared, memberless instance for declarations that have no source file.
 */
package unnamed;

/** The file a declaration comes from. */
public interface SourceFile {
    SourceFile NO_SOURCE_FILE = new SourceFile() {
    };
}
