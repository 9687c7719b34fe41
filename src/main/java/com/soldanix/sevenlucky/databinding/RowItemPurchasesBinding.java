/*
 * Binds the row_item_purchases layout: a RelativeLayout root, six TextViews and a RoundedImageView
 * from the makeramen roundedimageview library, each located by ID. Callers use inflate, which
 * always funnels into bind, or call bind on a root they inflated themselves. bind resolves the
 * seven IDs in declaration order and returns a binding only when every one is found; the first
 * missing ID stops the search and is reported in a NullPointerException. The final fields keep
 * each instance fixed to the row it was bound from.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soldanix.sevenlucky.R;

public final class RowItemPurchasesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountPurchase;

  @NonNull
  public final TextView datePurchase;

  /**
   * Typed as RoundedImageView rather than ImageView, so bind's lookup at this ID expects that
   * class from the layout.
   */
  @NonNull
  public final RoundedImageView imgPurchase;

  @NonNull
  public final TextView namePurchase;

  @NonNull
  public final TextView phonePurchase;

  @NonNull
  public final TextView statusPurchase;

  @NonNull
  public final TextView tId;

  /**
   * Private; bind is the only caller and passes seven views it has already checked for null.
   */
  private RowItemPurchasesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountPurchase, @NonNull TextView datePurchase,
      @NonNull RoundedImageView imgPurchase, @NonNull TextView namePurchase,
      @NonNull TextView phonePurchase, @NonNull TextView statusPurchase, @NonNull TextView tId) {
    this.rootView = rootView;
    this.amountPurchase = amountPurchase;
    this.datePurchase = datePurchase;
    this.imgPurchase = imgPurchase;
    this.namePurchase = namePurchase;
    this.phonePurchase = phonePurchase;
    this.statusPurchase = statusPurchase;
    this.tId = tId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row root; attaching here would return the
    // parent and break the RelativeLayout cast in bind.
    View root = inflater.inflate(R.layout.row_item_purchases, parent, false);
    if (attachToParent) {
      // Manual attachment needs a non-null parent; a null one throws a NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPurchasesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Seven required lookups in fixed order: if both imgPurchase and tId are missing, the break
    // happens at imgPurchase and tId is never reached.
    missingId: {
      id = R.id.amountPurchase;
      TextView amountPurchase = ViewBindings.findChildViewById(rootView, id);
      if (amountPurchase == null) {
        break missingId;
      }

      id = R.id.datePurchase;
      TextView datePurchase = ViewBindings.findChildViewById(rootView, id);
      if (datePurchase == null) {
        break missingId;
      }

      id = R.id.imgPurchase;
      RoundedImageView imgPurchase = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchase == null) {
        break missingId;
      }

      id = R.id.namePurchase;
      TextView namePurchase = ViewBindings.findChildViewById(rootView, id);
      if (namePurchase == null) {
        break missingId;
      }

      id = R.id.phonePurchase;
      TextView phonePurchase = ViewBindings.findChildViewById(rootView, id);
      if (phonePurchase == null) {
        break missingId;
      }

      id = R.id.statusPurchase;
      TextView statusPurchase = ViewBindings.findChildViewById(rootView, id);
      if (statusPurchase == null) {
        break missingId;
      }

      id = R.id.tId;
      TextView tId = ViewBindings.findChildViewById(rootView, id);
      if (tId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all seven
      // children were found.
      return new RowItemPurchasesBinding((RelativeLayout) rootView, amountPurchase, datePurchase,
          imgPurchase, namePurchase, phonePurchase, statusPurchase, tId);
    }
    // getResourceName renders the failing ID as "package:id/name" so the exception names the view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
