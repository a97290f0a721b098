// Stand-in for the Kuaishou ads SDK's ad request: the ad place it names.
package com.kwad.sdk.api;

public class KsScene {

    public long posId;

    public static class Builder {

        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public KsScene build() {
            return scene;
        }
    }
}
