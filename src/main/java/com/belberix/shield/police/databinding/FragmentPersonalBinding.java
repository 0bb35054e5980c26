/*
 * Binds the personal page layout: a FrameLayout holding several RowToolbar rows, a text button, a
 * frame and an embedded statistics section. Inflating funnels into bind, which resolves each view
 * by id in field order and returns an instance only if every one is present. The statistics
 * section is handled differently from the rest. Its container view is found here and then handed
 * to WidgetPersonalStatisticsBinding.bind, so callers reach its inner views through the nested
 * binding held in personalStatistics.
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
import com.belberix.shield.police.ui.widget.RowToolbar;

public final class FragmentPersonalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RowToolbar aboutUs;

  @NonNull
  public final RowToolbar accountManage;

  @NonNull
  public final RowToolbar bindPhone;

  @NonNull
  public final TextView btnPropagandaEnter;

  @NonNull
  public final FrameLayout layoutFace2;

  /**
   * This is a nested binding for the included statistics section, not a plain view; its own fields
   * give access to the views inside that section.
   */
  @NonNull
  public final WidgetPersonalStatisticsBinding personalStatistics;

  @NonNull
  public final RowToolbar scanSignIn;

  @NonNull
  public final RowToolbar setting;

  private FragmentPersonalBinding(@NonNull FrameLayout rootView, @NonNull RowToolbar aboutUs,
      @NonNull RowToolbar accountManage, @NonNull RowToolbar bindPhone,
      @NonNull TextView btnPropagandaEnter, @NonNull FrameLayout layoutFace2,
      @NonNull WidgetPersonalStatisticsBinding personalStatistics,
      @NonNull RowToolbar scanSignIn, @NonNull RowToolbar setting) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountManage = accountManage;
    this.bindPhone = bindPhone;
    this.btnPropagandaEnter = btnPropagandaEnter;
    this.layoutFace2 = layoutFace2;
    this.personalStatistics = personalStatistics;
    this.scanSignIn = scanSignIn;
    this.setting = setting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.about_us;
      RowToolbar aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.account_manage;
      RowToolbar accountManage = rootView.findViewById(id);
      if (accountManage == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      RowToolbar bindPhone = rootView.findViewById(id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.btn_propaganda_enter;
      TextView btnPropagandaEnter = rootView.findViewById(id);
      if (btnPropagandaEnter == null) {
        break missingId;
      }

      id = R.id.layout_face2;
      FrameLayout layoutFace2 = rootView.findViewById(id);
      if (layoutFace2 == null) {
        break missingId;
      }

      id = R.id.personal_statistics;
      // Looked up as a plain View because only its presence matters here; the nested binding does
      // the typed lookups inside it.
      View personalStatistics = rootView.findViewById(id);
      if (personalStatistics == null) {
        break missingId;
      }
      // The nested bind runs before scan_sign_in and setting are checked. Any exception it throws
      // is therefore raised before those two rows are looked up.
      WidgetPersonalStatisticsBinding binding_personalStatistics = WidgetPersonalStatisticsBinding.bind(personalStatistics);

      id = R.id.scan_sign_in;
      RowToolbar scanSignIn = rootView.findViewById(id);
      if (scanSignIn == null) {
        break missingId;
      }

      id = R.id.setting;
      RowToolbar setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      return new FragmentPersonalBinding((FrameLayout) rootView, aboutUs, accountManage, bindPhone,
          btnPropagandaEnter, layoutFace2, binding_personalStatistics, scanSignIn, setting);
    }
    // Names the first missing id. For example, a layout lacking bind_phone reports
    // package:id/bind_phone even if later rows are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
