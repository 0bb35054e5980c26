/*
 * Wraps a layout whose only element is a TextView, exposing it both as the root and as the
 * textview field. The inflate methods end in bind, which does no child lookup but casts the given
 * view directly.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class TextviewHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textview;

  /**
   * Both arguments are the same TextView when called from bind.
   */
  private TextviewHistoryBinding(@NonNull TextView rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.textview_history, parent, false);
    // Attached by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewHistoryBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation does not stop a null argument at run time; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the TextView itself, so no ID lookup is needed; a view of another type
    // throws ClassCastException here.
    TextView textview = (TextView) rootView;

    return new TextviewHistoryBinding((TextView) rootView, textview);
  }
}
