/*
 * Binds the activity_phone_check layout, a LinearLayout root with a checkNow Button, a timesLimit
 * TextView and an included title bar. The title bar is not held as a raw view: bind finds its root
 * by ID and wraps it in a WidgetTitleBarBlueBinding, so callers reach it through that nested
 * object.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ActivityPhoneCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkNow;

  @NonNull
  public final TextView timesLimit;

  /**
   * Holds a WidgetTitleBarBlueBinding built from the view with ID title_bar, not that view itself.
   */
  @NonNull
  public final WidgetTitleBarBlueBinding titleBar;

  private ActivityPhoneCheckBinding(@NonNull LinearLayout rootView, @NonNull Button checkNow,
      @NonNull TextView timesLimit, @NonNull WidgetTitleBarBlueBinding titleBar) {
    this.rootView = rootView;
    this.checkNow = checkNow;
    this.timesLimit = timesLimit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_now;
      Button checkNow = rootView.findViewById(id);
      if (checkNow == null) {
        break missingId;
      }

      id = R.id.times_limit;
      TextView timesLimit = rootView.findViewById(id);
      if (timesLimit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only its presence is checked here; the null check comes
      // first, so the nested bind below is never handed null.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      WidgetTitleBarBlueBinding binding_titleBar = WidgetTitleBarBlueBinding.bind(titleBar);

      return new ActivityPhoneCheckBinding((LinearLayout) rootView, checkNow, timesLimit,
          binding_titleBar);
    }
    // Only the IDs searched in this block can reach here; an exception thrown inside
    // WidgetTitleBarBlueBinding.bind is not caught and propagates from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
