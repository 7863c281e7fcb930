/*
 * Shows the live-room bullet-comment input dialog, used in portrait and in landscape. initView
 * builds the text field, the tab bar, the pendant and color grids and the quick-comment row; it
 * relies on buildInputEdit running first, because later steps read views it looks up. Lists and
 * draft text can be handed in through the setters before or after the views exist, and they are
 * applied to whichever side comes second. Clicks and selections go out through
 * OnDamuInputListener, and every way of closing the dialog goes through dismiss, which first
 * reports the current trimmed text as a draft.
 */
package com.talreria.common.ui.live.input.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelView;
import com.talreria.common.R;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.fragment.BaseDialogFragment;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.fansclub.FansClubManager;
import com.talreria.common.ui.live.active.shout.NobleShoutManager;
import com.talreria.common.ui.live.input.adapter.DanmuColorAdapter;
import com.talreria.common.ui.live.input.adapter.DanmuPendantAdapter;
import com.talreria.common.ui.live.input.adapter.QuickDanmuAdapter;
import com.talreria.common.ui.live.model.DanmuColor;
import com.talreria.common.ui.live.model.DanmuColorsBean;
import com.talreria.common.ui.live.model.DanmuPendant;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.EmptyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：输入弹幕信息的对话框,横平都用
 *
 */
public class DanmuMsgInputDialog extends BaseDialogFragment implements View.OnClickListener,
        TextView.OnEditorActionListener, DialogInterface.OnKeyListener {

    /**
     * Receives every send, draft-save, tab and item callback. Each call site checks it for null,
     * so the dialog still works with no listener, but nothing is sent or saved.
     */
    private OnDamuInputListener listener;
    private EditText editText;
    private View input_layout;
    private View send_danmu_msg;
    private ImageView mFansClub;
    private RecyclerView mQuickDanmuRV;

    private PanelSwitchHelper panelSwitchHelper;
    private RecyclerView danmu_pendant;
    private RecyclerView danmu_color;
    private EmptyManager emptyPendantManager;
    private EmptyManager emptyColorManager;
    private ImageView input_tab_pendant;
    private ImageView input_tab_danmu;
    /**
     * Draft text held until editText exists; buildInputEdit applies it through setMsgText.
     */
    private String msgText;

    /**
     * Held so a list passed in before buildInputQuickDanmu runs can be loaded into the adapter
     * once it exists.
     */
    private List<String> quickDanmus;
    private QuickDanmuAdapter quickDanmuAdapter;
    private List<DanmuPendant> danmuPendants;
    private DanmuPendantAdapter danmuPendantAdapter;

    /**
     * Raw groups as passed in; buildDanmuColorsData flattens them into the adapter's rows each
     * time they are shown.
     */
    private List<DanmuColorsBean.DanmuColorGroup> danmuColors;
    private DanmuColorAdapter danmuColorAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The portrait and landscape layouts differ, but they must share the view ids looked up in
        // initView.
        int layout = getBaseActivity().isPortrait() ? R.layout.dialog_danmu_input_p : R.layout.dialog_danmu_input_l;
        return super.onCreateView(layout, inflater, container, savedInstanceState);
    }

    public static DanmuMsgInputDialog newInstance() {
        Bundle args = new Bundle();
        DanmuMsgInputDialog fragment = new DanmuMsgInputDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // Order matters: buildInputEdit sets input_layout, editText and both tab icons, and
        // buildInputTool uses them right away in landscape and later from the keyboard listener in
        // portrait.
        buildInputEdit();
        buildInputTool();
        buildInputPendant();
        buildInputColor();
        buildInputQuickDanmu();
        checkToolEnable();
    }

    /**
     * The shout tab is shown only when the host activity implements ActiveAreaInf and its
     * NobleShoutManager exists and reports a shout. In every other case the tab is hidden, but it
     * still gets this click listener.
     */
    private void checkToolEnable() {
        BaseActivity activity = getBaseActivity();
        boolean enable = false;
        if (null != activity && activity instanceof ActiveAreaInf) {
            ActiveAreaInf areaInf = (ActiveAreaInf) activity;
            NobleShoutManager manager = areaInf.getManager(NobleShoutManager.class);
            enable = null != manager && manager.isHasShout();
        }
        View view = findViewById(R.id.input_tab_shout);
        view.setVisibility(enable ? View.VISIBLE : View.GONE);
        view.setOnClickListener(this);
    }

    private void buildInputColor() {
        this.danmu_color = findViewById(R.id.danmu_color);
        this.danmu_color.setBackgroundResource(R.color.color_F5F6FA);
        // Five columns; the span lookup below lets title rows take the whole width.
        this.danmu_color.setLayoutManager(new GridLayoutManager(getContext(), 5));
        this.danmuColorAdapter = new DanmuColorAdapter();
        this.danmu_color.setAdapter(danmuColorAdapter);

        XSpaceDecoration decoration = new XSpaceDecoration(0, 4, 4);
        this.danmu_color.addItemDecoration(decoration);

        // 设置标题备注占满全行
        this.danmuColorAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType != DanmuColor.ITEM_TYPE_COLOR) {
                return 5;
            }
            return 1;
        });

        this.danmuColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            handlerDanmuColor(position);
        });

        this.emptyColorManager = new EmptyManager.Builder(getContext())
                .bindLifecycle(this)
                .setAdapter(danmuColorAdapter)
                .setDesRes(R.string.danmu_color_empty_des)
                .setBackgroundColor(R.color.white)
                .create();
        // Shows the empty view when no groups have been passed in yet, because
        // buildDanmuColorsData then returns an empty list.
        this.emptyColorManager.fitEmptyView(buildDanmuColorsData());
    }

    private void buildInputPendant() {
        this.danmu_pendant = findViewById(R.id.danmu_pendant);
        this.danmu_pendant.setBackgroundResource(R.color.color_F5F6FA);
        this.danmu_pendant.setLayoutManager(new GridLayoutManager(getContext(), 2));
        XSpaceDecoration decoration = new XSpaceDecoration(12, 12, 12);
        this.danmu_pendant.addItemDecoration(decoration);
        this.danmuPendantAdapter = new DanmuPendantAdapter();
        this.danmu_pendant.setAdapter(danmuPendantAdapter);
        this.danmuPendantAdapter.setOnItemClickListener((adapter, view, position) -> {
            handlerPendantSelect(position);
        });
        this.emptyPendantManager = new EmptyManager.Builder(getContext())
                .bindLifecycle(this)
                .setAdapter(danmuPendantAdapter)
                .setDesRes(R.string.danmu_pendant_empty_des)
                .create();
        // danmuPendants is still null unless setDanmuPendants ran before the view was built; a
        // later call to the setter refits the list.
        this.emptyPendantManager.fitEmptyView(danmuPendants);
    }

    /**
     * Sorts a tapped row into three cases: a title row only hides the keyboard, a color the user
     * does not own goes to onDamuKey, and an owned color goes to onDamuColor.
     */
    private void handlerDanmuColor(int position) {
        if (null != danmuColorAdapter && null != listener) {
            DanmuColor item = danmuColorAdapter.getItem(position);
            if (item.getItemType() == DanmuColor.ITEM_TYPE_TITLE) {
                // 点击的是标题
                KeyboardUtils.hideSoftInput(editText);
                return;
            }
            if (!item.isHaveStatus()) {
                // The color is passed and the pendant is null, so the receiver can tell which kind
                // of item was tapped.
                listener.onDamuKey(item.getKey(), item, null);
                return;
            }
            listener.onDamuColor(item);
        }
    }

    private void handlerPendantSelect(int position) {
        if (null != danmuPendantAdapter && null != listener) {
            DanmuPendant item = danmuPendantAdapter.getItem(position);
            // Only a status of exactly 1 counts as owned. Any other value routes to onDamuKey with
            // a null color.
            if (item.getHaveStatus() != 1) {
                listener.onDamuKey(item.getKey(), null, item);
                return;
            }
            listener.onDamuPendant(item);
        }
    }

    /**
     * Sets the fan-club icon from membership, then wires the tabs. Portrait hands keyboard and
     * panel switching to PanelSwitchHelper. Landscape toggles the two grids itself and opens the
     * keyboard after a delay.
     */
    private void buildInputTool() {
        this.mFansClub = findViewById(R.id.input_tab_fans);
        BaseActivity activity = getBaseActivity();
        if (null != activity && activity instanceof ActiveAreaInf) {
            ActiveAreaInf areaInf = (ActiveAreaInf) activity;
            FansClubManager manager = areaInf.getManager(FansClubManager.class);
            if (null != manager) {
                // Without an ActiveAreaInf host or a FansClubManager, the icon keeps whatever the
                // layout set.
                mFansClub.setImageResource(manager.isFans() ?
                        R.drawable.input_tab_fans_joined : R.drawable.input_tab_fans);
            }
        }
        ClickUtils.applySingleDebouncing(mFansClub, this);
        if (getBaseActivity().isPortrait()) {
            // The window uses SOFT_INPUT_ADJUST_NOTHING (see initDialogConfig), so the keyboard
            // listener lifts input_layout itself by giving it a bottom margin equal to the
            // keyboard height, and resets the margin to 0 when the keyboard hides.
            this.panelSwitchHelper = new PanelSwitchHelper.Builder(DanmuMsgInputDialog.this)
                    .addKeyboardStateListener((visible, height) ->
                            ((ViewGroup.MarginLayoutParams) input_layout.getLayoutParams())
                                    .bottomMargin = visible ? height : 0)
                    .addPanelChangeListener(new OnPanelChangeListener() {
                        @Override
                        public void onKeyboard() {
                            handlerTabSelected(false);
                            // -1 equals neither tab id, so both tabs fall back to their unselected
                            // icons while the keyboard is up.
                            handlerTabStatus(-1);
                        }

                        @Override
                        public void onNone() {
                            handlerTabSelected(false);
                            // With neither the keyboard nor a panel showing, nothing of the dialog
                            // remains in use, so it closes.
                            dismiss();
                        }

                        @Override
                        public void onPanel(IPanelView view) {
                            handlerTabSelected(true);
                        }

                        @Override
                        public void onPanelSizeChange(IPanelView panelView, boolean portrait, int oldWidth,
                                                      int oldHeight, int width, int height) {
                            // Both calls run on every size change; each one resizes its tool view
                            // only when the changed panel has the matching id.
                            handlerPanelSizeChange(panelView, width, height, R.id.panel_danmu_pendant, R.id.pendant_tool);
                            handlerPanelSizeChange(panelView, width, height, R.id.panel_danmu_color, R.id.danmu_tool);
                        }
                    })
                    .addViewClickListener(view -> {
                        handlerTabStatus(view.getId());
                    })
                    .logTrack(UserConfig.getInstance().OPEN_LOG)
                    .build(true);
        } else {
            this.input_tab_pendant.setOnClickListener(view -> handlerPendantContent(view));
            this.input_tab_danmu.setOnClickListener(view -> handlerPendantContent(view));

            findViewById(R.id.panel_switch_layout).setOnClickListener(view -> KeyboardUtils.hideSoftInput(editText));

            // The 320 ms delay gives the dialog window time to appear before the keyboard is
            // requested.
            editText.postDelayed(() -> KeyboardUtils.showSoftInput(editText), 320L);
        }
    }

    /**
     * Shows the pendant grid when the pendant tab was tapped and the color grid for any other
     * view, then marks the tab and hides the keyboard so the grid is not covered.
     */
    private void handlerPendantContent(View view) {
        boolean pendant = view.getId() == input_tab_pendant.getId();
        danmu_color.setVisibility(pendant ? View.GONE : View.VISIBLE);
        danmu_pendant.setVisibility(pendant ? View.VISIBLE : View.GONE);
        handlerTabStatus(view.getId());
        KeyboardUtils.hideSoftInput(editText);
    }

    /**
     * Only the tab whose id equals the given id gets its selected icon; all others get the plain
     * icon.
     */
    private void handlerTabStatus(int id) {
        try {
            this.input_tab_pendant.setImageResource(
                    id == this.input_tab_pendant.getId() ?
                            R.drawable.input_tab_pendant_select : R.drawable.input_tab_pendant);
            this.input_tab_danmu.setImageResource(id == this.input_tab_danmu.getId() ?
                    R.drawable.input_tab_danmu_select : R.drawable.input_tab_danmu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerTabSelected(boolean selected) {
        findViewById(R.id.input_tab_fans).setSelected(selected);
        findViewById(R.id.input_tab_pendant).setSelected(selected);
        findViewById(R.id.input_tab_danmu).setSelected(selected);
    }

    /**
     * Copies a panel's new size onto its tool view. It writes the layout params only when the
     * width or height actually changed, which avoids a needless relayout on repeated size reports.
     */
    private void handlerPanelSizeChange(IPanelView panelView, int width, int height, int id, int toolId) {
        if (panelView instanceof PanelView) {
            PanelView panel = (PanelView) panelView;
            if (panel.getId() == id) {
                View pendant = findViewById(toolId);
                ViewGroup.LayoutParams layoutParams = pendant.getLayoutParams();
                if (null != layoutParams &&
                        (layoutParams.width != width || layoutParams.height != height)) {
                    layoutParams.width = width;
                    layoutParams.height = height;
                    pendant.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Quick comments exist only in portrait. Tapping one submits it directly, without touching the
     * text field, and closes the dialog.
     */
    private void buildInputQuickDanmu() {
        this.mQuickDanmuRV = findViewById(R.id.rv_hotkey);
        if (getBaseActivity().isPortrait()) {
            this.mQuickDanmuRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            XSpaceDecoration decoration = new XSpaceDecoration(8, 12, 0);
            mQuickDanmuRV.addItemDecoration(decoration);
            this.quickDanmuAdapter = new QuickDanmuAdapter(true);
            mQuickDanmuRV.setAdapter(quickDanmuAdapter);
            quickDanmuAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (null != listener) {
                    listener.onTextSubmit(quickDanmuAdapter.getItem(position));
                }
                dismiss();
            });
            if (null != quickDanmus)
                quickDanmuAdapter.setList(quickDanmus);
            mQuickDanmuRV.setVisibility(View.VISIBLE);
        } else {
            mQuickDanmuRV.setVisibility(View.GONE);
        }
    }

    private void buildInputEdit() {
        this.input_layout = findViewById(R.id.input_layout);
        this.input_tab_danmu = findViewById(R.id.input_tab_danmu);
        this.input_tab_pendant = findViewById(R.id.input_tab_pendant);
        this.send_danmu_msg = findViewById(R.id.send_danmu_msg);
        this.send_danmu_msg.setOnClickListener(this);
        this.editText = findViewById(R.id.et_input_message);
        this.editText.setOnEditorActionListener(this);


        //监听编辑框文本变化
        this.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Puts the send button in its selected look whenever the field holds any text.
                    DanmuMsgInputDialog.this.send_danmu_msg.setSelected(!StringUtils.isEmpty(s));
                    if (StringUtils.isEmpty(s)) {
                        return;
                    }
                    // This only warns. Text longer than 25 characters stays in the field, and the
                    // toast repeats on every further change.
                    if (s.toString().length() > 25) {
                        ToastUtils.showShort(R.string.send_danmu_msg_limit);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Applies a draft passed in before the view existed.
        setMsgText(msgText);
    }

    /**
     * Reports the trimmed text as a draft before closing. After a successful send the field has
     * already been cleared, so the saved draft is the empty string.
     */
    @Override
    public void dismiss() {
        if (null != editText && null != listener) {
            String text = editText.getText().toString().trim();
            listener.onTextSave(text);
        }
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 发送按钮 点击处理
     */
    private void onSendClick() {
        // Checks run on the trimmed text. Over 25 characters shows a toast and keeps the text and
        // the dialog open. Empty text returns without closing. Otherwise the field is cleared
        // before submitting, so the draft saved in dismiss is empty.
        try {
            String msg = this.editText.getText().toString().trim();

            if (msg.length() > 25) {
                ToastUtils.showShort(R.string.send_danmu_msg_limit);
                return;
            }

            if (StringUtils.isEmpty(msg)) {
                return;
            }

            this.editText.setText("");
            if (null != listener && !StringUtils.isEmpty(msg)) {
                listener.onTextSubmit(msg);
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty text is stored but never overwrites the field. Non-empty text replaces the
     * field's content, with the cursor moved to the end.
     */
    public void setMsgText(String text) {
        this.msgText = text;
        if (null != this.editText && !StringUtils.isEmpty(text)) {
            this.editText.setText(text);
            this.editText.setSelection(this.editText.getText().length());
        }
    }

    @Override
    protected void initDialogConfig() {
        super.initDialogConfig();
        if (null != mWindow) {
            // Portrait fills the width with centered gravity and the bottom animation. Landscape
            // is a 375 dp wide strip on the right side with the right-side animation.
            boolean isPortrait = getBaseActivity().isPortrait();
            mWindow.setGravity(isPortrait ? Gravity.CENTER : Gravity.RIGHT);
            mWindow.setWindowAnimations(isPortrait ? R.style.BottomAnimation : R.style.RightAnimation);//设置动画
            mWindow.setLayout(isPortrait ? ViewGroup.LayoutParams.MATCH_PARENT : SizeUtils.dp2px(375),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            // Routes key events to onKey so the back key is handled here.
            mDialog.setOnKeyListener(this);
        }
    }

    public void setOnTextSubmitListener(OnDamuInputListener listener) {
        this.listener = listener;
    }

    /**
     * Send, fan-club and shout have their own handling; any other view routed here just closes the
     * dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_danmu_msg) {
            onSendClick();
        } else if (v.getId() == R.id.input_tab_fans) {
            if (null != listener) listener.onFansClick();
            dismiss();
        } else if (v.getId() == R.id.input_tab_shout) {
            if (null != listener) listener.onShoutClick();
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onSendClick();
            }
            return true;
        }
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
            case EditorInfo.IME_ACTION_SEND:
            case KeyEvent.KEYCODE_ENTER:
                onSendClick();
                return true;

        }
        return false;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // On back key-up, PanelSwitchHelper first gets the chance to close an open panel; only if
        // it does not take the event does the dialog close. The event is consumed either way.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != panelSwitchHelper && panelSwitchHelper.hookSystemBackByPanelSwitcher()) {
                return true;
            }
            dismiss();
            return true;
        }
        return false;
    }

    public void setQuickDanmus(List<String> quickDanmus) {
        this.quickDanmus = quickDanmus;
        if (null != quickDanmuAdapter) {
            quickDanmuAdapter.setList(quickDanmus);
        }
    }

    /**
     * Refits immediately if the grid is already built; otherwise buildInputPendant picks up the
     * stored list.
     */
    public void setDanmuPendants(List<DanmuPendant> danmuPendants) {
        this.danmuPendants = danmuPendants;
        if (null != emptyPendantManager) {
            this.emptyPendantManager.fitEmptyView(this.danmuPendants);
        }
    }

    public void setDanmuColors(List<DanmuColorsBean.DanmuColorGroup> danmuColors) {
        this.danmuColors = danmuColors;
        if (null != emptyColorManager) {
            this.emptyColorManager.fitEmptyView(buildDanmuColorsData());
        }
    }

    /**
     * Flattens the groups into rows: a title row, then that group's colors. Groups with an empty
     * list add nothing, not even a title. Example: groups A with 2 colors, B with 0 and C with 1
     * give [title A, a1, a2, title C, c1].
     */
    private List<DanmuColor> buildDanmuColorsData() {
        List<DanmuColor> colors = new ArrayList<>();
        if (null == danmuColors) {
            return colors;
        }
        for (DanmuColorsBean.DanmuColorGroup danmuColor : danmuColors) {
            if (danmuColor.getList().size() > 0) {
                DanmuColor desc = new DanmuColor();
                desc.setItemType(DanmuColor.ITEM_TYPE_TITLE);
                desc.setDesc(danmuColor.getGroupDesc());
                colors.add(desc);
                colors.addAll(danmuColor.getList());
            }
        }
        return colors;
    }

    @Override
    protected boolean keyboardEnable() {
        return true;
    }

    /**
     * In the shown call sites, onDamuKey always gets exactly one non-null item, either the color
     * or the pendant.
     */
    public interface OnDamuInputListener {
        /**
         * 快速弹幕 发送文本
         */
        void onTextSubmit(String msg);

        /**
         * 文本保存
         */
        void onTextSave(String msg);

        /**
         * 粉丝团按钮点击
         */
        void onFansClick();

        /**
         * 弹幕挂件
         */
        void onDamuPendant(DanmuPendant pendant);

        /**
         * 弹幕颜色
         */
        void onDamuColor(DanmuColor danmuColor);

        /**
         * 未拥有的颜色或挂件被点击
         */
        void onDamuKey(String key, DanmuColor damuColor, DanmuPendant pendant);

        /**
         * 喊话按钮点击
         */
        void onShoutClick();
    }
}
