/*
 * Ties the views of one layout to typed fields: inflate builds the tree and passes its root to
 * bind, which finds the back button and then the purchase list by id before the private
 * constructor stores both. A missing child stops bind at the first absent id and throws with that
 * id's name, so callers get either a fully filled binding or an exception.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

/**
 * Binds R.layout.activity_purchase_requests: a RelativeLayout root with the back button and the list of purchases.
 */
public final class ActivityPurchaseRequestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recyclerViewMyPurchses;

  /**
   * Private, so bind, after both lookups, is the only way to build one.
   */
  private ActivityPurchaseRequestsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn, @NonNull RecyclerView recyclerViewMyPurchses) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.recyclerViewMyPurchses = recyclerViewMyPurchses;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are applied only once it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds it by hand, so the root bind receives is the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_purchase_requests, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseRequestsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error below can name it.
    int id;
    // Each break leaves this block and lands on the throw after it.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyPurchses;
      RecyclerView recyclerViewMyPurchses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyPurchses == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPurchaseRequestsBinding((RelativeLayout) rootView, backBtn, recyclerViewMyPurchses);
    }
    // Gives the id's full package:type/entry name, e.g. com.soldanix.sevenlucky:id/backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
