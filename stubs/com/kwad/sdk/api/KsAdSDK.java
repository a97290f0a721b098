// Stand-in for the Kuaishou ads SDK's entry: hands out its load manager.
package com.kwad.sdk.api;

public class KsAdSDK {

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
