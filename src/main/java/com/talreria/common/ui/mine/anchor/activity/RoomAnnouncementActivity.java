/*
 * Editor for a room's notice, opened for result with the current text under the "announcement"
 * extra. The title's done button returns the edited text under "notice" with RESULT_OK, but an
 * empty field only shows a toast and the screen stays open. A text watcher keeps tv_number showing
 * the current character count.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.activity.BaseActivity;

public class RoomAnnouncementActivity extends BaseActivity {

    private EditText edit_announcement;
    private TextView tv_number;
    /**
     * Writes the character count on each edit; tv_number must be bound before the first change,
     * which bindView ensures by looking it up before adding the watcher.
     */
    private final TextWatcher watcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            tv_number.setText("" + s.length());
        }
    };
    private String announcement;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_room_announcement;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.live_setting_notice);
        commonTitleView.setRightText(R.string.dialog_complete, view -> {
            // StringUtils.isEmpty checks only null or zero length, so text made of spaces passes
            // and is returned.
            if (StringUtils.isEmpty(edit_announcement.getText().toString())) {
                ToastUtils.showShort(R.string.live_setting_notice_tip);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("notice", edit_announcement.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        commonTitleView.setRightTextColor(R.color.main_color);
    }

    @Override
    protected void initIntent(Intent intent) {
        // Null when the caller put no extra.
        announcement = intent.getStringExtra("announcement");
    }

    @Override
    protected void bindView(View view) {
        edit_announcement = findViewById(R.id.edit_announcement);
        tv_number = findViewById(R.id.tv_number);
        // The watcher is added before setText so that prefilled text updates the counter too, e.g.
        // a 12-character notice shows "12".
        edit_announcement.addTextChangedListener(watcher);
        edit_announcement.setText(announcement);
    }

    /**
     * Starts for result so the caller gets the "notice" extra in onActivityResult under the given
     * request code.
     */
    public static void startActivity(Activity activity, String announcement, int requestCode) {
        Intent intent = new Intent(activity, RoomAnnouncementActivity.class);
        intent.putExtra("announcement", announcement);
        activity.startActivityForResult(intent, requestCode);
    }
}
