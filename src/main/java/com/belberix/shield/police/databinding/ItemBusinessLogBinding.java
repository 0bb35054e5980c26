/*
 * Binds the item_business_log layout: a LinearLayout root holding a type label, an expand icon,
 * before and after log texts, and a FrameLayout layout_mask together with a plain View mask_view.
 * inflate builds the row and bind resolves all six IDs, stopping at the first absent one and
 * throwing a NullPointerException with its resource name. The fields are final, so a binding stays
 * tied to the one inflated row it was built from.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemBusinessLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessLogType;

  @NonNull
  public final AppCompatImageView imageExpand;

  @NonNull
  public final FrameLayout layoutMask;

  @NonNull
  public final TextView logAfter;

  @NonNull
  public final TextView logBefore;

  /**
   * Typed as a plain View, so a widget of any class with ID mask_view satisfies the lookup.
   */
  @NonNull
  public final View maskView;

  /**
   * The constructor is private, so instances come only from bind after all six lookups have
   * succeeded.
   */
  private ItemBusinessLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessLogType, @NonNull AppCompatImageView imageExpand,
      @NonNull FrameLayout layoutMask, @NonNull TextView logAfter, @NonNull TextView logBefore,
      @NonNull View maskView) {
    this.rootView = rootView;
    this.businessLogType = businessLogType;
    this.imageExpand = imageExpand;
    this.layoutMask = layoutMask;
    this.logAfter = logAfter;
    this.logBefore = logBefore;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself, which bind needs. Attaching, when
    // requested, happens below.
    View root = inflater.inflate(R.layout.item_business_log, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.business_log_type;
      TextView businessLogType = rootView.findViewById(id);
      if (businessLogType == null) {
        break missingId;
      }

      id = R.id.image_expand;
      // findViewById casts to the declared type, so a view with this ID that is not an
      // AppCompatImageView throws ClassCastException here instead of reaching the missing-view
      // path.
      AppCompatImageView imageExpand = rootView.findViewById(id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      FrameLayout layoutMask = rootView.findViewById(id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.log_after;
      TextView logAfter = rootView.findViewById(id);
      if (logAfter == null) {
        break missingId;
      }

      id = R.id.log_before;
      TextView logBefore = rootView.findViewById(id);
      if (logBefore == null) {
        break missingId;
      }

      id = R.id.mask_view;
      // mask_view is the last lookup, so its absence is reported only when the five views before
      // it exist.
      View maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new ItemBusinessLogBinding((LinearLayout) rootView, businessLogType, imageExpand,
          layoutMask, logAfter, logBefore, maskView);
    }
    // id holds the last ID that was tried, which is the one whose lookup returned null. For
    // example, with log_after missing, the message names log_after and log_before is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
