/*
 * Binds the spin-requests layout's five required views to typed final fields: the ImageView
 * backBtn, the TextViews currentPoints and statusText, the LinearLayout layoutTop and the
 * RecyclerView recyclerViewMyGifts. inflate hands the inflated root to bind, which builds the
 * object only when every id is found and otherwise throws, naming the first one missing. getRoot
 * returns the root as a RelativeLayout.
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

public final class ActivitySpinRequestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView currentPoints;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Bound as a bare RecyclerView. No adapter or layout manager is set here, so callers must set
   * both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewMyGifts;

  @NonNull
  public final TextView statusText;

  private ActivitySpinRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView currentPoints,
      @NonNull LinearLayout layoutTop, @NonNull RecyclerView recyclerViewMyGifts,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.currentPoints = currentPoints;
    this.layoutTop = layoutTop;
    this.recyclerViewMyGifts = recyclerViewMyGifts;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_spin_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinRequestsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // backBtn, layoutTop and statusText share id names with other layouts. Each bind searches
      // only below its own root, so the lookups do not clash.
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

      id = R.id.recyclerViewMyGifts;
      RecyclerView recyclerViewMyGifts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyGifts == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast fails if the root is not a
      // RelativeLayout.
      return new ActivitySpinRequestsBinding((RelativeLayout) rootView, backBtn, currentPoints,
          layoutTop, recyclerViewMyGifts, statusText);
    }
    // Example: if recyclerViewMyGifts is absent, backBtn, currentPoints and layoutTop are found,
    // id stays R.id.recyclerViewMyGifts, and the message ends in id/recyclerViewMyGifts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
