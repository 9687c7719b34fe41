/*
 * Ties the two views of one layout to typed fields: inflate builds the view tree and passes its
 * root to bind, bind finds the back button and then the list by id, and the private constructor
 * stores them. If either child is missing, bind throws naming the first absent id, so a returned
 * binding never has a null field.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

/**
 * Binds R.layout.activity_number_requets: a RelativeLayout root with the back button and the list of numbers.
 */
public final class ActivityNumberRequetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recyclerViewMyNumbers;

  /**
   * Private, so every instance comes from bind after both lookups succeeded.
   */
  private ActivityNumberRequetsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn, @NonNull RecyclerView recyclerViewMyNumbers) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.recyclerViewMyNumbers = recyclerViewMyNumbers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberRequetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes take effect only once it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberRequetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind is handed the layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_number_requets, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberRequetsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the message below names whichever view was missing.
    int id;
    // Any break jumps past the return straight to the throw.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyNumbers;
      RecyclerView recyclerViewMyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyNumbers == null) {
        break missingId;
      }

      // The cast makes a root that is not a RelativeLayout fail with ClassCastException.
      return new ActivityNumberRequetsBinding((RelativeLayout) rootView, backBtn, recyclerViewMyNumbers);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
