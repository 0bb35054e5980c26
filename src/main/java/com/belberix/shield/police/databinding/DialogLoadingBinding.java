/*
 * Binds the dialog_loading layout, a FrameLayout root around one ActivityIndicatorView from the
 * app's widget package. inflate creates the tree and calls bind, which finds the indicator by id
 * and throws with the name activity_indicator when it is absent.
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
import com.belberix.shield.police.ui.widget.ActivityIndicatorView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActivityIndicatorView activityIndicator;

  private DialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ActivityIndicatorView activityIndicator) {
    this.rootView = rootView;
    this.activityIndicator = activityIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must place getRoot() somewhere for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; any attaching is done below by addView.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.activity_indicator;
      // The id must point at an ActivityIndicatorView or one of its subclasses, or this assignment
      // throws ClassCastException.
      ActivityIndicatorView activityIndicator = rootView.findViewById(id);
      if (activityIndicator == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast.
      return new DialogLoadingBinding((FrameLayout) rootView, activityIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
