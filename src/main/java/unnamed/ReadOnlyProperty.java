package unnamed;

/**
 * Base for named properties that can only be read: subclasses supply getValue, and setValue always
 * throws.
 */
public abstract class ReadOnlyProperty<T, V> {
   public final String propertyName;

   public ReadOnlyProperty(Class<V> valueType, String name) {
      super();
      this.propertyName = name;
   }

   public abstract V getValue(T object);

   public void setValue(T object, V value) {
      // The message names the property, so the failing property is identifiable.
      throw new UnsupportedOperationException(TextBuilder.join(TextBuilder.start("Property "), propertyName,
            " is read-only"));
   }
}
