// Stand-in for the GDT ads SDK's video settings of a native ad.
package com.qq.e.ads.cfg;

public class VideoOption {

    public boolean autoPlayMuted, detailPageMuted;

    public static class Builder {

        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) {
            option.autoPlayMuted = muted;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            option.detailPageMuted = muted;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
