// Stand-in for library PanelSwitchHelper, written from the app's calls: switches the input area of a
// dialog fragment between nothing, the soft keyboard and one PanelView (opened by a click on its
// trigger view), and reports the switches to the listeners. The keyboard is driven through
// InputMethodManager and seen through the window's IME insets (WindowInsetsCompat).
package com.effective.android.panel;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;

import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

public final class PanelSwitchHelper {

    private final List<OnKeyboardStateListener> keyboardListeners;
    private final List<OnPanelChangeListener> panelListeners;
    private final List<OnViewClickListener> clickListeners;
    private final List<OnEditFocusChangeListener> focusListeners;
    private final PanelSwitchLayout layout;
    private final PanelContainer container;
    private final EditText input;

    /** null: nothing shown; KEYBOARD: the keyboard; otherwise the open panel. */
    private Object state;
    private static final Object KEYBOARD = new Object();
    private boolean imeVisible;
    private int keyboardHeight;

    private PanelSwitchHelper(Builder builder, View root) {
        keyboardListeners = builder.keyboardListeners;
        panelListeners = builder.panelListeners;
        clickListeners = builder.clickListeners;
        focusListeners = builder.focusListeners;
        layout = root == null ? null : PanelSwitchLayout.findIn(root);
        container = layout == null ? null : layout.getPanelContainer();
        RelativeContentContainer content = layout == null ? null : layout.getContentContainer();
        input = content == null ? null : content.getInputView();
        if (layout == null) {
            return;
        }
        if (container != null) {
            for (PanelView panel : container.getPanels()) {
                View trigger = layout.findViewById(panel.getBindingTriggerViewId());
                if (trigger != null) {
                    trigger.setOnClickListener(v -> {
                        notifyClick(v);
                        if (state == panel) {
                            toKeyboard();
                        } else {
                            toPanel(panel);
                        }
                    });
                }
                panel.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                    if (r - l != or - ol || b - t != ob - ot) {
                        boolean portrait = v.getResources().getConfiguration().orientation
                                != Configuration.ORIENTATION_LANDSCAPE;
                        for (OnPanelChangeListener listener : panelListeners) {
                            listener.onPanelSizeChange(panel, portrait, or - ol, ob - ot, r - l, b - t);
                        }
                    }
                });
            }
            container.showPanel(null, 0);
        }
        if (input != null) {
            input.setOnClickListener(v -> {
                notifyClick(v);
                toKeyboard();
            });
            input.setOnFocusChangeListener((v, hasFocus) -> {
                for (OnEditFocusChangeListener listener : focusListeners) {
                    listener.onFocusChange(v, hasFocus);
                }
                if (hasFocus && state != KEYBOARD) {
                    toKeyboard();
                }
            });
        }
        ViewCompat.setOnApplyWindowInsetsListener(layout, (v, insets) -> {
            boolean visible = insets.isVisible(WindowInsetsCompat.Type.ime());
            int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    - insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            if (visible && height > 0) {
                keyboardHeight = height;
            }
            if (visible != imeVisible) {
                imeVisible = visible;
                for (OnKeyboardStateListener listener : keyboardListeners) {
                    listener.onKeyboardChange(visible, keyboardHeight);
                }
                if (visible && state != KEYBOARD) {
                    setState(KEYBOARD);
                } else if (!visible && state == KEYBOARD) {
                    setState(null);
                }
            }
            return insets;
        });
    }

    private void notifyClick(View v) {
        for (OnViewClickListener listener : clickListeners) {
            listener.onClickBefore(v);
        }
    }

    private void setState(Object newState) {
        state = newState;
        if (container != null) {
            container.showPanel(newState instanceof PanelView ? (PanelView) newState : null, keyboardHeight);
        }
        for (OnPanelChangeListener listener : panelListeners) {
            if (newState == null) {
                listener.onNone();
            } else if (newState == KEYBOARD) {
                listener.onKeyboard();
            } else {
                listener.onPanel((PanelView) newState);
            }
        }
    }

    private InputMethodManager imm() {
        return (InputMethodManager) layout.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void toKeyboard() {
        if (input == null) {
            return;
        }
        input.requestFocus();
        imm().showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        if (state != KEYBOARD) {
            setState(KEYBOARD);
        }
    }

    private void hideKeyboard() {
        if (layout != null) {
            imm().hideSoftInputFromWindow(layout.getWindowToken(), 0);
        }
    }

    private void toPanel(PanelView panel) {
        hideKeyboard();
        setState(panel);
    }

    /** Shows the keyboard now if asked, else leaves the input area closed. */
    private void start(boolean showKeyboard) {
        if (showKeyboard && input != null) {
            input.post(this::toKeyboard);
        }
    }

    /** Closes an open panel or the keyboard; returns true when something was closed. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (state == null) {
            return false;
        }
        hideKeyboard();
        setState(null);
        return true;
    }

    public boolean isKeyboardState() {
        return state == KEYBOARD;
    }

    /**
     * This builder takes only a DialogFragment host, while the library's Builder also accepts an
     * Activity or a Fragment. When the fragment has no view yet, build falls back to the dialog
     * window's decor view.
     */
    public static final class Builder {
        private final DialogFragment fragment;
        private final List<OnKeyboardStateListener> keyboardListeners = new ArrayList<>();
        private final List<OnPanelChangeListener> panelListeners = new ArrayList<>();
        private final List<OnViewClickListener> clickListeners = new ArrayList<>();
        private final List<OnEditFocusChangeListener> focusListeners = new ArrayList<>();

        public Builder(DialogFragment fragment) {
            this.fragment = fragment;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            keyboardListeners.add(listener);
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelListeners.add(listener);
            return this;
        }

        public Builder addViewClickListener(OnViewClickListener listener) {
            clickListeners.add(listener);
            return this;
        }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener listener) {
            focusListeners.add(listener);
            return this;
        }

        /** Logging switch; this stand-in logs nothing. */
        public Builder logTrack(boolean log) {
            return this;
        }

        public PanelSwitchHelper build(boolean showKeyboard) {
            View root = fragment.getView();
            if (root == null && fragment.getDialog() != null && fragment.getDialog().getWindow() != null) {
                root = fragment.getDialog().getWindow().getDecorView();
            }
            PanelSwitchHelper helper = new PanelSwitchHelper(this, root);
            helper.start(showKeyboard);
            return helper;
        }
    }
}
