/*
 * A static way to reach the Application through the CommonApp instance, for code that has no
 * Context of its own.
 */
package unnamed;

import android.app.Application;

import com.lorvaria.base.CommonApp;

/** The running app for code that holds no context. */
public class AppContextHolder {

    public static Application getApplication() {
        return CommonApp.getInstance().getApplication();
    }
}
