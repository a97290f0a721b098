/*
 * Maps an interface class to the object registered for it, so callers look up an implementation by
 * type. A later register for the same type replaces the earlier one.
 */
package com.xm.ark.base.services;

import java.util.HashMap;
import java.util.Map;

/** Registry of the SDK's module services by their interface. */
public class ModuleService {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    public static <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static <T> T getService(Class<T> type) {
        // Returns null when nothing was registered for the type; the cast checks the stored object
        // against the type.
        return type.cast(SERVICES.get(type));
    }
}
