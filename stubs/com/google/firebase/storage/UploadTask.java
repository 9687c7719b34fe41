// Stand-in for Firebase Storage (see FirebaseStorage): what a finished upload reports.
package com.google.firebase.storage;

public final class UploadTask {
  private UploadTask() {}

  public static class TaskSnapshot {
    private final StorageReference storage;

    TaskSnapshot(StorageReference storage) {
      this.storage = storage;
    }

    public StorageReference getStorage() {
      return storage;
    }
  }
}
