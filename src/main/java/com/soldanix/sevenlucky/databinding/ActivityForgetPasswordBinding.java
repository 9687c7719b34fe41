/*
 * Binds the forget password layout. inflate creates the view tree, and bind checks five required
 * children before the private constructor stores them: an EditText, an ImageView, a
 * TextInputLayout and two TextViews. Lookups run in a fixed order, and the first one that returns
 * null ends binding with an exception.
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

/**
 * A view binding class for the layout/activity_forget_password.xml
 * layout file.
 */
@SuppressWarnings("unused")
public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * RelativeLayout root; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText emailEtForget;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextInputLayout layoutEmial;

  @NonNull
  public final TextView passText;

  @NonNull
  public final TextView recoverBtn;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText emailEtForget, @NonNull ImageView imgTop,
      @NonNull TextInputLayout layoutEmial, @NonNull TextView passText,
      @NonNull TextView recoverBtn) {
    this.rootView = rootView;
    this.emailEtForget = emailEtForget;
    this.imgTop = imgTop;
    this.layoutEmial = layoutEmial;
    this.passText = passText;
    this.recoverBtn = recoverBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate that delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root, never parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // Attaches by hand after inflating; parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path knows which one failed.
    int id;
    missingId: {
      id = R.id.email_et_forget;
      EditText emailEtForget = ViewBindings.findChildViewById(rootView, id);
      if (emailEtForget == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // Uses the same R.id.layout_emial constant as ActivityAdminLoginBinding. The lookup is
      // confined to this rootView, so the two layouts do not interfere.
      id = R.id.layout_emial;
      TextInputLayout layoutEmial = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmial == null) {
        break missingId;
      }

      id = R.id.pass_text;
      TextView passText = ViewBindings.findChildViewById(rootView, id);
      if (passText == null) {
        break missingId;
      }

      id = R.id.recoverBtn;
      TextView recoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (recoverBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a RelativeLayout.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, emailEtForget, imgTop,
          layoutEmial, passText, recoverBtn);
    }
    // Example: if img_top is missing, id holds R.id.img_top and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
