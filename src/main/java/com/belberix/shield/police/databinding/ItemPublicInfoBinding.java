/*
 * Binds the item_public_info layout, which under a FrameLayout root contains seven TextViews and
 * one ConstraintLayout. The inflate overloads build the tree and pass its root to bind, which
 * resolves all eight IDs before the private constructor runs. A holder therefore either has every
 * field set or is never created. The class sets no text or visibility itself; callers work through
 * the fields after binding.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemPublicInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView docketDate;

  @NonNull
  public final TextView docketDateTitle;

  @NonNull
  public final TextView executeDetail;

  @NonNull
  public final TextView executeDetailTitle;

  @NonNull
  public final TextView instrumentNumber;

  /**
   * Held as a ConstraintLayout, the only container among the bound views; the other seven fields
   * are TextViews.
   */
  @NonNull
  public final ConstraintLayout layoutExe;

  @NonNull
  public final TextView obligation;

  @NonNull
  public final TextView obligationTitle;

  private ItemPublicInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView docketDate,
      @NonNull TextView docketDateTitle, @NonNull TextView executeDetail,
      @NonNull TextView executeDetailTitle, @NonNull TextView instrumentNumber,
      @NonNull ConstraintLayout layoutExe, @NonNull TextView obligation,
      @NonNull TextView obligationTitle) {
    this.rootView = rootView;
    this.docketDate = docketDate;
    this.docketDateTitle = docketDateTitle;
    this.executeDetail = executeDetail;
    this.executeDetailTitle = executeDetailTitle;
    this.instrumentNumber = instrumentNumber;
    this.layoutExe = layoutExe;
    this.obligation = obligation;
    this.obligationTitle = obligationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_public_info, parent, false);
    // With attachToParent true, the root is added as the parent's last child; a null parent in
    // that case fails with NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in field order from docket_date to obligation_title, and the first null
    // breaks out with id still set to that view's ID. Example: if only layout_exe is absent, the
    // five TextViews before it are found, id is left at R.id.layout_exe, and obligation and
    // obligation_title are never searched.
    missingId: {
      id = R.id.docket_date;
      TextView docketDate = rootView.findViewById(id);
      if (docketDate == null) {
        break missingId;
      }

      id = R.id.docket_date_title;
      TextView docketDateTitle = rootView.findViewById(id);
      if (docketDateTitle == null) {
        break missingId;
      }

      id = R.id.execute_detail;
      TextView executeDetail = rootView.findViewById(id);
      if (executeDetail == null) {
        break missingId;
      }

      id = R.id.execute_detail_title;
      TextView executeDetailTitle = rootView.findViewById(id);
      if (executeDetailTitle == null) {
        break missingId;
      }

      id = R.id.instrument_number;
      TextView instrumentNumber = rootView.findViewById(id);
      if (instrumentNumber == null) {
        break missingId;
      }

      id = R.id.layout_exe;
      ConstraintLayout layoutExe = rootView.findViewById(id);
      if (layoutExe == null) {
        break missingId;
      }

      id = R.id.obligation;
      TextView obligation = rootView.findViewById(id);
      if (obligation == null) {
        break missingId;
      }

      id = R.id.obligation_title;
      TextView obligationTitle = rootView.findViewById(id);
      if (obligationTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. Most are TextViews, so swapping two of them
      // would still compile but bind the wrong views.
      return new ItemPublicInfoBinding((FrameLayout) rootView, docketDate, docketDateTitle,
          executeDetail, executeDetailTitle, instrumentNumber, layoutExe, obligation,
          obligationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
