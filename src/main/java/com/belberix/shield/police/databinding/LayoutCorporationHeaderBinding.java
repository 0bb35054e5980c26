/*
 * Binds the layout_corporation_header layout, the header that shows an enterprise's name, status,
 * logo and base fields. bind looks up eight required views under a ConstraintLayout root and
 * passes them to the private constructor as final fields. The inflate overloads only create the
 * tree and then delegate to bind. Callers fill the views through the public fields after one
 * successful bind.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.EnterpriseBaseView;

public final class LayoutCorporationHeaderBinding implements ViewBinding {
  /**
   * The root type here is ConstraintLayout, and bind's cast requires the layout's top element to
   * match it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout enterpriseLabel;

  @NonNull
  public final TextView enterpriseName;

  @NonNull
  public final TextView enterpriseStatus;

  /**
   * founded, legalRepresentative and registeredCapital all share the EnterpriseBaseView type and
   * are distinguished only by their IDs.
   */
  @NonNull
  public final EnterpriseBaseView founded;

  /**
   * This container is looked up by ID on its own; the three EnterpriseBaseView fields are found
   * from rootView too, not from inside this view.
   */
  @NonNull
  public final LinearLayout layoutEnterpriseBase;

  @NonNull
  public final EnterpriseBaseView legalRepresentative;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final EnterpriseBaseView registeredCapital;

  private LayoutCorporationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout enterpriseLabel, @NonNull TextView enterpriseName,
      @NonNull TextView enterpriseStatus, @NonNull EnterpriseBaseView founded,
      @NonNull LinearLayout layoutEnterpriseBase, @NonNull EnterpriseBaseView legalRepresentative,
      @NonNull AppCompatImageView logo, @NonNull EnterpriseBaseView registeredCapital) {
    this.rootView = rootView;
    this.enterpriseLabel = enterpriseLabel;
    this.enterpriseName = enterpriseName;
    this.enterpriseStatus = enterpriseStatus;
    this.founded = founded;
    this.layoutEnterpriseBase = layoutEnterpriseBase;
    this.legalRepresentative = legalRepresentative;
    this.logo = logo;
    this.registeredCapital = registeredCapital;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCorporationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCorporationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout parameters. Attaching is done by
    // the addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_corporation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCorporationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is alphabetical by field name, so with several views absent the message
    // names the earliest one in this order. For example, with both logo and founded absent, it
    // reports founded.
    missingId: {
      id = R.id.enterprise_label;
      LinearLayout enterpriseLabel = (LinearLayout) rootView.findViewById(id);
      if (enterpriseLabel == null) {
        break missingId;
      }

      id = R.id.enterprise_name;
      TextView enterpriseName = (TextView) rootView.findViewById(id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.enterprise_status;
      TextView enterpriseStatus = (TextView) rootView.findViewById(id);
      if (enterpriseStatus == null) {
        break missingId;
      }

      id = R.id.founded;
      EnterpriseBaseView founded = (EnterpriseBaseView) rootView.findViewById(id);
      if (founded == null) {
        break missingId;
      }

      id = R.id.layout_enterprise_base;
      LinearLayout layoutEnterpriseBase = (LinearLayout) rootView.findViewById(id);
      if (layoutEnterpriseBase == null) {
        break missingId;
      }

      id = R.id.legal_representative;
      EnterpriseBaseView legalRepresentative = (EnterpriseBaseView) rootView.findViewById(id);
      if (legalRepresentative == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = (AppCompatImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.registered_capital;
      EnterpriseBaseView registeredCapital = (EnterpriseBaseView) rootView.findViewById(id);
      if (registeredCapital == null) {
        break missingId;
      }

      // All eight views were found, so the constructor gets non-null values for every field marked
      // @NonNull.
      return new LayoutCorporationHeaderBinding((ConstraintLayout) rootView, enterpriseLabel,
          enterpriseName, enterpriseStatus, founded, layoutEnterpriseBase, legalRepresentative, logo,
          registeredCapital);
    }
    // getResourceName gives the package, type and entry name of id, which is the last ID assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // The result is an exception rather than a null return, so callers of bind never receive a
    // binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
