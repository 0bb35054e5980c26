/*
 * Binds the dialog_launcher_notify layout, a LinearLayout root holding one text view, openNotify.
 * inflate builds the tree and calls bind, which resolves openNotify by id and throws naming
 * open_notify if it is missing, so no binding is ever made without it.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class DialogLauncherNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openNotify;

  private DialogLauncherNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openNotify) {
    this.rootView = rootView;
    this.openNotify = openNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLauncherNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLauncherNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params while the inflater leaves it detached.
    View root = inflater.inflate(R.layout.dialog_launcher_notify, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLauncherNotifyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.open_notify;
      TextView openNotify = rootView.findViewById(id);
      if (openNotify == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated or passed-in root is not a LinearLayout.
      return new DialogLauncherNotifyBinding((LinearLayout) rootView, openNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
