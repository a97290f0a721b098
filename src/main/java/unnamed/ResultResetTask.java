/*
 * Runnable that clears the owning controller's refreshing flag and then asks it to reload.
 */
package unnamed;

import android.os.Build;

public final class ResultResetTask implements Runnable {
    public final ResultPageController owner;

    public ResultResetTask(ResultPageController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ResultPageController owner = this.owner;
        // The flag is cleared before reload so the controller is no longer marked as refreshing
        // when the reload starts.
        owner.refreshing = false;
        owner.reload();
        if (Build.BRAND.equals("brandx") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
