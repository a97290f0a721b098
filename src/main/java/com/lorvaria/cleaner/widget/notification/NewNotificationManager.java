/*
 * Keeps one app-wide ongoing notification plus a separate junk-clean prompt notification. The
 * lazily created singleton registers two broadcast receivers, builds a Notification.Builder with
 * initBuilder, attaches a NotificationViewNew with bindContentView and creates the channel.
 * refreshNotification reposts that builder under currentTag and currentNotificationId, rebuilding
 * it on request or after more than 500 updates. NotificationUpdateReceiver moves the notification
 * to the next id at most once per ten minutes and cancels the old id. notifyNotification refreshes
 * the ongoing notification, then posts a prompt with id 9966 that opens NewJunkCleanActivity.
 */
package com.lorvaria.cleaner.widget.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.RomUtils;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AppConfigManager;
import unnamed.AppContextHolder;
import unnamed.AppResources;
import unnamed.AppState;
import unnamed.ChannelConfig;
import unnamed.EventTracker;
import unnamed.MainHandler;
import unnamed.NotificationHelper;
import unnamed.NotificationRefresher;
import unnamed.NotificationStats;
import unnamed.NotificationSwitch;
import unnamed.PrefsHelper;
import unnamed.StringDecryptor;
import unnamed.TextBuilder;

import kotlin.jvm.internal.Intrinsics;

public class NewNotificationManager {

    /**
     * Action of the content broadcast in both builders; with the same action and request code 0,
     * each call gets the same PendingIntent back, refreshed by FLAG_UPDATE_CURRENT.
     */
    public static final String broadcastAction = StringDecryptor.decrypt("");
    public static final String channelId = StringDecryptor.decrypt("");
    public static final String channelName = StringDecryptor.decrypt("");

    /**
     * The constructor and the update receiver keep currentTag equal to the decimal text of
     * currentNotificationId. The cancel call depends on this, because it rebuilds the tag from the
     * old id.
     */
    public static final int notificationId = AppState.Ids.NOTIFICATION_ID;
    public static final String notificationIdText = String.valueOf(notificationId);
    public int currentNotificationId = notificationId;
    public String currentTag;
    public String groupKey;
    public String groupId;

    /**
     * Order matters here: groupKey must be set before initBuilder reads it. initBuilder must also
     * create notificationBuilder before bindContentView calls methods on it, or the constructor
     * throws a NullPointerException.
     */
    public NewNotificationManager() {
        currentTag = notificationIdText;
        groupKey = TextBuilder.append("", TextBuilder.start(notificationIdText));
        groupId = TextBuilder.append("", TextBuilder.start(notificationIdText));

        //使用路由广播接收者监听消息
        RouterBroadcastReceiver routerBroadcastReceiver = new RouterBroadcastReceiver();
        CommonApp.getInstance().getContext().registerReceiver(routerBroadcastReceiver, new IntentFilter(StringDecryptor.decrypt("")));
        IntentFilter receiverFilter = new IntentFilter();
        receiverFilter.addAction(StringDecryptor.decrypt(""));
        CommonApp.getInstance().getContext().registerReceiver(new NotificationUpdateReceiver(), receiverFilter);
        initBuilder();
        bindContentView();
        NotificationHelper.getInstance(CommonApp.getInstance().getContext()).createChannel(getChannelConfig(), true, true);
    }

    /**
     * SingletonHolder is initialised on the first call, so the constructor and its receiver
     * registrations run once, lazily, under JVM class-initialisation locking.
     */
    public static NewNotificationManager getInstance() {
        NewNotificationManager manager = SingletonHolder.INSTANCE;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return manager;
    }

    public static class SingletonHolder {
        public static final NewNotificationManager INSTANCE;

        static {
            INSTANCE = new NewNotificationManager();
        }
    }

    /**
     * Hands each received broadcast to the push auto-tracker.
     */
    public static class RouterBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent != null) {
                String action = intent.getAction();
                StringDecryptor.decrypt("").equals(action);
            }

            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public NotificationViewNew notificationView;
    public Notification.Builder notificationBuilder;

    /**
     * Trace with forceRefresh false from updateCount 0: calls 1 to 501 reuse the builder, leaving
     * updateCount at 501. Call 502 sees 501 > 500, rebuilds, resets the count to 0 and then
     * increments it to 1.
     */
    public void refreshNotification(boolean forceRefresh) {
        if (forceRefresh || updateCount > 500) {
            // The field must be nulled before bindContentView, because createNotificationView
            // reuses any existing view and would otherwise hand back the released one.
            if (this.notificationView != null) {
                this.notificationView.release();
                this.notificationView = null;
            }

            updateCount = 0;
            initBuilder();
            bindContentView();
        }
        ++updateCount;
        NotificationHelper.getInstance(AppContextHolder.getApplication()).notify(currentTag, currentNotificationId, getChannelConfig(), notificationBuilder, false, true);
        // The stored show count caps tracking: starting from 0, counts 0 through 10 pass, so 11
        // shows are tracked and later ones are not.
        if (PrefsHelper.getNotifyShowCount() <= 10) {
            NotificationStats.trackShow();
            PrefsHelper.setNotifyShowCount(PrefsHelper.getNotifyShowCount() + 1);
        }
        if (this.notificationView != null) {
            this.notificationView.updateContent();
            this.notificationView.startRefresh();
        }
        MainHandler.post(NotificationRefresher.TASK);
    }

    /**
     * updateCount counts posts since the last rebuild. lastUpdateTime holds the wall-clock
     * milliseconds of the last id rotation and starts at 0, so the first matching broadcast
     * rotates at once.
     */
    public int updateCount;
    public long lastUpdateTime;

    /**
     * An inner, non-static class, because it reads and changes the outer instance's id, tag and
     * timestamp fields.
     */
    public final class NotificationUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // A null or empty action returns before any action comparison.
            if (TextUtils.isEmpty(action)) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return;
            }
            if (StringDecryptor.decrypt("").equals(action)) {
                int oldId = currentNotificationId;
                // The throttle is 10 * 60 * 1000 = 600000 ms. A broadcast 5 minutes after the last
                // rotation is ignored; one 10 minutes or more later rotates.
                if (System.currentTimeMillis() - lastUpdateTime >= 10 * 60 * 1000L) {
                    lastUpdateTime = System.currentTimeMillis();
                    // Pre-increment: with id 100, the tag becomes "101" while oldId stays 100. The
                    // new notification is posted before the old one is cancelled.
                    currentTag = String.valueOf(++currentNotificationId);
                    // Reposts unless both NotificationSwitch checks are true. The old id is
                    // cancelled either way, so when both are true nothing stays shown until a
                    // later refresh.
                    if (!NotificationSwitch.isRestricted() || !NotificationSwitch.isBlocked()) {
                        refreshNotification(true);
                    }
                    NotificationHelper.getInstance(CommonApp.getInstance().getContext()).notificationManager.cancel(String.valueOf(oldId), oldId);
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    /**
     * Needs notificationBuilder to exist, so initBuilder must run first. setContent installs the
     * custom view as the notification's layout.
     */
    public final void bindContentView() {
        notificationView = createNotificationView();

        notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
        if (notificationView != null) {
            notificationBuilder.setContent(notificationView);
        }
    }

    /**
     * 发送自定义状态栏通知
     */
    public void notifyNotification() {
        // Stops only when both switches are true, the same condition under which the update
        // receiver skips its repost.
        if (NotificationSwitch.isRestricted() && NotificationSwitch.isBlocked()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // The ongoing notification is refreshed even when the config then disables the junk
        // prompt.
        refreshNotification(false);
        if (AppConfigManager.getInstance().getConfig().isJunkNotifyDisabled()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        String routerPath = StringDecryptor.decrypt("");
        // nId is one past the current id, for example 101 for id 100. It serves as both the intent
        // extra and the activity PendingIntent's request code, which keeps it apart from the
        // broadcast PendingIntent that uses 0.
        int oldId = currentNotificationId;
        int nId = oldId + 1;
        RemoteViews contentView = new RemoteViews(AppContextHolder.getApplication().getPackageName(), R.layout.notification_view2_layout);
        Intent mIntent = new Intent(CommonApp.getInstance().getContext(), NewJunkCleanActivity.class);
        mIntent.putExtra(StringDecryptor.decrypt(""), nId);
        mIntent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        mIntent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        mIntent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        String routerExtra;
        // TextUtils.isEmpty treats null as empty, so routerExtra is the literal empty string when
        // routerPath is null or empty, and routerPath itself otherwise.
        if (TextUtils.isEmpty(routerPath)) {
            routerExtra = "";
        } else {

            Intrinsics.checkNotNull(routerPath);
            routerExtra = routerPath;

        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        mIntent.putExtra(StringDecryptor.decrypt(""), routerExtra);
        // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK, which together
        // clear the existing task before NewJunkCleanActivity starts.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (TextUtils.isEmpty(routerPath)) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mIntent.putExtra(StringDecryptor.decrypt(""), routerPath);
        Context context = AppContextHolder.getApplication();
        // The tracker hooks bracket the real call: the intent hook runs before getActivity, and
        // the PendingIntent hook runs after it with the result.
        PushAutoTrackHelper.hookIntentGetActivity(context, nId, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pContentIntent = PendingIntent.getActivity(context, nId, mIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pContentIntent, context, nId, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Tapping notify_layout opens the activity, while the content intent set on the builder
        // below sends the broadcastAction broadcast.
        contentView.setOnClickPendingIntent(R.id.notify_layout, pContentIntent);

        Context context1 = CommonApp.getInstance().getContext();
        Intent intent = new Intent(broadcastAction);
        PushAutoTrackHelper.hookIntentGetBroadcast(context1, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pi = PendingIntent.getBroadcast(context1, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context1, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // A fresh builder is used for each prompt so its settings never reach notificationBuilder,
        // which the ongoing notification keeps reposting.
        Notification.Builder builder = new Notification.Builder(CommonApp.getInstance().getContext());
        builder.setGroup(groupId);
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setOnlyAlertOnce(true);
        int iconId = AppResources.getInstance().smallIconId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        builder.setSmallIcon(iconId);
        builder.setWhen(System.currentTimeMillis());
        builder.setOngoing(true);
        builder.setShowWhen(true);
        // A vibration pattern with a single 0 ms entry, zeroed lights and a null sound make no
        // alert. With setOnlyAlertOnce, reposting the same id does not alert again.
        builder.setVibrate(new long[]{0});
        builder.setLights(0, 0, 0);
        builder.setSound(null);
        builder.setContentIntent(pi);
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        builder.setContent(contentView);
        // Fixed id 9966 under the same tag means repeated calls replace the earlier prompt instead
        // of stacking new ones.
        NotificationHelper.getInstance(AppContextHolder.getApplication()).notify(StringDecryptor.decrypt(""), 9966, getChannelConfig(), builder, false, true);


        // A separate stored counter uses the same rule: tracked only while the count is 10 or
        // less, then incremented.
        if (PrefsHelper.getJunkNotifyShowCount() <= 10) {
            EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            PrefsHelper.setJunkNotifyShowCount(PrefsHelper.getJunkNotifyShowCount() + 1);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public NotificationViewNew getNotificationView() {
        return notificationView;
    }

    /**
     * 自定义通知栏样式
     */
    public NotificationViewNew createNotificationView() {
        if(notificationView==null){
            int layoutId = R.layout.notification_view_big_layout;
            if (RomUtils.isXiaomi()) {
                layoutId = R.layout.notification_view_small_layout;
            }

            notificationView = new NotificationViewNew(layoutId);
        }
        NotificationViewNew notificationViewNew = notificationView;
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return notificationViewNew;

    }

    /**
     * Built once on first use and then shared by the channel creation and every notify call.
     */
    public ChannelConfig channelConfig = null;

    public ChannelConfig getChannelConfig() {
        if (channelConfig == null) {
            channelConfig = new ChannelConfig(channelId, channelName);

            // NotificationManager.IMPORTANCE_DEFAULT exists from API 24, so importance is left
            // unset below that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                channelConfig.importance = NotificationManager.IMPORTANCE_DEFAULT;
            }
        }

        ChannelConfig config = channelConfig;
        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return config;
    }

    /**
     * Each call replaces notificationBuilder, dropping any content view set on the old builder.
     * That is why every call site follows it with bindContentView.
     */
    public final void initBuilder() {

        Intent intent = new Intent(broadcastAction);
        Context context = CommonApp.getInstance().getContext();
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(CommonApp.getInstance().getContext())
                .setPriority(Notification.PRIORITY_MAX)
                .setOnlyAlertOnce(true)
                .setSmallIcon(AppResources.getInstance().smallIconId)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .setShowWhen(true)
                .setVibrate(new long[]{0})
                .setLights(0, 0, 0)
                .setSound(null)
                .setContentIntent(pi);
        notificationBuilder = builder;
        // Group summary settings are skipped exactly where RomUtils.isXiaomi() is true, the same
        // check that selects the small layout.
        if (!RomUtils.isXiaomi()) {
            notificationBuilder.setGroup(groupKey);
            notificationBuilder.setGroupSummary(true);
        }
        if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

}
