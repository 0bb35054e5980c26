/*
 * Binds the layout_enterprise_header layout. It holds the same eight views as the corporation
 * header binding, plus three IconDescView rows for location, mail and telephone. bind resolves all
 * eleven views by ID under a ConstraintLayout root and passes them to the private constructor as
 * final fields. If any view is absent, bind throws with the resource name of the first one
 * missing. Both inflate overloads produce the tree and then delegate to bind, so callers always
 * get either a complete binding or an exception.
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
import com.belberix.shield.police.ui.widget.IconDescView;

public final class LayoutEnterpriseHeaderBinding implements ViewBinding {
  /**
   * This is returned by getRoot. bind's cast to ConstraintLayout means the layout's root element
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout enterpriseLabel;

  @NonNull
  public final TextView enterpriseName;

  @NonNull
  public final TextView enterpriseStatus;

  @NonNull
  public final EnterpriseBaseView founded;

  /**
   * idvLocation, idvMail and idvTel share the IconDescView type, so the layout's IDs alone decide
   * which field gets which row.
   */
  @NonNull
  public final IconDescView idvLocation;

  @NonNull
  public final IconDescView idvMail;

  @NonNull
  public final IconDescView idvTel;

  /**
   * This container is found from rootView like every other field; the binding does not record
   * which views sit inside it.
   */
  @NonNull
  public final LinearLayout layoutEnterpriseBase;

  @NonNull
  public final EnterpriseBaseView legalRepresentative;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final EnterpriseBaseView registeredCapital;

  private LayoutEnterpriseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout enterpriseLabel, @NonNull TextView enterpriseName,
      @NonNull TextView enterpriseStatus, @NonNull EnterpriseBaseView founded,
      @NonNull IconDescView idvLocation, @NonNull IconDescView idvMail,
      @NonNull IconDescView idvTel, @NonNull LinearLayout layoutEnterpriseBase,
      @NonNull EnterpriseBaseView legalRepresentative, @NonNull AppCompatImageView logo,
      @NonNull EnterpriseBaseView registeredCapital) {
    this.rootView = rootView;
    this.enterpriseLabel = enterpriseLabel;
    this.enterpriseName = enterpriseName;
    this.enterpriseStatus = enterpriseStatus;
    this.founded = founded;
    this.idvLocation = idvLocation;
    this.idvMail = idvMail;
    this.idvTel = idvTel;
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
  public static LayoutEnterpriseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterpriseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the optional attach happens only through addView, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_enterprise_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterpriseHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There are eleven checks, run in field order. For example, with idv_tel and logo both absent,
    // the block stops at idv_tel because it is checked first, and logo is never looked up.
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

      // These three rows are looked up between founded and layout_enterprise_base, which keeps the
      // overall alphabetical order of the checks.
      id = R.id.idv_location;
      IconDescView idvLocation = (IconDescView) rootView.findViewById(id);
      if (idvLocation == null) {
        break missingId;
      }

      id = R.id.idv_mail;
      IconDescView idvMail = (IconDescView) rootView.findViewById(id);
      if (idvMail == null) {
        break missingId;
      }

      id = R.id.idv_tel;
      IconDescView idvTel = (IconDescView) rootView.findViewById(id);
      if (idvTel == null) {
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

      // The constructor gets all eleven views only after every lookup has returned non-null. The
      // root cast is the last step that can still fail.
      return new LayoutEnterpriseHeaderBinding((ConstraintLayout) rootView, enterpriseLabel,
          enterpriseName, enterpriseStatus, founded, idvLocation, idvMail, idvTel,
          layoutEnterpriseBase, legalRepresentative, logo, registeredCapital);
    }
    // For example, a missing idv_mail gives "Missing required view with ID:
    // com.belberix.shield.police:id/idv_mail".
    String missingId = rootView.getResources().getResourceName(id);
    // Any binding returned by bind has every @NonNull field set, because a missing view ends the
    // call here instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
