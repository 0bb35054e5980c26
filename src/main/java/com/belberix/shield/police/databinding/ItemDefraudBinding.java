/*
 * Binds the item_defraud layout, whose root is a single AppCompatCheckedTextView. The binding
 * exposes that one view both through getRoot and as the textview field. bind does no ID lookups
 * and only checks the root for null and casts it.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemDefraudBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  /**
   * This is the same instance as rootView, so its text and checked state are the root's own.
   */
  @NonNull
  public final AppCompatCheckedTextView textview;

  private ItemDefraudBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefraudBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefraudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the checked text view itself. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_defraud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefraudBinding bind(@NonNull View rootView) {
    // There is no lookup that could fail, so this explicit check is what makes a null rootView
    // throw a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatCheckedTextView.
    AppCompatCheckedTextView textview = (AppCompatCheckedTextView) rootView;

    return new ItemDefraudBinding((AppCompatCheckedTextView) rootView, textview);
  }
}
