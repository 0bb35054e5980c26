/*
 * Inflates or wraps item_org, a FrameLayout whose one required child is the org_name TextView.
 * bind looks that id up and returns a binding, or throws NullPointerException naming org_name when
 * it is absent. Both inflate overloads route through bind.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemOrgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView orgName;

  private ItemOrgBinding(@NonNull FrameLayout rootView, @NonNull TextView orgName) {
    this.rootView = rootView;
    this.orgName = orgName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_org, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgBinding bind(@NonNull View rootView) {
    // Holds the only id checked, so a failure always reports org_name.
    int id;
    missingId: {
      id = R.id.org_name;
      TextView orgName = rootView.findViewById(id);
      if (orgName == null) {
        break missingId;
      }

      // The unchecked cast needs the layout root to be a FrameLayout, or ClassCastException is
      // thrown.
      return new ItemOrgBinding((FrameLayout) rootView, orgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
