/*
 * Binds layout_suspect_social_account: under a FrameLayout root sit an inner FrameLayout, a
 * RecyclerView, a total TextView and an arrow image, all exposed as final fields. Each inflate
 * overload passes the inflated tree to bind, which resolves the four children in order and returns
 * a holder only when all are present; otherwise it throws, naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class LayoutSuspectSocialAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child, separate from the FrameLayout root that getRoot returns.
   */
  @NonNull
  public final FrameLayout socialAccountArrow;

  @NonNull
  public final RecyclerView socialAccountRecyclerview;

  @NonNull
  public final TextView socialAccountTotal;

  @NonNull
  public final AppCompatImageView socialArrow;

  private LayoutSuspectSocialAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout socialAccountArrow, @NonNull RecyclerView socialAccountRecyclerview,
      @NonNull TextView socialAccountTotal, @NonNull AppCompatImageView socialArrow) {
    this.rootView = rootView;
    this.socialAccountArrow = socialAccountArrow;
    this.socialAccountRecyclerview = socialAccountRecyclerview;
    this.socialAccountTotal = socialAccountTotal;
    this.socialArrow = socialArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuspectSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuspectSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_suspect_social_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuspectSocialAccountBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order follows the ID names, so social_account_arrow is checked before social_arrow;
      // if both are missing, the message names social_account_arrow.
      id = R.id.social_account_arrow;
      FrameLayout socialAccountArrow = rootView.findViewById(id);
      if (socialAccountArrow == null) {
        break missingId;
      }

      id = R.id.social_account_recyclerview;
      RecyclerView socialAccountRecyclerview = rootView.findViewById(id);
      if (socialAccountRecyclerview == null) {
        break missingId;
      }

      id = R.id.social_account_total;
      TextView socialAccountTotal = rootView.findViewById(id);
      if (socialAccountTotal == null) {
        break missingId;
      }

      id = R.id.social_arrow;
      AppCompatImageView socialArrow = rootView.findViewById(id);
      if (socialArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, after all four
      // children were found.
      return new LayoutSuspectSocialAccountBinding((FrameLayout) rootView, socialAccountArrow,
          socialAccountRecyclerview, socialAccountTotal, socialArrow);
    }
    // getResourceName builds the package:type/entry form of id, so the message names the entry
    // that failed rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
