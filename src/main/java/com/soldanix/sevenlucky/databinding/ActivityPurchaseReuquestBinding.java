/*
 * Binds the purchase-request layout to typed, final fields so callers can reach each view without
 * their own lookups. Instances come only from bind, and the two inflate overloads call it after
 * inflating the layout. bind checks every required id in a fixed order and builds the object only
 * when all are found. The root must be a RelativeLayout, which getRoot returns. Each field is set
 * once in the private constructor and never changes, and a layout missing any listed id makes bind
 * throw instead of returning a partial binding.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

/**
 * Holds one reference for each required view. The fields match the ids that bind looks up, so
 * adding a view means adding a field, a constructor parameter and a lookup step together.
 */
public final class ActivityPurchaseReuquestBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot. It is the same object handed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView cardImg;

  /**
   * copy1 through copy6 are six separate fields, each bound to its own id and not gathered into an
   * array, so code that treats them alike must name each one.
   */
  @NonNull
  public final ImageView copy1;

  @NonNull
  public final ImageView copy2;

  @NonNull
  public final ImageView copy3;

  @NonNull
  public final ImageView copy4;

  @NonNull
  public final ImageView copy5;

  @NonNull
  public final ImageView copy6;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final EditText phonePurchase;

  @NonNull
  public final EditText pointPurchase;

  @NonNull
  public final EditText pricePurchase;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView textBtc;

  @NonNull
  public final TextView textEasyPaisa;

  @NonNull
  public final TextView textJazzcash;

  @NonNull
  public final TextView textNayapay;

  @NonNull
  public final TextView textSadapay;

  @NonNull
  public final TextView textUsdt;

  @NonNull
  public final TextView uploadBtn;

  @NonNull
  public final EditText userPurchase;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there. The parameter order must match the call in bind.
   */
  private ActivityPurchaseReuquestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull CardView cardImg, @NonNull ImageView copy1,
      @NonNull ImageView copy2, @NonNull ImageView copy3, @NonNull ImageView copy4,
      @NonNull ImageView copy5, @NonNull ImageView copy6, @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutTop, @NonNull EditText phonePurchase,
      @NonNull EditText pointPurchase, @NonNull EditText pricePurchase,
      @NonNull ImageView productImg, @NonNull ScrollView scroll, @NonNull TextView statusText,
      @NonNull TextView textBtc, @NonNull TextView textEasyPaisa, @NonNull TextView textJazzcash,
      @NonNull TextView textNayapay, @NonNull TextView textSadapay, @NonNull TextView textUsdt,
      @NonNull TextView uploadBtn, @NonNull EditText userPurchase) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardImg = cardImg;
    this.copy1 = copy1;
    this.copy2 = copy2;
    this.copy3 = copy3;
    this.copy4 = copy4;
    this.copy5 = copy5;
    this.copy6 = copy6;
    this.layoutData = layoutData;
    this.layoutTop = layoutTop;
    this.phonePurchase = phonePurchase;
    this.pointPurchase = pointPurchase;
    this.pricePurchase = pricePurchase;
    this.productImg = productImg;
    this.scroll = scroll;
    this.statusText = statusText;
    this.textBtc = textBtc;
    this.textEasyPaisa = textEasyPaisa;
    this.textJazzcash = textJazzcash;
    this.textNayapay = textNayapay;
    this.textSadapay = textSadapay;
    this.textUsdt = textUsdt;
    this.uploadBtn = uploadBtn;
    this.userPurchase = userPurchase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseReuquestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. With true, parent.addView runs,
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityPurchaseReuquestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params that match the parent's type, and any attaching happens below by hand.
    View root = inflater.inflate(R.layout.activity_purchase_reuquest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseReuquestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.backBtn;
      // The generic result is assigned straight to a typed local. A view of another class under
      // this id therefore fails with ClassCastException, not with the missing-id error below.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.card_img;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.copy1;
      ImageView copy1 = ViewBindings.findChildViewById(rootView, id);
      if (copy1 == null) {
        break missingId;
      }

      id = R.id.copy2;
      ImageView copy2 = ViewBindings.findChildViewById(rootView, id);
      if (copy2 == null) {
        break missingId;
      }

      id = R.id.copy3;
      ImageView copy3 = ViewBindings.findChildViewById(rootView, id);
      if (copy3 == null) {
        break missingId;
      }

      id = R.id.copy4;
      ImageView copy4 = ViewBindings.findChildViewById(rootView, id);
      if (copy4 == null) {
        break missingId;
      }

      id = R.id.copy5;
      ImageView copy5 = ViewBindings.findChildViewById(rootView, id);
      if (copy5 == null) {
        break missingId;
      }

      id = R.id.copy6;
      ImageView copy6 = ViewBindings.findChildViewById(rootView, id);
      if (copy6 == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.phonePurchase;
      EditText phonePurchase = ViewBindings.findChildViewById(rootView, id);
      if (phonePurchase == null) {
        break missingId;
      }

      id = R.id.pointPurchase;
      EditText pointPurchase = ViewBindings.findChildViewById(rootView, id);
      if (pointPurchase == null) {
        break missingId;
      }

      id = R.id.pricePurchase;
      EditText pricePurchase = ViewBindings.findChildViewById(rootView, id);
      if (pricePurchase == null) {
        break missingId;
      }

      id = R.id.productImg;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.textBtc;
      TextView textBtc = ViewBindings.findChildViewById(rootView, id);
      if (textBtc == null) {
        break missingId;
      }

      id = R.id.textEasyPaisa;
      TextView textEasyPaisa = ViewBindings.findChildViewById(rootView, id);
      if (textEasyPaisa == null) {
        break missingId;
      }

      id = R.id.textJazzcash;
      TextView textJazzcash = ViewBindings.findChildViewById(rootView, id);
      if (textJazzcash == null) {
        break missingId;
      }

      id = R.id.textNayapay;
      TextView textNayapay = ViewBindings.findChildViewById(rootView, id);
      if (textNayapay == null) {
        break missingId;
      }

      id = R.id.textSadapay;
      TextView textSadapay = ViewBindings.findChildViewById(rootView, id);
      if (textSadapay == null) {
        break missingId;
      }

      id = R.id.textUsdt;
      TextView textUsdt = ViewBindings.findChildViewById(rootView, id);
      if (textUsdt == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      TextView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.userPurchase;
      EditText userPurchase = ViewBindings.findChildViewById(rootView, id);
      if (userPurchase == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityPurchaseReuquestBinding((RelativeLayout) rootView, backBtn, cardImg,
          copy1, copy2, copy3, copy4, copy5, copy6, layoutData, layoutTop, phonePurchase,
          pointPurchase, pricePurchase, productImg, scroll, statusText, textBtc, textEasyPaisa,
          textJazzcash, textNayapay, textSadapay, textUsdt, uploadBtn, userPurchase);
    }
    // id still holds the first id that failed, and getResourceName turns it into a readable name.
    // Example: if copy3 is absent, backBtn, card_img, copy1 and copy2 are found, the block breaks
    // with id = R.id.copy3, and the message ends in id/copy3.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
