// Stand-in for the Firebase Realtime Database: a path in the in-memory tree (see FirebaseDatabase).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
  private final FirebaseDatabase database;
  private final List<String> path;

  DatabaseReference(FirebaseDatabase database, List<String> path) {
    this.database = database;
    this.path = path;
  }

  public DatabaseReference child(String pathString) {
    List<String> childPath = new ArrayList<>(path);
    for (String key : pathString.split("/")) {
      if (!key.isEmpty()) childPath.add(key);
    }
    return new DatabaseReference(database, childPath);
  }

  /** A new child under a key that sorts after every key pushed before it, as Firebase's push ids do. */
  public DatabaseReference push() {
    return child(String.format("-%013d%06d", System.currentTimeMillis(), database.pushes++));
  }

  public String getKey() {
    return path.isEmpty() ? null : path.get(path.size() - 1);
  }

  /** Strings, Booleans, Numbers and Maps of them are stored; null removes the node. */
  public Task<Void> setValue(Object value) {
    try {
      database.write(path, convert(value));
      return Tasks.forResult(null);
    } catch (IllegalArgumentException e) {
      return Tasks.forException(new DatabaseException(e.getMessage()));
    }
  }

  static Object convert(Object value) {
    if (!(value instanceof Map)) {
      if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) return value;
      throw new IllegalArgumentException("Can't store " + value.getClass().getName());
    }
    TreeMap<String, Object> map = new TreeMap<>(DataSnapshot.KEY_ORDER);
    for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
      Object converted = convert(e.getValue());
      if (converted != null) map.put(String.valueOf(e.getKey()), converted);
    }
    return map.isEmpty() ? null : map;
  }

  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    database.listeners.add(new FirebaseDatabase.Listener(path, listener));
    database.deliver(path, listener);
    return listener;
  }

  public void removeEventListener(ValueEventListener listener) {
    database.listeners.removeIf(l -> l.listener == listener && l.path.equals(path));
  }

  /** Runs the handler on the node as it is now and writes its result in the same step, so no write comes between. */
  public void runTransaction(Transaction.Handler handler) {
    MutableData data = new MutableData(DataSnapshot.copy(database.read(path)));
    Transaction.Result result = handler.doTransaction(data);
    if (result.success) database.write(path, data.value);
    DataSnapshot snapshot = database.snapshot(path);
    new Handler(Looper.getMainLooper()).post(() -> handler.onComplete(null, result.success, snapshot));
  }

  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    database.deliver(path, listener);
  }
}
