/*
 * Inflates or wraps item_infringe_lose, a ConstraintLayout holding six TextViews for date, manager
 * and reason entries. bind searches the six ids in declaration order and keeps the last attempted
 * id in a single variable. On the first miss it leaves the labelled block and turns that id into a
 * resource name for the exception message. Only a fully resolved set of views reaches the private
 * constructor, and both inflate overloads route through bind.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class ItemInfringeLoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infringeDate;

  @NonNull
  public final TextView infringeDateContent;

  @NonNull
  public final TextView infringeManager;

  @NonNull
  public final TextView infringeManagerContent;

  @NonNull
  public final TextView infringeReason;

  @NonNull
  public final TextView infringeReasonContent;

  /**
   * Private, so a binding can only come from bind, after each of its six views has been found.
   */
  private ItemInfringeLoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infringeDate, @NonNull TextView infringeDateContent,
      @NonNull TextView infringeManager, @NonNull TextView infringeManagerContent,
      @NonNull TextView infringeReason, @NonNull TextView infringeReasonContent) {
    this.rootView = rootView;
    this.infringeDate = infringeDate;
    this.infringeDateContent = infringeDateContent;
    this.infringeManager = infringeManager;
    this.infringeManagerContent = infringeManagerContent;
    this.infringeReason = infringeReason;
    this.infringeReasonContent = infringeReasonContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfringeLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfringeLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params suited to that container. The false flag
    // keeps the return value as the row root, not the parent.
    View root = inflater.inflate(R.layout.item_infringe_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfringeLoseBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.infringe_date;
      TextView infringeDate = rootView.findViewById(id);
      if (infringeDate == null) {
        break missingId;
      }

      // Lookups stop at the first null. With infringe_date_content and infringe_reason both
      // absent, only infringe_date_content is reported.
      id = R.id.infringe_date_content;
      TextView infringeDateContent = rootView.findViewById(id);
      if (infringeDateContent == null) {
        break missingId;
      }

      id = R.id.infringe_manager;
      TextView infringeManager = rootView.findViewById(id);
      if (infringeManager == null) {
        break missingId;
      }

      id = R.id.infringe_manager_content;
      TextView infringeManagerContent = rootView.findViewById(id);
      if (infringeManagerContent == null) {
        break missingId;
      }

      id = R.id.infringe_reason;
      TextView infringeReason = rootView.findViewById(id);
      if (infringeReason == null) {
        break missingId;
      }

      id = R.id.infringe_reason_content;
      TextView infringeReasonContent = rootView.findViewById(id);
      if (infringeReasonContent == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is anything other than a
      // ConstraintLayout.
      return new ItemInfringeLoseBinding((ConstraintLayout) rootView, infringeDate,
          infringeDateContent, infringeManager, infringeManagerContent, infringeReason,
          infringeReasonContent);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no entry in this
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
