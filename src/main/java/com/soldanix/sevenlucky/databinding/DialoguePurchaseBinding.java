/*
 * Binds the dialogue_purchase layout, with a CardView root, to seventeen typed views: eight
 * TextViews, eight LinearLayouts and one ImageView. inflate creates the view tree and hands it to
 * bind, or a caller passes an existing tree straight to bind. bind performs seventeen lookups in a
 * fixed order and builds the binding only when all succeed. Otherwise it throws, naming the first
 * absent view, so a returned instance never holds a null field.
 */
package com.soldanix.sevenlucky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldanix.sevenlucky.R;

/**
 * The private constructor is called only from bind, so construction always follows a full set of
 * successful lookups.
 */
public final class DialoguePurchaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The TextViews and LinearLayouts pair up by numeric suffix (100, 250, 300, 500, 700, 1000,
   * 1200, 1500). This class only stores them and attaches no behaviour to those numbers.
   */
  @NonNull
  public final TextView btn100;

  @NonNull
  public final TextView btn1000;

  @NonNull
  public final TextView btn1200;

  @NonNull
  public final TextView btn1500;

  @NonNull
  public final TextView btn250;

  @NonNull
  public final TextView btn300;

  @NonNull
  public final TextView btn500;

  @NonNull
  public final TextView btn700;

  @NonNull
  public final LinearLayout layout100;

  @NonNull
  public final LinearLayout layout1000;

  @NonNull
  public final LinearLayout layout1200;

  @NonNull
  public final LinearLayout layout1500;

  @NonNull
  public final LinearLayout layout250;

  @NonNull
  public final LinearLayout layout300;

  @NonNull
  public final LinearLayout layout500;

  @NonNull
  public final LinearLayout layout700;

  @NonNull
  public final ImageView no;

  private DialoguePurchaseBinding(@NonNull CardView rootView, @NonNull TextView btn100,
      @NonNull TextView btn1000, @NonNull TextView btn1200, @NonNull TextView btn1500,
      @NonNull TextView btn250, @NonNull TextView btn300, @NonNull TextView btn500,
      @NonNull TextView btn700, @NonNull LinearLayout layout100, @NonNull LinearLayout layout1000,
      @NonNull LinearLayout layout1200, @NonNull LinearLayout layout1500,
      @NonNull LinearLayout layout250, @NonNull LinearLayout layout300,
      @NonNull LinearLayout layout500, @NonNull LinearLayout layout700, @NonNull ImageView no) {
    this.rootView = rootView;
    this.btn100 = btn100;
    this.btn1000 = btn1000;
    this.btn1200 = btn1200;
    this.btn1500 = btn1500;
    this.btn250 = btn250;
    this.btn300 = btn300;
    this.btn500 = btn500;
    this.btn700 = btn700;
    this.layout100 = layout100;
    this.layout1000 = layout1000;
    this.layout1200 = layout1200;
    this.layout1500 = layout1500;
    this.layout250 = layout250;
    this.layout300 = layout300;
    this.layout500 = layout500;
    this.layout700 = layout700;
    this.no = no;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller decides where getRoot goes.
   */
  @NonNull
  public static DialoguePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoguePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off in the inflater call, so a non-null parent contributes only layout params.
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialogue_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialoguePurchaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, which sorts the suffixes as text, not as numbers: btn100,
    // btn1000, btn1200, btn1500, btn250 and so on, and the same for the layouts. If btn250 and
    // btn1500 are both absent, btn1500 is checked first, so it is the one reported. The first null
    // skips every later lookup.
    missingId: {
      id = R.id.btn100;
      TextView btn100 = ViewBindings.findChildViewById(rootView, id);
      if (btn100 == null) {
        break missingId;
      }

      id = R.id.btn1000;
      TextView btn1000 = ViewBindings.findChildViewById(rootView, id);
      if (btn1000 == null) {
        break missingId;
      }

      id = R.id.btn1200;
      TextView btn1200 = ViewBindings.findChildViewById(rootView, id);
      if (btn1200 == null) {
        break missingId;
      }

      id = R.id.btn1500;
      TextView btn1500 = ViewBindings.findChildViewById(rootView, id);
      if (btn1500 == null) {
        break missingId;
      }

      id = R.id.btn250;
      TextView btn250 = ViewBindings.findChildViewById(rootView, id);
      if (btn250 == null) {
        break missingId;
      }

      id = R.id.btn300;
      TextView btn300 = ViewBindings.findChildViewById(rootView, id);
      if (btn300 == null) {
        break missingId;
      }

      id = R.id.btn500;
      TextView btn500 = ViewBindings.findChildViewById(rootView, id);
      if (btn500 == null) {
        break missingId;
      }

      id = R.id.btn700;
      TextView btn700 = ViewBindings.findChildViewById(rootView, id);
      if (btn700 == null) {
        break missingId;
      }

      id = R.id.layout100;
      LinearLayout layout100 = ViewBindings.findChildViewById(rootView, id);
      if (layout100 == null) {
        break missingId;
      }

      id = R.id.layout1000;
      LinearLayout layout1000 = ViewBindings.findChildViewById(rootView, id);
      if (layout1000 == null) {
        break missingId;
      }

      id = R.id.layout1200;
      LinearLayout layout1200 = ViewBindings.findChildViewById(rootView, id);
      if (layout1200 == null) {
        break missingId;
      }

      id = R.id.layout1500;
      LinearLayout layout1500 = ViewBindings.findChildViewById(rootView, id);
      if (layout1500 == null) {
        break missingId;
      }

      id = R.id.layout250;
      LinearLayout layout250 = ViewBindings.findChildViewById(rootView, id);
      if (layout250 == null) {
        break missingId;
      }

      id = R.id.layout300;
      LinearLayout layout300 = ViewBindings.findChildViewById(rootView, id);
      if (layout300 == null) {
        break missingId;
      }

      id = R.id.layout500;
      LinearLayout layout500 = ViewBindings.findChildViewById(rootView, id);
      if (layout500 == null) {
        break missingId;
      }

      id = R.id.layout700;
      LinearLayout layout700 = ViewBindings.findChildViewById(rootView, id);
      if (layout700 == null) {
        break missingId;
      }

      id = R.id.no;
      ImageView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast requires the layout's
      // top element to be a CardView.
      return new DialoguePurchaseBinding((CardView) rootView, btn100, btn1000, btn1200, btn1500,
          btn250, btn300, btn500, btn700, layout100, layout1000, layout1200, layout1500, layout250,
          layout300, layout500, layout700, no);
    }
    // id holds the last id assigned before the break, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
