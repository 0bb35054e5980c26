/*
 * Binds the five views of the activity_bind_phone layout, two EditText inputs and three TextViews,
 * to typed fields. Either inflate method creates the layout and forwards the root to bind. bind
 * looks up each id in turn and throws on the first one it cannot resolve, so a constructed
 * instance holds all five views.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bindCode;

  @NonNull
  public final TextView bindFetchCode;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView updateBindPhoneDesc;

  private ActivityBindPhoneBinding(@NonNull FrameLayout rootView, @NonNull TextView bindCode,
      @NonNull TextView bindFetchCode, @NonNull EditText edtCode, @NonNull EditText edtPhone,
      @NonNull TextView updateBindPhoneDesc) {
    this.rootView = rootView;
    this.bindCode = bindCode;
    this.bindFetchCode = bindFetchCode;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.updateBindPhoneDesc = updateBindPhoneDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the inflater uses parent only for layout params. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order, so when both edt_code and edt_phone are absent only
    // edt_code is reported.
    missingId: {
      id = R.id.bind_code;
      TextView bindCode = rootView.findViewById(id);
      if (bindCode == null) {
        break missingId;
      }

      id = R.id.bind_fetch_code;
      TextView bindFetchCode = rootView.findViewById(id);
      if (bindFetchCode == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.update_bind_phone_desc;
      TextView updateBindPhoneDesc = rootView.findViewById(id);
      if (updateBindPhoneDesc == null) {
        break missingId;
      }

      // The cast assumes activity_bind_phone has a FrameLayout root. A root of another type throws
      // ClassCastException even though every id was found.
      return new ActivityBindPhoneBinding((FrameLayout) rootView, bindCode, bindFetchCode, edtCode,
          edtPhone, updateBindPhoneDesc);
    }
    // getResourceName gives the package-qualified entry. If bind_code is absent, the message ends
    // in "com.belberix.shield.police:id/bind_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
