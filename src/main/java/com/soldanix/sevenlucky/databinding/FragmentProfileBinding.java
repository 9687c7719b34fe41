/*
 * Binds the fragment_profile layout: five EditTexts, two Buttons, one ImageView, two LinearLayouts
 * and one TextView under a FrameLayout root. inflate builds the tree from the resource and passes
 * its root to bind, which finds each child by ID in a fixed order and keeps them in final public
 * fields. If any ID is missing, bind throws a NullPointerException naming the first one in that
 * order and creates no binding. Callers read and write the children through the fields and place
 * getRoot in their view hierarchy.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout's root element must be one or the cast
   * throws a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final EditText bioEt;

  @NonNull
  public final EditText cityEt;

  @NonNull
  public final Button editBtn;

  /**
   * Found through R.id.logout_btn; the field name differs from the ID name, so a missing-view
   * message shows logout_btn rather than logoutBtn.
   */
  @NonNull
  public final ImageView logoutBtn;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final LinearLayout viewButtons;

  @NonNull
  public final LinearLayout viewUsers;

  @NonNull
  public final TextView walletAmount;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull EditText addressEt,
      @NonNull EditText bioEt, @NonNull EditText cityEt, @NonNull Button editBtn,
      @NonNull ImageView logoutBtn, @NonNull EditText nameEt, @NonNull EditText phoneEt,
      @NonNull Button uploadBtn, @NonNull LinearLayout viewButtons, @NonNull LinearLayout viewUsers,
      @NonNull TextView walletAmount) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.bioEt = bioEt;
    this.cityEt = cityEt;
    this.editBtn = editBtn;
    this.logoutBtn = logoutBtn;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.uploadBtn = uploadBtn;
    this.viewButtons = viewButtons;
    this.viewUsers = viewUsers;
    this.walletAmount = walletAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent builds layout params for it without attaching; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this labeled block, leaving id set to the missing view's ID
    // for the message below.
    missingId: {
      id = R.id.addressEt;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.bioEt;
      EditText bioEt = ViewBindings.findChildViewById(rootView, id);
      if (bioEt == null) {
        break missingId;
      }

      id = R.id.cityEt;
      EditText cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.editBtn;
      // The result type of the generic lookup follows the local variable, so an element with this
      // ID that is not a Button fails here with a ClassCastException.
      Button editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      ImageView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      Button uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.viewButtons;
      LinearLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      id = R.id.viewUsers;
      LinearLayout viewUsers = ViewBindings.findChildViewById(rootView, id);
      if (viewUsers == null) {
        break missingId;
      }

      id = R.id.walletAmount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast is the last check.
      return new FragmentProfileBinding((FrameLayout) rootView, addressEt, bioEt, cityEt, editBtn,
          logoutBtn, nameEt, phoneEt, uploadBtn, viewButtons, viewUsers, walletAmount);
    }
    // For example, if only walletAmount is absent, ten lookups succeed, id is R.id.walletAmount at
    // the break, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
