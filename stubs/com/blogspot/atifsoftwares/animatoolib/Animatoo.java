// Stand-in for the Animatoo transition library (not served here): a plain activity transition.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {
  public static void animateShrink(Context context) {
    ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  public static void animateZoom(Context context) {
    ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }
}
