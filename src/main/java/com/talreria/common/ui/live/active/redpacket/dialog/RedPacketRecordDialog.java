/*
 * Shows the user's red packet history in a window that sits at the bottom in portrait and on the
 * right in landscape. initView builds a list adapter and an EmptyManager around it, then fetches
 * the records once. Each row shows a type tag, the anchor, a send-or-grab label with the type
 * name, and the time. It then shows either a gift image with its count or a signed amount. The
 * cancel view is the only click source, and it closes the dialog.
 */
package com.talreria.common.ui.live.active.redpacket.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketRecord;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketRecordBean;
import com.talreria.common.utils.EmptyManager;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

public class RedPacketRecordDialog extends BaseDialogFragment implements View.OnClickListener {

    private RecyclerView red_packet_records;
    private EmptyManager emptyManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(R.layout.dialog_red_packet_record, inflater, container, savedInstanceState);
    }

    /**
     * Portrait window height in pixels, read from the arguments under activeAreaHeight.
     */
    private int activeAreaHeight;

    public static RedPacketRecordDialog newInstance(int activeAreaHeight) {
        Bundle args = new Bundle();
        RedPacketRecordDialog fragment = new RedPacketRecordDialog();
        args.putInt("activeAreaHeight", activeAreaHeight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        activeAreaHeight = bundle.getInt("activeAreaHeight");
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (mWindow != null) {
            boolean handscreen = getBaseActivity().isPortrait();
            mWindow.setGravity(handscreen ? Gravity.BOTTOM : Gravity.RIGHT);
            mWindow.getAttributes().dimAmount = 0;
            mWindow.setWindowAnimations(handscreen ? R.style.BottomAnimation : R.style.RightAnimation);
            // In portrait the window is full width, activeAreaHeight tall and at the bottom. In
            // landscape it is 375dp wide, full height and on the right.
            mWindow.setLayout(handscreen ? WindowManager.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(375), handscreen ? activeAreaHeight : WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
        red_packet_records = view.findViewById(R.id.red_packet_records);
        red_packet_records.setLayoutManager(new LinearLayoutManager(getContext()));
        // mAdapter is assigned inline so that the EmptyManager built just below can receive the
        // same instance.
        red_packet_records.setAdapter(mAdapter = new BaseQuickAdapter<RedPacketRecord, BaseViewHolder>(R.layout.item_red_packet_record) {

            @Override
            protected void convert(BaseViewHolder helper, RedPacketRecord item) {
                try {
                    boolean gift = "gift".equals(item.getRedPacketType());
                    boolean coin = "coin".equals(item.getRedPacketType());
                    boolean rmb = "rmb".equals(item.getRedPacketType());
                    boolean isSend = item.isSend();
                    // Gift and coin records get their own tags. Every other type, including an
                    // unrecognised one, gets the rmb tag.
                    helper.setImageResource(R.id.red_packet_tag, gift ? R.drawable.red_packet_gift_tag : coin ? R.drawable.red_packet_coin_tag : R.drawable.red_packet_rmb_tag);
                    helper.setText(R.id.red_packet_anchor_name, "主播：" + item.getAnchorNickname());
                    // The label pairs a send or grab prefix, chosen by isSend, with the type name,
                    // and uses fallback text for an unrecognised type.
                    helper.setText(R.id.red_packet_type, (isSend ? "发红包" : "抢红包") + "：" + (gift ? "礼物红包" : coin ? "金币红包" : rmb ? "红包" : "未知"));
                    helper.setText(R.id.red_packet_send_time, TimeUtil.getTime(item.getCreateDt(), "yyyy-MM-dd HH:mm"));
                    // These two calls show exactly one view per row. The gift image shows only for
                    // a grabbed gift packet, and the value text shows in every other case.
                    helper.setGone(R.id.red_packet_gift, isSend || !gift);
                    helper.setGone(R.id.red_packet_coin_value, isSend || !gift ? false : true);
                    // A grabbed gift row shows its count as "x" plus the number, for example x3,
                    // along with the gift image.
                    if (!isSend && gift) {
                        helper.setText(R.id.red_packet_gift_value, "x" + item.getGiftNum());
                        GlideUtils.loadGiftImage(helper.getView(R.id.red_packet_gift_img), item.getGiftImg());
                    } else {
                        String sendCoinNum = item.getCoinNum() + "金币";
                        String receiveRmbNum = item.getRmbNum() + "元";
                        String coinValue = "未知";
                        // For coin and gift, the amount is coinNum with the coin unit. For rmb, it
                        // is coinNum when sent and rmbNum in yuan when grabbed. An unrecognised
                        // type keeps the fallback text. For example, a grabbed rmb record with
                        // rmbNum 5 shows +5元.
                        if (coin) {
                            coinValue = item.getCoinNum() + "金币";
                        } else if (rmb) {
                            coinValue = isSend ? sendCoinNum : receiveRmbNum;
                        } else if (gift) {
                            coinValue = item.getCoinNum() + "金币";
                        }
                        // A sent record gets a minus sign and the tcp colour, and a grabbed one
                        // gets a plus sign and color_FF3D6E.
                        helper.setText(R.id.red_packet_coin_value, (isSend ? "-" : "+") + coinValue);
                        helper.setTextColor(R.id.red_packet_coin_value, ColorUtils.getColor(isSend ? R.color.tcp : R.color.color_FF3D6E));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Both callbacks in initData use emptyManager, so it must be created before initData is
        // called. It is bound to this fragment's lifecycle.
        emptyManager = new EmptyManager.Builder(getContext())
                .setAdapter(mAdapter)
                .bindLifecycle(this)
                .create();
        initData();
    }

    private void initData() {
        // A single request with no paging. Success passes the record list to emptyManager, and an
        // error calls fitEmptyView with no data.
        ApiJava.getInstance().get("dc-gift/prop-redpacket/user-red-packet-record", new SimpleCallBack<RedPacketRecordBean>() {
            @Override
            public void onSuccess(RedPacketRecordBean result) {
                try {
                    emptyManager.fitEmptyView(result.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
                try {
                    emptyManager.fitEmptyView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private BaseQuickAdapter mAdapter;

    /**
     * Only dialog_cancel registers this listener, so any click closes the dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected void fitPlayerScale(int shortVideoScale) {

    }
}
