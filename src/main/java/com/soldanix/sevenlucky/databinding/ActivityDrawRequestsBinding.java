/*
 * Binds the draw requests layout. bind finds five required views under a RelativeLayout root,
 * among them a RecyclerView and two TextViews, and hands them to the private constructor. inflate
 * builds the tree first and then delegates to bind. A failed lookup stops at the first missing id
 * and throws.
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

/**
 * A view binding class for the layout/activity_draw_requests.xml
 * layout file.
 */
@SuppressWarnings("unused")
public final class ActivityDrawRequestsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot for the lifetime of the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView currentPoints;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Only the RecyclerView itself is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerViewMyNumbers;

  @NonNull
  public final TextView statusText;

  private ActivityDrawRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView currentPoints,
      @NonNull LinearLayout layoutTop, @NonNull RecyclerView recyclerViewMyNumbers,
      @NonNull TextView statusText) {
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
  public static ActivityDrawRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params from the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_draw_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and skips the constructor call, going straight to the exception
    // below.
    missingId: {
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

      // Argument order must match the constructor's parameters. currentPoints and statusText are
      // both TextView, so swapping them would still compile.
      return new ActivityDrawRequestsBinding((RelativeLayout) rootView, backBtn, currentPoints,
          layoutTop, recyclerViewMyNumbers, statusText);
    }
    // Resolves the int id to its resource name for a readable message; for example, a missing
    // statusText is reported by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
