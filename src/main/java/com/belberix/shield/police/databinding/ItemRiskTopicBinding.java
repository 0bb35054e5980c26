/*
 * Binds the item_risk_topic layout, whose FrameLayout root holds the text views content, date,
 * reader and title. The inflate overloads inflate this layout and delegate to bind. bind returns a
 * binding only after all four ids resolve and otherwise throws naming the first one missing. Apart
 * from the layout it inflates, the class matches ItemRiskListBinding field for field.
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

public final class ItemRiskTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView reader;

  @NonNull
  public final TextView title;

  private ItemRiskTopicBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull TextView reader, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.reader = reader;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root. parent contributes only layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.item_risk_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskTopicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // The ids are checked as content, date, reader, title. A layout missing only title passes
    // three lookups and then breaks here with id set to R.id.title.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.reader;
      TextView reader = rootView.findViewById(id);
      if (reader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All four views were found. The root must be a FrameLayout for this cast.
      return new ItemRiskTopicBinding((FrameLayout) rootView, content, date, reader, title);
    }
    // Resolves the failed id to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
