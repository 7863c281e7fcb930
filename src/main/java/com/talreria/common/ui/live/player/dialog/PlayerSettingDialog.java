/*
 * A right-docked settings panel for the live player that adjusts volume, window brightness, danmu
 * speed, alpha, size and position, and the video's screen-size mode. initView pairs each seek bar
 * with its value label in valueMap and gathers the two groups of option views into lists.
 * handlerListener then sets each control from current state and attaches listeners, so later user
 * changes are written straight back. Danmu values go to the PlayerDanmuControl when setPlayer
 * supplied one, and to UserConfig otherwise. Screen size reads mPlayer, so setPlayer must run
 * before the view is built; if it does not, that section's exception is caught and its option
 * views get no click listeners.
 */
package com.talreria.common.ui.live.player.dialog;

import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.BrightnessUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.VolumeUtils;
import com.talreria.common.R;
import com.talreria.common.base.SimpleSeekBarChangeListener;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.ui.live.player.LivePlayer;
import com.talreria.common.ui.live.player.danmu.PlayerDanmuControl;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlayerSettingDialog extends BaseDialogFragment {

    private LivePlayer mPlayer;

    private PlayerDanmuControl danmuControl;

    /**
     * Option views for screen size and for danmu position. In each list, only the view whose id
     * equals the matching default_ field is marked selected.
     */
    private List<View> player_screen_size = new ArrayList<>();
    private List<View> player_danmu_position = new ArrayList<>();

    /**
     * These fields hold the resource id of the selected option view, not a player or danmu value.
     * initScreenSizeData and initDanmuPosition overwrite them from live state, and clicks
     * overwrite them again.
     */
    private int default_screen_size        = R.id.player_screen_size_default;
    private int default_danmu_position     = R.id.player_danmu_position_top;

    /**
     * Each seek bar is mapped to the TextView that shows its value. The key set drives
     * initSeekBarData, and handlerSeek finds its label here. Being a HashMap, it iterates in no
     * particular order, which is harmless because each bar is handled by its id.
     */
    private Map<SeekBar,TextView> valueMap = new HashMap<>();

    public static PlayerSettingDialog newInstance() {
        Bundle args = new Bundle();
        PlayerSettingDialog fragment = new PlayerSettingDialog();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Either argument may be null for the danmu part, which then falls back to UserConfig. A null
     * player breaks only the screen-size section.
     */
    public void setPlayer(LivePlayer player,PlayerDanmuControl control){
        mPlayer=player;
        danmuControl=control;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_player_setting, inflater, container, savedInstanceState);
    }


    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        try {
            if(mWindow != null){
                // The panel is 360dp wide, full height and pinned to the right edge. It has no
                // background dim, so the video stays fully visible.
                mWindow.setGravity(Gravity.RIGHT);
                mWindow.getAttributes().dimAmount = 0f;
                mWindow.setWindowAnimations(R.style.RightAnimation);
                mWindow.setLayout(SizeUtils.dp2px(360), ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View view) {
        try {
            valueMap.put(view.findViewById(R.id.player_voice_seek),
                    view.findViewById(R.id.player_voice_value));

            valueMap.put(view.findViewById(R.id.player_brightness_seek),
                    view.findViewById(R.id.player_brightness_value));

            valueMap.put(view.findViewById(R.id.player_danmu_speed_seek),
                    view.findViewById(R.id.player_danmu_speed_value));

            valueMap.put(view.findViewById(R.id.player_danmu_alpha_seek),
                    view.findViewById(R.id.player_danmu_alpha_value));

            valueMap.put(view.findViewById(R.id.player_danmu_size_seek),
                    view.findViewById(R.id.player_danmu_size_value));

            player_screen_size.add(view.findViewById(R.id.player_screen_size_default));
            player_screen_size.add(view.findViewById(R.id.player_screen_size_full));
            player_screen_size.add(view.findViewById(R.id.player_screen_size_match));

            player_danmu_position.add(view.findViewById(R.id.player_danmu_position_top));
            player_danmu_position.add(view.findViewById(R.id.player_danmu_position_bottom));
            player_danmu_position.add(view.findViewById(R.id.player_danmu_position_full));

            // This must run after all the collections above are filled, because each init step
            // iterates over them.
            handlerListener();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void handlerListener() {
        initSeekBarData();
        initScreenSizeData();
        initDanmuPosition();
    }

    private void initDanmuPosition() {
        try {
            // Any value other than TOP or BOTTOM, including unknown ones, selects the full-screen
            // option.
            int danmuPostion = danmuControl != null ? danmuControl.getDanmuPostion() : UserConfig.getInstance().danmuPosition;
            if (danmuPostion == PlayerDanmuControl.DANMU_POSITION_TOP){
                default_danmu_position = R.id.player_danmu_position_top;
            }else if(danmuPostion == PlayerDanmuControl.DANMU_POSITION_BOTTOM){
                default_danmu_position = R.id.player_danmu_position_bottom;
            }else {
                default_danmu_position = R.id.player_danmu_position_full;
            }
            View.OnClickListener listener=v -> {
                try {
                    // The selection highlight is updated before the setting is written, so the UI
                    // still reflects the click if the write throws.
                    default_danmu_position=v.getId();

                    for (View temp : player_danmu_position){
                        temp.setSelected(temp.getId() == default_danmu_position);
                    }
                    if(v.getId() == R.id.player_danmu_position_top){
                        if (danmuControl != null) danmuControl.setDanmuPosition(PlayerDanmuControl.DANMU_POSITION_TOP);
                        else UserConfig.getInstance().setDanmuPosition(PlayerDanmuControl.DANMU_POSITION_TOP);
                    }else if(v.getId() == R.id.player_danmu_position_bottom){
                        if (danmuControl != null) danmuControl.setDanmuPosition(PlayerDanmuControl.DANMU_POSITION_BOTTOM);
                        else UserConfig.getInstance().setDanmuPosition(PlayerDanmuControl.DANMU_POSITION_BOTTOM);
                    }else if(v.getId() == R.id.player_danmu_position_full){
                        if (danmuControl != null) danmuControl.setDanmuPosition(PlayerDanmuControl.DANMU_POSITION_FULL);
                        else UserConfig.getInstance().setDanmuPosition(PlayerDanmuControl.DANMU_POSITION_FULL);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            };

            for (View temp : player_danmu_position){
                temp.setOnClickListener(listener);
                temp.setSelected(temp.getId() == default_danmu_position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initScreenSizeData() {
        try {
            int showType = mPlayer.getShowType();
            // Show type 4 selects full and -4 selects match. Every other value selects default,
            // and clicking default writes 0. For example, a show type of 2 highlights default, and
            // tapping it changes the player to 0.
            if(showType == 4){
                default_screen_size = R.id.player_screen_size_full;
            }else if(showType == -4){
                default_screen_size = R.id.player_screen_size_match;
            }else {
                default_screen_size = R.id.player_screen_size_default;
            }
            View.OnClickListener listener=v -> {
                try {
                    default_screen_size=v.getId();

                    for (View temp : player_screen_size){
                        temp.setSelected(temp.getId() == default_screen_size);
                    }
                    if(v.getId() == R.id.player_screen_size_default){
                        mPlayer.setShowType(0);
                    }else if(v.getId() == R.id.player_screen_size_full){
                        mPlayer.setShowType(4);
                    }else if(v.getId() == R.id.player_screen_size_match){
                        mPlayer.setShowType(-4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };

            for (View temp : player_screen_size){
                temp.setSelected(temp.getId() == default_screen_size);
                temp.setOnClickListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSeekBarData() {
        try {
            SimpleSeekBarChangeListener listener=new SimpleSeekBarChangeListener(){
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    handlerSeek(seekBar,progress);
                }
            };
            Set<SeekBar> sets = valueMap.keySet();
            for (SeekBar temp : sets){
                if(temp.getId() == R.id.player_voice_seek){
                    // The volume bar works in percent of the music stream's maximum. For example,
                    // with a stream maximum of 15 and a current volume of 7, 7/15*100 = 46.67
                    // truncates to 46.
                    temp.setMax(100);
                    int mVoiceMax = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC);
                    int progress= (int) ((VolumeUtils.getVolume(AudioManager.STREAM_MUSIC)*1F/mVoiceMax)*100f);
                    temp.setProgress(progress);
                    // The label reads getProgress() after setProgress, so it shows the value as
                    // the SeekBar clamped it.
                    valueMap.get(temp).setText(temp.getProgress() + "%");
                }else if(temp.getId() == R.id.player_brightness_seek){
                    // The bar's max is not set here, so the raw window brightness is clamped to
                    // the layout's max. The label shows progress as a percentage of that max: if
                    // the max is 255, 128 displays as 50%.
                    temp.setProgress(BrightnessUtils.getWindowBrightness(getActivity().getWindow()));
                    valueMap.get(temp).setText((int)(temp.getProgress()*1f/temp.getMax()*100f)+ "%");
                }else if(temp.getId() == R.id.player_danmu_alpha_seek){
                    temp.setProgress((int)(danmuControl!=null?danmuControl.getDanmuAlpha():UserConfig.getInstance().danmuAlpha));
                    valueMap.get(temp).setText(temp.getProgress() + "%");
                }else if(temp.getId() == R.id.player_danmu_size_seek){
                    temp.setProgress(danmuControl!=null?(int)danmuControl.getDanmuSize():UserConfig.getInstance().danmuSize);
                    // Size is shown as a raw number with the 号 suffix rather than a percentage,
                    // matching handlerSeek.
                    valueMap.get(temp).setText(temp.getProgress() + "号");
                }else if(temp.getId() == R.id.player_danmu_speed_seek){
                    temp.setProgress((int)(danmuControl!=null?danmuControl.getDanmuSpeed():UserConfig.getInstance().danmuSpeed));
                    valueMap.get(temp).setText(temp.getProgress() + "%");
                }
                // The listener is attached only after the initial setProgress, so seeding the bars
                // does not trigger handlerSeek and rewrite the same settings.
                temp.setOnSeekBarChangeListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method runs on every progress change, including programmatic ones once the listener is
     * attached. It updates the label first, then applies the value.
     */
    private void handlerSeek(SeekBar seek,int progress) {
        try {
            if (seek.getId() == R.id.player_danmu_size_seek) {
                valueMap.get(seek).setText(progress + "号");
                if (danmuControl != null) danmuControl.setDanmuSize(progress);
                else UserConfig.getInstance().setDanmuSize(progress);
            } else {
                // Only the brightness label is rescaled to a percentage. Speed, alpha and volume
                // show their raw progress, since their bars already use percent units.
                valueMap.get(seek).setText((seek.getId() == R.id.player_brightness_seek
                        ? (int) (progress * 1f / seek.getMax() * 100f) : progress) + "%");
                if (seek.getId() == R.id.player_brightness_seek) {
                    // This changes the activity window's brightness, not the system brightness
                    // setting.
                    BrightnessUtils.setWindowBrightness(getActivity().getWindow(), progress);
                } else if (seek.getId() == R.id.player_voice_seek) {
                    // Percent is converted back to stream units and rounded. For example, 46 of
                    // 100 with a stream maximum of 15 gives 6.9, which rounds to 7. Flags of 0
                    // request no system volume UI.
                    VolumeUtils.setVolume(AudioManager.STREAM_MUSIC,
                            Math.round(progress * 1f / seek.getMax() * VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC)), 0);
                } else if (seek.getId() == R.id.player_danmu_speed_seek) {
                    if (danmuControl != null) danmuControl.setDanmuSpeed(progress);
                    else UserConfig.getInstance().setDanmuSpeed(progress);
                } else if (seek.getId() == R.id.player_danmu_alpha_seek) {
                    if (danmuControl != null) danmuControl.setDanmuAlpha(progress);
                    else UserConfig.getInstance().setDanmuAlpha(progress);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
