package unnamed;

/** Finds compiled Kotlin classes; {@link ScopeCache} holds one. */
public interface KotlinClassFinder {
}
