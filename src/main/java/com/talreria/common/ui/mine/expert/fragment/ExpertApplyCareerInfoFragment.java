/*
 * Collects the career step of an expert application: a profession text, one or more tags loaded
 * from the server, a league text, a self-introduction, an optional request to also become an
 * anchor with a category, and extra images. Values are checked in a fixed order and written into
 * the applyVerify object read from the arguments, which the host receives through
 * OnCareerInfoListener. Pressing next calls onSubmit at once when no images need sending;
 * otherwise it uploads the images and calls onSubmit only after the upload succeeds. Adding or
 * deleting an image clears addPhoto, so the next submit uploads again.
 */
package com.talreria.common.ui.mine.expert.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.ErrorInfo;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.fragment.BaseLazyFragment;
import com.talreria.common.databinding.FragmentExpertBindCareerInfoBinding;
import com.talreria.common.decoration.NormalSpaceDecoration;
import com.talreria.common.ui.guide.dialog.TakePhotoWindow;
import com.talreria.common.ui.live.base.LiveResManager;
import com.talreria.common.ui.mine.anchor.model.CategoryBean;
import com.talreria.common.ui.mine.base.model.UploadFiles;
import com.talreria.common.ui.mine.expert.adapter.ExpertExtraImageAdapter;
import com.talreria.common.ui.mine.expert.model.ExpertApplyReferBean;
import com.talreria.common.ui.mine.expert.model.ExpertApplyVerifyBean;
import com.talreria.common.ui.mine.user.model.TipOffsBean;
import com.talreria.common.user.UserConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.entity.UpFile;

/**
 * 描述：达人认证职业信息
 */
public class ExpertApplyCareerInfoFragment extends BaseLazyFragment implements View.OnClickListener {
    private FragmentExpertBindCareerInfoBinding careerInfoBinding;
    /**
     * Read from the arguments in initBundleData and used without null checks in bindView and
     * checkInputInfo, so the arguments must carry it.
     */
    private ExpertApplyVerifyBean.ExpertApplyVerify applyVerify;
    /**
     * Raw adapter over ExpertApplyRefer items; each item's own isSelect flag is the only record of
     * which tags are chosen.
     */
    private BaseQuickAdapter mExpertReferAdapter;
    /**
     * Image slots: each TipOffsBean holds a local file path, and the item with an empty path acts
     * as the add button.
     */
    private ExpertExtraImageAdapter mExtraImgAdapter;
    /**
     * Holds the picked anchor category ids: [0] is the parent id and [1] is the child id. A new
     * parent clears the child id; otherwise a pick only overwrites an entry when it has a non-empty id.
     */
    private final String[] categories = new String[2];

    /**
     * Stores the object under the "applyVerify" key, the same key initBundleData reads back.
     */
    public static ExpertApplyCareerInfoFragment newInstance(ExpertApplyVerifyBean.ExpertApplyVerify verify) {

        Bundle args = new Bundle();
        args.putSerializable("applyVerify", verify);
        ExpertApplyCareerInfoFragment fragment = new ExpertApplyCareerInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData(Bundle bundle) {
        super.initBundleData(bundle);
        applyVerify = (ExpertApplyVerifyBean.ExpertApplyVerify) bundle.getSerializable("applyVerify");
    }

    /**
     * May be null; every call on it is guarded.
     */
    private OnCareerInfoListener listener;

    public void setOnCareerInfoListener(OnCareerInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadData() {
        // If this request fails, the error is shown and the tag list stays empty, so
        // checkInputInfo later stops at the tag-selection toast.
        ApiJava.getInstance().get("dc-lottery/redlist/expert/apply/main-refer", new SimpleCallBack<ExpertApplyReferBean>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(ExpertApplyReferBean expertApplyReferBean) {
                handlerReferInfo(expertApplyReferBean);
            }
        });
    }

    private void handlerReferInfo(ExpertApplyReferBean expertApplyReferBean) {
        // The response can arrive before bindView has created the adapter; in that case the tags
        // are dropped.
        if (mExpertReferAdapter != null) {
            mExpertReferAdapter.setList(expertApplyReferBean.getData());
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_expert_bind_career_info;
    }

    @Override
    protected void bindView(View view) {
        careerInfoBinding = FragmentExpertBindCareerInfoBinding.bind(contentView);
        careerInfoBinding.nextStep.setOnClickListener(this);
        careerInfoBinding.previousStep.setOnClickListener(this);
        careerInfoBinding.alsoApplyAnchor.setOnClickListener(this);
        careerInfoBinding.chooseAnchorType.setOnClickListener(this);
        // Four tags per row.
        careerInfoBinding.expertRefers.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        careerInfoBinding.expertRefers.addItemDecoration(new NormalSpaceDecoration(4, 12, 16, 16));
        careerInfoBinding.expertRefers.setAdapter(mExpertReferAdapter = new BaseQuickAdapter<ExpertApplyReferBean.ExpertApplyRefer, BaseViewHolder>(R.layout.item_expert_apply_refer) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ExpertApplyReferBean.ExpertApplyRefer expertApplyRefer) {
                baseViewHolder.setText(R.id.expert_refer, expertApplyRefer.getName());
                // The item's selected state drives the tag's look, so toggling isSelect and
                // refreshing the row is what shows a selection.
                baseViewHolder.getView(R.id.expert_refer).setSelected(expertApplyRefer.isSelect());
            }
        });
        mExpertReferAdapter.setOnItemClickListener((adapter, view1, position) -> {
            handlerReferSelect(position);
        });
        careerInfoBinding.expertExtraImgs.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        careerInfoBinding.expertExtraImgs.setAdapter(mExtraImgAdapter = new ExpertExtraImageAdapter());
        // Both branches clear addPhoto so that earlier uploaded URLs are not sent for a changed
        // image set. The add branch clears it even if the picker is then cancelled.
        mExtraImgAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.expert_extra_image_add) {
                showTakePhoto(position);
                applyVerify.setAddPhoto("");
            } else if (view1.getId() == R.id.expert_extra_image_delete) {
                handlerImagesDelete(position);
                applyVerify.setAddPhoto("");
            }
            KeyboardUtils.hideSoftInput(getActivity());
        });
        // The list starts with a single empty slot, which serves as the add button.
        mExtraImgAdapter.addData(new TipOffsBean());
        // Prefills the text fields from applyVerify, so returning to this step shows earlier text;
        // tags, images and the anchor choice are not restored.
        careerInfoBinding.expertUserDes.setText(applyVerify.getIntroduction());
        careerInfoBinding.expertCareer.setText(applyVerify.getProfessionInfo());
        careerInfoBinding.expertBeGoodAtMatch.setText(applyVerify.getGoodLeague());
    }

    /**
     * Flips the item in place and refreshes only that row; any number of tags may be selected.
     */
    private void handlerReferSelect(int position) {
        ExpertApplyReferBean.ExpertApplyRefer referItem = (ExpertApplyReferBean.ExpertApplyRefer) mExpertReferAdapter.getItem(position);
        referItem.setSelect(!referItem.isSelect());
        mExpertReferAdapter.setData(position, referItem);
    }

    /**
     * 处理图片删除
     */
    private void handlerImagesDelete(int position) {
        try {
            deleteImage(mExtraImgAdapter.getItem(position).getImage());
            mExtraImgAdapter.removeAt(position);
            if (!StringUtils.isEmpty(mExtraImgAdapter.getItem(mExtraImgAdapter.getItemCount() - 1).getImage())) {
                mExtraImgAdapter.addData(new TipOffsBean());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the image in a slot: the old file at that slot is deleted, the new path is stored,
     * and an empty slot is appended unless position is 2. Starting from [empty], picks at 0, 1 and
     * 2 give [a, empty], then [a, b, empty], then [a, b, c] with no add slot left.
     */
    private void showTakePhoto(int position) {
        new TakePhotoWindow(getActivity(), path -> {
            deleteImage(mExtraImgAdapter.getItem(position).getImage());
            mExtraImgAdapter.getItem(position).setImage(path);
            if (position != 2)
                mExtraImgAdapter.addData(new TipOffsBean());
            mExtraImgAdapter.notifyDataSetChanged();
        }).showPopupWindow();
    }

    /**
     * Skips empty paths; delete failures are printed and ignored.
     */
    private void deleteImage(String path) {
        try {
            if (!StringUtils.isEmpty(path)) {
                FileUtils.delete(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // checkInputInfo returns false both on a failed check and when it has started an upload;
        // in the upload case, handlerUploadFilesResult calls onSubmit later.
        if (v.getId() == R.id.next_step) {
            if (!checkInputInfo()) return;
            if (listener != null) listener.onSubmit();
        } else if (v.getId() == R.id.previous_step) {
            if (listener != null) listener.onPreviousStep();
        } else if (v.getId() == R.id.also_apply_anchor) {
            int anchorStatus = UserConfig.getInstance().getUser().anchorStatus;
            // For status values 1 and 3, only a toast is shown and the checkbox keeps its state.
            if (anchorStatus == 1 ||
                    anchorStatus == 3) {
                ToastUtils.showShort(R.string.expert_is_anchor);
            } else {
                careerInfoBinding.alsoApplyAnchor.setSelected(!careerInfoBinding.alsoApplyAnchor.isSelected());
                // INVISIBLE keeps the chooser's layout space. Unchecking does not clear
                // categories; checkInputInfo sends null for them instead.
                careerInfoBinding.chooseAnchorType.setVisibility(careerInfoBinding.alsoApplyAnchor.isSelected() ? View.VISIBLE : View.INVISIBLE);
            }
        } else if (v.getId() == R.id.choose_anchor_type) {
            handlerSelectType();
        }
    }

    /**
     * The label shows the child name when a child is picked, and the parent name otherwise. The
     * parent id from an earlier pick stays in place when the new pick lacks one.
     */
    private void handlerSelectType() {
        // A pick updates categories and the label; a failure only shows the message.
        LiveResManager.getInstance().showCategorySelect(mContext, new LiveResManager.OnCategorySelect() {
            @Override
            public void onCategorySelect(CategoryBean.Category category, CategoryBean.Category.ChildrenCategory childrenCategory) {
                try {
                    String selectType = "";
                    if (category != null && !StringUtils.isEmpty(category.getId())) {
                        categories[0] = category.getId();
                        categories[1] = null;
                        selectType = category.getName();
                    }
                    if (childrenCategory != null && !StringUtils.isEmpty(childrenCategory.getId())) {
                        categories[1] = childrenCategory.getId();
                        selectType = childrenCategory.getName();
                    }
                    // When neither pick carries an id, the label keeps its previous text.
                    if (StringUtils.isEmpty(selectType)) return;
                    careerInfoBinding.chooseAnchorType.setText(selectType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast. The rules are: profession 1
     * to 6 characters after trimming, at least one tag, league 1 to 50 characters, introduction 20
     * to 200 characters, and a category when the anchor box is checked. Values that passed before
     * a failure are already written into applyVerify. Returns true only when no upload is needed.
     */
    private boolean checkInputInfo() {
        String career = careerInfoBinding.expertCareer.getText().toString().trim();
        if (StringUtils.isEmpty(career)) {
            ToastUtils.showShort(R.string.expert_career_tip);
            return false;
        }
        if (career.length() > 6) {
            ToastUtils.showShort(R.string.expert_career_up_limit_tip);
            return false;
        }
        applyVerify.setProfessionInfo(career);
        List<ExpertApplyReferBean.ExpertApplyRefer> referList = mExpertReferAdapter.getData();
        List<Object> referIds = new ArrayList<>();
        for (ExpertApplyReferBean.ExpertApplyRefer allRefer : referList) {
            if (allRefer.isSelect()) {
                referIds.add(allRefer.getId());
            }
        }
        if (referIds.size() <= 0) {
            ToastUtils.showShort(R.string.expert_refer_select_limit_tip);
            return false;
        }
        // The ids of the selected tags are stored as JSON array text.
        applyVerify.setMainRefer(JSONArray.toJSONString(referIds));
        String goodAtMatch = careerInfoBinding.expertBeGoodAtMatch.getText().toString().trim();
        if (StringUtils.isEmpty(goodAtMatch)) {
            ToastUtils.showShort(R.string.expert_be_good_at_match_tip);
            return false;
        }
        if (goodAtMatch.length() > 50) {
            ToastUtils.showShort(R.string.expert_be_good_at_match_up_limit_tip);
            return false;
        }
        applyVerify.setGoodLeague(goodAtMatch);

        String userDes = careerInfoBinding.expertUserDes.getText().toString().trim();
        if (StringUtils.isEmpty(userDes)) {
            ToastUtils.showShort(R.string.expert_be_user_des_tip);
            return false;
        }
        if (userDes.length() < 20) {
            ToastUtils.showShort(R.string.expert_user_des_low_limit_tip);
            return false;
        }
        if (userDes.length() > 200) {
            ToastUtils.showShort(R.string.expert_user_des_up_limit_tip);
            return false;
        }
        applyVerify.setIntroduction(userDes);

        // A parent id or a child id alone satisfies the check.
        if (careerInfoBinding.alsoApplyAnchor.isSelected() && StringUtils.isEmpty(categories[0])
                && StringUtils.isEmpty(categories[1])) {
            ToastUtils.showShort(R.string.expert_choose_anchor_type);
            return false;
        }
        applyVerify.setIsApplyAnchor(careerInfoBinding.alsoApplyAnchor.isSelected());
        // When the anchor box is unchecked, the category fields are sent as null even if a
        // category was picked.
        applyVerify.setCategoryParentId(careerInfoBinding.alsoApplyAnchor.isSelected() ? categories[0] : null);
        applyVerify.setCategoryId(careerInfoBinding.alsoApplyAnchor.isSelected() ? categories[1] : null);
        applyVerify.setCategories(careerInfoBinding.alsoApplyAnchor.isSelected() ? categories : null);

        // 处理图片
        List<UpFile> upFiles = new ArrayList<>();
        for (TipOffsBean item : mExtraImgAdapter.getData()) {
            String image = item.getImage();
            if (!StringUtils.isEmpty(image)) {
                // Each non-empty slot becomes a "files" part named after the current time in
                // milliseconds.
                upFiles.add(new UpFile("files", new File(image), System.currentTimeMillis() + ".png"));
            }
        }
        // An upload runs only when there are images and addPhoto is empty. It returns false so
        // that onClick does not submit before the upload finishes.
        if (upFiles.size() > 0 && StringUtils.isEmpty(applyVerify.getAddPhoto())) {
            uploadImages(upFiles);
            return false;
        }
        return true;
    }

    /**
     * Sends the images as a multipart request with an uploadFolder field. The progress dialog
     * opens here and closes in onCompleted whether the request succeeds or fails. On failure the
     * error is shown and nothing is submitted.
     */
    private void uploadImages(List<UpFile> upFiles) {
        if (upFiles == null || upFiles.size() == 0) return;
        getBaseActivity().showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("uploadFolder", "client/expert/");
        ApiJava.getInstance().postUpload("dc-pbs/multipart-upload-img", map, upFiles, new SimpleCallBack<UploadFiles>() {
            @Override
            public void onError(ErrorInfo error) {
                error.show();
            }

            @Override
            public void onSuccess(UploadFiles uploadFiles) {
                handlerUploadFilesResult(uploadFiles);
            }

            @Override
            public void onCompleted() {
                getBaseActivity().closeProgressDialog();
            }
        });
    }

    private void handlerUploadFilesResult(UploadFiles uploadFiles) {
        // A non-empty addPhoto makes the next checkInputInfo skip the upload until an image change
        // clears it again.
        applyVerify.setAddPhoto(JSONArray.toJSONString(uploadFiles.getData()));
        if (listener != null) listener.onSubmit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    /**
     * onSubmit fires after the checks pass, and after the upload when there was one.
     * onPreviousStep fires on the back button.
     */
    public interface OnCareerInfoListener {
        void onSubmit();

        void onPreviousStep();
    }

    @Override
    protected boolean needLoading() {
        return false;
    }
}
