/*
 * Gives typed access to the twenty-two views of a date picker dialog with a FrameLayout root.
 * Among them are a DateTimePicker, cancel and confirm controls, quick range labels, and start, end
 * and month date fields. inflate builds the tree and passes its root to bind, which looks up every
 * view by id in alphabetical id order and breaks out at the first null. Only when all are found
 * does it call the private constructor, so every public field of a returned instance is non-null.
 * The instance holds references and keeps no other state.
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

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSwitchMonthDay;

  @NonNull
  public final TextView cancelPick;

  @NonNull
  public final TextView confirmPick;

  /**
   * Typed as plain View, so any view class under date_end_line is accepted without a cast failure.
   */
  @NonNull
  public final View dateEndLine;

  @NonNull
  public final TextView dateEndTextview;

  @NonNull
  public final View dateMonthLine;

  @NonNull
  public final TextView dateMonthTextview;

  /**
   * The only field of this package's own widget type; its lookup throws ClassCastException if
   * date_picker names a view of another class.
   */
  @NonNull
  public final DateTimePicker datePicker;

  @NonNull
  public final View dateStartLine;

  @NonNull
  public final TextView dateStartTextview;

  @NonNull
  public final TextView lastFifteen;

  /**
   * lastLayout, layoutByDay, layoutByMonth, layoutEndDate, layoutStartDate and traditionalLayout
   * must each be FrameLayouts, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout lastLayout;

  @NonNull
  public final TextView lastSeven;

  @NonNull
  public final FrameLayout layoutByDay;

  @NonNull
  public final FrameLayout layoutByMonth;

  @NonNull
  public final FrameLayout layoutEndDate;

  @NonNull
  public final FrameLayout layoutStartDate;

  @NonNull
  public final TextView thisMonth;

  @NonNull
  public final TextView thisYear;

  @NonNull
  public final TextView today;

  @NonNull
  public final FrameLayout traditionalLayout;

  @NonNull
  public final TextView yesterday;

  /**
   * Parameters follow the alphabetical id order used in bind, and the call at the end of bind
   * passes them by position. Reordering one side without the other would silently swap same-typed
   * views, since most are TextViews.
   */
  private DialogDatePickerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnSwitchMonthDay, @NonNull TextView cancelPick,
      @NonNull TextView confirmPick, @NonNull View dateEndLine, @NonNull TextView dateEndTextview,
      @NonNull View dateMonthLine, @NonNull TextView dateMonthTextview,
      @NonNull DateTimePicker datePicker, @NonNull View dateStartLine,
      @NonNull TextView dateStartTextview, @NonNull TextView lastFifteen,
      @NonNull FrameLayout lastLayout, @NonNull TextView lastSeven,
      @NonNull FrameLayout layoutByDay, @NonNull FrameLayout layoutByMonth,
      @NonNull FrameLayout layoutEndDate, @NonNull FrameLayout layoutStartDate,
      @NonNull TextView thisMonth, @NonNull TextView thisYear, @NonNull TextView today,
      @NonNull FrameLayout traditionalLayout, @NonNull TextView yesterday) {
    // Every field is final, so the references are fixed for the life of the instance.
    this.rootView = rootView;
    this.btnSwitchMonthDay = btnSwitchMonthDay;
    this.cancelPick = cancelPick;
    this.confirmPick = confirmPick;
    this.dateEndLine = dateEndLine;
    this.dateEndTextview = dateEndTextview;
    this.dateMonthLine = dateMonthLine;
    this.dateMonthTextview = dateMonthTextview;
    this.datePicker = datePicker;
    this.dateStartLine = dateStartLine;
    this.dateStartTextview = dateStartTextview;
    this.lastFifteen = lastFifteen;
    this.lastLayout = lastLayout;
    this.lastSeven = lastSeven;
    this.layoutByDay = layoutByDay;
    this.layoutByMonth = layoutByMonth;
    this.layoutEndDate = layoutEndDate;
    this.layoutStartDate = layoutStartDate;
    this.thisMonth = thisMonth;
    this.thisYear = thisYear;
    this.today = today;
    this.traditionalLayout = traditionalLayout;
    this.yesterday = yesterday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that was passed to bind, which holds all the other bound views.
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation, so that bind receives the FrameLayout root.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup so that, on a break, id still names the view that was
    // missing.
    missingId: {
      // Order decides the error: if both today and yesterday were missing, the message would name
      // today, the earlier id.
      id = R.id.btn_switch_month_day;
      TextView btnSwitchMonthDay = rootView.findViewById(id);
      if (btnSwitchMonthDay == null) {
        break missingId;
      }

      id = R.id.cancel_pick;
      TextView cancelPick = rootView.findViewById(id);
      if (cancelPick == null) {
        break missingId;
      }

      id = R.id.confirm_pick;
      TextView confirmPick = rootView.findViewById(id);
      if (confirmPick == null) {
        break missingId;
      }

      id = R.id.date_end_line;
      // Fetched as View, so this lookup fails only when the id is absent, never on type.
      View dateEndLine = rootView.findViewById(id);
      if (dateEndLine == null) {
        break missingId;
      }

      id = R.id.date_end_textview;
      TextView dateEndTextview = rootView.findViewById(id);
      if (dateEndTextview == null) {
        break missingId;
      }

      id = R.id.date_month_line;
      View dateMonthLine = rootView.findViewById(id);
      if (dateMonthLine == null) {
        break missingId;
      }

      id = R.id.date_month_textview;
      TextView dateMonthTextview = rootView.findViewById(id);
      if (dateMonthTextview == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DateTimePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_start_line;
      View dateStartLine = rootView.findViewById(id);
      if (dateStartLine == null) {
        break missingId;
      }

      id = R.id.date_start_textview;
      TextView dateStartTextview = rootView.findViewById(id);
      if (dateStartTextview == null) {
        break missingId;
      }

      id = R.id.last_fifteen;
      TextView lastFifteen = rootView.findViewById(id);
      if (lastFifteen == null) {
        break missingId;
      }

      id = R.id.last_layout;
      // Unlike the TextView lookups around it, this one needs a FrameLayout.
      FrameLayout lastLayout = rootView.findViewById(id);
      if (lastLayout == null) {
        break missingId;
      }

      id = R.id.last_seven;
      TextView lastSeven = rootView.findViewById(id);
      if (lastSeven == null) {
        break missingId;
      }

      id = R.id.layout_by_day;
      FrameLayout layoutByDay = rootView.findViewById(id);
      if (layoutByDay == null) {
        break missingId;
      }

      id = R.id.layout_by_month;
      FrameLayout layoutByMonth = rootView.findViewById(id);
      if (layoutByMonth == null) {
        break missingId;
      }

      id = R.id.layout_end_date;
      FrameLayout layoutEndDate = rootView.findViewById(id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layout_start_date;
      FrameLayout layoutStartDate = rootView.findViewById(id);
      if (layoutStartDate == null) {
        break missingId;
      }

      id = R.id.this_month;
      TextView thisMonth = rootView.findViewById(id);
      if (thisMonth == null) {
        break missingId;
      }

      id = R.id.this_year;
      TextView thisYear = rootView.findViewById(id);
      if (thisYear == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.traditional_layout;
      FrameLayout traditionalLayout = rootView.findViewById(id);
      if (traditionalLayout == null) {
        break missingId;
      }

      id = R.id.yesterday;
      TextView yesterday = rootView.findViewById(id);
      if (yesterday == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root cast throws if the layout's
      // top view is not a FrameLayout.
      return new DialogDatePickerBinding((FrameLayout) rootView, btnSwitchMonthDay, cancelPick,
          confirmPick, dateEndLine, dateEndTextview, dateMonthLine, dateMonthTextview, datePicker,
          dateStartLine, dateStartTextview, lastFifteen, lastLayout, lastSeven, layoutByDay,
          layoutByMonth, layoutEndDate, layoutStartDate, thisMonth, thisYear, today,
          traditionalLayout, yesterday);
    }
    // getResourceName maps the saved id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/yesterday when only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
