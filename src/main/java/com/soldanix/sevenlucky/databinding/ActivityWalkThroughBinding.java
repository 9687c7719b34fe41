/*
 * Inflates the activity_walk_through layout and binds an AdapterViewFlipper and a TextView from it
 * into final fields alongside the RelativeLayout root. The inflate overloads feed bind. bind
 * either constructs the binding once both views are found or throws a NullPointerException naming
 * the first absent ID.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

public final class ActivityWalkThroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdapterViewFlipper AdapterFlipper;

  @NonNull
  public final TextView startBtn;

  private ActivityWalkThroughBinding(@NonNull RelativeLayout rootView,
      @NonNull AdapterViewFlipper AdapterFlipper, @NonNull TextView startBtn) {
    this.rootView = rootView;
    this.AdapterFlipper = AdapterFlipper;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, which bind needs. Attaching
    // happens afterwards through addView, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkThroughBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The AdapterFlipper field keeps the same capitalised spelling as its ID. The button is looked
    // up as R.id.start_btn, so a missing button is reported as start_btn, not startBtn.
    missingId: {
      id = R.id.AdapterFlipper;
      AdapterViewFlipper AdapterFlipper = ViewBindings.findChildViewById(rootView, id);
      if (AdapterFlipper == null) {
        break missingId;
      }

      id = R.id.start_btn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for any other root class.
      // This is checked only after both children were found.
      return new ActivityWalkThroughBinding((RelativeLayout) rootView, AdapterFlipper, startBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
