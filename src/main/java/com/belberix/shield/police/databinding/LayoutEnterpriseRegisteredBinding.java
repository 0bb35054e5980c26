/*
 * Wraps the layout_enterprise_registered layout so callers reach its fifteen
 * EnterpriseBaseStartView rows through typed final fields instead of repeated findViewById calls.
 * Both inflate overloads end in bind, which looks up every child once and builds the holder only
 * when all fifteen are present. The private constructor just stores what bind found. The holder
 * keeps no other state, so one instance stays valid for as long as the view tree it was built
 * from.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.EnterpriseBaseStartView;

public final class LayoutEnterpriseRegisteredBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the view it is given to
   * that type; getRoot hands it back so callers can add it to a parent or set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below points at one child that bind found; none can be null once the holder
   * exists, because bind throws rather than build a holder with a gap.
   */
  @NonNull
  public final EnterpriseBaseStartView registerBusinessRegisteredNO;

  @NonNull
  public final EnterpriseBaseStartView registerBusinessStatus;

  @NonNull
  public final EnterpriseBaseStartView registerBusinessTerm;

  @NonNull
  public final EnterpriseBaseStartView registerEOR;

  @NonNull
  public final EnterpriseBaseStartView registerFounded;

  @NonNull
  public final EnterpriseBaseStartView registerLegalRepresentative;

  @NonNull
  public final EnterpriseBaseStartView registerOrganizationCode;

  @NonNull
  public final EnterpriseBaseStartView registerPaidInCapital;

  @NonNull
  public final EnterpriseBaseStartView registerRegisteredAddress;

  @NonNull
  public final EnterpriseBaseStartView registerRegisteredCapital;

  @NonNull
  public final EnterpriseBaseStartView registerRegistrationInstitution;

  @NonNull
  public final EnterpriseBaseStartView registerTIN;

  @NonNull
  public final EnterpriseBaseStartView registerType;

  @NonNull
  public final EnterpriseBaseStartView registerUniformSocialCreditCode;

  @NonNull
  public final EnterpriseBaseStartView registerValidDate;

  /**
   * Private, so instances only come from bind, which has already checked every argument; the
   * references are stored as given and not checked again.
   */
  private LayoutEnterpriseRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull EnterpriseBaseStartView registerBusinessRegisteredNO,
      @NonNull EnterpriseBaseStartView registerBusinessStatus,
      @NonNull EnterpriseBaseStartView registerBusinessTerm,
      @NonNull EnterpriseBaseStartView registerEOR,
      @NonNull EnterpriseBaseStartView registerFounded,
      @NonNull EnterpriseBaseStartView registerLegalRepresentative,
      @NonNull EnterpriseBaseStartView registerOrganizationCode,
      @NonNull EnterpriseBaseStartView registerPaidInCapital,
      @NonNull EnterpriseBaseStartView registerRegisteredAddress,
      @NonNull EnterpriseBaseStartView registerRegisteredCapital,
      @NonNull EnterpriseBaseStartView registerRegistrationInstitution,
      @NonNull EnterpriseBaseStartView registerTIN, @NonNull EnterpriseBaseStartView registerType,
      @NonNull EnterpriseBaseStartView registerUniformSocialCreditCode,
      @NonNull EnterpriseBaseStartView registerValidDate) {
    this.rootView = rootView;
    this.registerBusinessRegisteredNO = registerBusinessRegisteredNO;
    this.registerBusinessStatus = registerBusinessStatus;
    this.registerBusinessTerm = registerBusinessTerm;
    this.registerEOR = registerEOR;
    this.registerFounded = registerFounded;
    this.registerLegalRepresentative = registerLegalRepresentative;
    this.registerOrganizationCode = registerOrganizationCode;
    this.registerPaidInCapital = registerPaidInCapital;
    this.registerRegisteredAddress = registerRegisteredAddress;
    this.registerRegisteredCapital = registerRegisteredCapital;
    this.registerRegistrationInstitution = registerRegistrationInstitution;
    this.registerTIN = registerTIN;
    this.registerType = registerType;
    this.registerUniformSocialCreditCode = registerUniformSocialCreditCode;
    this.registerValidDate = registerValidDate;
  }

  /**
   * Returns the same LinearLayout on every call; the narrower return type saves callers a cast
   * from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater creates no LayoutParams for the root, so the root's own
   * layout_width and layout_height values are not kept once the view is later added with default
   * params.
   */
  @NonNull
  public static LayoutEnterpriseRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterpriseRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies LayoutParams; with true,
    // the inflater would return the parent, and bind would search the wrong root.
    View root = inflater.inflate(R.layout.layout_enterprise_registered, parent, false);
    // A true attachToParent needs a non-null parent, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterpriseRegisteredBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is declared outside the labeled block so its last value survives a break: the block
    // either returns a holder or leaves id naming the view that was not found.
    missingId: {
      // Lookups run in alphabetical order of the ID names, ignoring case, so when several views
      // are missing, the one reported is the earliest in that order, e.g. register_business_status
      // before register_TIN.
      id = R.id.register_business_registered_NO;
      EnterpriseBaseStartView registerBusinessRegisteredNO = rootView.findViewById(id);
      if (registerBusinessRegisteredNO == null) {
        break missingId;
      }

      id = R.id.register_business_status;
      EnterpriseBaseStartView registerBusinessStatus = rootView.findViewById(id);
      if (registerBusinessStatus == null) {
        break missingId;
      }

      id = R.id.register_business_term;
      EnterpriseBaseStartView registerBusinessTerm = rootView.findViewById(id);
      if (registerBusinessTerm == null) {
        break missingId;
      }

      // If register_EOR is the first absent view, the three lookups above succeed, the break
      // leaves id at R.id.register_EOR, and the exception names that entry.
      id = R.id.register_EOR;
      EnterpriseBaseStartView registerEOR = rootView.findViewById(id);
      if (registerEOR == null) {
        break missingId;
      }

      id = R.id.register_founded;
      EnterpriseBaseStartView registerFounded = rootView.findViewById(id);
      if (registerFounded == null) {
        break missingId;
      }

      id = R.id.register_legal_representative;
      EnterpriseBaseStartView registerLegalRepresentative = rootView.findViewById(id);
      if (registerLegalRepresentative == null) {
        break missingId;
      }

      id = R.id.register_organization_code;
      EnterpriseBaseStartView registerOrganizationCode = rootView.findViewById(id);
      if (registerOrganizationCode == null) {
        break missingId;
      }

      id = R.id.register_paid_in_capital;
      EnterpriseBaseStartView registerPaidInCapital = rootView.findViewById(id);
      if (registerPaidInCapital == null) {
        break missingId;
      }

      id = R.id.register_registered_address;
      EnterpriseBaseStartView registerRegisteredAddress = rootView.findViewById(id);
      if (registerRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.register_registered_capital;
      EnterpriseBaseStartView registerRegisteredCapital = rootView.findViewById(id);
      if (registerRegisteredCapital == null) {
        break missingId;
      }

      id = R.id.register_registration_institution;
      EnterpriseBaseStartView registerRegistrationInstitution = rootView.findViewById(id);
      if (registerRegistrationInstitution == null) {
        break missingId;
      }

      id = R.id.register_TIN;
      EnterpriseBaseStartView registerTIN = rootView.findViewById(id);
      if (registerTIN == null) {
        break missingId;
      }

      id = R.id.register_type;
      EnterpriseBaseStartView registerType = rootView.findViewById(id);
      if (registerType == null) {
        break missingId;
      }

      id = R.id.register_uniform_social_credit_code;
      EnterpriseBaseStartView registerUniformSocialCreditCode = rootView.findViewById(id);
      if (registerUniformSocialCreditCode == null) {
        break missingId;
      }

      id = R.id.register_valid_date;
      EnterpriseBaseStartView registerValidDate = rootView.findViewById(id);
      if (registerValidDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; this is checked only
      // after all fifteen children were found.
      return new LayoutEnterpriseRegisteredBinding((LinearLayout) rootView,
          registerBusinessRegisteredNO, registerBusinessStatus, registerBusinessTerm,
          registerEOR, registerFounded, registerLegalRepresentative, registerOrganizationCode,
          registerPaidInCapital, registerRegisteredAddress, registerRegisteredCapital,
          registerRegistrationInstitution, registerTIN, registerType, registerUniformSocialCreditCode,
          registerValidDate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the ID's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder is returned, so the views found before the gap are lost.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
