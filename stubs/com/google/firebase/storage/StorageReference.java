// Stand-in for Firebase Storage (see FirebaseStorage): a file path.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
  private final File file;

  StorageReference(File file) {
    this.file = file;
  }

  public StorageReference child(String path) {
    return new StorageReference(new File(file, path));
  }

  public Task<UploadTask.TaskSnapshot> putBytes(byte[] bytes) {
    try {
      Files.createDirectories(file.getParentFile().toPath());
      Files.write(file.toPath(), bytes);
      // The task comes back already complete, while a Firebase upload runs in the background.
      return Tasks.forResult(new UploadTask.TaskSnapshot(this));
    } catch (IOException e) {
      return Tasks.forException(e);
    }
  }

  public Task<Uri> getDownloadUrl() {
    return file.exists() ? Tasks.forResult(Uri.fromFile(file)) : Tasks.forException(new IOException("Object does not exist: " + file));
  }
}
