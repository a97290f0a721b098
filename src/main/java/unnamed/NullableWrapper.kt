/*
 * A ValueWrapper base whose held value is T? and may be null.
 */
package unnamed

abstract class NullableWrapper<out T> constructor(value: T?) : ValueWrapper<T?>(value)
