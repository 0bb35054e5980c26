/*
 * Binds the layout_empty layout, which holds a network-error panel, a no-data panel and a retry
 * button under a FrameLayout root. bind looks up the three by ID and either returns the binding or
 * throws with the first absent ID. The inflate overloads create the tree and delegate to bind, and
 * callers switch the panels through the public fields.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.belberix.shield.police.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * layoutErrNetwork and noData are both LinearLayouts, found only by their separate IDs.
   */
  @NonNull
  public final LinearLayout layoutErrNetwork;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final MaterialButton retry;

  private LayoutEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutErrNetwork, @NonNull LinearLayout noData,
      @NonNull MaterialButton retry) {
    this.rootView = rootView;
    this.layoutErrNetwork = layoutErrNetwork;
    this.noData = noData;
    this.retry = retry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed only when attachToParent is true, because the addView call below
    // uses it.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path below reports the view whose lookup returned
    // null. For example, if only retry is absent, both panels are found and id is R.id.retry.
    missingId: {
      id = R.id.layout_err_network;
      LinearLayout layoutErrNetwork = (LinearLayout) rootView.findViewById(id);
      if (layoutErrNetwork == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = (LinearLayout) rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.retry;
      MaterialButton retry = (MaterialButton) rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // Only the root cast is left at this point, and it requires the layout's top element to be a
      // FrameLayout.
      return new LayoutEmptyBinding((FrameLayout) rootView, layoutErrNetwork, noData, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
