/*
 * Gives typed, non-null handles to the root FrameLayout of the activity_sign_in layout and
 * nineteen views in it: EditTexts, their FrameLayout containers, a password status image, a check
 * box, a button, an error container and several TextViews. No nested bindings are involved, so
 * bind is a flat run of id lookups in alphabetical order from clear_phone to valid_code. The
 * constructor runs only after all nineteen are found; otherwise bind throws naming the first
 * missing id.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clearPhone;

  @NonNull
  public final LinearLayout errLayout;

  @NonNull
  public final TextView errorTips;

  /**
   * EditText under et_valid_code; validCode below is a separate TextView under valid_code, so the
   * two are distinct views despite the shared name.
   */
  @NonNull
  public final EditText etValidCode;

  @NonNull
  public final FrameLayout layoutPassword;

  @NonNull
  public final FrameLayout layoutPasswordStatus;

  @NonNull
  public final FrameLayout layoutPhoneNumber;

  @NonNull
  public final FrameLayout layoutUsername;

  @NonNull
  public final FrameLayout layoutValidCode;

  @NonNull
  public final TextView licence;

  /**
   * The EditText under id password, distinct from layoutPassword, the FrameLayout under
   * layout_password.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final AppCompatImageView passwordStatus;

  @NonNull
  public final EditText phone;

  @NonNull
  public final AppCompatCheckBox policyCheckbox;

  @NonNull
  public final Button signIn;

  @NonNull
  public final TextView signInModel;

  @NonNull
  public final TextView switchSignModel;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView validCode;

  /**
   * Private and called only from bind. Many parameters share a type (four EditText, six
   * FrameLayout besides the root, five TextView), so the compiler cannot catch two of them
   * swapped; the argument order in bind must match this list exactly.
   */
  private ActivitySignInBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clearPhone,
      @NonNull LinearLayout errLayout, @NonNull TextView errorTips, @NonNull EditText etValidCode,
      @NonNull FrameLayout layoutPassword, @NonNull FrameLayout layoutPasswordStatus,
      @NonNull FrameLayout layoutPhoneNumber, @NonNull FrameLayout layoutUsername,
      @NonNull FrameLayout layoutValidCode, @NonNull TextView licence, @NonNull EditText password,
      @NonNull AppCompatImageView passwordStatus, @NonNull EditText phone,
      @NonNull AppCompatCheckBox policyCheckbox, @NonNull Button signIn,
      @NonNull TextView signInModel, @NonNull TextView switchSignModel, @NonNull EditText username,
      @NonNull TextView validCode) {
    this.rootView = rootView;
    this.clearPhone = clearPhone;
    this.errLayout = errLayout;
    this.errorTips = errorTips;
    this.etValidCode = etValidCode;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordStatus = layoutPasswordStatus;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutUsername = layoutUsername;
    this.layoutValidCode = layoutValidCode;
    this.licence = licence;
    this.password = password;
    this.passwordStatus = passwordStatus;
    this.phone = phone;
    this.policyCheckbox = policyCheckbox;
    this.signIn = signIn;
    this.signInModel = signInModel;
    this.switchSignModel = switchSignModel;
    this.username = username;
    this.validCode = validCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same view passed to bind, cast to FrameLayout there.
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because true would make the inflater
    // return the parent; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, which decides the reported id when several are
      // missing: with both phone and username absent, phone is reported.
      id = R.id.clear_phone;
      FrameLayout clearPhone = rootView.findViewById(id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.err_layout;
      LinearLayout errLayout = rootView.findViewById(id);
      if (errLayout == null) {
        break missingId;
      }

      id = R.id.error_tips;
      TextView errorTips = rootView.findViewById(id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.et_valid_code;
      EditText etValidCode = rootView.findViewById(id);
      if (etValidCode == null) {
        break missingId;
      }

      id = R.id.layout_password;
      FrameLayout layoutPassword = rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_password_status;
      FrameLayout layoutPasswordStatus = rootView.findViewById(id);
      if (layoutPasswordStatus == null) {
        break missingId;
      }

      id = R.id.layout_phone_number;
      FrameLayout layoutPhoneNumber = rootView.findViewById(id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_username;
      FrameLayout layoutUsername = rootView.findViewById(id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.layout_valid_code;
      FrameLayout layoutValidCode = rootView.findViewById(id);
      if (layoutValidCode == null) {
        break missingId;
      }

      id = R.id.licence;
      TextView licence = rootView.findViewById(id);
      if (licence == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_status;
      AppCompatImageView passwordStatus = rootView.findViewById(id);
      if (passwordStatus == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.policy_checkbox;
      // Assignment casts to AppCompatCheckBox, so a different view type under policy_checkbox
      // fails with ClassCastException.
      AppCompatCheckBox policyCheckbox = rootView.findViewById(id);
      if (policyCheckbox == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_model;
      TextView signInModel = rootView.findViewById(id);
      if (signInModel == null) {
        break missingId;
      }

      id = R.id.switch_sign_model;
      TextView switchSignModel = rootView.findViewById(id);
      if (switchSignModel == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.valid_code;
      TextView validCode = rootView.findViewById(id);
      if (validCode == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the arguments follow the constructor's order, which
      // matches the order of the lookups above.
      return new ActivitySignInBinding((FrameLayout) rootView, clearPhone, errLayout, errorTips,
          etValidCode, layoutPassword, layoutPasswordStatus, layoutPhoneNumber, layoutUsername,
          layoutValidCode, licence, password, passwordStatus, phone, policyCheckbox, signIn,
          signInModel, switchSignModel, username, validCode);
    }
    // If every view up to licence is present but there is no password view, id holds password's id
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
