// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): a transaction's working copy of a node.
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

public class MutableData {
  private final MutableData parent;
  private final String key;
  Object value;

  MutableData(Object value) {
    this(null, null, value);
  }

  private MutableData(MutableData parent, String key, Object value) {
    this.parent = parent;
    this.key = key;
    this.value = value;
  }

  public MutableData child(String key) {
    return new MutableData(this, key, value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
  }

  public <T> T getValue(Class<T> valueType) {
    return new DataSnapshot(key, value).getValue(valueType);
  }

  public void setValue(Object value) {
    // Only strings, booleans, numbers and maps of them can be stored here, while Firebase also
    // stores plain objects through their getters and fields.
    this.value = DatabaseReference.convert(value);
    if (parent == null) return;
    TreeMap<String, Object> map = parent.value instanceof TreeMap ? (TreeMap<String, Object>) parent.value : new TreeMap<>(DataSnapshot.KEY_ORDER);
    if (this.value == null) map.remove(key); else map.put(key, this.value);
    parent.setValue(map.isEmpty() ? null : map);
  }
}
