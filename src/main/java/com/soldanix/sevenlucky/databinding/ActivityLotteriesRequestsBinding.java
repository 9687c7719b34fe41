/*
 * Holds the root RelativeLayout of R.layout.activity_lotteries_requests together with five child
 * views: an ImageView, two TextViews, a LinearLayout and a RecyclerView. inflate builds the tree
 * from that layout and passes it to bind, which finds each child by id in field order and
 * constructs the binding only if all five exist, throwing otherwise.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

public final class ActivityLotteriesRequestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView currentPoints;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * The RecyclerView is only held here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView recyclerViewMyNumbers;

  @NonNull
  public final TextView statusText;

  private ActivityLotteriesRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView currentPoints, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView recyclerViewMyNumbers, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.currentPoints = currentPoints;
    this.layoutTop = layoutTop;
    this.recyclerViewMyNumbers = recyclerViewMyNumbers;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteriesRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteriesRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and not parent; parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_lotteries_requests, parent, false);
    // parent must not be null on this path, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteriesRequestsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The first absent view in this order wins: if currentPoints and statusText are both
      // missing, the message names currentPoints and statusText is never looked up.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.currentPoints;
      TextView currentPoints = ViewBindings.findChildViewById(rootView, id);
      if (currentPoints == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyNumbers;
      RecyclerView recyclerViewMyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyNumbers == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Even with all five children found, this cast throws ClassCastException if the layout's top
      // view is not a RelativeLayout.
      return new ActivityLotteriesRequestsBinding((RelativeLayout) rootView, backBtn, currentPoints,
          layoutTop, recyclerViewMyNumbers, statusText);
    }
    // id keeps the value assigned just before the failed lookup, so the name always matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
