/*
 * Holds typed references to the two image views of the activity_qrcode_scan layout, qrcode_back
 * and qrcode_img. inflate builds the layout, and bind looks both up by ID, throwing with the
 * resource name of whichever is absent first.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView qrcodeBack;

  @NonNull
  public final AppCompatImageView qrcodeImg;

  private ActivityQrcodeScanBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView qrcodeBack, @NonNull AppCompatImageView qrcodeImg) {
    this.rootView = rootView;
    this.qrcodeBack = qrcodeBack;
    this.qrcodeImg = qrcodeImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException here, since
    // the parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break carries the missing ID out;
    // with qrcode_back absent, qrcode_img is never looked up and the message names qrcode_back.
    missingId: {
      id = R.id.qrcode_back;
      AppCompatImageView qrcodeBack = rootView.findViewById(id);
      if (qrcodeBack == null) {
        break missingId;
      }

      id = R.id.qrcode_img;
      AppCompatImageView qrcodeImg = rootView.findViewById(id);
      if (qrcodeImg == null) {
        break missingId;
      }

      return new ActivityQrcodeScanBinding((FrameLayout) rootView, qrcodeBack, qrcodeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
