/*
 * Stores and reads simple values, such as the login token, in the app's private "gtt_sp"
 * preferences through one shared instance. put chooses the typed setter from the value's runtime
 * type, and get chooses the getter from the default's type. A key must therefore be read with a
 * default of the same type it was saved as.
 */
package com.wd.groupbuying.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.wd.groupbuying.MyApplication;

/**
 * <p>描述：SharedPreferences存取（token等）</p>
 */
public class SpHelperUtils {

    private static final SpHelperUtils instance = new SpHelperUtils();

    public static SpHelperUtils getInstance() {
        return instance;
    }

    /**
     * The preferences are fetched from the application on each call, so they can be used from any
     * screen; Android caches the file per name.
     */
    private SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("gtt_sp", Context.MODE_PRIVATE);
    }

    /**
     * Saves a String, Integer, Boolean, Long or Float under the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a Double, is saved as its toString text. A null value
            // removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply changes memory at once and writes to disk in the background, so a following get
        // already sees the value.
        editor.apply();
    }

    /**
     * Reads the value saved under the key, of the default value's type.
     */
    public Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A String or null default reads a string. Reading a key saved as another type this way
        // throws ClassCastException, and so does a Double default.
        return sp.getString(key, (String) defaultValue);
    }
}
