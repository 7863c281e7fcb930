/*
 * Shows a red packet picker that sits at the bottom in portrait and on the right in landscape,
 * with one tab and one pager page per red packet config fetched from the server. initView binds
 * the clicks and starts the request. On success, buildPageData creates the pages, the tab strip
 * and the page-change listener. Each page fragment reports the item the user taps into the
 * matching mCurrent field, and checkCurrentRedPacket reloads that field from the visible page. On
 * send, the selected id, its type and two follow flags go to the OnRedPacketListener, which also
 * receives the rule and record requests.
 */
package com.talreria.common.ui.live.active.redpacket.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.magictab.MagicPageHelper;
import com.talreria.common.magictab.MagicTabAdapter;
import com.talreria.common.model.ViewPagerTitle;
import com.talreria.common.ui.live.active.redpacket.OnRedPacketListener;
import com.talreria.common.ui.live.active.redpacket.fragment.RedPacketCoinFragment;
import com.talreria.common.ui.live.active.redpacket.fragment.RedPacketGiftFragment;
import com.talreria.common.ui.live.active.redpacket.fragment.RedPacketRmbFragment;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketCoin;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketConfigBean;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketGift;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketRmb;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RedPacketDialog extends BaseDialogFragment implements View.OnClickListener {

    private MagicIndicator tabLayout;
    private ViewPager red_packet_panel;
    /**
     * The follow-anchor and follow-fans options keep their state only in the views' selected flag,
     * which sendRedPacket reads at send time.
     */
    private View red_packet_send, red_packet_follow_fans, red_packet_follow_anchor;

    /**
     * Holds the last item chosen on a page of each type. The fragments' select callbacks and
     * checkCurrentRedPacket write these fields. A null value makes send show that type's tip toast
     * instead of sending.
     */
    private RedPacketRmb mCurrentRmbRedPacket;
    private RedPacketGift mCurrentGiftRedPacket;
    private RedPacketCoin mCurrentCoinRedPacket;

    /**
     * Each field holds the most recently built fragment of its type. If the server returns two
     * configs of one type, only the last one is held here, while redPacketPages holds both.
     */
    private RedPacketRmbFragment redPacketRmbFragment;
    private RedPacketGiftFragment redPacketGiftFragment;
    private RedPacketCoinFragment redPacketCoinFragment;

    /**
     * Portrait window height in pixels, passed straight to Window.setLayout.
     */
    private int activeAreaHeight;
    private OnRedPacketListener onRedPacketListener;

    /**
     * Pages are added in the same order as the tab titles in buildPageData, so one pager position
     * indexes both lists. checkCurrentRedPacket relies on this.
     */
    private List<Fragment> redPacketPages = new ArrayList<>();

    /**
     * The height is stored in the arguments so it survives fragment re-creation. initBundleData
     * reads it back under the same key.
     */
    public static RedPacketDialog newInstance(int activeAreaHeight) {
        Bundle args = new Bundle();
        RedPacketDialog fragment = new RedPacketDialog();
        args.putInt("activeAreaHeight", activeAreaHeight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        // Bundle.getInt returns 0 when the key is missing, which would give a zero-height portrait
        // window.
        activeAreaHeight = bundle.getInt("activeAreaHeight");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_red_packet, inflater, container, savedInstanceState);
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            // In portrait the window is a full-width sheet at the bottom, activeAreaHeight tall.
            // In landscape it is a 375dp-wide, full-height panel on the right, with a matching
            // slide animation.
            boolean handscreen = getBaseActivity().isPortrait();
            mWindow.setGravity(handscreen ? Gravity.BOTTOM : Gravity.RIGHT);
            // A dimAmount of 0 leaves the screen behind the dialog undimmed.
            mWindow.getAttributes().dimAmount = 0;
            mWindow.setWindowAnimations(handscreen ? R.style.BottomAnimation : R.style.RightAnimation);
            mWindow.setLayout(handscreen ? WindowManager.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(375), handscreen ? activeAreaHeight : WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void initView(View view) {
        // Any exception while binding views is printed and swallowed. If it happens before
        // initData, the dialog stays open with no pages.
        try {
            tabLayout = view.findViewById(R.id.tab_layout);
            red_packet_panel = view.findViewById(R.id.red_packet_panel);
            red_packet_send = view.findViewById(R.id.red_packet_send);
            red_packet_follow_anchor = view.findViewById(R.id.red_packet_follow_anchor);
            red_packet_follow_anchor.setOnClickListener(this);
            red_packet_follow_fans = view.findViewById(R.id.red_packet_follow_fans);
            red_packet_follow_fans.setOnClickListener(this);
            red_packet_send.setOnClickListener(this);
            // Both follow options start unselected, so send reports false for each until the user
            // taps it.
            red_packet_follow_anchor.setSelected(false);
            red_packet_follow_fans.setSelected(false);
            view.findViewById(R.id.red_packet_rule).setOnClickListener(this);
            view.findViewById(R.id.red_packet_record).setOnClickListener(this);
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // Sends an asynchronous GET for the configs. Pages exist only after onSuccess runs. On
        // error, only the error is shown and the pager stays empty.
        ApiJava.getInstance().get("dc-gift/prop-redpacket/red-packet-list", new SimpleCallBack<RedPacketConfigBean>() {
            @Override
            public void onSuccess(RedPacketConfigBean result) {
                buildPageData(result.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                try {
                    error.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns each config into a tab title plus a page, keeping list order. An entry is kept only
     * when its type is rmb, coin or gift, its name is non-empty and its formatData is non-null.
     * For example, [rmb "A", coin "", gift "B"] gives the titles A and B with an rmb page and a
     * gift page.
     */
    private void buildPageData(List<RedPacketConfigBean.RedPacketConfig> dataList) {
        try {
            List<ViewPagerTitle> titleList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                RedPacketConfigBean.RedPacketConfig red = dataList.get(i);
                String redPacketType = red.getRedPacketType();
                String redPacketName = red.getName();
                if ("rmb".equals(redPacketType) && !StringUtils.isEmpty(redPacketName)) {
                    // formatData is cast to a raw List and then unchecked to the page's model
                    // type. The element type is not checked here, so a mismatch would surface
                    // later inside the fragment.
                    List redPacketList = (List) red.getFormatData();
                    if (redPacketList == null) continue;
                    // The lambda captures the config name and serves it as the tab title.
                    titleList.add(() -> redPacketName);
                    redPacketPages.add(buildRedPacketRmbPanePage((List<RedPacketRmb>) redPacketList));
                } else if ("coin".equals(redPacketType) && !StringUtils.isEmpty(redPacketName)) {
                    List redPacketList = (List) red.getFormatData();
                    if (redPacketList == null) continue;
                    titleList.add(() -> redPacketName);
                    redPacketPages.add(buildRedPacketCoinPanePage((List<RedPacketCoin>) redPacketList));
                } else if ("gift".equals(redPacketType) && !StringUtils.isEmpty(redPacketName)) {
                    List redPacketList = (List) red.getFormatData();
                    if (redPacketList == null) continue;
                    titleList.add(() -> redPacketName);
                    redPacketPages.add(buildRedPacketGiftPanePage((List<RedPacketGift>) redPacketList));
                }
            }
            // With no usable entry, no adapter, tabs or page listener are set. A later send then
            // finds no page, so checkCurrentRedPacket returns "".
            if (titleList.size() == 0) return;
            red_packet_panel.setAdapter(new SimpleViewPagerAdapter<>(getChildFragmentManager(), redPacketPages, titleList));
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            // The pivot sets where the selected tab settles, as a fraction of the navigator's
            // width, when the tab strip scrolls.
            commonNavigator.setScrollPivotX(0.65f);
            MagicTabAdapter magicTabAdapter = new MagicTabAdapter<ViewPagerTitle>(titleList)
                    .setTitleColors(R.color.color_989CB3, R.color.tcp)
                    .setTitleTextTypefaces(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
                    .setLineHeight(2)
                    .setLineWidth(20)
                    .setTitlePadding(12, 0, 12, 0)
                    .setIndicatorColor(R.color.tcp)
                    .setIndicatorFollow(true)
                    .setIndicatorMode(LinePagerIndicator.MODE_EXACTLY);
            commonNavigator.setAdapter(magicTabAdapter);
            tabLayout.setNavigator(commonNavigator);
            MagicPageHelper.bind(magicTabAdapter, tabLayout, red_packet_panel);
            // On a page change, the page's own current position is re-applied and its item is
            // copied into the matching mCurrent field. ViewPager does not fire this for the first
            // page at setup, so that page's field depends on its fragment's select callback.
            red_packet_panel.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    checkCurrentRedPacket(position, true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rule, record and send reach the outside only through this listener. If it is null, those
     * taps do nothing, except that send still dismisses.
     */
    public void setOnRedPacketListener(OnRedPacketListener onRedPacketListener) {
        this.onRedPacketListener = onRedPacketListener;
    }

    /**
     * Each builder wires the fragment's select callback to its mCurrent field, so a tap inside a
     * page updates the selection without involving the pager.
     */
    private Fragment buildRedPacketRmbPanePage(List<RedPacketRmb> red) {
        redPacketRmbFragment = RedPacketRmbFragment.newInstance(red);
        redPacketRmbFragment.setOnRedPacketSelectListener(rmb -> mCurrentRmbRedPacket = rmb);
        return redPacketRmbFragment;
    }

    private Fragment buildRedPacketGiftPanePage(List<RedPacketGift> red) {
        redPacketGiftFragment = RedPacketGiftFragment.newInstance(red);
        redPacketGiftFragment.setOnRedPacketSelectListener(gift -> mCurrentGiftRedPacket = gift);
        return redPacketGiftFragment;
    }

    private Fragment buildRedPacketCoinPanePage(List<RedPacketCoin> red) {
        redPacketCoinFragment = RedPacketCoinFragment.newInstance(red);
        redPacketCoinFragment.setOnRedPacketSelectListener(coin -> mCurrentCoinRedPacket = coin);
        return redPacketCoinFragment;
    }

    /**
     * Maps a pager position to its type string ("gift", "coin" or "rmb") and copies that page's
     * current item into the matching field. With restoreSelectPosition true, used on page change,
     * it also re-applies the fragment's current position through setPosition. With false, used on
     * send, it only reads. It returns "" for a position outside redPacketPages or an unmatched
     * fragment, and exceptions are printed.
     */
    private String checkCurrentRedPacket(int position, boolean restoreSelectPosition) {
        try {
            Fragment fragment = redPacketPages.get(position);
            if (fragment instanceof RedPacketGiftFragment) {
                RedPacketGiftFragment redPacketGiftFragment = (RedPacketGiftFragment) fragment;
                if (restoreSelectPosition)
                    redPacketGiftFragment.setPosition(redPacketGiftFragment.getCurrentPosition());
                // Whatever the fragment returns replaces the field, including null, which makes
                // send show the select tip.
                mCurrentGiftRedPacket = redPacketGiftFragment.getCurrentRedPacket();
                return "gift";
            } else if (fragment instanceof RedPacketCoinFragment) {
                RedPacketCoinFragment redPacketCoinFragment = (RedPacketCoinFragment) fragment;
                if (restoreSelectPosition)
                    redPacketCoinFragment.setPosition(redPacketCoinFragment.getCurrentPosition());
                mCurrentCoinRedPacket = redPacketCoinFragment.getCurrentRedPacket();
                return "coin";
            } else if (fragment instanceof RedPacketRmbFragment) {
                RedPacketRmbFragment redPacketRmbFragment = (RedPacketRmbFragment) fragment;
                if (restoreSelectPosition)
                    redPacketRmbFragment.setPosition(redPacketRmbFragment.getCurrentPosition());
                mCurrentRmbRedPacket = redPacketRmbFragment.getCurrentRedPacket();
                return "rmb";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Dispatches by view id. The rule and record views are bound in initView but not kept as
     * fields.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.red_packet_send) {
            sendRedPacket();
        } else if (v.getId() == R.id.red_packet_follow_anchor) {
            setOptionChecked(red_packet_follow_anchor);
        } else if (v.getId() == R.id.red_packet_follow_fans) {
            setOptionChecked(red_packet_follow_fans);
        } else if (v.getId() == R.id.red_packet_record) {
            showRedPacketRecord();
        } else if (v.getId() == R.id.red_packet_rule) {
            showRedPacketRule();
        }
    }

    /**
     * Works like a radio pair that can also be cleared. Tapping one option clears the other and
     * flips itself, so at most one is ever selected, and tapping the selected one leaves neither
     * selected.
     */
    private void setOptionChecked(View option) {
        if (option.getId() == R.id.red_packet_follow_anchor) {
            red_packet_follow_fans.setSelected(false);
            red_packet_follow_anchor.setSelected(!red_packet_follow_anchor.isSelected());
        } else if (option.getId() == R.id.red_packet_follow_fans) {
            red_packet_follow_anchor.setSelected(false);
            red_packet_follow_fans.setSelected(!red_packet_follow_fans.isSelected());
        }
    }

    private void showRedPacketRule() {
        if (onRedPacketListener != null) onRedPacketListener.onShowRedPacketRule();
    }

    private void showRedPacketRecord() {
        if (onRedPacketListener != null) onRedPacketListener.onShowRedPacketRecord();
    }

    /**
     * Checks login first: a logged-out user is sent to LoginActivity and the dialog stays open.
     * Otherwise the type is re-read from the visible page, so the id sent belongs to the page on
     * screen rather than the last page touched.
     */
    private void sendRedPacket() {
        try {
            if (!UserConfig.getInstance().isLogin()) {
                LoginActivity.startActivity(ActivityUtils.getTopActivity());
                return;
            }
            boolean followAnchor = red_packet_follow_anchor.isSelected();
            boolean followFans = red_packet_follow_fans.isSelected();
            // Passing false reads the current item without re-applying the page's position.
            String currentRedPacketType = checkCurrentRedPacket(red_packet_panel.getCurrentItem(), false);
            // For each type, a null selection shows that type's tip and returns without
            // dismissing.
            if ("gift".equals(currentRedPacketType)) {
                if (mCurrentGiftRedPacket == null) {
                    ToastUtils.showShort(R.string.red_packet_gift_select_tip);
                    return;
                }
                if (onRedPacketListener != null)
                    onRedPacketListener.onRedPacketSend(followAnchor, followFans, mCurrentGiftRedPacket.getId(), currentRedPacketType);
            } else if ("coin".equals(currentRedPacketType)) {
                if (mCurrentCoinRedPacket == null) {
                    ToastUtils.showShort(R.string.red_packet_coin_select_tip);
                    return;
                }
                if (onRedPacketListener != null)
                    onRedPacketListener.onRedPacketSend(followAnchor, followFans, mCurrentCoinRedPacket.getId(), currentRedPacketType);
            } else if ("rmb".equals(currentRedPacketType)) {
                if (mCurrentRmbRedPacket == null) {
                    ToastUtils.showShort(R.string.red_packet_rmb_select_tip);
                    return;
                }
                if (onRedPacketListener != null)
                    onRedPacketListener.onRedPacketSend(followAnchor, followFans, mCurrentRmbRedPacket.getId(), currentRedPacketType);
            }
            // Also reached when the type is "" or the listener is null, in which case the dialog
            // closes without anything being sent.
            dismiss();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

}
