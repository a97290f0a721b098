package unnamed

/** Holds one value of type T. */
abstract class ValueWrapper<out T>(@JvmField val value: T)
