/*
 * Editor for a room's description, opened for result with the current text under the "description"
 * extra. The done button returns the edited text under the same "description" key with RESULT_OK.
 * An empty field only shows a toast and keeps the screen open. A text watcher mirrors the current
 * character count into tv_number.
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

public class RoomDescriptionActivity extends BaseActivity {

    private EditText edit_announcement;
    private TextView tv_number;
    /**
     * Writes the character count on each edit; bindView looks up tv_number before the watcher is
     * added, so it is set when the first change fires.
     */
    private TextWatcher watcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            tv_number.setText("" + s.length());
        }
    };
    /**
     * The empty default is overwritten in initIntent and becomes null if the caller put no extra.
     */
    private String announcement = "";

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_room_description;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.live_setting_detail);
        commonTitleView.setRightText(R.string.dialog_complete, view -> {
            // Only null or zero-length text is refused; text made of spaces is returned as is.
            if (StringUtils.isEmpty(edit_announcement.getText().toString())) {
                ToastUtils.showShort("请输入直播详情");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("description", edit_announcement.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        commonTitleView.setRightTextColor(R.color.main_color);
    }

    @Override
    protected void initIntent(Intent intent) {
        announcement = intent.getStringExtra("description");
    }

    @Override
    protected void bindView(View view) {
        edit_announcement = findViewById(R.id.edit_announcement);
        tv_number = findViewById(R.id.tv_number);
        // Added before setText so that prefilled text also updates the counter, e.g. a
        // 40-character description shows "40".
        edit_announcement.addTextChangedListener(watcher);
        edit_announcement.setText(announcement);
    }

    /**
     * The same extra key is used both to pass the text in and to return the result, and the caller
     * reads it in onActivityResult.
     */
    public static void startActivity(Activity activity, String announcement, int requestCode) {
        Intent intent = new Intent(activity, RoomDescriptionActivity.class);
        intent.putExtra("description", announcement);
        activity.startActivityForResult(intent, requestCode);
    }
}
