/*
 * Declares the one call that reports a named event with its JSON properties.
 */
package com.xm.ark.base.services;

import org.json.JSONObject;

/** The SDK's event tracking service. */
public interface IModuleSceneAdService {

    void trackEvent(String event, JSONObject properties);
}
