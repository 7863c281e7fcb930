/*
 * Posts an ongoing notification with play, refresh and stop controls while a LivePlayer keeps
 * playing with the app in the background, and removes it when the app returns. It reacts to app
 * foreground and background changes. On going to the background, if background play is on and the
 * floating window isn't taking over, it loads the anchor avatar with Glide and posts a custom
 * RemoteViews notification. Control taps send package-scoped broadcasts tagged with an instance
 * id, and a receiver registered alongside the notification routes them back to the player. The
 * room info comes from updateLiveInfo, and destroy removes the app status registration.
 */
package com.talreria.common.ui.live.player;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.GoToManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PlayerNotifyManager implements ManagerInf, Utils.OnAppStatusChangedListener {
    public static final String ACTION_PLAY = "com.talreria.fun.play";
    public static final String ACTION_STOP = "com.talreria.fun.stop";
    public static final String ACTION_REFRESH = "com.talreria.fun.refresh";
    public static final String ACTION_BACK_FRONT = "com.talreria.fun.back_front";
    public static final String EXTRA_INSTANCE_ID = "INSTANCE_ID";
    /**
     * Counter shared by all managers so each one gets its own id. That id serves as the broadcast
     * request code and as the extra the receiver checks.
     */
    private static int instanceIdCounter = 0;
    private final BaseActivity context;
    private final int instanceId;
    private final LivePlayer livePlayer;
    /**
     * Built lazily by checkReceiver on the first post, together with intentFilter and
     * livePlayerReceiver.
     */
    private Map<String, NotificationCompat.Action> playActions;

    private IntentFilter intentFilter;
    private LivePlayerReceiver livePlayerReceiver;
    private LiveRoomInfo liveRoomInfo;
    /**
     * True from the first successful post until stopNotification runs. The receiver ignores
     * broadcasts while it is false.
     */
    private boolean isNotificationStarted;
    /**
     * Parsed from the room id, so each post for the same room replaces the earlier notification
     * instead of adding another.
     */
    private int notificationId;
    /**
     * Prevents a second avatar load from starting while one is in flight. It is cleared when the
     * post attempt runs, when the load fails with no room info, or when starting the load throws.
     */
    private boolean loading;

    /**
     * Registers for app status changes immediately, so each instance must be destroyed to drop
     * that registration.
     */
    public PlayerNotifyManager(BaseActivity context, LivePlayer livePlayer) {
        this.context = context;
        this.livePlayer = livePlayer;
        instanceId = instanceIdCounter++;
        AppUtils.registerAppStatusChangedListener(this);
    }

    /**
     * Builds one action per control, keyed by its broadcast action string. Of these actions, only
     * their PendingIntents are read, in getRemoteViews. checkReceiver passes view ids in the icon
     * slots.
     */
    private static Map<String, NotificationCompat.Action> createPlaybackActions(Context context,
                                                                                int instanceId,
                                                                                int playIcon,
                                                                                int stopIcon,
                                                                                int refresh,
                                                                                int back_front) {
        Map<String, NotificationCompat.Action> actions = new HashMap<>();
        actions.put(ACTION_PLAY,
                new NotificationCompat.Action(
                        playIcon,
                        "ACTION_PLAY",
                        createBroadcastIntent(ACTION_PLAY, context, instanceId)));
        actions.put(ACTION_STOP,
                new NotificationCompat.Action(
                        stopIcon,
                        "ACTION_STOP",
                        createBroadcastIntent(ACTION_STOP, context, instanceId)));
        actions.put(ACTION_REFRESH,
                new NotificationCompat.Action(
                        refresh,
                        "ACTION_REFRESH",
                        createBroadcastIntent(ACTION_REFRESH, context, instanceId)));
        actions.put(ACTION_BACK_FRONT,
                new NotificationCompat.Action(
                        back_front,
                        "ACTION_BACK_FRONT",
                        createBroadcastIntent(ACTION_BACK_FRONT, context, instanceId)));
        return actions;
    }

    /**
     * The intent is limited to this package and uses instanceId as its request code. The four
     * controls still get separate PendingIntents because their intent actions differ.
     * FLAG_IMMUTABLE is added from Android M onwards.
     */
    private static PendingIntent createBroadcastIntent(String action, Context context, int instanceId) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        intent.putExtra(EXTRA_INSTANCE_ID, instanceId);
        return PendingIntent.getBroadcast(context, instanceId, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Fills the notification layout with the anchor name, room name and avatar, using the app logo
     * when bitmap is null. The play view shows a pause icon while the player is playing and a play
     * icon otherwise. Play, refresh and stop get their action intents from playActions, so
     * checkReceiver must have run first. On an exception the partly filled views are still
     * returned.
     */
    private RemoteViews getRemoteViews(LiveRoomInfo liveRoomInfo, Bitmap bitmap) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_player_notify_control);
        try {
            if (bitmap == null)
                bitmap = ImageUtils.getBitmap(R.mipmap.icon_logo);
            remoteViews.setTextViewText(R.id.live_anchor_name, liveRoomInfo.getNickname());
            remoteViews.setTextViewText(R.id.live_name, "正在后台播放 " + liveRoomInfo.getName());
            remoteViews.setImageViewResource(R.id.live_play, livePlayer.isPlaying() ? R.drawable.icon_player_pause_black : R.drawable.icon_player_play_black);
            remoteViews.setImageViewBitmap(R.id.live_anchor_avatar, bitmap);
            NotificationCompat.Action actionPlay = playActions.get(ACTION_PLAY);
            if (actionPlay != null)
                remoteViews.setOnClickPendingIntent(R.id.live_play, actionPlay.getActionIntent());
            NotificationCompat.Action actionRefresh = playActions.get(ACTION_REFRESH);
            if (actionRefresh != null)
                remoteViews.setOnClickPendingIntent(R.id.live_refresh, actionRefresh.getActionIntent());
            NotificationCompat.Action actionStop = playActions.get(ACTION_STOP);
            if (actionStop != null)
                remoteViews.setOnClickPendingIntent(R.id.live_stop, actionStop.getActionIntent());
        } catch (Exception ex) {
        }
        return remoteViews;
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo liveRoomInfo) {
        this.liveRoomInfo = liveRoomInfo;
    }

    /**
     * Starts an avatar load and posts once it arrives or fails. With holdPlayer true it only
     * refreshes a notification that is already posted and returns if there is none. A room id that
     * is not numeric throws in parseInt; the exception is caught and loading is cleared.
     */
    public void showPlayerNotify(boolean holdPlayer) {
        try {
            if (holdPlayer) {
                if (!isNotificationStarted) {
                    return;
                }
            }
            if (loading)
                return;
            loading = true;
            // The avatar is requested at 44dp square, for example 132 by 132 pixels at 3x density.
            int width = SizeUtils.dp2px(44);
            int height = SizeUtils.dp2px(44);
            notificationId = Integer.parseInt(liveRoomInfo.getId());
            GlideUtils.getBitmap(liveRoomInfo.getFigureUrl(), new CustomTarget<Bitmap>(width, height) {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    if (liveRoomInfo != null) {
                        showPlayerNotify(liveRoomInfo, bitmap);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // getRemoteViews falls back to the logo for a null avatar.
                    if (liveRoomInfo != null) {
                        showPlayerNotify(liveRoomInfo, null);
                    } else {
                        loading = false;
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } catch (Exception ex) {
            loading = false;
        }
    }

    /**
     * If the app returned to the foreground while the avatar was loading, nothing is posted; the
     * player is paused and released instead. Otherwise it posts or replaces notificationId on a
     * low-importance channel and sets the started flag.
     */
    private void showPlayerNotify(LiveRoomInfo liveRoomInfo, Bitmap bitmap) {
        try {
            if (AppUtils.isAppForeground()) {
                loading = false;
                if (livePlayer != null) {
                    livePlayer.onVideoPause();
                    livePlayer.release();
                }
                return;
            }
            loading = false;
            checkReceiver();
            NotificationUtils.ChannelConfig channelConfig = new NotificationUtils.ChannelConfig("1001", "后台播放器通知", NotificationManager.IMPORTANCE_LOW);
            NotificationUtils.notify(notificationId, channelConfig, builder -> {
                builder.setContentTitle("正在后台播放 " + liveRoomInfo.getName());
                builder.setPriority(NotificationCompat.PRIORITY_LOW);
                builder.setCustomContentView(getRemoteViews(liveRoomInfo, bitmap));
                builder.setSmallIcon(R.mipmap.icon_logo);
                builder.setOngoing(true);
                builder.setAutoCancel(true);
                builder.setSilent(true);
                // Tapping the notification body opens the live room through createLiveRoomIntent.
                builder.setContentIntent(PendingIntent.getActivity(context, 0, createLiveRoomIntent(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
            });
            // The receiver is registered only on the first post of a started period.
            // stopNotification clears the flag and unregisters, so the next post registers again.
            // From Android 13 the not-exported flag is passed.
            if (!isNotificationStarted)
                if (livePlayerReceiver != null && intentFilter != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        context.registerReceiver(livePlayerReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        context.registerReceiver(livePlayerReceiver, intentFilter);
                    }
                }
            isNotificationStarted = true;
        } catch (Exception ed) {
        }
    }

    /**
     * Asks GoToManager for the room's live intent from the top activity, falling back to the start
     * page when it returns null.
     */
    private Intent createLiveRoomIntent() {
        Intent intent = GoToManager.getInstance().getLiveIntent(ActivityUtils.getTopActivity(), liveRoomInfo.getId(), "", "live_detail");
        if (intent != null)
            return intent;
        return new Intent(context, GoToManager.getInstance().getStartPage());
    }

    /**
     * On the first call, creates the actions, a filter holding all four action strings, and the
     * receiver. Once playActions exists, later calls do nothing.
     */
    private void checkReceiver() {
        try {
            if (playActions == null) {
                playActions = createPlaybackActions(livePlayer.getContext(), instanceId, R.id.live_play, R.id.live_stop, R.id.live_refresh, R.id.live_back_front);
                intentFilter = new IntentFilter();
                for (String action : playActions.keySet()) {
                    intentFilter.addAction(action);
                }
                livePlayerReceiver = new LivePlayerReceiver();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onForeground(Activity activity) {
        stopNotification();
    }

    /**
     * Posts only when UserConfig allows background play and the player is currently playing. It
     * also skips posting when floatPlayFirst returns true.
     */
    @Override
    public void onBackground(Activity activity) {
        if (!enableBackgroundPlay()) {
            return;
        }
        final boolean load = floatPlayFirst();
        if (load) {
            return;
        }
        showPlayerNotify(false);
    }

    /**
     * True only when outPlay is set in UserConfig and the draw-overlay permission is granted.
     */
    private boolean floatPlayFirst() {
        if (UserConfig.getInstance().outPlay) {
            return PermissionUtils.isGrantedDrawOverlays();
        }
        return false;
    }

    public boolean enableBackgroundPlay() {
        return UserConfig.getInstance().backgroundPlay && (livePlayer != null && livePlayer.isPlaying());
    }

    /**
     * Cancels the notification and unregisters the receiver once per started period. Any exception
     * is swallowed.
     */
    private void stopNotification() {
        try {
            if (isNotificationStarted) {
                isNotificationStarted = false;
                NotificationUtils.cancel(notificationId);
                context.unregisterReceiver(livePlayerReceiver);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        stopNotification();
    }

    /**
     * Final cleanup that removes the notification and the app status registration made in the
     * constructor.
     */
    @Override
    public void destroy() {
        stopNotification();
        AppUtils.unregisterAppStatusChangedListener(this);
    }

    /**
     * Acts only while the notification is started and only for intents whose instance id matches.
     * An intent with no id extra falls back to this instance's id, so it is accepted.
     */
    private class LivePlayerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                LivePlayer livePlayer = PlayerNotifyManager.this.livePlayer;
                if (livePlayer != null) {
                    if (isNotificationStarted)
                        if (intent.getIntExtra(EXTRA_INSTANCE_ID, instanceId) == instanceId) {
                            String action = intent.getAction();
                            // Play toggles: when playing, it pauses and reposts the notification
                            // so the play icon appears; otherwise it calls onRefresh.
                            if (Objects.equals(action, ACTION_PLAY)) {
                                if (livePlayer.isPlaying()) {
                                    livePlayer.onVideoPause();
                                    showPlayerNotify(true);
                                } else {
                                    livePlayer.onRefresh();
                                }
                            } else if (Objects.equals(action, ACTION_STOP)) {
                                if (livePlayer.isPlaying())
                                    livePlayer.release();
                                stopNotification();
                            } else if (Objects.equals(action, ACTION_REFRESH)) {
                                livePlayer.onRefresh();
                            } else if (Objects.equals(action, ACTION_BACK_FRONT)) {
                                stopNotification();
                                AppUtils.launchApp(context.getPackageName());
                            }
                        }
                }
            } catch (Exception ex) {
            }
        }
    }
}
