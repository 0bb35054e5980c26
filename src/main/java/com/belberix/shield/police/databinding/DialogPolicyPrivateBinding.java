/*
 * Wraps the dialog_policy_private layout, a CardView holding three TextViews, in an object that
 * exposes those TextViews as final fields. Both inflate overloads build the view tree and pass its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each child by id
 * and constructs the object only once all three are found, so every field is non-null after
 * construction.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class DialogPolicyPrivateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView policy;

  private DialogPolicyPrivateBinding(@NonNull CardView rootView, @NonNull TextView agree,
      @NonNull TextView disagree, @NonNull TextView policy) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.policy = policy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than the
    // parent, which is what bind needs. Attaching is done by hand below, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_policy_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyPrivateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = (TextView) rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = (TextView) rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = (TextView) rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CardView.
      return new DialogPolicyPrivateBinding((CardView) rootView, agree, disagree, policy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
