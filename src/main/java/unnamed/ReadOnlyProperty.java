package unnamed;

public abstract class ReadOnlyProperty<T, V> {
   public final String propertyName;

   public ReadOnlyProperty(Class<V> valueType, String name) {
      super();
      this.propertyName = name;
   }

   public abstract V getValue(T object);

   public void setValue(T object, V value) {
      throw new UnsupportedOperationException(StringHelper.join(StringHelper.of("Property "), propertyName,
            " is read-only"));
   }
}
