/*
 * Inflates the activity_verify_emial layout and binds its two required children, a
 * LottieAnimationView and a TextView, into final fields beside a RelativeLayout root. Either
 * inflate overload calls bind, which returns a complete instance or throws naming the first absent
 * ID.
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

import com.airbnb.lottie.LottieAnimationView;
import com.soldanix.sevenlucky.R;

public final class ActivityVerifyEmialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView noadsIcon;

  @NonNull
  public final TextView verifyBtn;

  private ActivityVerifyEmialBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView noadsIcon, @NonNull TextView verifyBtn) {
    this.rootView = rootView;
    this.noadsIcon = noadsIcon;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. When attachToParent is true, the
    // root is added to parent by hand, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_verify_emial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup for noadsIcon uses R.id.noads_icon, so an error message names noads_icon rather
    // than the field name. id always holds the ID being searched when the block is left early.
    missingId: {
      id = R.id.noads_icon;
      LottieAnimationView noadsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noadsIcon == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      TextView verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after both lookups succeed.
      return new ActivityVerifyEmialBinding((RelativeLayout) rootView, noadsIcon, verifyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
