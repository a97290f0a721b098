// Stand-in for the GDT ads SDK's native ad loader: serves the ad put in ADS per position id once,
// else says "no ad".
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeUnifiedAD {

    public static final int NO_AD = 5004;
    public static final Map<String, NativeUnifiedADData> ADS = new HashMap<>();

    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        // Drops the token, which the real loader sends with its request for a server bid.
        this(context, posId, listener);
    }

    public void loadData(int count) {
        NativeUnifiedADData ad = ADS.remove(posId);
        if (ad == null) {
            listener.onNoAD(new AdError(NO_AD, "no ad"));
        } else {
            listener.onADLoaded(List.of(ad));
        }
    }
}
