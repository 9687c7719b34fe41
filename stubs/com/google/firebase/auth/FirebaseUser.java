// Stand-in for Firebase Authentication (see FirebaseAuth): the signed-in account as it was at sign-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
  private final FirebaseAuth.Account account;
  private final boolean verified;

  FirebaseUser(FirebaseAuth.Account account) {
    this.account = account;
    this.verified = account.verified;
  }

  public String getUid() {
    return account.uid;
  }

  public String getEmail() {
    return account.email;
  }

  public boolean isEmailVerified() {
    return verified;
  }

  public Task<Void> sendEmailVerification() {
    account.verified = true;
    return Tasks.forResult(null);
  }
}
