/*
 * Holds two Flags.Field values, each from its own Flags.Factory.create() call.
 */
package unnamed

object BuiltInsHolder {
    @JvmField
    val firstBuiltIns: Flags.Field = Flags.Factory
            .create()
    @JvmField
    val secondBuiltIns: Flags.Field = Flags.Factory
            .create()
}
