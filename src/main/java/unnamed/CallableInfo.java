/*
 * UserDataKey is a bare marker type that carries only its value type, V.
 */
package unnamed;

/** A callable declaration; a {@link UserDataKey} names a value kept on one. */
public interface CallableInfo {
    interface UserDataKey<V> {
    }
}
