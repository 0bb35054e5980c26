/*
 * Binds the item_scam_social_account layout, a LinearLayout root holding the text views account
 * and social_type. Either inflate overload inflates the layout and hands it to bind. bind resolves
 * both ids and builds the binding, or throws naming the first id that is absent.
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

public final class ItemScamSocialAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView socialType;

  private ItemScamSocialAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView socialType) {
    this.rootView = rootView;
    this.account = account;
    this.socialType = socialType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScamSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScamSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; parent only supplies layout
    // params until addView.
    View root = inflater.inflate(R.layout.item_scam_social_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScamSocialAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // account is looked up first, so it is the id reported when both views are missing.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.social_type;
      TextView socialType = rootView.findViewById(id);
      if (socialType == null) {
        break missingId;
      }

      // Both views were found at this point. The cast requires the root to be a LinearLayout.
      return new ItemScamSocialAccountBinding((LinearLayout) rootView, account, socialType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
