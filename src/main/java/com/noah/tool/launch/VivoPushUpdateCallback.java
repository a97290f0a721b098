/*
 * Receives push id events and only logs each id through LaunchLogger; it keeps nothing.
 */
package com.noah.tool.launch;

import unnamed.EventChannel;
import unnamed.LaunchLogger;

/** Takes the vivo push id when the push SDK updates it. */
public class VivoPushUpdateCallback implements EventChannel.Receiver<String> {

    @Override
    public void onEvent(String pushId) {
        LaunchLogger.log("vivo push", pushId);
    }
}
