/*
 * Binds the tip-off detail screen's views to typed fields: a FrameLayout root holding cards,
 * lists, text fields and images. inflate creates the layout and hands the root to bind, which
 * checks twenty-four child IDs one after another and constructs the object only after every check
 * passes. The first absent ID ends the search and is reported through a NullPointerException, and
 * the IDs after it are not checked. The private constructor is called only from bind, so the
 * object is never built with a null view.
 */
package com.belberix.shield.police.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.belberix.shield.police.R;

/**
 * Fields are public and final, so callers read views directly and cannot replace them after
 * binding.
 */
public final class ActivityTipoffDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView appCard;

  @NonNull
  public final RecyclerView appRecyclerview;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final TextView phone;

  @NonNull
  public final MaterialCardView phoneCard;

  @NonNull
  public final RecyclerView phoneRecyclerview;

  @NonNull
  public final MaterialCardView picCard;

  @NonNull
  public final RecyclerView picRecyclerview;

  @NonNull
  public final MaterialCardView smsCard;

  @NonNull
  public final RecyclerView smsRecyclerview;

  @NonNull
  public final MaterialCardView socialCard;

  @NonNull
  public final RecyclerView socialRecyclerview;

  @NonNull
  public final TextView tipoffAddress;

  @NonNull
  public final TextView tipoffDate;

  @NonNull
  public final TextView tipoffDefraudDate;

  @NonNull
  public final TextView tipoffLost;

  @NonNull
  public final TextView tipoffScamDesc;

  @NonNull
  public final TextView tipoffType;

  @NonNull
  public final RecyclerView transRecyclerview;

  @NonNull
  public final MaterialCardView transferCard;

  @NonNull
  public final TextView victimName;

  @NonNull
  public final MaterialCardView websiteCard;

  @NonNull
  public final RecyclerView websiteRecyclerview;

  /**
   * Parameters follow the same order as the arguments in bind's return. Many of them share a type,
   * so swapping two still compiles but wires the wrong views.
   */
  private ActivityTipoffDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView appCard, @NonNull RecyclerView appRecyclerview,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatImageView copy, @NonNull TextView phone,
      @NonNull MaterialCardView phoneCard, @NonNull RecyclerView phoneRecyclerview,
      @NonNull MaterialCardView picCard, @NonNull RecyclerView picRecyclerview,
      @NonNull MaterialCardView smsCard, @NonNull RecyclerView smsRecyclerview,
      @NonNull MaterialCardView socialCard, @NonNull RecyclerView socialRecyclerview,
      @NonNull TextView tipoffAddress, @NonNull TextView tipoffDate,
      @NonNull TextView tipoffDefraudDate, @NonNull TextView tipoffLost,
      @NonNull TextView tipoffScamDesc, @NonNull TextView tipoffType,
      @NonNull RecyclerView transRecyclerview, @NonNull MaterialCardView transferCard,
      @NonNull TextView victimName, @NonNull MaterialCardView websiteCard,
      @NonNull RecyclerView websiteRecyclerview) {
    // Plain assignments only; all checking happened in bind before this call.
    this.rootView = rootView;
    this.appCard = appCard;
    this.appRecyclerview = appRecyclerview;
    this.avatar = avatar;
    this.copy = copy;
    this.phone = phone;
    this.phoneCard = phoneCard;
    this.phoneRecyclerview = phoneRecyclerview;
    this.picCard = picCard;
    this.picRecyclerview = picRecyclerview;
    this.smsCard = smsCard;
    this.smsRecyclerview = smsRecyclerview;
    this.socialCard = socialCard;
    this.socialRecyclerview = socialRecyclerview;
    this.tipoffAddress = tipoffAddress;
    this.tipoffDate = tipoffDate;
    this.tipoffDefraudDate = tipoffDefraudDate;
    this.tipoffLost = tipoffLost;
    this.tipoffScamDesc = tipoffScamDesc;
    this.tipoffType = tipoffType;
    this.transRecyclerview = transRecyclerview;
    this.transferCard = transferCard;
    this.victimName = victimName;
    this.websiteCard = websiteCard;
    this.websiteRecyclerview = websiteRecyclerview;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipoffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipoffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching, when requested, happens in the next step.
    // This keeps the return value the inflated root, so bind receives that root.
    View root = inflater.inflate(R.layout.activity_tipoff_detail, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipoffDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the ID that failed.
    int id;
    // Each failed check breaks out here and skips the return. The block never runs past its end,
    // because the return is its last statement.
    missingId: {
      // The lookup order fixes which ID is reported: if both pic_card and sms_card are missing,
      // only pic_card appears in the message because the search stops there.
      id = R.id.app_card;
      MaterialCardView appCard = rootView.findViewById(id);
      if (appCard == null) {
        break missingId;
      }

      id = R.id.app_recyclerview;
      RecyclerView appRecyclerview = rootView.findViewById(id);
      if (appRecyclerview == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and yields null on a miss, which is why
      // every result is tested before use.
      id = R.id.copy;
      AppCompatImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_card;
      MaterialCardView phoneCard = rootView.findViewById(id);
      if (phoneCard == null) {
        break missingId;
      }

      id = R.id.phone_recyclerview;
      RecyclerView phoneRecyclerview = rootView.findViewById(id);
      if (phoneRecyclerview == null) {
        break missingId;
      }

      id = R.id.pic_card;
      MaterialCardView picCard = rootView.findViewById(id);
      if (picCard == null) {
        break missingId;
      }

      id = R.id.pic_recyclerview;
      RecyclerView picRecyclerview = rootView.findViewById(id);
      if (picRecyclerview == null) {
        break missingId;
      }

      id = R.id.sms_card;
      MaterialCardView smsCard = rootView.findViewById(id);
      if (smsCard == null) {
        break missingId;
      }

      id = R.id.sms_recyclerview;
      RecyclerView smsRecyclerview = rootView.findViewById(id);
      if (smsRecyclerview == null) {
        break missingId;
      }

      id = R.id.social_card;
      MaterialCardView socialCard = rootView.findViewById(id);
      if (socialCard == null) {
        break missingId;
      }

      id = R.id.social_recyclerview;
      RecyclerView socialRecyclerview = rootView.findViewById(id);
      if (socialRecyclerview == null) {
        break missingId;
      }

      id = R.id.tipoff_address;
      TextView tipoffAddress = rootView.findViewById(id);
      if (tipoffAddress == null) {
        break missingId;
      }

      id = R.id.tipoff_date;
      TextView tipoffDate = rootView.findViewById(id);
      if (tipoffDate == null) {
        break missingId;
      }

      id = R.id.tipoff_defraud_date;
      TextView tipoffDefraudDate = rootView.findViewById(id);
      if (tipoffDefraudDate == null) {
        break missingId;
      }

      id = R.id.tipoff_lost;
      TextView tipoffLost = rootView.findViewById(id);
      if (tipoffLost == null) {
        break missingId;
      }

      id = R.id.tipoff_scam_desc;
      TextView tipoffScamDesc = rootView.findViewById(id);
      if (tipoffScamDesc == null) {
        break missingId;
      }

      id = R.id.tipoff_type;
      TextView tipoffType = rootView.findViewById(id);
      if (tipoffType == null) {
        break missingId;
      }

      id = R.id.trans_recyclerview;
      RecyclerView transRecyclerview = rootView.findViewById(id);
      if (transRecyclerview == null) {
        break missingId;
      }

      id = R.id.transfer_card;
      MaterialCardView transferCard = rootView.findViewById(id);
      if (transferCard == null) {
        break missingId;
      }

      id = R.id.victim_name;
      TextView victimName = rootView.findViewById(id);
      if (victimName == null) {
        break missingId;
      }

      id = R.id.website_card;
      MaterialCardView websiteCard = rootView.findViewById(id);
      if (websiteCard == null) {
        break missingId;
      }

      id = R.id.website_recyclerview;
      RecyclerView websiteRecyclerview = rootView.findViewById(id);
      if (websiteRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout, and that case
      // never reaches the missing-view message.
      return new ActivityTipoffDetailBinding((FrameLayout) rootView, appCard, appRecyclerview,
          avatar, copy, phone, phoneCard, phoneRecyclerview, picCard, picRecyclerview, smsCard,
          smsRecyclerview, socialCard, socialRecyclerview, tipoffAddress, tipoffDate,
          tipoffDefraudDate, tipoffLost, tipoffScamDesc, tipoffType, transRecyclerview,
          transferCard, victimName, websiteCard, websiteRecyclerview);
    }
    // id holds the first unmatched ID, and getResourceName renders it in package:id/entry form,
    // ending in id/tipoff_lost when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never hold a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
