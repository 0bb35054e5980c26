/*
 * Holds typed references to the views of the activity_qrcode_result layout: one TextView and the
 * included title bar, exposed as a WidgetTitleBarBlueBinding. The inflate overloads create the
 * tree, and bind resolves the children by ID, failing on the first one that is absent.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ActivityQrcodeResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final WidgetTitleBarBlueBinding title;

  private ActivityQrcodeResultBinding(@NonNull FrameLayout rootView, @NonNull TextView textview,
      @NonNull WidgetTitleBarBlueBinding title) {
    this.rootView = rootView;
    this.textview = textview;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here defers attaching, so the inflater returns the layout root, not the parent,
    // while still using the parent for layout params.
    View root = inflater.inflate(R.layout.activity_qrcode_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it is the root of an included layout, which the nested
      // binding then wraps.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      WidgetTitleBarBlueBinding binding_title = WidgetTitleBarBlueBinding.bind(title);

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityQrcodeResultBinding((FrameLayout) rootView, textview, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
