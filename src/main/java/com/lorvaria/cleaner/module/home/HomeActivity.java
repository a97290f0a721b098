/*
 * Wires each button to start a fixed Intent and puts DocumentHomeFragment in the shared container.
 * The documents button swaps in DocumentFragment on the back stack, so Back restores the home
 * fragment. On the first launch it sets a flag and shows the permission dialog, and permission
 * results go to PermissionRequest.
 */
package com.lorvaria.cleaner.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean.AutoSwitchActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;
import com.lorvaria.cleaner.module.home.shortvideo.ShortVideoCleanActivity;
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity;
import com.lorvaria.cleaner.module.permission.FirstStartPermissionStyle3Dialog;
import com.noah.filemanager.activity.RecentFilesActivity;
import com.noah.filemanager.activity.SmartPictureListActivity;
import com.noah.filemanager.fragment.DocumentFragment;
import com.noah.filemanager.fragment.DocumentHomeFragment;

import unnamed.PermissionRequest;
import unnamed.PrefStore;

/** The launcher: the file manager's home, a button for each screen, and the first-start dialog once. */
public class HomeActivity extends Activity {

    /**
     * Preference key that holds true once the first-start dialog has been shown.
     */
    public static final String KEY_FIRST_START_SHOWN = "key_first_start_shown";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        opens(R.id.btn_junk_clean, new Intent(this, NewJunkCleanActivity.class));
        opens(R.id.btn_short_video, new Intent(this, ShortVideoCleanActivity.class));
        opens(R.id.btn_wechat_clean, new Intent(this, WechatCleanActivity.class));
        // PermissionListActivity reads this extra into its guideSource.
        opens(R.id.btn_permissions, new Intent(this, PermissionListActivity.class).putExtra("guide_source", "home"));
        opens(R.id.btn_auto_clean, new Intent(this, AutoSwitchActivity.class));
        opens(R.id.btn_recent_files, new Intent(this, RecentFilesActivity.class));
        opens(R.id.btn_pictures, new Intent(this, SmartPictureListActivity.class)
                .putExtra("type", SmartPictureListActivity.PRIMARY_TYPE));
        findViewById(R.id.btn_documents).setOnClickListener(view -> getFragmentManager().beginTransaction()
                .replace(R.id.fl_home_container, new DocumentFragment()).addToBackStack(null).commit());
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fl_home_container, new DocumentHomeFragment()).commit();
        }
        if (!PrefStore.getBoolean(KEY_FIRST_START_SHOWN)) {
            // The flag is written before show(), so the dialog never appears again even if it is
            // dismissed or the app stops while it is showing.
            PrefStore.putBoolean(KEY_FIRST_START_SHOWN, true);
            new FirstStartPermissionStyle3Dialog(this).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the grant results are forwarded; the request code and permission names are dropped.
        PermissionRequest.onResult(grantResults);
    }

    private void opens(int buttonId, Intent intent) {
        // Each click starts the same Intent object built in onCreate.
        findViewById(buttonId).setOnClickListener(view -> startActivity(intent));
    }
}
