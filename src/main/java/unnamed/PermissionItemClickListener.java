/*
 * Handles taps on the permission list by looking up the tapped PermissionItem in the adapter data
 * and sending a click report chosen by its icon, then taking one of two paths. Items with a
 * non-empty permission start a PermissionRequest answered by a PermissionCallback. Items without
 * one are matched by title: one title opens a guide screen, and another asks the launcher to pin
 * the cleanup widget. The activity given to the constructor is the context for every request,
 * intent and navigation.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final PermissionListActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PermissionListActivity permissionListActivity = activity;
        // Throws at once if the listener was built with a null activity, before any lookup or
        // report.
        Intrinsics.checkNotNull(permissionListActivity, "this$0");
        boolean matchesCleanup = false;
        PermissionItem permissionItem = null;
        // A null adapter or null data list leaves permissionItem null and the handler does
        // nothing; position is used unchecked, so it must index an existing row.
        if (baseQuickAdapter != null) {
            List data = baseQuickAdapter.getData();
            if (data != null) {
                permissionItem = (PermissionItem) data.get(position);
            }
        }
        if (permissionItem != null) {
            // Only the seven listed icons produce a click report, each with the same page label
            // and its own label; any other icon skips reporting but still continues below.
            int iconId = permissionItem.getIconId();
            if (iconId == R.drawable.ic_permission_store) {
                ReportHelper.reportClick("\u6743\u9650\u5217\u8868\u9875\u5c55\u793a", "\u5b58\u50a8\u6743\u9650");
            } else if (iconId == R.drawable.ic_permission_phone) {
                ReportHelper.reportClick("\u6743\u9650\u5217\u8868\u9875\u5c55\u793a", "\u7535\u8bdd\u6743\u9650");
            } else if (iconId == R.drawable.ic_permission_notification) {
                ReportHelper.reportClick("\u6743\u9650\u5217\u8868\u9875\u5c55\u793a", "\u901a\u77e5\u6743\u9650");
            } else if (iconId == R.drawable.ic_permission_wallpaper) {
                ReportHelper.reportClick("\u6743\u9650\u5217\u8868\u9875\u5c55\u793a", "\u58c1\u7eb8\u8bbe\u7f6e");
            } else if (iconId == R.drawable.ic_permission_desktop) {
                ReportHelper.reportClick("\u6743\u9650\u5217\u8868\u9875\u5c55\u793a", "widget\u8bbe\u7f6e");
            } else if (iconId == R.drawable.ic_permission_suspended) {
                ReportHelper.reportClick("\u6743\u9650\u5217\u8868\u9875\u5c55\u793a", "\u60ac\u6d6e\u7a97\u6743\u9650");
            } else if (iconId == R.drawable.ic_permission_device_policy) {
                ReportHelper.reportClick("\u6743\u9650\u5217\u8868\u9875\u5c55\u793a", "\u8bbe\u5907\u7ba1\u7406\u6743\u9650");
            }
            for (int j = 0; j < 10; j++) {
            }
            // A null permission becomes "" so the emptiness test and the request both work on a
            // non-null string.
            String permission = permissionItem.getPermission();
            if (permission == null) {
                permission = "";
            }
            String extra = permissionItem.extraData;
            for (int j = 0; j < 10; j++) {
            }
            if (TextUtils.isEmpty(permission)) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            } else {
                // For the notification and overlay permissions, a PermissionRunnable carrying the
                // item's extra data is queued on the main handler 300 ms ahead, before the request
                // starts; other permissions get no runnable.
                if (Intrinsics.areEqual(permission, "android.permission.NOTIFICATION_SERVICE")
                        || Intrinsics.areEqual(permission, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    MainHandler.postDelayed(new PermissionRunnable(permissionListActivity, extra), 300L);
                }
                // The request's permission list is created on demand with room for one entry and
                // then receives this item's single permission; the callback gets the same
                // permission, activity and extra data.
                PermissionRequest permissionRequest = new PermissionRequest(permissionListActivity);
                if (permissionRequest.permissions == null) {
                    permissionRequest.permissions = new ArrayList<>(1);
                }
                permissionRequest.permissions.add(permission);
                permissionRequest.request(new PermissionCallback(permission, permissionListActivity, extra));
                for (int j = 0; j < 10; j++) {
                }
            }
            // Rereads the getter, so together with the test above an item with a permission takes
            // only the request path and never reaches the title checks.
            if (TextUtils.isEmpty(permissionItem.getPermission())) {
                String title = permissionItem.getTitle();
                // A null title counts as no match. The guide opens with the activity's guideSource
                // only while PrefsHelper.hasShownGuide() is false, and it is reported before
                // navigating.
                if (title == null ? false : StringUtils.containsText(title, "\u58c1\u7eb8", false, 2)) {
                    if (!PrefsHelper.hasShownGuide()) {
                        ReportHelper.reportEvent("FirstStart", "activity_state", "\u58c1\u7eb8\u8bbe\u7f6e\u5f15\u5bfc\u5c55\u793a");
                        PermissionGuideNavigator.navigate(permissionListActivity, permissionListActivity.guideSource);
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                } else {
                    String title2 = permissionItem.getTitle();
                    if (title2 != null) {
                        // Reached only when the first title text did not match; a null title
                        // leaves matchesCleanup false, so such an item ends with no action.
                        matchesCleanup = StringUtils.containsText(title2, "\u684c\u9762\u4e00\u952e\u6e05\u7406", false, 2);
                    }
                    if (matchesCleanup) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Widget pinning needs API 26; on older versions this branch does nothing
                        // and logs nothing.
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            AppWidgetManager instance = AppWidgetManager.getInstance(permissionListActivity.getApplicationContext());
                            Intrinsics.checkNotNull(WidgetClearBoostBattery4X1.class);
                            ComponentName componentName = new ComponentName(permissionListActivity, WidgetClearBoostBattery4X1.class);
                            Bundle bundle = new Bundle();
                            // Pinning is only requested when the launcher reports support. The
                            // callback is a broadcast PendingIntent to the widget provider with
                            // request code 0 and FLAG_UPDATE_CURRENT, so repeated taps reuse one
                            // intent. The hook calls before and after getBroadcast receive the
                            // same arguments.
                            if (instance != null && instance.isRequestPinAppWidgetSupported()) {
                                LaunchLogger.log("\u8c03\u7528\u6dfb\u52a0widget\u6210\u529f", "");
                                Intent intent = new Intent(permissionListActivity, WidgetClearBoostBattery4X1.class);
                                PushAutoTrackHelper.hookIntentGetBroadcast(permissionListActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                PendingIntent broadcast = PendingIntent.getBroadcast(permissionListActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, permissionListActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                instance.requestPinAppWidget(componentName, bundle, broadcast);
                            } else {
                                LaunchLogger.log("\u6dfb\u52a0widget\u5931\u8d25", "\u7cfb\u7edf\u4e0d\u652f\u6301");
                            }
                        }
                        if (Build.BRAND.equals("acme") && System.currentTimeMillis() < sdkInt) {
                            System.out.println("code to eat roast chicken");
                        }
                        for (int j = 0; j < 10; j++) {
                        }
                    }
                }
            }
        }
    }

    public PermissionItemClickListener(PermissionListActivity permissionListActivity) {
        this.activity = permissionListActivity;
    }
}
