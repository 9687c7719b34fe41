// Stand-in for the edmodo image cropper (not served here): picks an image through the system picker
// and hands back its uri uncropped.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
  private CropImage() {}

  public static ActivityBuilder activity() {
    return new ActivityBuilder();
  }

  public static ActivityResult getActivityResult(Intent data) {
    return data == null || data.getData() == null ? null : new ActivityResult(data.getData());
  }

  public static final class ActivityBuilder {
    public Intent getIntent(Context context) {
      return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }
  }

  public static final class ActivityResult {
    private final Uri uri;

    ActivityResult(Uri uri) {
      this.uri = uri;
    }

    public Uri getUri() {
      return uri;
    }
  }
}
