// Stand-in for the TT (Pangle) ads SDK's entry: its manager makes the loader of ads and bidding tokens.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static class TTAdManager {

        public TTAdNative createAdNative(Context context) {
            return new TTAdNative();
        }

        public String getBiddingToken(AdSlot slot, boolean express, int adType) {
            // A readable id, unlike the real SDK's opaque token.
            return slot.codeId + "/" + adType;
        }
    }
}
