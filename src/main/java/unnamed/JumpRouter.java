/*
 * Opens an ad's jump protocol as a URI through ACTION_VIEW in a new task, and skips empty input.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Opens an ad's jump protocol, an address, in whatever the phone opens it with. */
public class JumpRouter {

    public static void jump(Context context, String protocol) {
        // Null and empty protocols are ignored without starting anything.
        if (TextUtils.isEmpty(protocol)) {
            return;
        }
        // NEW_TASK lets a non-Activity context start the intent. If no app handles the URI,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(protocol)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
