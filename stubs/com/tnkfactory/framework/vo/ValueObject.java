package com.tnkfactory.framework.vo;

import java.util.Map;

/**
 * Stand-in for Tnk's ValueObject: an ad's values by key, over a map.
 */
public class ValueObject {
    private final Map<String, Object> values;

    public ValueObject(Map<String, Object> values) {
        this.values = values;
    }

    public int size() {
        return values.size();
    }

    /** The number under key, or 0. */
    public long getLong(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    /** The number under key, or 0. */
    public int getInt(String key) {
        return (int) getLong(key);
    }

    public String getString(String key, String defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : value.toString();
    }
}
