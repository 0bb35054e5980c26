/*
 * Binds the item_alarm_case layout: a FrameLayout root with a nested badge subtree, an
 * AppCompatImageView, three TextViews and an inner FrameLayout. inflate builds the tree and calls
 * bind. bind looks up six children in order, wraps the badge subtree in its own
 * BadgeTextViewBinding, and builds the object only when every lookup succeeds; otherwise it
 * reports the first missing ID.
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

public final class ItemAlarmCaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the badge subtree. Views inside the badge are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final BadgeTextViewBinding badge;

  @NonNull
  public final AppCompatImageView caseDelete;

  @NonNull
  public final TextView caseNumber;

  @NonNull
  public final TextView caseTime;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final FrameLayout layoutQrcode;

  private ItemAlarmCaseBinding(@NonNull FrameLayout rootView,
      @NonNull BadgeTextViewBinding badge, @NonNull AppCompatImageView caseDelete,
      @NonNull TextView caseNumber, @NonNull TextView caseTime, @NonNull TextView caseTitle,
      @NonNull FrameLayout layoutQrcode) {
    this.rootView = rootView;
    this.badge = badge;
    this.caseDelete = caseDelete;
    this.caseNumber = caseNumber;
    this.caseTime = caseTime;
    this.caseTitle = caseTitle;
    this.layoutQrcode = layoutQrcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. When attachToParent is true, the root is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmCaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.badge;
      // Kept as a plain View and passed to BadgeTextViewBinding.bind. That nested binding is built
      // before case_delete is checked, so any failure inside it comes before the later lookups
      // here.
      View badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }
      BadgeTextViewBinding binding_badge = BadgeTextViewBinding.bind(badge);

      id = R.id.case_delete;
      AppCompatImageView caseDelete = (AppCompatImageView) rootView.findViewById(id);
      if (caseDelete == null) {
        break missingId;
      }

      id = R.id.case_number;
      TextView caseNumber = (TextView) rootView.findViewById(id);
      if (caseNumber == null) {
        break missingId;
      }

      id = R.id.case_time;
      TextView caseTime = (TextView) rootView.findViewById(id);
      if (caseTime == null) {
        break missingId;
      }

      id = R.id.case_title;
      TextView caseTitle = (TextView) rootView.findViewById(id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.layout_qrcode;
      // A FrameLayout found below the root by ID. It is separate from rootView unless the root
      // itself carries the ID layout_qrcode.
      FrameLayout layoutQrcode = (FrameLayout) rootView.findViewById(id);
      if (layoutQrcode == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws ClassCastException even though
      // every child was found.
      return new ItemAlarmCaseBinding((FrameLayout) rootView, binding_badge, caseDelete,
          caseNumber, caseTime, caseTitle, layoutQrcode);
    }
    // The resource name is looked up only for the message. For example, if case_time and
    // layout_qrcode are both missing, only case_time is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
