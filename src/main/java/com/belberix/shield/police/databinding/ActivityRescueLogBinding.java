/*
 * Holds typed references to the views of the activity_rescue_log layout, whose root is a
 * NestedScrollView. Besides the add_rescue_record button, three children are included layouts,
 * each wrapped in its own binding, so their inner views are reached through rescueExhibits,
 * rescueRecord and titleBar. inflate builds the tree, and bind checks the four IDs in a fixed
 * order and stops at the first missing one.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.belberix.shield.police.R;

public final class ActivityRescueLogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addRescueRecord;

  @NonNull
  public final WidgetRescueExhibitsBinding rescueExhibits;

  @NonNull
  public final WidgetRescueRecordBinding rescueRecord;

  @NonNull
  public final WidgetTitleBarBinding titleBar;

  private ActivityRescueLogBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addRescueRecord,
      @NonNull WidgetRescueExhibitsBinding rescueExhibits,
      @NonNull WidgetRescueRecordBinding rescueRecord, @NonNull WidgetTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.addRescueRecord = addRescueRecord;
    this.rescueExhibits = rescueExhibits;
    this.rescueRecord = rescueRecord;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so the returned view is
    // always the layout root.
    View root = inflater.inflate(R.layout.activity_rescue_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueLogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for all missing views: every failed lookup breaks to
    // the code after it, which turns the ID in id into a resource name for the exception message.
    missingId: {
      id = R.id.add_rescue_record;
      MaterialButton addRescueRecord = rootView.findViewById(id);
      if (addRescueRecord == null) {
        break missingId;
      }

      id = R.id.rescue_exhibits;
      View rescueExhibits = rootView.findViewById(id);
      if (rescueExhibits == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining IDs are
      // checked.
      WidgetRescueExhibitsBinding binding_rescueExhibits = WidgetRescueExhibitsBinding.bind(rescueExhibits);

      id = R.id.rescue_record;
      View rescueRecord = rootView.findViewById(id);
      if (rescueRecord == null) {
        break missingId;
      }
      WidgetRescueRecordBinding binding_rescueRecord = WidgetRescueRecordBinding.bind(rescueRecord);

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      WidgetTitleBarBinding binding_titleBar = WidgetTitleBarBinding.bind(titleBar);

      // The cast fails with ClassCastException unless the given root is a NestedScrollView.
      return new ActivityRescueLogBinding((NestedScrollView) rootView, addRescueRecord,
          binding_rescueExhibits, binding_rescueRecord, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
