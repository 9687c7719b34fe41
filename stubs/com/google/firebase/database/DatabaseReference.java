// Stand-in for the Firebase Realtime Database: a path in the in-memory tree (see FirebaseDatabase).
package com.google.firebase.database;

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

  private static Object convert(Object value) {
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

  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    database.deliver(path, listener);
  }
}
