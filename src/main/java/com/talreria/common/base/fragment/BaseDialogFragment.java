/*
 * Base for app dialogs shown as fragments: it builds a NoLeakDialog that refers to its fragment
 * only weakly, inflates the content view once and reuses it, and sizes the window on each view
 * creation and start. onViewCreated sets up immersion bars and window defaults, runs initView
 * once, then adapts a bottom spacer to the host screen. onStart widens the window by the
 * navigation bar and may ask an ActiveAreaInf host to rescale its player, which onStop undoes.
 * show first removes any fragment under the same tag and swallows state errors, while dismiss
 * falls back to dismissAllowingStateLoss.
 */
package com.talreria.common.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    /**
     * True while the host player is rescaled for this dialog; in this class only
     * fitPlayerScale(int) sets or clears it.
     */
    protected boolean playerFit;

    /**
     * True when the host window has FLAG_FULLSCREEN: OR-ing the flag in leaves flags unchanged
     * only if that bit was already set. With no host this returns false.
     */
    protected boolean hideStatusBar() {
        BaseActivity activity = getBaseActivity();
        if (activity == null) return false;
        Window window = activity.getWindow();
        return window.getAttributes().flags == (window.getAttributes().flags | WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The dialog holds its fragment through a WeakReference, so the dialog alone does not keep the
     * fragment alive.
     */
    public static class NoLeakDialog extends AppCompatDialog {

        private final WeakReference<DialogFragment> hostFragmentReference;

        public NoLeakDialog(@NonNull Context context, int themeResId, DialogFragment fragment) {
            super(context, themeResId);
            hostFragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void dismiss() {
            // After closing itself, the dialog also dismisses its host fragment if that is still
            // reachable; any exception from that call is dropped.
            super.dismiss();
            try {
                if (hostFragmentReference != null && hostFragmentReference.get() != null) {
                    hostFragmentReference.get().dismiss();
                }
            } catch (Exception e) {

            }
        }

        /**
         * These five setters ignore their argument, so the dialog keeps no cancel or dismiss
         * Message and no listener, including those DialogFragment tries to install; the fragment
         * learns of closing only through dismiss() above.
         */
        @Override
        public void setCancelMessage(@Nullable Message msg) {

        }

        @Override
        public void setDismissMessage(Message msg) {

        }

        @Override
        public void setOnCancelListener(@Nullable OnCancelListener listener) {

        }

        @Override
        public void setOnDismissListener(@Nullable OnDismissListener listener) {

        }

        @Override
        public void setOnShowListener(@Nullable OnShowListener listener) {

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme is the one chosen in initStyle, which onCreate runs first.
        return new NoLeakDialog(requireContext(), getTheme(), this);
    }

    protected Dialog mDialog;

    protected Window mWindow;

    protected View rootView;

    private boolean showing;

    private boolean navigationBarFitted;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // initBundleData gets an empty Bundle when there are no arguments; setArguments then
        // stores the original value back.
        initBundleData(bundle == null ? new Bundle() : bundle);
        setArguments(bundle);
        initStyle();
    }

    /**
     * Override to pick another style or theme; this runs in onCreate, before onCreateDialog reads
     * getTheme().
     */
    protected void initStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LJDialog);
    }

    protected void initBundleData(Bundle bundle) {

    }

    /**
     * True only until the first inflation; after that the cached rootView is reused.
     */
    protected final boolean shouldAddView() {
        return rootView == null;
    }

    /**
     * Makes the dialog_root click listener and initView run once per fragment instance, even when
     * the cached view is shown again.
     */
    private boolean isAlreadyInit = false;

    /**
     * Helper for a subclass's onCreateView. The first call inflates layoutRes; later calls return
     * the same view after detaching it from its old parent, since a view can belong to only one
     * parent. findViewById below depends on the rootView set here.
     */
    protected final @NonNull
    View onCreateView(int layoutRes,
                      @NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        if (shouldAddView()) {
            rootView = inflater.inflate(layoutRes, container, false);
        } else {
            removeParent(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            // Bars and window defaults are set before super and before the once-only setup, while
            // fitAllScreen and handlerFullScreen run on every creation. Any exception is silently
            // dropped and skips the remaining steps.
            initImmersionBar();
            initDialogConfig();
            super.onViewCreated(view, savedInstanceState);
            if (!isAlreadyInit) {
                isAlreadyInit = true;
                View root = view.findViewById(R.id.dialog_root);
                if (root != null) {
                    // A tap on the outer root view closes the dialog.
                    root.setOnClickListener(v -> dismiss());
                }
                initView(view);
            }
            fitAllScreen();
            handlerFullScreen();
        } catch (Exception ignore) {
        }
    }

    protected void initView(View view) {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * 处理全屏
     */
    private void handlerFullScreen() {
        // Calls the fitOldScreen hook only when a host exists and is not all-screen.
        BaseActivity activity = getBaseActivity();
        if (activity != null && !activity.isAllScreen()) {
            fitOldScreen();
        }
    }

    protected void fitOldScreen(){

    }

    /**
     * When the attached activity is not a BaseActivity, this returns the first alive BaseActivity
     * in ActivityUtils' list, which need not be the host; it returns null if there is none.
     */
    public BaseActivity getBaseActivity() {
        Object activity = getActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        } else {
            for (Activity item : ActivityUtils.getActivityList()) {
                if (ActivityUtils.isActivityAlive(item) && item instanceof BaseActivity) {
                    return (BaseActivity) item;
                }
            }
        }
        return null;
    }

    /**
     * 兼容全面屏
     */
    protected void fitAllScreen() {
        // The bottom_space spacer gets 10dp on all-screen hosts and 0.1dp otherwise, and is made
        // visible. This needs rootView, so it throws if the view was not made through the caching
        // onCreateView.
        View space = findViewById(R.id.bottom_space);
        BaseActivity mActivity = getBaseActivity();
        if (space != null && mActivity != null) {
            ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(mActivity.isAllScreen() ? 10 : 0.1f);
            space.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Searches rootView only, so a null rootView throws.
     */
    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onStart() {
        // Window tweaks run here, once the dialog window exists: the navigation bar first, then
        // the player scale.
        super.onStart();
        fitNavigationBar();
        fitPlayerScale();
    }

    protected void fitNavigationBar() {
        // Adds the navigation bar height to the window's fixed size once per window setup: to the
        // height in portrait, to the width in landscape. Only positive sizes change, so the
        // MATCH_PARENT and WRAP_CONTENT values from initDialogConfig are left alone. For example,
        // a fixed height of 800 with a 120 bar becomes 920; navigationBarFitted blocks a second
        // addition until initDialogConfig or onDestroyView resets it.
        int height = ImmersionBar.getNavigationBarHeight(this);
        if (mWindow != null
                && mWindow.getAttributes() != null
                && height > 0
                && !navigationBarFitted) {
            navigationBarFitted = true;
            boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;//竖屏
            WindowManager.LayoutParams attributes = mWindow.getAttributes();
            int totalHeight = attributes.height;
            int totalWidth = attributes.width;
            if (portrait && totalHeight > 0) {
                totalHeight += height;
                attributes.height = totalHeight;
            }
            if (!portrait && totalWidth > 0) {
                totalWidth += height;
                attributes.width = totalWidth;
            }
        }
    }

    private void fitPlayerScale() {
        // Tries the rescale only while playerFit is false, passing the window's current width.
        if (mWindow != null
                && mWindow.getAttributes() != null
                && !playerFit) {
            fitPlayerScale(mWindow.getAttributes().width);
        }
    }

    protected void fitPlayerScale(int width) {
        try {
            // A width of 0 asks to undo; any other width is skipped once playerFit is set. The
            // host is told only when it is in landscape, implements ActiveAreaInf and the window
            // uses RightAnimation. playerFit then records whether a scale is in force: width -1
            // from MATCH_PARENT sets it true, and 0 clears it.
            if (width != 0 && playerFit) return;
            BaseActivity baseActivity = getBaseActivity();
            if (baseActivity != null
                    && !baseActivity.isPortrait()
                    && (baseActivity instanceof ActiveAreaInf)
                    && mWindow.getAttributes().windowAnimations == R.style.RightAnimation) {
                ActiveAreaInf areaInf = (ActiveAreaInf) baseActivity;
                areaInf.onFitPlayerScale(width);
                playerFit = (width != 0);
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Override to return true so the keyboard resizes the dialog through SOFT_INPUT_ADJUST_RESIZE.
     */
    protected boolean keyboardEnable() {
        return false;
    }

    protected void initImmersionBar() {
        // Status-bar font darkness is copied from the host. A fullscreen host gets its bars hidden
        // in the dialog too; otherwise ImmersionBar is told not to handle the navigation bar.
        BaseActivity baseActivity = getBaseActivity();
        boolean darkFont = baseActivity != null && baseActivity.getStatusDarkFont();
        if (hideStatusBar()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(darkFont)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .keyboardEnable(keyboardEnable(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(darkFont)
                    .keyboardEnable(keyboardEnable(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    .navigationBarEnable(false)
                    .init();
        }
    }

    protected void initDialogConfig() {
        try {
            // The window size is set anew here, so the navigation bar is added to it again.
            navigationBarFitted = false;
            // When the fragment has no dialog, the window setup is skipped.
            if (getDialog() == null) return;
            mDialog = getDialog();
            mDialog.setCanceledOnTouchOutside(true);
            mWindow = mDialog.getWindow();
            if (mWindow == null) {
                return;
            }
            mWindow.getAttributes().dimAmount = 0.1f;//背景透明度
            mWindow.getAttributes().gravity = Gravity.CENTER;//控件位置中间
            // Full width and content height; these negative layout values are why fitNavigationBar
            // leaves the size alone unless a subclass sets a fixed size.
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception ignore) {

        }
    }

    /**
     * A single listener slot: addOnDismissListener replaces any earlier listener, and passing null
     * removes it.
     */
    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // showing is cleared before the listener runs, so isShowing() reads false inside it.
        showing = false;
        try {
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
        } catch (Exception e) {

        }
    }

    public void addOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each result to every child fragment regardless of request code.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected final <V extends View> void removeParent(V view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Nothing is shown when checkFragment reports a destroyed activity. An
            // IllegalStateException, such as after state is saved, is swallowed and leaves showing
            // false.
            if (checkFragment(manager, tag)) return;
            super.show(manager, tag);
            showing = true;
        } catch (IllegalStateException ignore) {
        }
    }

    /**
     * Returns true only for a destroyed activity. Otherwise any fragment already under the tag is
     * removed in its own commit before show adds this one.
     */
    private boolean checkFragment(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity.isDestroyed()) return true;
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {//dialog已经存在
            transaction.remove(fragment).commit();
        }
        return false;
    }

    /**
     * With the simple class name as tag, showing another instance of the same class replaces the
     * one already shown.
     */
    public void show(@NonNull FragmentManager fragmentManager) {
        show(fragmentManager, this.getClass().getSimpleName());
    }

    /**
     * Shows toFragment in container id of the child manager and hides turnToFragment if one is
     * given. If both arguments are the same fragment, it returns at once when that fragment is
     * added, and otherwise adds it with nothing hidden. Commits allow state loss, so they may be
     * lost if state was already saved.
     */
    public Fragment addOrShowFragment(Fragment toFragment, Fragment turnToFragment, @IdRes int id) {
        if (toFragment == turnToFragment && toFragment.isAdded()) {
            return toFragment;
        }
        // 传递进来相同的mToFragment，就需要把真实的mToFragment置空
        if (toFragment == turnToFragment) {
            turnToFragment = null;
        }
        FragmentManager supportFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // toFragment未被添加过
        if (!toFragment.isAdded()) {
            if (turnToFragment == null) {
                // 如果需要显示的fragment为空，也就是需要隐藏的fragment为空，那么就直接add
                transaction.add(id, toFragment).commitAllowingStateLoss();
            } else {
                // 数据都齐全的时候正常切换
                transaction.hide(turnToFragment).add(id, toFragment).commitAllowingStateLoss();
            }
            // toFragment已经被添加
        } else {
            if (turnToFragment != null) {
                // 一切数据正常的时候
                transaction.hide(turnToFragment).show(toFragment).commitAllowingStateLoss();
            }
        }
        return toFragment;
    }

    @Override
    public void dismiss() {
        try {
            // A dismiss after state is saved throws IllegalStateException; the state-loss variant
            // is tried instead, and any further error is dropped.
            super.dismiss();
        } catch (IllegalStateException e) {
            try {
                dismissAllowingStateLoss();
            } catch (Throwable ex) {

            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the host player scale when the dialog stops, so a later onStart can fit it
        // again.
        if (playerFit) {
            fitPlayerScale(0);
        }
    }

    @Override
    public void onDestroyView() {
        // Resets the flags for a possible view recreation and leaves EventBus if
        // registerEvent(true) had registered this fragment.
        super.onDestroyView();
        showing = false;
        navigationBarFitted = false;
        registerEvent(false);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BaseActivity baseActivity = getBaseActivity();
        // Any configuration change, such as rotation, closes the dialog unless the host is
        // destroyed or in split mode.
        if (baseActivity != null && !baseActivity.isDestroyed() && !baseActivity.isSplitMode()) {
            dismissAllowingStateLoss();
        }
    }

    protected void registerEvent(boolean isRegister) {
        // isRegistered is checked in both directions, since EventBus refuses a second register of
        // the same subscriber, so repeated calls are harmless.
        if (isRegister && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        } else if (!isRegister && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Holds the resume timestamp while resumed, then the elapsed milliseconds after onPause.
     */
    private long duration = 0;

    protected String getDuration() {
        // Gives whole seconds by integer division, for example 65400 ms gives "65"; returns empty
        // when the value is 0 or less.
        if (duration > 0) {
            return "" + (duration / 1000);
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        duration = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        duration = System.currentTimeMillis() - duration;
    }

    public boolean isShowing() {
        // True from a successful show until onDismiss or onDestroyView.
        return showing;
    }

}
