// Stand-in for blankj utilcode's ReflectUtils (served only as an Android archive): reads a field by name.
package com.blankj.utilcode.util;

import java.lang.reflect.Field;

public class ReflectUtils {

    private final Object object;

    private ReflectUtils(Object object) {
        this.object = object;
    }

    public static ReflectUtils reflect(Object object) {
        return new ReflectUtils(object);
    }

    public ReflectUtils field(String name) throws ReflectiveOperationException {
        // Looks only in the object's own class; utilcode's ReflectUtils also searches its
        // superclasses.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return new ReflectUtils(field.get(object));
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }
}
