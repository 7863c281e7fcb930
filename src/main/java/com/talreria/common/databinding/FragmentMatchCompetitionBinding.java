/*
 * Binds fragment_match_competition: a LinearLayout root with a NoScrollViewPager and a
 * RecyclerView. bind finds the pager first and then the RecyclerView; both must sit under the
 * root. If either is missing, bind throws with the first absent id. When both are found, it casts
 * the root and stores all three views.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.NoScrollViewPager;

public final class FragmentMatchCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager matchCompetition;

  @NonNull
  public final RecyclerView matchCompetitionTab;

  private FragmentMatchCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager matchCompetition,
      @NonNull RecyclerView matchCompetitionTab) {
    this.rootView = rootView;
    this.matchCompetition = matchCompetition;
    this.matchCompetitionTab = matchCompetitionTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no LayoutParams come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_match_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchCompetitionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // match_competition is checked before match_competition_tab, so if both are absent the error
    // names match_competition.
    missingId: {
      id = R.id.match_competition;
      NoScrollViewPager matchCompetition = ViewBindings.findChildViewById(rootView, id);
      if (matchCompetition == null) {
        break missingId;
      }

      id = R.id.match_competition_tab;
      RecyclerView matchCompetitionTab = ViewBindings.findChildViewById(rootView, id);
      if (matchCompetitionTab == null) {
        break missingId;
      }

      return new FragmentMatchCompetitionBinding((LinearLayout) rootView, matchCompetition,
          matchCompetitionTab);
    }
    // id is the one assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
