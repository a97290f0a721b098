/*
 * Shows five fixed PermissionItems in a RecyclerView through a BaseQuickAdapter. Each item has an
 * icon, a title, a permission string or null, and a settings action or null. Row clicks go to a
 * PermissionItemClickListener holding this activity, and permission results go to
 * PermissionRequest.
 */
package com.lorvaria.cleaner.module.home.permission.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvaria.cleaner.R;

import java.util.Arrays;

import unnamed.PermissionItem;
import unnamed.PermissionItemClickListener;
import unnamed.PermissionRequest;

/** The permissions and settings the app asks for, one row each; a tap asks for it or leads to its page. */
public class PermissionListActivity extends Activity {

    /**
     * Null when the opener passed no guide_source extra; HomeActivity passes "home".
     */
    public String guideSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guideSource = getIntent().getStringExtra("guide_source");
        // Storage, notification and overlay each carry a permission string; the last two items
        // have neither a permission nor a settings action.
        BaseQuickAdapter<PermissionItem, BaseViewHolder> adapter = new BaseQuickAdapter<PermissionItem, BaseViewHolder>(
                R.layout.item_permission, Arrays.asList(
                new PermissionItem(R.drawable.ic_permission_store, "存储权限", Manifest.permission.WRITE_EXTERNAL_STORAGE, null),
                new PermissionItem(R.drawable.ic_permission_notification, "通知权限", "android.permission.NOTIFICATION_SERVICE",
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS),
                new PermissionItem(R.drawable.ic_permission_suspended, "悬浮窗权限", Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
                new PermissionItem(R.drawable.ic_permission_wallpaper, "壁纸设置", null, null),
                new PermissionItem(R.drawable.ic_permission_desktop, "桌面一键清理", null, null))) {
            @Override
            protected void convert(BaseViewHolder helper, PermissionItem item) {
                // The row's root view must be a TextView for the cast below, which puts the item's
                // icon on its left.
                helper.setText(R.id.tv_title, item.getTitle());
                ((TextView) helper.itemView).setCompoundDrawablesWithIntrinsicBounds(item.getIconId(), 0, 0, 0);
            }
        };
        adapter.setOnItemClickListener(new PermissionItemClickListener(this));
        RecyclerView list = new RecyclerView(this);
        setContentView(list);
        list.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the grant results are forwarded; the request code and permission names are dropped.
        PermissionRequest.onResult(grantResults);
    }
}
