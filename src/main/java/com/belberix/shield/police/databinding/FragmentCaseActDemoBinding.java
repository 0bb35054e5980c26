/*
 * Binds the fragment_case_act_demo layout: a FrameLayout root with one AppCompatImageView and two
 * TextViews. The inflate methods create the root and delegate to bind, which finds the three
 * children by ID and constructs the instance only when all are present.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class FragmentCaseActDemoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView guidePic;

  @NonNull
  public final TextView stepHint;

  @NonNull
  public final TextView stepInfo;

  private FragmentCaseActDemoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView guidePic, @NonNull TextView stepHint,
      @NonNull TextView stepInfo) {
    this.rootView = rootView;
    this.guidePic = guidePic;
    this.stepHint = stepHint;
    this.stepInfo = stepInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseActDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseActDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so that root stays the FrameLayout. When it is
    // true, the view is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_case_act_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseActDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // guide_pic and step_info are the same R.id integers used in FragmentCasePropagandaBinding.
      // findViewById only searches this root, so each layout resolves its own views.
      id = R.id.guide_pic;
      AppCompatImageView guidePic = (AppCompatImageView) rootView.findViewById(id);
      if (guidePic == null) {
        break missingId;
      }

      // step_hint is required here but not by FragmentCasePropagandaBinding. A root without it
      // stops at this check with id set to step_hint.
      id = R.id.step_hint;
      TextView stepHint = (TextView) rootView.findViewById(id);
      if (stepHint == null) {
        break missingId;
      }

      id = R.id.step_info;
      TextView stepInfo = (TextView) rootView.findViewById(id);
      if (stepInfo == null) {
        break missingId;
      }

      return new FragmentCaseActDemoBinding((FrameLayout) rootView, guidePic, stepHint, stepInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
