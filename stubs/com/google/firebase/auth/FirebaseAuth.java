// Stand-in for Firebase Authentication (a sign-in service, not rebuilt): accounts kept in memory for
// the application process. A new account is unverified; sending the verification mail counts as the
// link being followed, so the account's next sign-in is verified.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import org.json.JSONObject;

public class FirebaseAuth {
  private static FirebaseAuth instance;
  private static Application owner;

  static final class Account {
    final String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    final String email;
    final String password;
    boolean verified;

    Account(String email, String password) {
      this.email = email;
      this.password = password;
    }
  }

  private final Map<String, Account> accounts = new HashMap<>();
  private FirebaseUser currentUser;

  public static synchronized FirebaseAuth getInstance() {
    Application app = ActivityThread.currentApplication();
    if (instance == null || owner != app) {
      instance = new FirebaseAuth();
      owner = app;
    }
    return instance;
  }

  /** Accounts the operator made in the console (firebase-auth-seed.json: email to password). */
  private FirebaseAuth() {
    try (InputStream in = FirebaseAuth.class.getResourceAsStream("/firebase-auth-seed.json")) {
      JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      for (Iterator<String> emails = seed.keys(); emails.hasNext(); ) {
        String email = emails.next();
        accounts.put(email, new Account(email, seed.getString(email)));
      }
    } catch (Exception e) {
      throw new IllegalStateException("firebase-auth-seed.json: " + e.getMessage(), e);
    }
  }

  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public void signOut() {
    currentUser = null;
  }

  /**
   * Failures come at once as plain Java exceptions rather than Firebase's own auth exception
   * types; a new account is signed in, as in Firebase.
   */
  public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
    if (accounts.containsKey(email)) {
      return Tasks.forException(new IllegalStateException("The email address is already in use by another account."));
    }
    if (password.length() < 6) {
      return Tasks.forException(new IllegalArgumentException("The password must be 6 characters long or more."));
    }
    Account account = new Account(email, password);
    accounts.put(email, account);
    return signIn(account);
  }

  public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
    Account account = accounts.get(email);
    if (account == null) {
      return Tasks.forException(new IllegalArgumentException("There is no user record corresponding to this identifier."));
    }
    // An unknown email or a wrong password also gives a plain IllegalArgumentException, not
    // Firebase's user or credential exceptions.
    if (!account.password.equals(password)) {
      return Tasks.forException(new IllegalArgumentException("The password is invalid or the user does not have a password."));
    }
    return signIn(account);
  }

  private Task<AuthResult> signIn(Account account) {
    FirebaseUser user = new FirebaseUser(account);
    currentUser = user;
    return Tasks.forResult(() -> user);
  }

  public Task<Void> sendPasswordResetEmail(String email) {
    if (!accounts.containsKey(email)) {
      return Tasks.forException(new IllegalArgumentException("There is no user record corresponding to this identifier."));
    }
    // No mail is sent here; for a known email the task just succeeds.
    return Tasks.forResult(null);
  }
}
