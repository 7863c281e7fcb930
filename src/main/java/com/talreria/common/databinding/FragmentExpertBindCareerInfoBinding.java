/*
 * Binds the views of the fragment_expert_bind_career_info layout, whose root is cast to
 * NestedScrollView, to ten typed final fields. Callers either inflate it, which inflates detached,
 * optionally adds the root to a parent and then binds, or call bind on an existing view. bind
 * checks each id in order and stops with a NullPointerException at the first absent one.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class FragmentExpertBindCareerInfoBinding implements ViewBinding {
  /**
   * Root of the layout; typed as NestedScrollView because bind casts the root view to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RTextView alsoApplyAnchor;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final RTextView chooseAnchorType;

  @NonNull
  public final EditText expertBeGoodAtMatch;

  @NonNull
  public final EditText expertCareer;

  @NonNull
  public final RecyclerView expertExtraImgs;

  @NonNull
  public final RecyclerView expertRefers;

  @NonNull
  public final EditText expertUserDes;

  @NonNull
  public final RTextView nextStep;

  @NonNull
  public final RTextView previousStep;

  /**
   * Private, so an instance exists only after bind has found all ten views and none of its fields
   * is null.
   */
  private FragmentExpertBindCareerInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RTextView alsoApplyAnchor, @NonNull View bottomSpace,
      @NonNull RTextView chooseAnchorType, @NonNull EditText expertBeGoodAtMatch,
      @NonNull EditText expertCareer, @NonNull RecyclerView expertExtraImgs,
      @NonNull RecyclerView expertRefers, @NonNull EditText expertUserDes,
      @NonNull RTextView nextStep, @NonNull RTextView previousStep) {
    this.rootView = rootView;
    this.alsoApplyAnchor = alsoApplyAnchor;
    this.bottomSpace = bottomSpace;
    this.chooseAnchorType = chooseAnchorType;
    this.expertBeGoodAtMatch = expertBeGoodAtMatch;
    this.expertCareer = expertCareer;
    this.expertExtraImgs = expertExtraImgs;
    this.expertRefers = expertRefers;
    this.expertUserDes = expertUserDes;
    this.nextStep = nextStep;
    this.previousStep = previousStep;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertBindCareerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertBindCareerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so any attaching happens once, through the
    // addView below, while a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_expert_bind_career_info, parent, false);
    // parent must be non-null here, and since addView precedes bind, a bind failure leaves the
    // root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view whose class differs from its field's type, such as a plain TextView under
   * expert_career, fails with ClassCastException at the typed assignment, before its null check is
   * reached.
   */
  @NonNull
  public static FragmentExpertBindCareerInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Reaching the code after this block means a lookup broke out, and id then names it; for
    // example, with expert_career missing, the method throws before looking up expert_extra_imgs,
    // expert_refers and the rest.
    missingId: {
      id = R.id.also_apply_anchor;
      RTextView alsoApplyAnchor = ViewBindings.findChildViewById(rootView, id);
      if (alsoApplyAnchor == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.choose_anchor_type;
      RTextView chooseAnchorType = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnchorType == null) {
        break missingId;
      }

      id = R.id.expert_be_good_at_match;
      EditText expertBeGoodAtMatch = ViewBindings.findChildViewById(rootView, id);
      if (expertBeGoodAtMatch == null) {
        break missingId;
      }

      id = R.id.expert_career;
      EditText expertCareer = ViewBindings.findChildViewById(rootView, id);
      if (expertCareer == null) {
        break missingId;
      }

      id = R.id.expert_extra_imgs;
      RecyclerView expertExtraImgs = ViewBindings.findChildViewById(rootView, id);
      if (expertExtraImgs == null) {
        break missingId;
      }

      id = R.id.expert_refers;
      RecyclerView expertRefers = ViewBindings.findChildViewById(rootView, id);
      if (expertRefers == null) {
        break missingId;
      }

      id = R.id.expert_user_des;
      EditText expertUserDes = ViewBindings.findChildViewById(rootView, id);
      if (expertUserDes == null) {
        break missingId;
      }

      id = R.id.next_step;
      RTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.previous_step;
      RTextView previousStep = ViewBindings.findChildViewById(rootView, id);
      if (previousStep == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only once every lookup has succeeded, so a root of another
      // class fails here with ClassCastException.
      return new FragmentExpertBindCareerInfoBinding((NestedScrollView) rootView, alsoApplyAnchor,
          bottomSpace, chooseAnchorType, expertBeGoodAtMatch, expertCareer, expertExtraImgs,
          expertRefers, expertUserDes, nextStep, previousStep);
    }
    // getResourceName maps the id back to a name, for example one ending in id/expert_career, so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
