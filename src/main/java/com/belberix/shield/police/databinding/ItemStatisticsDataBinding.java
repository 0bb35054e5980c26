/*
 * Binds item_statistics_data, a layout that is one bare TextView, so the data field and getRoot
 * return that same view. inflate builds it and may add it to parent. bind only null-checks and
 * casts the root.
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

public final class ItemStatisticsDataBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView data;

  private ItemStatisticsDataBinding(@NonNull TextView rootView, @NonNull TextView data) {
    this.rootView = rootView;
    this.data = data;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics_data, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsDataBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root that is not a TextView fails the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView data = (TextView) rootView;

    return new ItemStatisticsDataBinding((TextView) rootView, data);
  }
}
