/*
 * Wraps the dialog_time_pick layout, a FrameLayout containing two TextViews and the app's
 * DateTimePicker widget, in an object with a typed field for each. Both inflate overloads build
 * the tree and finish in bind, and bind also accepts an already inflated root. It resolves
 * cancel_pick, confirm_pick and date_picker in order, building the object only when all are found
 * and otherwise throwing with the first missing id.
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
import com.belberix.shield.police.ui.widget.datepicker.DateTimePicker;

public final class DialogTimePickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelPick;

  @NonNull
  public final TextView confirmPick;

  @NonNull
  public final DateTimePicker datePicker;

  private DialogTimePickBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelPick,
      @NonNull TextView confirmPick, @NonNull DateTimePicker datePicker) {
    this.rootView = rootView;
    this.cancelPick = cancelPick;
    this.confirmPick = confirmPick;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind while still letting a non-null
    // parent supply LayoutParams. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_time_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If cancel_pick and date_picker are both absent, the block is left at the first check with id
    // set to cancel_pick, and date_picker is never looked up.
    missingId: {
      id = R.id.cancel_pick;
      TextView cancelPick = (TextView) rootView.findViewById(id);
      if (cancelPick == null) {
        break missingId;
      }

      id = R.id.confirm_pick;
      TextView confirmPick = (TextView) rootView.findViewById(id);
      if (confirmPick == null) {
        break missingId;
      }

      id = R.id.date_picker;
      // The cast requires the date_picker view to be this DateTimePicker class or a subclass; a
      // plain view with that id throws ClassCastException.
      DateTimePicker datePicker = (DateTimePicker) rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      return new DialogTimePickBinding((FrameLayout) rootView, cancelPick, confirmPick, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
