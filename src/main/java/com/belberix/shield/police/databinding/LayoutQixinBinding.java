/*
 * Binds layout_qixin, whose only referenced view is its LinearLayout root, so the holder has no
 * child fields and bind looks nothing up.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class LayoutQixinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutQixinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_qixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQixinBinding bind(@NonNull View rootView) {
    // bind makes no findViewById call that would fail on a null root, so it checks for null
    // explicitly; the message names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when bind is given a view of another type.
    return new LayoutQixinBinding((LinearLayout) rootView);
  }
}
