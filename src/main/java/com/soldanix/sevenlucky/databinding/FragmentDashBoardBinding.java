/*
 * Binds the fragment_dash_board layout, ten LinearLayouts and one ViewPager2 under a FrameLayout
 * root, into a single object of final fields. inflate creates the tree from the resource and
 * passes the root to bind. bind finds each child by ID in a fixed order and builds the binding
 * only if all eleven are present; otherwise it throws a NullPointerException naming the first ID
 * in that order not found. Callers add getRoot to the screen and reach every child directly
 * through the public fields.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.soldanix.sevenlucky.R;

public final class FragmentDashBoardBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to FrameLayout, so a layout with a different root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout facebookBtn;

  @NonNull
  public final LinearLayout feedbackBtn;

  @NonNull
  public final LinearLayout gameBtn;

  @NonNull
  public final LinearLayout instaBtn;

  @NonNull
  public final LinearLayout inviteBtn;

  @NonNull
  public final LinearLayout luckyDrawBtn;

  @NonNull
  public final LinearLayout supportBtn;

  /**
   * The only child bound as ViewPager2; the generic lookup's result is cast to the local
   * variable's type, so an element with this ID of another class fails with a ClassCastException
   * inside bind.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final LinearLayout webBtn;

  @NonNull
  public final LinearLayout winnerBtn;

  @NonNull
  public final LinearLayout ytBtn;

  /**
   * Private, so every instance comes from bind with all eleven children already checked for null.
   */
  private FragmentDashBoardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout facebookBtn, @NonNull LinearLayout feedbackBtn,
      @NonNull LinearLayout gameBtn, @NonNull LinearLayout instaBtn,
      @NonNull LinearLayout inviteBtn, @NonNull LinearLayout luckyDrawBtn,
      @NonNull LinearLayout supportBtn, @NonNull ViewPager2 viewpager2,
      @NonNull LinearLayout webBtn, @NonNull LinearLayout winnerBtn, @NonNull LinearLayout ytBtn) {
    this.rootView = rootView;
    this.facebookBtn = facebookBtn;
    this.feedbackBtn = feedbackBtn;
    this.gameBtn = gameBtn;
    this.instaBtn = instaBtn;
    this.inviteBtn = inviteBtn;
    this.luckyDrawBtn = luckyDrawBtn;
    this.supportBtn = supportBtn;
    this.viewpager2 = viewpager2;
    this.webBtn = webBtn;
    this.winnerBtn = winnerBtn;
    this.ytBtn = ytBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashBoardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out here with id holding that view's ID; the return at the end of the
    // block runs only when every lookup succeeds.
    missingId: {
      id = R.id.facebookBtn;
      LinearLayout facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      LinearLayout feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.gameBtn;
      LinearLayout gameBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameBtn == null) {
        break missingId;
      }

      id = R.id.instaBtn;
      LinearLayout instaBtn = ViewBindings.findChildViewById(rootView, id);
      if (instaBtn == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      LinearLayout inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.luckyDrawBtn;
      LinearLayout luckyDrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (luckyDrawBtn == null) {
        break missingId;
      }

      id = R.id.supportBtn;
      LinearLayout supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ID names, so if both viewpager2 and ytBtn are
      // absent, viewpager2 is the one named in the exception.
      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      id = R.id.webBtn;
      LinearLayout webBtn = ViewBindings.findChildViewById(rootView, id);
      if (webBtn == null) {
        break missingId;
      }

      id = R.id.winnerBtn;
      LinearLayout winnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (winnerBtn == null) {
        break missingId;
      }

      id = R.id.ytBtn;
      LinearLayout ytBtn = ViewBindings.findChildViewById(rootView, id);
      if (ytBtn == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all eleven lookups, so a wrong root type surfaces only
      // when every child exists.
      return new FragmentDashBoardBinding((FrameLayout) rootView, facebookBtn, feedbackBtn, gameBtn,
          instaBtn, inviteBtn, luckyDrawBtn, supportBtn, viewpager2, webBtn, winnerBtn, ytBtn);
    }
    // getResourceName converts the numeric ID to its full resource name, for example the
    // viewpager2 entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
