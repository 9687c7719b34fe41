/*
 * Gives typed, final access to the 17 required views of the sign-up layout: five EditText fields,
 * five TextInputLayout containers, six TextViews and one ImageView. Either inflate overload
 * inflates the layout and hands its root to bind, the only route to the private constructor. bind
 * looks up each id in a fixed order and throws on the first one that is absent. Each field is set
 * once and never changes, and getRoot exposes the root as a RelativeLayout.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.soldanix.sevenlucky.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText confirmPasswordEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView gotoSignin;

  @NonNull
  public final ImageView imgTop;

  /**
   * layoutEmial, layoutPass, layoutPassConfirm, nameLayout and refLayout are held apart from the
   * EditText fields, each found by its own id. Nothing here ties a container to the input inside
   * it.
   */
  @NonNull
  public final TextInputLayout layoutEmial;

  @NonNull
  public final TextInputLayout layoutPass;

  @NonNull
  public final TextInputLayout layoutPassConfirm;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView passText;

  @NonNull
  public final TextView passTextConfirm;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText refEt;

  @NonNull
  public final TextInputLayout refLayout;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView registerBtn;

  /**
   * Private, so only bind creates instances, after every view has been found. The argument order
   * in bind must follow this parameter list exactly.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText confirmPasswordEt, @NonNull EditText emailEt, @NonNull TextView gotoSignin,
      @NonNull ImageView imgTop, @NonNull TextInputLayout layoutEmial,
      @NonNull TextInputLayout layoutPass, @NonNull TextInputLayout layoutPassConfirm,
      @NonNull EditText nameEt, @NonNull TextInputLayout nameLayout, @NonNull TextView nameText,
      @NonNull TextView passText, @NonNull TextView passTextConfirm,
      @NonNull EditText passwordEt, @NonNull EditText refEt, @NonNull TextInputLayout refLayout,
      @NonNull TextView referenceText, @NonNull TextView registerBtn) {
    this.rootView = rootView;
    this.confirmPasswordEt = confirmPasswordEt;
    this.emailEt = emailEt;
    this.gotoSignin = gotoSignin;
    this.imgTop = imgTop;
    this.layoutEmial = layoutEmial;
    this.layoutPass = layoutPass;
    this.layoutPassConfirm = layoutPassConfirm;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.passText = passText;
    this.passTextConfirm = passTextConfirm;
    this.passwordEt = passwordEt;
    this.refEt = refEt;
    this.refLayout = refLayout;
    this.referenceText = referenceText;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params here,
    // and attaching is done by hand below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Ids use underscores while fields use camel case. For example, R.id.layout_pass_confirm
      // fills layoutPassConfirm, so renaming an id in the layout changes the constant used here.
      id = R.id.confirm_password_et;
      // The result is cast to the local's type at assignment. A view of the wrong class under this
      // id throws ClassCastException rather than breaking out of the block.
      EditText confirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.goto_signin;
      TextView gotoSignin = ViewBindings.findChildViewById(rootView, id);
      if (gotoSignin == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layout_emial;
      TextInputLayout layoutEmial = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmial == null) {
        break missingId;
      }

      id = R.id.layout_pass;
      TextInputLayout layoutPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutPass == null) {
        break missingId;
      }

      id = R.id.layout_pass_confirm;
      TextInputLayout layoutPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassConfirm == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pass_text;
      TextView passText = ViewBindings.findChildViewById(rootView, id);
      if (passText == null) {
        break missingId;
      }

      id = R.id.pass_text_confirm;
      TextView passTextConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passTextConfirm == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.ref_et;
      EditText refEt = ViewBindings.findChildViewById(rootView, id);
      if (refEt == null) {
        break missingId;
      }

      id = R.id.ref_layout;
      TextInputLayout refLayout = ViewBindings.findChildViewById(rootView, id);
      if (refLayout == null) {
        break missingId;
      }

      id = R.id.reference_text;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed. A root that is not a RelativeLayout fails this
      // cast.
      return new ActivitySignUpBinding((RelativeLayout) rootView, confirmPasswordEt, emailEt,
          gotoSignin, imgTop, layoutEmial, layoutPass, layoutPassConfirm, nameEt, nameLayout,
          nameText, passText, passTextConfirm, passwordEt, refEt, refLayout, referenceText,
          registerBtn);
    }
    // Example: if layout_pass is absent, the first five lookups succeed, the block breaks with id
    // = R.id.layout_pass, and the message ends in id/layout_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
