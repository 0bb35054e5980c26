/*
 * Binds the item_scam_sms layout, a LinearLayout root with two text views, sms_content and
 * sms_phone. The inflate overloads inflate the layout and delegate to bind. bind returns a binding
 * only when both ids resolve and otherwise throws with the missing id's resource name.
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

public final class ItemScamSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smsContent;

  @NonNull
  public final TextView smsPhone;

  private ItemScamSmsBinding(@NonNull LinearLayout rootView, @NonNull TextView smsContent,
      @NonNull TextView smsPhone) {
    this.rootView = rootView;
    this.smsContent = smsContent;
    this.smsPhone = smsPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScamSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScamSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.item_scam_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScamSmsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // sms_content is checked before sms_phone, so a layout lacking both reports sms_content.
    missingId: {
      id = R.id.sms_content;
      TextView smsContent = rootView.findViewById(id);
      if (smsContent == null) {
        break missingId;
      }

      id = R.id.sms_phone;
      TextView smsPhone = rootView.findViewById(id);
      if (smsPhone == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemScamSmsBinding((LinearLayout) rootView, smsContent, smsPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
