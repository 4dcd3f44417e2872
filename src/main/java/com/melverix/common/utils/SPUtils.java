/*
 * Stores and reads simple values in one private SharedPreferences file named by FILE_NAME, taking
 * the file from the application instance on every call. put picks the typed setter from the
 * runtime type of the value, and get picks the typed getter from the runtime type of the default.
 * A key must therefore be read with a default of the same type it was written with. readObject
 * reads back a Base64 string holding a Java-serialized object from the same file.
 */
package com.melverix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.melverix.common.base.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

/**
 * SharedPreferences 存取：put 按值的类型保存，get 按默认值的类型读取
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    /**
     * 默认文件之外的键值（工具库的 SPUtils）
     */
    public static com.blankj.utilcode.util.SPUtils getInstance() {
        return com.blankj.utilcode.util.SPUtils.getInstance();
    }

    /**
     * Looked up on each call rather than cached; the application instance must already exist.
     */
    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString text and can only be read back as a String.
            // A null value goes to putString with null, which removes the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        editor.apply();
    }

    /**
     * 返回值的类型同 defaultObject
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof String) {
            // If the key holds a different type than the default, SharedPreferences throws
            // ClassCastException; for example, a key written with put(key, 5) and read with
            // default "".
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or one of any other type, reads the key as a String with null as the
        // fallback.
        return sp.getString(key, null);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static String getString(String key) {
        // Absent keys read as the empty string, not null.
        return sp().getString(key, "");
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * 读取以 Base64 序列化保存的对象，没有时为 null
     */
    public static Object readObject(Context context, String key) {
        String data = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, null);
        if (data == null || data.isEmpty()) {
            return null;
        }
        // Bad Base64, a stream that is not a serialized object, or a class that cannot be found
        // all land in the catch and give null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
