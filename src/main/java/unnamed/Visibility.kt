package unnamed

public abstract class Visibility(
    name: String,
    @JvmField
    public val isPublicApi: Boolean
) {
    @JvmField
    public val name: String = name

    public open val displayName: String
        get() = name

    public open fun normalize(): Visibility = this

    /**
     * Returns 0 for the same visibility, otherwise the difference of the priorities,
     * or null when either has no priority or both have the same one.
     */
    public open fun comparePriorityTo(visibility: Visibility): Int? {
        // Identity is checked first, so a visibility always compares as 0 with itself, even one
        // without a priority.
        if (this === visibility) return 0
        // visibilities without a priority cannot be compared with others
        val p1 = VisibilityOrder.priorities[this] ?: return null
        val p2 = VisibilityOrder.priorities[visibility] ?: return null
        // Equal priorities give null, so 0 only ever means the same object; priorities 3 and 1
        // give 2.
        if (p1 == p2) return null
        return p1 - p2
    }

    final override fun toString(): String = displayName
}
