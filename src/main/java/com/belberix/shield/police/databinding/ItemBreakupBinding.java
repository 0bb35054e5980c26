/*
 * Binds the item_breakup layout: a FrameLayout holding a corporation name, a LinearLayout with ID
 * layout_enterprise_base, and two EnterpriseBaseView entries for founded and legal representative.
 * Both inflate overloads funnel into bind. bind resolves the four IDs in declaration order and
 * throws a NullPointerException naming the first one that is missing. The two EnterpriseBaseView
 * fields are typed to that class, so the views behind those IDs must be of that class or a
 * subclass.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.EnterpriseBaseView;

public final class ItemBreakupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView corporationName;

  @NonNull
  public final EnterpriseBaseView founded;

  /**
   * Like the other fields, this view is found by ID. bind checks only that each ID exists
   * somewhere under the root, not whether the enterprise views are nested inside this layout.
   */
  @NonNull
  public final LinearLayout layoutEnterpriseBase;

  @NonNull
  public final EnterpriseBaseView legalRepresentative;

  private ItemBreakupBinding(@NonNull FrameLayout rootView, @NonNull TextView corporationName,
      @NonNull EnterpriseBaseView founded, @NonNull LinearLayout layoutEnterpriseBase,
      @NonNull EnterpriseBaseView legalRepresentative) {
    this.rootView = rootView;
    this.corporationName = corporationName;
    this.founded = founded;
    this.layoutEnterpriseBase = layoutEnterpriseBase;
    this.legalRepresentative = legalRepresentative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item whose root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given attachToRoot false so that it returns the item root. A non-null parent only
    // lends its layout parameter type.
    View root = inflater.inflate(R.layout.item_breakup, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because this branch calls it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.corporation_name;
      TextView corporationName = rootView.findViewById(id);
      if (corporationName == null) {
        break missingId;
      }

      id = R.id.founded;
      // findViewById is generic, so a view with ID founded that is not an EnterpriseBaseView fails
      // with ClassCastException on this assignment rather than with the missing-view error.
      EnterpriseBaseView founded = rootView.findViewById(id);
      if (founded == null) {
        break missingId;
      }

      id = R.id.layout_enterprise_base;
      LinearLayout layoutEnterpriseBase = rootView.findViewById(id);
      if (layoutEnterpriseBase == null) {
        break missingId;
      }

      id = R.id.legal_representative;
      EnterpriseBaseView legalRepresentative = rootView.findViewById(id);
      if (legalRepresentative == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemBreakupBinding((FrameLayout) rootView, corporationName, founded,
          layoutEnterpriseBase, legalRepresentative);
    }
    // If founded is absent, the lookups stop there, layout_enterprise_base and
    // legal_representative are never checked, and the message names founded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
