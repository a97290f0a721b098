/*
 * Reads a named field through reflection, private ones included, from the class that declares it.
 */
package com.xm.ark.utils;

import java.lang.reflect.Field;

public class FieldHelp {

    public static Object getField(Object target, Class<?> declaringClass, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared in exactly that class, not inherited ones,
        // and throws NoSuchFieldException if the field is absent.
        Field field = declaringClass.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
