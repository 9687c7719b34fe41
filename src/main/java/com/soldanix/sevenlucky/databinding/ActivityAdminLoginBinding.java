/*
 * Binds the admin login layout, whose required views are two EditTexts, two Material
 * TextInputLayouts, two RelativeLayouts and two TextViews. inflate produces the view tree, and
 * bind resolves all eight under the RelativeLayout root in a fixed order. The private constructor
 * copies them into public final fields. Field names follow the layout ids in camel case, so
 * email_et_login becomes emailEtLogin.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.soldanix.sevenlucky.R;

/**
 * A view binding class for the layout/activity_admin_login.xml
 * layout file.
 */
@SuppressWarnings("unused")
public final class ActivityAdminLoginBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText emailEtLogin;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextInputLayout layoutEmial;

  @NonNull
  public final TextInputLayout layoutPass;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView passText;

  @NonNull
  public final EditText passwordEtLogin;

  @NonNull
  public final TextView submitLoginBtn;

  /**
   * Every argument is non-null by the time this runs, since bind breaks out before calling it if
   * any lookup fails.
   */
  private ActivityAdminLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText emailEtLogin, @NonNull RelativeLayout layout1,
      @NonNull TextInputLayout layoutEmial, @NonNull TextInputLayout layoutPass,
      @NonNull RelativeLayout layoutTop, @NonNull TextView passText,
      @NonNull EditText passwordEtLogin, @NonNull TextView submitLoginBtn) {
    this.rootView = rootView;
    this.emailEtLogin = emailEtLogin;
    this.layout1 = layout1;
    this.layoutEmial = layoutEmial;
    this.layoutPass = layoutPass;
    this.layoutTop = layoutTop;
    this.passText = passText;
    this.passwordEtLogin = passwordEtLogin;
    this.submitLoginBtn = submitLoginBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root even when
    // parent is given; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_admin_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminLoginBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path below can name it.
    int id;
    missingId: {
      id = R.id.email_et_login;
      EditText emailEtLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailEtLogin == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // R.id.layout_emial is also looked up by ActivityForgetPasswordBinding. Ids are shared
      // across the app, so the view found depends on the rootView passed in.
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

      id = R.id.submit_login_btn;
      TextView submitLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitLoginBtn == null) {
        break missingId;
      }

      // All eight views were found, but the cast of rootView can still throw ClassCastException
      // for a root that is not a RelativeLayout.
      return new ActivityAdminLoginBinding((RelativeLayout) rootView, emailEtLogin, layout1,
          layoutEmial, layoutPass, layoutTop, passText, passwordEtLogin, submitLoginBtn);
    }
    // Example: if password_et_login is absent, the first six lookups succeed, the seventh breaks,
    // and the exception names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
