/*
 * Runs a two-page anchor application in a ViewPager: page 0 (DocumentBindingFragment) reports
 * three local ID photo paths through onBindingData, and page 1 (FillApplyUserInfoFragment) reports
 * the room details through onCallbackData. Submission chains two requests. First, the three images
 * are uploaded as multipart files. Then the returned URLs are sorted back to their photo keys and
 * posted with the room fields as the application. The empty layout covers the pages until
 * real-name authentication is done, either already on the user or confirmed by a RESULT_OK return
 * from RealNameAuthenticationActivity. Local photo files are deleted when replaced and when the
 * activity is destroyed.
 */
package com.talreria.common.ui.mine.anchor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.base.adapter.SimpleViewPagerAdapter;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.mine.anchor.fragment.DocumentBindingFragment;
import com.talreria.common.ui.mine.anchor.fragment.FillApplyUserInfoFragment;
import com.talreria.common.ui.mine.base.model.UploadFiles;
import com.talreria.common.ui.mine.user.activity.RealNameAuthenticationActivity;
import com.talreria.common.user.UserConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.entity.UpFile;

/**
 * 主播资格认证
 */
public class AnchorAuthenticationActivity extends BaseActivity implements View.OnClickListener, DocumentBindingFragment.OnDocumentBindListener, FillApplyUserInfoFragment.OnUserInfoListener {

    /**
     * Request code passed to RealNameAuthenticationActivity; onActivityResult reacts only to a
     * result carrying this code.
     */
    private int AUTHENTICATION = 1003;

    private ViewPager viewpager;

    /**
     * Each path field holds the current local image file for one photo. Each PHOTO_* string is
     * used three ways: as the upload file name stem, as the substring that identifies the returned
     * URL, and as the key in the application body.
     */
    private String front;
    private String PHOTO_FRONT = "photoFront";
    private String back;
    private String PHOTO_BACK = "photoBack";
    private String hand;
    private String PHOTO_HAND = "photoHand";

    /**
     * Covers the pages until real-name authentication is confirmed.
     */
    private View layout_empty;

    private DocumentBindingFragment documentBindingFragment;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_anchor_authentication;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("成为主播");
    }

    @Override
    protected void bindView(View rootView) {
        try {
            layout_empty = findViewById(R.id.layout_empty);
            findViewById(R.id.tv_real_name_authentication).setOnClickListener(this);

            viewpager = findViewById(R.id.view_pager);

            List<Fragment> fragments = new ArrayList<>();
            documentBindingFragment = new DocumentBindingFragment();
            documentBindingFragment.setOnDocumentBindListener(this);
            FillApplyUserInfoFragment informationFillingFragment = new FillApplyUserInfoFragment();
            informationFillingFragment.setOnUserInfoListener(this);

            fragments.add(documentBindingFragment);
            fragments.add(informationFillingFragment);

            SimpleViewPagerAdapter simpleViewPagerAdapter = new SimpleViewPagerAdapter(getSupportFragmentManager(), fragments);
            viewpager.setAdapter(simpleViewPagerAdapter);

            // An already verified user never sees the overlay.
            if (UserConfig.getInstance().getUser().realNameAuth) {
                layout_empty.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context) {
        // When checkNeedLogin returns true the screen is not opened.
        if (UserConfig.getInstance().checkNeedLogin()) return;

        context.startActivity(new Intent(context, AnchorAuthenticationActivity.class));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_real_name_authentication) {
            RealNameAuthenticationActivity.startActivity(mContext, AUTHENTICATION);
        }
    }

    /**
     * viewType is the id of the view that fired in the document fragment. The three image ids
     * replace the stored path, deleting the previous file first so replaced picks do not pile up
     * on disk; tv_next_step only validates.
     */
    @Override
    public void onBindingData(int viewType, String path) {
        if (viewType == R.id.image_front) {
            deleteFrontImage();
            this.front = path;
        } else if (viewType == R.id.image_back) {
            deleteBackImage();
            this.back = path;
        } else if (viewType == R.id.image_hold) {
            deleteHandImage();
            this.hand = path;
        } else if (viewType == R.id.tv_next_step) {
            // For example, with front and hand set but back empty, a toast is shown and the pager
            // stays on page 0.
            if (StringUtils.isEmpty(front) || StringUtils.isEmpty(back) || StringUtils.isEmpty(hand)) {
                ToastUtils.showShort("请先完善信息");
                return;
            }

            // Index 1 is FillApplyUserInfoFragment, following the order the fragments were added.
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onCallbackData(String type) {
        // Only type "1" is handled, and it goes back to page 0; any other value does nothing.
        switch (type) {
            case "1":
                viewpager.setCurrentItem(0);
                break;
        }
    }

    @Override
    public void onCallbackData(String type, String roomName, String roomIntroduce, String parentId, String categoryId) {
        try {
            uploadImages(roomName, roomIntroduce, parentId, categoryId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects front, back and hand to be set; new File(null) throws NullPointerException, which
     * the caller's catch absorbs.
     */
    private void uploadImages(String roomName, String roomIntroduce, String parentId, String categoryId) {
        List<UpFile> upFiles = new ArrayList<>();
        // All three parts share the field name "files"; their distinct file names are what lets
        // anchorsApplies tell the returned URLs apart.
        upFiles.add(new UpFile("files", new File(front), PHOTO_FRONT + ".png"));
        upFiles.add(new UpFile("files", new File(back), PHOTO_BACK + ".png"));
        upFiles.add(new UpFile("files", new File(hand), PHOTO_HAND + ".png"));

        // The dialog is closed in onCompleted, not in onError or onSuccess.
        showProgressDialog();
        ApiJava.getInstance().postUpload("dc-pbs/upload-id-card-img", null, upFiles, new SimpleCallBack<UploadFiles>() {
            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort(t.getMessage());
            }

            @Override
            public void onSuccess(UploadFiles uploadFiles) {
                try {
                    // Code 0 means the upload succeeded; only then is the application request sent
                    // with the returned URL list.
                    if (uploadFiles.getCode() == 0) {
                        anchorsApplies(uploadFiles.getData(), roomName, roomIntroduce, parentId, categoryId);
                    } else {
                        ToastUtils.showShort(uploadFiles.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                closeProgressDialog();
            }
        });
    }

    private void deleteFrontImage() {
        try {
            // The empty check skips deletion when no photo was picked yet; failures are printed
            // and ignored.
            if (!StringUtils.isEmpty(front)) FileUtils.delete(front);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteHandImage() {
        try {
            if (!StringUtils.isEmpty(hand)) FileUtils.delete(hand);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteBackImage() {
        try {
            if (!StringUtils.isEmpty(back)) FileUtils.delete(back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteImages() {
        deleteFrontImage();
        deleteHandImage();
        deleteBackImage();
    }

    /**
     * Each returned string is tested against front, then back, then hand with contains. The first
     * match decides its key, a later match for the same key overwrites the earlier one, and
     * unmatched strings are dropped. For example, a URL ending "photoBack.png" is stored under
     * photoBack.
     */
    private void anchorsApplies(List<String> data, String roomName, String roomIntroduce, String parentId, String categoryId) {
        HashMap<String, String> linkedHashMap = new HashMap<>();
        for (String s : data) {
            if (s.contains(PHOTO_FRONT)) {
                linkedHashMap.put(PHOTO_FRONT, s);
            } else if (s.contains(PHOTO_BACK)) {
                linkedHashMap.put(PHOTO_BACK, s);
            } else if (s.contains(PHOTO_HAND)) {
                linkedHashMap.put(PHOTO_HAND, s);
            }
        }
        linkedHashMap.put("roomName", roomName);
        linkedHashMap.put("desc", roomIntroduce);
        // categoryId is left out entirely when empty, while categoryParentId is always put, even
        // when null.
        if (!StringUtils.isEmpty(categoryId)) {
            linkedHashMap.put("categoryId", categoryId);
        }
        linkedHashMap.put("categoryParentId", parentId);
        ApiJava.getInstance().json("dc-live/anchors/applies", linkedHashMap, new SimpleCallBack<CommonBean>() {
            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort(t.getMessage());
            }

            @Override
            public void onSuccess(CommonBean commonBean) {
                if (commonBean.getCode() == 0) {
                    ToastUtils.showShort("提交成功");
                    // Finishing leads to onDestroy, which deletes the local photo files.
                    finish();
                } else {
                    ToastUtils.showShort(commonBean.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes whatever picked files remain once the screen goes away.
        deleteImages();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result changes nothing, whatever its request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == AUTHENTICATION) {
            layout_empty.setVisibility(View.GONE);
            // After authentication succeeds, the overlay is hidden and the document fragment is
            // asked to reload.
            documentBindingFragment.loadData();
        }
    }
}
