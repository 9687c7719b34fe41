/*
 * Binds the invite layout, which has twenty-one required child views: fifteen TextViews, two
 * ImageViews, three LinearLayouts and one RelativeLayout. inflate creates the tree and calls bind,
 * which looks each view up under the RelativeLayout root in statement order. The private
 * constructor stores the results in public final fields. The first lookup that finds nothing ends
 * the process with an exception naming that id, so a valid instance always holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

/**
 * A view binding class for the layout/activity_invite.xml
 * layout file.
 */
@SuppressWarnings("unused")
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressMining;

  @NonNull
  public final TextView bioMining;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView coinMining;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView emailMining;

  @NonNull
  public final TextView getRewardBtn;

  @NonNull
  public final TextView idMining;

  @NonNull
  public final TextView imageMining;

  @NonNull
  public final TextView invitationNumber;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutSwipe;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutcode;

  @NonNull
  public final TextView passwordMining;

  @NonNull
  public final TextView phoneMining;

  @NonNull
  public final TextView searchMining;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView statusMining;

  @NonNull
  public final TextView usernameMain;

  @NonNull
  public final TextView usernameMining;

  /**
   * Takes twenty-two parameters, fifteen of them TextView. The call in bind must pass them in
   * exactly this order, because swapping two same-typed arguments compiles but wires the wrong
   * view to a field.
   */
  private ActivityInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressMining, @NonNull TextView bioMining, @NonNull TextView code,
      @NonNull TextView coinMining, @NonNull ImageView copy, @NonNull TextView emailMining,
      @NonNull TextView getRewardBtn, @NonNull TextView idMining, @NonNull TextView imageMining,
      @NonNull TextView invitationNumber, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutSwipe, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutcode, @NonNull TextView passwordMining,
      @NonNull TextView phoneMining, @NonNull TextView searchMining, @NonNull ImageView shareBtn,
      @NonNull TextView statusMining, @NonNull TextView usernameMain,
      @NonNull TextView usernameMining) {
    this.rootView = rootView;
    this.addressMining = addressMining;
    this.bioMining = bioMining;
    this.code = code;
    this.coinMining = coinMining;
    this.copy = copy;
    this.emailMining = emailMining;
    this.getRewardBtn = getRewardBtn;
    this.idMining = idMining;
    this.imageMining = imageMining;
    this.invitationNumber = invitationNumber;
    this.layoutBottom = layoutBottom;
    this.layoutSwipe = layoutSwipe;
    this.layoutTop = layoutTop;
    this.layoutcode = layoutcode;
    this.passwordMining = passwordMining;
    this.phoneMining = phoneMining;
    this.searchMining = searchMining;
    this.shareBtn = shareBtn;
    this.statusMining = statusMining;
    this.usernameMain = usernameMain;
    this.usernameMining = usernameMining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the layout root even when parent is
    // given.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // Attaches afterwards; a null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Updated before every one of the twenty-one lookups so the error path reports the failing id.
    int id;
    // Labeled block: a break skips everything left inside, including the return, and lands at the
    // exception.
    missingId: {
      id = R.id.address_mining;
      // Each result is assigned to a typed local, so a view of an incompatible type under that id
      // throws ClassCastException here rather than taking the missing-id path.
      TextView addressMining = ViewBindings.findChildViewById(rootView, id);
      if (addressMining == null) {
        break missingId;
      }

      id = R.id.bio_mining;
      TextView bioMining = ViewBindings.findChildViewById(rootView, id);
      if (bioMining == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.coin_mining;
      TextView coinMining = ViewBindings.findChildViewById(rootView, id);
      if (coinMining == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.email_mining;
      TextView emailMining = ViewBindings.findChildViewById(rootView, id);
      if (emailMining == null) {
        break missingId;
      }

      id = R.id.get_reward_btn;
      TextView getRewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (getRewardBtn == null) {
        break missingId;
      }

      id = R.id.id_mining;
      TextView idMining = ViewBindings.findChildViewById(rootView, id);
      if (idMining == null) {
        break missingId;
      }

      id = R.id.image_mining;
      TextView imageMining = ViewBindings.findChildViewById(rootView, id);
      if (imageMining == null) {
        break missingId;
      }

      id = R.id.invitation_number;
      TextView invitationNumber = ViewBindings.findChildViewById(rootView, id);
      if (invitationNumber == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_swipe;
      RelativeLayout layoutSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      // R.id.layout_top is a different id from the R.id.layoutTop used by the dashboard and draw
      // requests bindings, although all three fill a field named layoutTop.
      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutcode;
      LinearLayout layoutcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutcode == null) {
        break missingId;
      }

      id = R.id.password_mining;
      TextView passwordMining = ViewBindings.findChildViewById(rootView, id);
      if (passwordMining == null) {
        break missingId;
      }

      id = R.id.phone_mining;
      TextView phoneMining = ViewBindings.findChildViewById(rootView, id);
      if (phoneMining == null) {
        break missingId;
      }

      id = R.id.search_mining;
      TextView searchMining = ViewBindings.findChildViewById(rootView, id);
      if (searchMining == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.status_mining;
      TextView statusMining = ViewBindings.findChildViewById(rootView, id);
      if (statusMining == null) {
        break missingId;
      }

      id = R.id.username_main;
      TextView usernameMain = ViewBindings.findChildViewById(rootView, id);
      if (usernameMain == null) {
        break missingId;
      }

      id = R.id.username_mining;
      TextView usernameMining = ViewBindings.findChildViewById(rootView, id);
      if (usernameMining == null) {
        break missingId;
      }

      // Reached only after all twenty-one views are found; rootView must be a RelativeLayout or
      // the cast throws ClassCastException.
      return new ActivityInviteBinding((RelativeLayout) rootView, addressMining, bioMining, code,
          coinMining, copy, emailMining, getRewardBtn, idMining, imageMining, invitationNumber,
          layoutBottom, layoutSwipe, layoutTop, layoutcode, passwordMining, phoneMining,
          searchMining, shareBtn, statusMining, usernameMain, usernameMining);
    }
    // Example: if shareBtn is missing while the first seventeen lookups succeed, the eighteenth
    // breaks with id equal to R.id.shareBtn. getResourceName then turns it into a name of the form
    // package:id/shareBtn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; once a break has happened, later views in the order
    // are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
