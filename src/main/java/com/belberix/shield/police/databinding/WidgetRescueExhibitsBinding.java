/*
 * Gives typed access to the widget_rescue_exhibits layout: a card holding a description text, a
 * list, a count text, an editable text field and an icon. The inflate overloads produce the card
 * view and delegate to bind. bind resolves all five children before building the holder, so
 * callers get either every view or a NullPointerException naming the first missing id.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;

public final class WidgetRescueExhibitsBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView exhibitsDesc;

  public final RecyclerView recyclerview;

  public final TextView rescueCount;

  public final EditText rescueText;

  public final AppCompatImageView rescueTextIcon;

  private WidgetRescueExhibitsBinding(CardView rootView, TextView exhibitsDesc,
      RecyclerView recyclerview, TextView rescueCount, EditText rescueText,
      AppCompatImageView rescueTextIcon) {
    this.rootView = rootView;
    this.exhibitsDesc = exhibitsDesc;
    this.recyclerview = recyclerview;
    this.rescueCount = rescueCount;
    this.rescueText = rescueText;
    this.rescueTextIcon = rescueTextIcon;
  }

  /**
   * Returns the card root itself; adding it to a container is left to the caller unless inflate
   * attached it.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static WidgetRescueExhibitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetRescueExhibitsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_rescue_exhibits, parent, false);
    // Passing true here with a null parent throws at addView; the one-argument inflate avoids this
    // by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetRescueExhibitsBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.exhibits_desc;
      TextView exhibitsDesc = rootView.findViewById(id);
      if (exhibitsDesc == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rescue_count;
      TextView rescueCount = rootView.findViewById(id);
      if (rescueCount == null) {
        break missingId;
      }

      id = R.id.rescue_text;
      // rescue_text must be an EditText or a subclass. A plain TextView with that id would throw
      // ClassCastException here rather than reach the missing-id branch.
      EditText rescueText = rootView.findViewById(id);
      if (rescueText == null) {
        break missingId;
      }

      id = R.id.rescue_text_icon;
      AppCompatImageView rescueTextIcon = rootView.findViewById(id);
      if (rescueTextIcon == null) {
        break missingId;
      }

      // rootView is cast to CardView only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException, not as the missing-id message.
      return new WidgetRescueExhibitsBinding((CardView) rootView, exhibitsDesc, recyclerview,
          rescueCount, rescueText, rescueTextIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
