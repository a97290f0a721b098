// Stand-in for the Umeng share SDK's sign-in: answers with the profile a caller put in PROFILE,
// else with the error put in ERROR, else the user cancels.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    public static Map<String, String> PROFILE;
    public static Throwable ERROR;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Signs in on the platform and hands its user profile to the listener. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        // Answers at once without opening the platform app; the real SDK waits for the user's
        // return.
        listener.onStart(media);
        if (ERROR != null) {
            listener.onError(media, 0, ERROR);
        } else if (PROFILE != null) {
            listener.onComplete(media, 0, new HashMap<>(PROFILE));
        } else {
            listener.onCancel(media, 0);
        }
    }
}
