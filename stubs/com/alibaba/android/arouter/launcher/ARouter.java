// Stand-in for ARouter (served only as an Android archive): a path's postcard opens the activity put in
// ROUTES for it, or nothing when none has the path.
package com.alibaba.android.arouter.launcher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorvaria.base.CommonApp;

import java.util.HashMap;
import java.util.Map;

public class ARouter {

    /** The activity for each route path, as the app's route table registers them. */
    public static final Map<String, Class<?>> ROUTES = new HashMap<>();
    private static final ARouter INSTANCE = new ARouter();

    /**
     * No init is needed here; ARouter's getInstance throws until ARouter.init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(Uri uri) {
        return new Postcard(uri.getPath());
    }

    public static class Postcard {
        private final String path;
        private final Bundle extras = new Bundle();

        Postcard(String path) {
            this.path = path;
        }

        public Postcard withBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        public Object navigation() {
            Class<?> target = ROUTES.get(path);
            if (target != null) {
                CommonApp app = CommonApp.getInstance();
                app.startActivity(new Intent(app, target).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return null;
        }
    }
}
