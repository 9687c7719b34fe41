/*
 * Binds the flipper_items layout, two TextViews and one ImageView under a RelativeLayout root,
 * into one object of final fields. inflate builds the tree and passes its root to bind, which
 * resolves each child by ID or throws a NullPointerException naming the first one not found.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

public final class FlipperItemsBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root element must be one or a
   * ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flipperHeading;

  @NonNull
  public final ImageView flipperImage;

  @NonNull
  public final TextView flipperText;

  private FlipperItemsBinding(@NonNull RelativeLayout rootView, @NonNull TextView flipperHeading,
      @NonNull ImageView flipperImage, @NonNull TextView flipperText) {
    this.rootView = rootView;
    this.flipperHeading = flipperHeading;
    this.flipperImage = flipperImage;
    this.flipperText = flipperText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipperItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipperItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params for it while the addView
    // below controls attaching; a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.flipper_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // On a null lookup, break leaves this block with id still naming the absent view, skipping
    // construction.
    missingId: {
      // The ID names use underscores while the fields use camel case, so a missing-view message
      // shows names such as flipper_heading, not flipperHeading.
      id = R.id.flipper_heading;
      TextView flipperHeading = ViewBindings.findChildViewById(rootView, id);
      if (flipperHeading == null) {
        break missingId;
      }

      id = R.id.flipper_image;
      ImageView flipperImage = ViewBindings.findChildViewById(rootView, id);
      if (flipperImage == null) {
        break missingId;
      }

      id = R.id.flipper_text;
      TextView flipperText = ViewBindings.findChildViewById(rootView, id);
      if (flipperText == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root cast runs last.
      return new FlipperItemsBinding((RelativeLayout) rootView, flipperHeading, flipperImage,
          flipperText);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
