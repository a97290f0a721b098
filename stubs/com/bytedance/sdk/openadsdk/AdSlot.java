// Stand-in for the TT (Pangle) ads SDK's ad request: keeps the ad place and a server bid's adm; the
// other settings only shape a real answer.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public String codeId;
    public String bid;

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /**
         * Ignores the flag, as do the setters below except withBid; the real builder keeps each
         * setting in the slot.
         */
        public Builder setSupportDeepLink(boolean support) { return this; }

        public Builder setAdCount(int count) { return this; }

        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }

        public Builder setImageAcceptedSize(int width, int height) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public Builder setUserID(String userId) { return this; }

        public Builder setMediaExtra(String extra) { return this; }

        public Builder setExt(String ext) { return this; }

        public Builder supportRenderControl() { return this; }

        public Builder withBid(String bid) {
            slot.bid = bid;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
