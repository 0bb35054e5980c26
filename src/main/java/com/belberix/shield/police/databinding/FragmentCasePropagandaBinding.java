/*
 * Binds the fragment_case_propaganda layout, a FrameLayout root holding an AppCompatImageView and
 * a TextView. Both inflate overloads finish in bind, which returns an instance only if both
 * children are found and otherwise throws with the missing view's resource name.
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

public final class FragmentCasePropagandaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView guidePic;

  @NonNull
  public final TextView stepInfo;

  private FragmentCasePropagandaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView guidePic, @NonNull TextView stepInfo) {
    this.rootView = rootView;
    this.guidePic = guidePic;
    this.stepInfo = stepInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasePropagandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasePropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the FrameLayout itself. parent only
    // contributes layout parameters unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.fragment_case_propaganda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasePropagandaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // guide_pic is searched first, so if both views are absent the exception names guide_pic
    // rather than step_info.
    missingId: {
      id = R.id.guide_pic;
      AppCompatImageView guidePic = (AppCompatImageView) rootView.findViewById(id);
      if (guidePic == null) {
        break missingId;
      }

      id = R.id.step_info;
      TextView stepInfo = (TextView) rootView.findViewById(id);
      if (stepInfo == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the given view is not a FrameLayout,
      // even when both children were found.
      return new FragmentCasePropagandaBinding((FrameLayout) rootView, guidePic, stepInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
