/*
 * Gives typed access to a dialog layout with a CardView root and one Button. inflate builds the
 * tree and calls bind. bind finds the button by id, throws if it is absent, and otherwise returns
 * an instance from the private constructor.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button bindPhone;

  private DialogBindPhoneBinding(@NonNull CardView rootView, @NonNull Button bindPhone) {
    this.rootView = rootView;
    this.bindPhone = bindPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params
    // while returning the root itself. Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bind_phone;
      Button bindPhone = rootView.findViewById(id);
      if (bindPhone == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a CardView.
      return new DialogBindPhoneBinding((CardView) rootView, bindPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
