/*
 * Binds the item_callback_record layout, whose FrameLayout root has no child views bound by ID, so
 * the binding exposes only getRoot. inflate creates the view, and bind wraps it after a null
 * check.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemCallbackRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCallbackRecordBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the item root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_callback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallbackRecordBinding bind(@NonNull View rootView) {
    // With no IDs to look up there is no missing-view path, so this check is what makes a null
    // rootView fail at once with a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a FrameLayout.
    return new ItemCallbackRecordBinding((FrameLayout) rootView);
  }
}
