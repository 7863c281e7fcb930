/*
 * Lets the user edit the live room title on a screen that returns a result. The previous title
 * arrives as the "title" extra and is shown only as the hint. A counter shows the current length
 * as the user types. The Complete button accepts the trimmed text only when it is at least 4
 * characters long and returns it under "name" with RESULT_OK.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.SimpleTextWatcher;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.databinding.ActivityRoomTitleBinding;

public class RoomTitleActivity extends BaseActivity {
    ActivityRoomTitleBinding binding;
    private String title;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_room_title;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle(R.string.live_setting_title);
        commonTitleView.setRightText(R.string.dialog_complete, view -> {
            String title = binding.editTitle.getText().toString().trim();
            // Length is checked after trimming: "  abc " becomes "abc" (3 characters), which is
            // rejected with a toast and keeps the screen open.
            if (title.length()<4) {
                ToastUtils.showShort(R.string.live_title_low_limit_tip);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("name", title);
            setResult(RESULT_OK, intent);
            finish();
        });
        commonTitleView.setRightTextColor(R.color.main_color);
    }

    @Override
    protected void initIntent(Intent intent) {
        title = intent.getStringExtra("title");
    }

    @Override
    protected void bindView(View view) {
        binding = ActivityRoomTitleBinding.bind(view);
        binding.editTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Shows the raw, untrimmed length, so surrounding spaces count here even though
                // validation ignores them.
                binding.tvNumber.setText(s.length() + "");
            }
        });
        // The old title is a hint, not text, so the field starts empty and pressing Complete
        // without typing fails the 4-character check.
        binding.editTitle.setHint(title);
    }


    /**
     * The caller gets the new title from the "name" extra in onActivityResult for this
     * requestCode.
     */
    public static void startActivity(Activity activity, String title, int requestCode) {
        Intent intent = new Intent(activity, RoomTitleActivity.class);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode );
    }
}
