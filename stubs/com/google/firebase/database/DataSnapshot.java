// Stand-in for the Firebase Realtime Database: an immutable copy of one node (see FirebaseDatabase).
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
  /** Firebase's child order: keys that are 32-bit integers first, by value, then the rest as strings. */
  static final Comparator<String> KEY_ORDER = (a, b) -> {
    Integer x = asInt(a), y = asInt(b);
    if (x != null && y != null) return x.compareTo(y);
    if (x != null) return -1;
    if (y != null) return 1;
    return a.compareTo(b);
  };

  private static Integer asInt(String key) {
    try {
      return Integer.valueOf(key);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private final String key;
  private final Object value;

  DataSnapshot(String key, Object value) {
    this.key = key;
    this.value = value;
  }

  static Object copy(Object node) {
    if (!(node instanceof Map)) return node;
    TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
    for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) map.put(e.getKey(), copy(e.getValue()));
    return map;
  }

  public String getKey() {
    return key;
  }

  public boolean exists() {
    return value != null;
  }

  public DataSnapshot child(String path) {
    Object node = value;
    String last = key;
    for (String k : path.split("/")) {
      if (k.isEmpty()) continue;
      node = node instanceof Map ? ((Map<?, ?>) node).get(k) : null;
      last = k;
    }
    return new DataSnapshot(last, node);
  }

  public boolean hasChild(String path) {
    return child(path).exists();
  }

  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (value instanceof Map) {
      for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) children.add(new DataSnapshot(e.getKey(), e.getValue()));
    }
    return children;
  }

  /** A String leaf as String; a node as an instance of a class with a no-argument constructor. */
  public <T> T getValue(Class<T> valueType) {
    if (value == null) return null;
    if (valueType == String.class) {
      if (value instanceof Map) throw new DatabaseException("Failed to convert a node to String");
      // This stub turns any number or boolean leaf into its text, while Firebase throws a
      // DatabaseException when asked for a String from a leaf that is not one.
      return valueType.cast(String.valueOf(value));
    }
    if (!(value instanceof Map)) {
      throw new DatabaseException("Can't convert " + value.getClass().getName() + " to " + valueType.getName());
    }
    try {
      T object = valueType.getDeclaredConstructor().newInstance();
      for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) set(object, e.getKey(), e.getValue());
      return object;
    } catch (ReflectiveOperationException e) {
      throw new DatabaseException(valueType.getName() + " needs a constructor with no arguments: " + e);
    }
  }

  /** Sets a property through its setter, else its field; keys the class does not have are skipped. */
  private static void set(Object object, String name, Object value) throws ReflectiveOperationException {
    String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    for (Method m : object.getClass().getMethods()) {
      // A value is set only where the setter or field type already accepts its boxed type, so a
      // Long never reaches an int or double property here, though Firebase converts numbers to
      // such types.
      if (m.getName().equals(setter) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(value)) {
        m.invoke(object, value);
        return;
      }
    }
    for (Field f : object.getClass().getDeclaredFields()) {
      if (f.getName().equals(name) && f.getType().isInstance(value)) {
        f.setAccessible(true);
        f.set(object, value);
        return;
      }
    }
  }
}
