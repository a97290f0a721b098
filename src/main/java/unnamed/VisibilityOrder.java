/*
 * Defines four visibility constants and maps each to a rank, where a wider visibility gets a
 * higher number.
 */
package unnamed;

import java.util.Map;

/** The visibilities that can be ranked, and their priorities: the wider, the higher. */
public final class VisibilityOrder {
    public static final VisibilityKind PRIVATE = new VisibilityKind("private", false);
    public static final VisibilityKind INTERNAL = new VisibilityKind("internal", false);
    public static final VisibilityKind PROTECTED = new VisibilityKind("protected", true);
    public static final VisibilityKind PUBLIC = new VisibilityKind("public", true);

    /**
     * INTERNAL and PROTECTED share rank 1, so the ranks alone cannot order them, while PRIVATE 0
     * and PUBLIC 2 bound the rest; Map.of makes the map unmodifiable.
     */
    public static final Map<Visibility, Integer> priorities =
            Map.of(PRIVATE, 0, INTERNAL, 1, PROTECTED, 1, PUBLIC, 2);
}
