// Stand-in for Firebase Realtime Database (not served here): one in-memory tree per process,
// with listeners told on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    /**
     * Needs no setup, whereas Firebase's getInstance throws if the default FirebaseApp has not
     * been initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    synchronized void write(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) {
                root.putAll(copyMap((Map<?, ?>) value));
            }
        } else {
            writeAt(root, path, 0, copy(value));
        }
        // Every registered listener gets a fresh snapshot on any write, even when its own path did
        // not change. Firebase calls onDataChange only when data at the listener's location
        // changes.
        for (Registration r : new ArrayList<>(registrations)) {
            deliver(r);
        }
    }

    synchronized void register(List<String> path, ValueEventListener listener) {
        Registration r = new Registration(path, listener);
        registrations.add(r);
        deliver(r);
    }

    synchronized void unregister(ValueEventListener listener) {
        // Drops the listener at every path it was added to. In Firebase, removeEventListener on a
        // reference removes it only from that reference's location.
        registrations.removeIf(r -> r.listener == listener);
    }

    // Takes the snapshot now and posts it to the main thread; a listener removed meanwhile is
    // not told.
    private void deliver(Registration r) {
        DataSnapshot snapshot = new DataSnapshot(copy(read(r.path)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isRegistered(r)) {
                r.listener.onDataChange(snapshot);
            }
        });
    }

    private synchronized boolean isRegistered(Registration r) {
        return registrations.contains(r);
    }

    private Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        if (node instanceof Map && ((Map<?, ?>) node).isEmpty()) {
            return null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static void writeAt(Map<String, Object> node, List<String> path, int i, Object value) {
        String key = path.get(i);
        if (i == path.size() - 1) {
            if (value == null) {
                node.remove(key);
            } else {
                node.put(key, value);
            }
            return;
        }
        Object child = node.get(key);
        if (!(child instanceof Map)) {
            if (value == null) {
                return;
            }
            child = new HashMap<String, Object>();
            node.put(key, child);
        }
        Map<String, Object> childMap = (Map<String, Object>) child;
        writeAt(childMap, path, i + 1, value);
        if (childMap.isEmpty()) {
            node.remove(key);
        }
    }

    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> m = copyMap((Map<?, ?>) value);
            return m.isEmpty() ? null : m;
        }
        return value;
    }

    private static Map<String, Object> copyMap(Map<?, ?> source) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> e : source.entrySet()) {
            Object v = copy(e.getValue());
            if (v != null) {
                result.put(String.valueOf(e.getKey()), v);
            }
        }
        return result;
    }

    private static class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
