/*
 * Gives access to a property's getter and setter accessor objects.
 */
package unnamed;

/** A property with its accessors. */
public interface PropertyInfo {
    GetterAccessorImpl getGetter();

    SetterAccessorImpl getSetter();
}
