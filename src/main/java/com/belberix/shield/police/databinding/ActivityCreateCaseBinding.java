/*
 * Gives typed, non-null access to the views of the activity_create_case layout, rooted in a
 * ConstraintLayout, including a Banner, an IndicatorView and a Material card. Every field is a
 * view found directly by ID, and none wraps an included layout. The inflate overloads and direct
 * binding all meet in bind, which checks ten IDs in declaration order and builds the instance only
 * if each one is present.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.TitleBar;
import com.to.aboomy.pager2banner.Banner;
import com.zhpan.indicator.IndicatorView;

public final class ActivityCreateCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView caseNumber;

  @NonNull
  public final TextView caseTypeDesc;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final FrameLayout layoutSelect;

  /**
   * The view under R.id.title is held as a TitleBar here, so the layout must use that widget for
   * the ID, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView txtDemo;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityCreateCaseBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Button btnCommit, @NonNull MaterialCardView cardView, @NonNull TextView caseNumber,
      @NonNull TextView caseTypeDesc, @NonNull EditText edtName, @NonNull IndicatorView indicator,
      @NonNull FrameLayout layoutSelect, @NonNull TitleBar title, @NonNull TextView txtDemo) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCommit = btnCommit;
    this.cardView = cardView;
    this.caseNumber = caseNumber;
    this.caseTypeDesc = caseTypeDesc;
    this.edtName = edtName;
    this.indicator = indicator;
    this.layoutSelect = layoutSelect;
    this.title = title;
    this.txtDemo = txtDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout params without adding
    // the root. Adding happens next only if attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_create_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // This order fixes which ID a failure reports: if both banner and txt_demo are missing, the
      // message names banner.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.case_number;
      TextView caseNumber = rootView.findViewById(id);
      if (caseNumber == null) {
        break missingId;
      }

      id = R.id.case_type_desc;
      TextView caseTypeDesc = rootView.findViewById(id);
      if (caseTypeDesc == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_select;
      FrameLayout layoutSelect = rootView.findViewById(id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_demo;
      TextView txtDemo = rootView.findViewById(id);
      if (txtDemo == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; binding a different
      // subtree fails here even after all ten lookups have succeeded.
      return new ActivityCreateCaseBinding((ConstraintLayout) rootView, banner, btnCommit, cardView,
          caseNumber, caseTypeDesc, edtName, indicator, layoutSelect, title, txtDemo);
    }
    // id still holds the ID that failed, since each step assigns it before its lookup;
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
