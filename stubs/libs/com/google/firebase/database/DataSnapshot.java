// Stand-in for Firebase Realtime Database (not served here): a copy of the data at one path.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String key) {
        if (value instanceof Map) {
            return new DataSnapshot(((Map<?, ?>) value).get(key));
        }
        return new DataSnapshot(null);
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        // Plain cast; Firebase converts types.
        return valueType.cast(value);
    }
}
