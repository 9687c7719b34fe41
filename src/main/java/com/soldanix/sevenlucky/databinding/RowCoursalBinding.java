/*
 * Wraps a row_coursal view tree: a RelativeLayout root with three TextViews and one ImageView
 * found by ID. Inflation flows through inflate into bind, which resolves the four IDs in order and
 * either builds the binding or throws with the first absent ID's resource name. The fields are
 * final, so an instance cannot be pointed at a different row view after creation.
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

public final class RowCoursalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  private RowCoursalBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull ImageView img, @NonNull TextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.img = img;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are dropped and nothing attaches the
   * returned view to a container.
   */
  @NonNull
  public static RowCoursalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCoursalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root, not the parent, which bind
    // needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.row_coursal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCoursalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // There are no optional views here: if img is absent, id holds R.id.img at the break, and name
    // and text are never looked up.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RowCoursalBinding((RelativeLayout) rootView, button, img, name, text);
    }
    // getResourceName gives the "package:id/name" form, so the message names the ID rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
