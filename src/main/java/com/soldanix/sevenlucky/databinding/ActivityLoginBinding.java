/*
 * Wraps the login layout, R.layout.activity_login, in one object holding its root RelativeLayout
 * and sixteen child views as public final fields. Callers either pass a LayoutInflater to inflate,
 * which builds the view tree and hands it to bind, or pass an already inflated root straight to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * when all sixteen are found; otherwise it throws, so no binding exists for an incomplete tree.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the reference bind found in the tree, not a copy, so text or listeners
   * set through it act on that same view.
   */
  @NonNull
  public final TextView adminLoginBtn;

  @NonNull
  public final EditText emailEtLogin;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final TextView gotoSignup;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  /**
   * layoutEmial and layoutPass are found by their own ids; the EditText fields emailEtLogin and
   * passwordEtLogin are separate lookups, not read out of these layouts.
   */
  @NonNull
  public final TextInputLayout layoutEmial;

  @NonNull
  public final TextInputLayout layoutPass;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView passText;

  @NonNull
  public final EditText passwordEtLogin;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final TextView submitLoginBtn;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView adminLoginBtn,
      @NonNull EditText emailEtLogin, @NonNull TextView forgetText, @NonNull TextView gotoSignup,
      @NonNull ImageView imgTop, @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull TextInputLayout layoutEmial,
      @NonNull TextInputLayout layoutPass, @NonNull RelativeLayout layoutTop,
      @NonNull ImageView nextButton, @NonNull TextView passText, @NonNull EditText passwordEtLogin,
      @NonNull ImageView previousButton, @NonNull TextView submitLoginBtn) {
    this.rootView = rootView;
    this.adminLoginBtn = adminLoginBtn;
    this.emailEtLogin = emailEtLogin;
    this.forgetText = forgetText;
    this.gotoSignup = gotoSignup;
    this.imgTop = imgTop;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutEmial = layoutEmial;
    this.layoutPass = layoutPass;
    this.layoutTop = layoutTop;
    this.nextButton = nextButton;
    this.passText = passText;
    this.passwordEtLogin = passwordEtLogin;
    this.previousButton = previousButton;
    this.submitLoginBtn = submitLoginBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params, and the view is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and attaching is done below, so the returned view, and what bind receives, is
    // the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checks follow field order, so with several views absent only the first is named: if both
      // forget_text and layout1 are missing, the block exits at forget_text and layout1 is never
      // searched.
      id = R.id.admin_login_btn;
      // findChildViewById takes its return type from the variable, so a view with this id but of
      // another class fails here with ClassCastException instead of being reported as missing.
      TextView adminLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (adminLoginBtn == null) {
        break missingId;
      }

      id = R.id.email_et_login;
      EditText emailEtLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailEtLogin == null) {
        break missingId;
      }

      id = R.id.forget_text;
      TextView forgetText = ViewBindings.findChildViewById(rootView, id);
      if (forgetText == null) {
        break missingId;
      }

      id = R.id.goto_signup;
      TextView gotoSignup = ViewBindings.findChildViewById(rootView, id);
      if (gotoSignup == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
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

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pass_text;
      TextView passText = ViewBindings.findChildViewById(rootView, id);
      if (passText == null) {
        break missingId;
      }

      id = R.id.password_et_login;
      EditText passwordEtLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordEtLogin == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.submit_login_btn;
      TextView submitLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitLoginBtn == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the root's own class is checked
      // only by this cast, which throws ClassCastException if it is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, adminLoginBtn, emailEtLogin,
          forgetText, gotoSignup, imgTop, layout1, layout2, layout3, layoutEmial, layoutPass,
          layoutTop, nextButton, passText, passwordEtLogin, previousButton, submitLoginBtn);
    }
    // Runs only after a break, so id still holds the value set just before the failed lookup,
    // which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partly filled binding. The message
    // carries the full resource name, such as "com.soldanix.sevenlucky:id/forget_text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
