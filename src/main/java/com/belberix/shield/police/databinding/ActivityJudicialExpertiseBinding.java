/*
 * Wraps the inflated activity_judicial_expertise layout in an object holding its LinearLayout root
 * and the two TextViews telBtn and wechatBtn, so callers read fields instead of searching the view
 * tree. Both inflate overloads build the hierarchy and hand it to bind, which either resolves
 * every child or throws; bind can also be called on a view inflated elsewhere.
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

public final class ActivityJudicialExpertiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView telBtn;

  @NonNull
  public final TextView wechatBtn;

  private ActivityJudicialExpertiseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView telBtn, @NonNull TextView wechatBtn) {
    this.rootView = rootView;
    this.telBtn = telBtn;
    this.wechatBtn = wechatBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJudicialExpertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJudicialExpertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_judicial_expertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJudicialExpertiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tel_btn;
      TextView telBtn = rootView.findViewById(id);
      if (telBtn == null) {
        break missingId;
      }

      id = R.id.wechat_btn;
      TextView wechatBtn = rootView.findViewById(id);
      if (wechatBtn == null) {
        break missingId;
      }

      return new ActivityJudicialExpertiseBinding((LinearLayout) rootView, telBtn, wechatBtn);
    }
    // id still holds the lookup that failed, so a missing tel_btn yields a name of the form
    // package:id/tel_btn in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
