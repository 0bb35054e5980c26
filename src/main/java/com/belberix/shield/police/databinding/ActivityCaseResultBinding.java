/*
 * Gives typed, non-null access to the seven ID'd views of the activity_case_result layout, under a
 * ConstraintLayout root. None of them is an included sub-layout, so bind only looks up each ID and
 * casts it to the declared widget type. Inflation also goes through bind, so every path to an
 * instance checks all seven IDs first and throws NullPointerException naming the first absent one.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.TitleBar;

public final class ActivityCaseResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final TextView resultContinue;

  @NonNull
  public final TextView resultDesc;

  @NonNull
  public final TextView resultDetail;

  @NonNull
  public final TextView resultRollback;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView toAssistantHome;

  /**
   * Reached only from bind, once all seven lookups have returned a view.
   */
  private ActivityCaseResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStatus, @NonNull TextView resultContinue,
      @NonNull TextView resultDesc, @NonNull TextView resultDetail, @NonNull TextView resultRollback,
      @NonNull TitleBar titleBar, @NonNull TextView toAssistantHome) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.resultContinue = resultContinue;
    this.resultDesc = resultDesc;
    this.resultDetail = resultDetail;
    this.resultRollback = resultRollback;
    this.titleBar = titleBar;
    this.toAssistantHome = toAssistantHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; when asked, the root is added
    // to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_case_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // The type of the assignment target sets the cast on findViewById's generic result, so a
      // view of another class under this ID throws ClassCastException rather than breaking out.
      id = R.id.img_status;
      AppCompatImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.result_continue;
      TextView resultContinue = rootView.findViewById(id);
      if (resultContinue == null) {
        break missingId;
      }

      id = R.id.result_desc;
      TextView resultDesc = rootView.findViewById(id);
      if (resultDesc == null) {
        break missingId;
      }

      id = R.id.result_detail;
      TextView resultDetail = rootView.findViewById(id);
      if (resultDetail == null) {
        break missingId;
      }

      id = R.id.result_rollback;
      TextView resultRollback = rootView.findViewById(id);
      if (resultRollback == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.to_assistant_home;
      TextView toAssistantHome = rootView.findViewById(id);
      if (toAssistantHome == null) {
        break missingId;
      }

      return new ActivityCaseResultBinding((ConstraintLayout) rootView, imgStatus, resultContinue,
          resultDesc, resultDetail, resultRollback, titleBar, toAssistantHome);
    }
    // getResourceName gives the package:type/name form of the ID kept from the failed lookup; for
    // example, a missing result_rollback yields a message ending in package:id/result_rollback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
