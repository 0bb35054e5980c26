/*
 * Binds the verification-code layout, a FrameLayout root with two TextViews, a
 * VerificationCodeView and a Button, to typed fields. inflate forwards the inflated root to bind,
 * which requires all four IDs before constructing the object.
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
import com.tuo.customview.VerificationCodeView;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView codeCountdown;

  @NonNull
  public final TextView codeInputCode;

  @NonNull
  public final VerificationCodeView icv1;

  @NonNull
  public final Button signIn;

  private ActivityVerifyCodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView codeCountdown, @NonNull TextView codeInputCode,
      @NonNull VerificationCodeView icv1, @NonNull Button signIn) {
    this.rootView = rootView;
    this.codeCountdown = codeCountdown;
    this.codeInputCode = codeInputCode;
    this.icv1 = icv1;
    this.signIn = signIn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, if any, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and leaves id at the first missing view.
    missingId: {
      id = R.id.code_countdown;
      TextView codeCountdown = rootView.findViewById(id);
      if (codeCountdown == null) {
        break missingId;
      }

      id = R.id.code_input_code;
      TextView codeInputCode = rootView.findViewById(id);
      if (codeInputCode == null) {
        break missingId;
      }

      id = R.id.icv_1;
      VerificationCodeView icv1 = rootView.findViewById(id);
      if (icv1 == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      // If the root is another type, casting to FrameLayout throws ClassCastException, not the
      // missing-view error.
      return new ActivityVerifyCodeBinding((FrameLayout) rootView, codeCountdown, codeInputCode,
          icv1, signIn);
    }
    // For instance, if only sign_in is missing, the three earlier lookups pass and the message
    // names sign_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
