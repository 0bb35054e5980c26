/*
 * Binds the about-us layout, whose root is a LinearLayout, to typed references for its name text,
 * icon, title bar and six RowMessage rows. inflate() builds the view tree from
 * R.layout.activity_about_us, optionally attaches it, then passes it to bind(), which finds each
 * required child by id and builds the immutable holder. The toolbar child is wrapped in its own
 * WidgetTitleBarBinding rather than kept as a plain view. If any child is absent, bind() throws
 * rather than returning a partial binding.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberix.shield.police.R;
import com.belberix.shield.police.ui.widget.RoundCornerImageView;
import com.belberix.shield.police.ui.widget.RowMessage;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RowMessage contactUs;

  @NonNull
  public final RowMessage copyright;

  @NonNull
  public final RowMessage feedback;

  @NonNull
  public final RoundCornerImageView icon;

  @NonNull
  public final RowMessage licence;

  @NonNull
  public final RowMessage privacyPolicy;

  /**
   * Nested binding for the included title bar; the title bar's own child views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final WidgetTitleBarBinding toolbar;

  @NonNull
  public final RowMessage version;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull RowMessage contactUs, @NonNull RowMessage copyright, @NonNull RowMessage feedback,
      @NonNull RoundCornerImageView icon, @NonNull RowMessage licence,
      @NonNull RowMessage privacyPolicy, @NonNull WidgetTitleBarBinding toolbar,
      @NonNull RowMessage version) {
    this.rootView = rootView;
    this.appName = appName;
    this.contactUs = contactUs;
    this.copyright = copyright;
    this.feedback = feedback;
    this.icon = icon;
    this.licence = licence;
    this.privacyPolicy = privacyPolicy;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params that a container would supply are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching by hand keeps the returned view equal to
    // the layout's own root, which bind() casts; passing true to inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.contact_us;
      RowMessage contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.copyright;
      RowMessage copyright = rootView.findViewById(id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.feedback;
      RowMessage feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundCornerImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.licence;
      RowMessage licence = rootView.findViewById(id);
      if (licence == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RowMessage privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the nested binding built from the raw toolbar view is passed to the constructor; the
      // raw view itself is not stored.
      WidgetTitleBarBinding binding_toolbar = WidgetTitleBarBinding.bind(toolbar);

      id = R.id.version;
      RowMessage version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, appName, contactUs, copyright,
          feedback, icon, licence, privacyPolicy, binding_toolbar, version);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // contact_us is absent, id is R.id.contact_us and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
