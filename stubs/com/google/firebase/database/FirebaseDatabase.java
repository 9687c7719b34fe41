// Stand-in for the Firebase Realtime Database (a server that can't be had here): one in-memory JSON
// tree per application process, first filled from firebase-seed.json (what the operator keeps in the
// console). Writes take effect at once; listeners hear of them on the main looper, as Firebase
// delivers its events.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONObject;

public class FirebaseDatabase {
  private static FirebaseDatabase instance;
  private static Application owner;

  /** The root node: a TreeMap in Firebase's key order; leaves are Strings, Booleans or Numbers. */
  final TreeMap<String, Object> root = new TreeMap<>(DataSnapshot.KEY_ORDER);
  final List<Listener> listeners = new ArrayList<>();
  long pushes;

  static final class Listener {
    final List<String> path;
    final ValueEventListener listener;

    Listener(List<String> path, ValueEventListener listener) {
      this.path = path;
      this.listener = listener;
    }
  }

  public static synchronized FirebaseDatabase getInstance() {
    Application app = ActivityThread.currentApplication();
    if (instance == null || owner != app) {
      instance = new FirebaseDatabase();
      owner = app;
    }
    return instance;
  }

  private FirebaseDatabase() {
    try (InputStream in = FirebaseDatabase.class.getResourceAsStream("/firebase-seed.json")) {
      if (in != null) {
        root.putAll((Map<String, Object>) fromJson(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))));
      }
    } catch (Exception e) {
      throw new IllegalStateException("firebase-seed.json: " + e.getMessage(), e);
    }
  }

  private static Object fromJson(Object json) throws Exception {
    if (!(json instanceof JSONObject)) return json;
    JSONObject o = (JSONObject) json;
    TreeMap<String, Object> map = new TreeMap<>(DataSnapshot.KEY_ORDER);
    for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
      String key = keys.next();
      map.put(key, fromJson(o.get(key)));
    }
    return map;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(this, new ArrayList<>());
  }

  public DatabaseReference getReference(String path) {
    return getReference().child(path);
  }

  /** The value at path, or null when nothing is there. */
  Object read(List<String> path) {
    Object node = root;
    for (String key : path) {
      if (!(node instanceof Map)) return null;
      node = ((Map<?, ?>) node).get(key);
    }
    return node;
  }

  /** Puts value (already converted) at path, or removes the node for null, and prunes empty parents. */
  void write(List<String> path, Object value) {
    if (path.isEmpty()) {
      root.clear();
      if (value instanceof Map) root.putAll((Map<String, Object>) value);
    } else {
      List<TreeMap<String, Object>> chain = new ArrayList<>();
      TreeMap<String, Object> node = root;
      for (String key : path.subList(0, path.size() - 1)) {
        chain.add(node);
        Object next = node.get(key);
        if (!(next instanceof TreeMap)) {
          if (value == null) return;
          next = new TreeMap<String, Object>(DataSnapshot.KEY_ORDER);
          node.put(key, next);
        }
        node = (TreeMap<String, Object>) next;
      }
      String last = path.get(path.size() - 1);
      if (value == null) node.remove(last); else node.put(last, value);
      chain.add(node);
      for (int i = chain.size() - 1; i > 0 && chain.get(i).isEmpty(); i--) {
        chain.get(i - 1).remove(path.get(i - 1));
      }
    }
    for (Listener l : new ArrayList<>(listeners)) {
      if (isPrefix(l.path, path) || isPrefix(path, l.path)) deliver(l.path, l.listener);
    }
  }

  private static boolean isPrefix(List<String> a, List<String> b) {
    return a.size() <= b.size() && b.subList(0, a.size()).equals(a);
  }

  /** A copy of the node at path as it is now. */
  DataSnapshot snapshot(List<String> path) {
    return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), DataSnapshot.copy(read(path)));
  }

  /** Posts the node at path, as it is now, to the listener on the main looper. */
  void deliver(List<String> path, ValueEventListener listener) {
    DataSnapshot snapshot = snapshot(path);
    new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
  }
}
