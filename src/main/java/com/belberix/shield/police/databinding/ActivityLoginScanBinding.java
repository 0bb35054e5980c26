/*
 * Binds the activity_login_scan layout: a FrameLayout root holding a cancel TextView, a signIn
 * Button and a tips TextView, each found once and kept in a final field. The one-argument inflate
 * delegates with no parent, the three-argument one inflates and optionally attaches, and both
 * finish in bind, which either returns a complete binding or throws.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ActivityLoginScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Button signIn;

  @NonNull
  public final TextView tips;

  private ActivityLoginScanBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull Button signIn, @NonNull TextView tips) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.signIn = signIn;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so bind always receives the layout's own root rather than
    // the parent; attachment happens only through addView below.
    View root = inflater.inflate(R.layout.activity_login_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing ID is reported
    // even if several are absent.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new ActivityLoginScanBinding((FrameLayout) rootView, cancel, signIn, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
