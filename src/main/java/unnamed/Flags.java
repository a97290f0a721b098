/*
 * Field holds no data. Each create() gives a distinct instance, so fields differ by identity
 * alone.
 */
package unnamed;

/** Fields of a flags word; each {@link Factory#create()} gives a new one. */
public final class Flags {
    public static final class Field {
    }

    public static final class Factory {
        public static Field create() {
            return new Field();
        }
    }
}
