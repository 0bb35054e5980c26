/*
 * Holds typed views of the dialog_feedback layout: a RecyclerView for content, a FrameLayout named
 * layoutDisable and a RadioGroup named layoutTitle under a LinearLayout root. Callers get a
 * binding from inflate or, for an existing tree, straight from bind; both paths end in bind, which
 * throws with the missing view's resource name instead of returning a partial binding.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final FrameLayout layoutDisable;

  @NonNull
  public final RadioGroup layoutTitle;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull FrameLayout layoutDisable,
      @NonNull RadioGroup layoutTitle) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.layoutDisable = layoutDisable;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    // Needs a non-null parent when true; the view is added after inflation rather than by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // A view under this id that is not a RecyclerView would make this assignment throw
      // ClassCastException rather than return null.
      id = R.id.content_recycler_view;
      RecyclerView contentRecyclerView = rootView.findViewById(id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_disable;
      FrameLayout layoutDisable = rootView.findViewById(id);
      if (layoutDisable == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RadioGroup layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((LinearLayout) rootView, contentRecyclerView, layoutDisable,
          layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
