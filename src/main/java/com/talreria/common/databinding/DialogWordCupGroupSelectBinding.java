/*
 * Binds the dialog_word_cup_group_select layout: two TextViews (cancel and sure) and two
 * WheelViews (round and stage) under a ConstraintLayout root. inflate builds the tree from the
 * layout resource and always finishes through bind. bind resolves the four children by id in order
 * and builds the binding only when all are present. Callers reach the wheels and buttons through
 * the public fields and the root through getRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.talreria.common.R;

public final class DialogWordCupGroupSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dialogCancel;

    @NonNull
    public final TextView dialogSure;

    /**
     * Holds the WheelView with id round; stage below is a second, separate WheelView.
     */
    @NonNull
    public final WheelView round;

    @NonNull
    public final WheelView stage;

    private DialogWordCupGroupSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dialogCancel, @NonNull TextView dialogSure,
            @NonNull WheelView round, @NonNull WheelView stage) {
        this.rootView = rootView;
        this.dialogCancel = dialogCancel;
        this.dialogSure = dialogSure;
        this.round = round;
        this.stage = stage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWordCupGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWordCupGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching is handled by the next step.
        View root = inflater.inflate(R.layout.dialog_word_cup_group_select, parent, false);
        // attachToParent true requires a non-null parent, since addView is called directly on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWordCupGroupSelectBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error message.
        int id;
        // The first failed lookup breaks out with id set to that view; if both TextViews and round
        // are found but stage is not, the message names the stage id.
        missingId: {
            id = R.id.dialog_cancel;
            TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_sure;
            TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
            if (dialogSure == null) {
                break missingId;
            }

            id = R.id.round;
            // The view with id round must be a WheelView (or subclass) in the layout, because the
            // result is assigned as one.
            WheelView round = ViewBindings.findChildViewById(rootView, id);
            if (round == null) {
                break missingId;
            }

            id = R.id.stage;
            WheelView stage = ViewBindings.findChildViewById(rootView, id);
            if (stage == null) {
                break missingId;
            }

            // Only reached once all four views are non-null; the root must be a ConstraintLayout
            // for the cast to succeed.
            return new DialogWordCupGroupSelectBinding((ConstraintLayout) rootView, dialogCancel,
                    dialogSure, round, stage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
