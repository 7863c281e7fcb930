/*
 * Shows RedListMenuEntity items as a dropdown popup below its anchor and reports the picked item
 * through OnSelectListener. The constructor stores the list, the current selection and the
 * listener, and sets the layout and placement. onViewCreated binds the layout and, depending on
 * the first entry's key, gives the list to a single-level or a multi-type adapter. The list slides
 * in from the top, and each close path in this class goes through the overridden dismiss, which
 * slides the list out before closing. The binding exists from onViewCreated until onDestroy.
 */
package com.talreria.common.ui.redlist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.base.SimpleAnimationListener;
import com.talreria.common.databinding.PopRedListMenuBinding;
import com.talreria.common.ui.redlist.adapter.RedListMenuAdapter;
import com.talreria.common.ui.redlist.adapter.RedListMenuMultiAdapter;
import com.talreria.common.ui.redlist.model.RedListMenuEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class RedListMenuWindow extends BasePopupWindow implements View.OnClickListener {
    private final List<RedListMenuEntity> menuEntities;
    private OnSelectListener listener;
    /**
     * Matched against entries by key only, to preselect a row; when null, no row is preselected.
     */
    private RedListMenuEntity currentMenuEntity;
    private PopRedListMenuBinding menuBinding;

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        menuBinding = PopRedListMenuBinding.bind(contentView);
        menuBinding.dropdownMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null or empty list has nothing to show, so the popup closes at once instead of opening
        // blank.
        if (menuEntities != null && !menuEntities.isEmpty()) {
            // A list whose first key is "all" goes to the multi-type adapter, where entries keyed
            // "title" can't be picked; any other list uses the plain adapter.
            if ("all".equals(menuEntities.get(0).getKey())) {
                handlerDropdownMenuMulti();
            } else {
                handlerDropdownMenu();
            }
            Animation animation = AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_TOP)
                    .toShow();
            animation.setDuration(200);
            menuBinding.dropdownMenu.setAnimation(animation);
            animation.start();
            // Debounced so a burst of taps on the backdrop gives one dismiss instead of restarting
            // the closing animation.
            ClickUtils.applyGlobalDebouncing(menuBinding.dropdownMenuBg, this);
        } else {
            dismiss();
        }
    }

    private void handlerDropdownMenu() {
        RedListMenuAdapter menuAdapter = new RedListMenuAdapter();
        menuBinding.dropdownMenu.setAdapter(menuAdapter);
        // Only the first entry whose key equals the current one is highlighted.
        if (currentMenuEntity != null) {
            for (int i = 0; i < menuEntities.size(); i++) {
                RedListMenuEntity hitDateEntity = menuEntities.get(i);
                if (hitDateEntity.getKey().equals(currentMenuEntity.getKey())) {
                    menuAdapter.setPosition(i);
                    break;
                }
            }
        }
        // Every tap closes the popup, even with no listener; the listener gets the tapped entry
        // first.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onSelect(menuAdapter.getItem(position));
            }
            dismiss();
        });
        menuAdapter.setList(menuEntities);
        // At most six 40dp rows are visible before the list scrolls: 3 entries give 120dp, 9
        // entries give 240dp.
        int count = Math.min(menuEntities.size(), 6);
        ViewGroup.LayoutParams layoutParams = menuBinding.dropdownMenu.getLayoutParams();
        layoutParams.height = count * SizeUtils.dp2px(40);
    }


    private void handlerDropdownMenuMulti() {
        RedListMenuMultiAdapter menuAdapter = new RedListMenuMultiAdapter();
        menuBinding.dropdownMenu.setAdapter(menuAdapter);
        if (currentMenuEntity != null) {
            for (int i = 0; i < menuEntities.size(); i++) {
                RedListMenuEntity hitDateEntity = menuEntities.get(i);
                if (hitDateEntity.getKey().equals(currentMenuEntity.getKey())) {
                    menuAdapter.setPosition(i);
                    break;
                }
            }
        }
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            RedListMenuEntity menuEntity = menuAdapter.getItem(position);
            // A "title" entry, or a tap with no listener set, leaves the popup open, so only a
            // real selection is reported and closes it.
            if (listener != null && !"title".equals(menuEntity.getKey())) {
                listener.onSelect(menuAdapter.getItem(position));
                dismiss();
            }
        });
        menuAdapter.setList(menuEntities);
    }

    public RedListMenuWindow(Context context, List<RedListMenuEntity> menuEntities, RedListMenuEntity currentMenuEntity, OnSelectListener listener) {
        super(context);
        this.menuEntities = menuEntities;
        this.currentMenuEntity = currentMenuEntity;
        this.listener = listener;
        setContentView(R.layout.pop_red_list_menu);
        setBackground(ColorUtils.getColor(R.color.transparent));
        setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR);
        setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Plays a 150ms slide up and delays the real close (super.dismiss) until the animation ends,
     * so the list visibly leaves before the window goes; the backdrop turns transparent at once.
     */
    @Override
    public void dismiss() {
        menuBinding.dropdownMenu.clearAnimation();
        Animation animation = AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toDismiss();
        animation.setDuration(150);
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                RedListMenuWindow.super.dismiss();
            }
        });
        menuBinding.dropdownMenuBg.setBackgroundResource(R.color.transparent);
        menuBinding.dropdownMenu.setAnimation(animation);
        animation.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dismiss reads the binding, so it relies on running between onViewCreated and this point.
        menuBinding = null;
    }

    public interface OnSelectListener {
        void onSelect(RedListMenuEntity menuEntity);
    }
}
