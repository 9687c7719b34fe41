// Stand-in for Firebase Storage (a server that can't be had here): files kept under the temp
// directory, their download URLs file: URIs that read them back.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
  private static final FirebaseStorage INSTANCE = new FirebaseStorage();

  public static FirebaseStorage getInstance() {
    return INSTANCE;
  }

  public StorageReference getReference() {
    return new StorageReference(new File(System.getProperty("java.io.tmpdir"), "firebase-storage"));
  }
}
