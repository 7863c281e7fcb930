/*
 * Binds the fragment_fill_the_application layout to a LinearLayout root and ten typed descendants,
 * among them an EditText, an XEditText, two RTextView instances and an ImageView. inflate produces
 * the tree and defers to bind. bind checks the ten ids in order and either returns a binding with
 * every field set or throws NullPointerException naming the first id it could not find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.XEditText;

/**
 * Every field is final, and the views it references belong to the tree returned by getRoot.
 */
public final class FragmentFillTheApplicationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView agreementCheck;

    @NonNull
    public final TextView agreementLive;

    @NonNull
    public final View bottomSpace;

    /**
     * Declared as EditText, while edit_title is declared as XEditText. Each lookup's result is
     * cast to its field type, so the layout must use matching classes.
     */
    @NonNull
    public final EditText editDescribe;

    @NonNull
    public final XEditText editTitle;

    @NonNull
    public final LinearLayout layoutClassification;

    @NonNull
    public final RelativeLayout layoutRoomTitle;

    @NonNull
    public final RTextView submit;

    @NonNull
    public final RTextView tvBack;

    @NonNull
    public final TextView tvClassification;

    /**
     * Private constructor; bind is its only caller and passes views that were all found.
     */
    private FragmentFillTheApplicationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView agreementCheck, @NonNull TextView agreementLive,
            @NonNull View bottomSpace, @NonNull EditText editDescribe,
            @NonNull XEditText editTitle, @NonNull LinearLayout layoutClassification,
            @NonNull RelativeLayout layoutRoomTitle, @NonNull RTextView submit,
            @NonNull RTextView tvBack, @NonNull TextView tvClassification) {
        this.rootView = rootView;
        this.agreementCheck = agreementCheck;
        this.agreementLive = agreementLive;
        this.bottomSpace = bottomSpace;
        this.editDescribe = editDescribe;
        this.editTitle = editTitle;
        this.layoutClassification = layoutClassification;
        this.layoutRoomTitle = layoutRoomTitle;
        this.submit = submit;
        this.tvBack = tvBack;
        this.tvClassification = tvClassification;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false), returning a detached root.
     */
    @NonNull
    public static FragmentFillTheApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFillTheApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the addView below does, and parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fill_the_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFillTheApplicationBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id of the view that was
        // absent.
        int id;
        missingId: {
            id = R.id.agreement_check;
            ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheck == null) {
                break missingId;
            }

            id = R.id.agreement_live;
            TextView agreementLive = ViewBindings.findChildViewById(rootView, id);
            if (agreementLive == null) {
                break missingId;
            }

            id = R.id.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.edit_describe;
            EditText editDescribe = ViewBindings.findChildViewById(rootView, id);
            if (editDescribe == null) {
                break missingId;
            }

            id = R.id.edit_title;
            // The lookup result is cast to XEditText on assignment; a view of another class under
            // edit_title throws ClassCastException rather than reaching the missing-id message.
            XEditText editTitle = ViewBindings.findChildViewById(rootView, id);
            if (editTitle == null) {
                break missingId;
            }

            id = R.id.layout_classification;
            LinearLayout layoutClassification = ViewBindings.findChildViewById(rootView, id);
            if (layoutClassification == null) {
                break missingId;
            }

            id = R.id.layout_room_title;
            RelativeLayout layoutRoomTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoomTitle == null) {
                break missingId;
            }

            id = R.id.submit;
            RTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tv_back;
            RTextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_classification;
            TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
            if (tvClassification == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException, even when
            // every child was found.
            return new FragmentFillTheApplicationBinding((LinearLayout) rootView, agreementCheck,
                    agreementLive, bottomSpace, editDescribe, editTitle, layoutClassification,
                    layoutRoomTitle, submit, tvBack, tvClassification);
        }
        // For example, if agreement_check and submit are both missing, agreement_check is
        // reported, because it is checked first and submit eighth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
