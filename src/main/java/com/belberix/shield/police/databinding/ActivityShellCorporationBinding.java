/*
 * Gives typed access to the activity_shell_corporation layout. Its root LinearLayout exposes no
 * plain views, only four nested bindings for included layouts: abnormal enterprise, corporation
 * header, corporation result and infringe lose. bind finds each included root by id and binds it
 * immediately, so the four steps run strictly in order. Any failure, whether a missing id here or
 * an exception from a nested bind, stops the work before later ids are touched.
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

public final class ActivityShellCorporationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is a nested binding; callers reach the included layouts' views through it rather
   * than through this class.
   */
  @NonNull
  public final LayoutAbnormalEnterpriseBinding abnormalLayout;

  @NonNull
  public final LayoutCorporationHeaderBinding corporationHeader;

  @NonNull
  public final LayoutCorporationResultBinding corporationResult;

  @NonNull
  public final LayoutInfringeLoseBinding infringeLose;

  /**
   * Private; reached only from bind once all four nested bindings exist.
   */
  private ActivityShellCorporationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAbnormalEnterpriseBinding abnormalLayout,
      @NonNull LayoutCorporationHeaderBinding corporationHeader,
      @NonNull LayoutCorporationResultBinding corporationResult,
      @NonNull LayoutInfringeLoseBinding infringeLose) {
    this.rootView = rootView;
    this.abnormalLayout = abnormalLayout;
    this.corporationHeader = corporationHeader;
    this.corporationResult = corporationResult;
    this.infringeLose = infringeLose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShellCorporationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShellCorporationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is left to the next step so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_shell_corporation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShellCorporationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.abnormal_layout;
      View abnormalLayout = rootView.findViewById(id);
      if (abnormalLayout == null) {
        break missingId;
      }
      // Binding right after the lookup means a failure inside LayoutAbnormalEnterpriseBinding.bind
      // propagates before corporation_header is searched.
      LayoutAbnormalEnterpriseBinding binding_abnormalLayout = LayoutAbnormalEnterpriseBinding.bind(abnormalLayout);

      id = R.id.corporation_header;
      View corporationHeader = rootView.findViewById(id);
      if (corporationHeader == null) {
        break missingId;
      }
      LayoutCorporationHeaderBinding binding_corporationHeader = LayoutCorporationHeaderBinding.bind(corporationHeader);

      id = R.id.corporation_result;
      View corporationResult = rootView.findViewById(id);
      if (corporationResult == null) {
        break missingId;
      }
      LayoutCorporationResultBinding binding_corporationResult = LayoutCorporationResultBinding.bind(corporationResult);

      id = R.id.infringe_lose;
      View infringeLose = rootView.findViewById(id);
      if (infringeLose == null) {
        break missingId;
      }
      LayoutInfringeLoseBinding binding_infringeLose = LayoutInfringeLoseBinding.bind(infringeLose);

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityShellCorporationBinding((LinearLayout) rootView, binding_abnormalLayout,
          binding_corporationHeader, binding_corporationResult, binding_infringeLose);
    }
    // Only missing ids of this layout reach here: if abnormal_layout is found and bound but
    // corporation_header is absent, the message names corporation_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
