/*
 * Wraps one Android SharedPreferences file in static methods. setSharedPreferencesName opens the
 * file in private mode and stores it with one shared editor; typed setters then write and commit,
 * and getters read with a default. Until that call both fields are null, and every other method
 * throws NullPointerException.
 */
package com.quarator.bykSellApp.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    /**
     * A later setSharedPreferencesName call switches all callers to the new file.
     */
    public static SharedPreferences sha;
    public static SharedPreferences.Editor editor;


    public static void setSharedPreferencesName(String name, Context context) {
        sha = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = sha.edit();
    }

    /**
     * commit writes synchronously, so the value is stored when the method returns.
     */
    public static void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();

    }

    public static void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public static void setFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * The second argument is returned when the key is absent.
     */
    public static boolean getBoolean(String key, boolean value) {
        return sha.getBoolean(key, value);
    }

    public static String getString(String key, String value) {
        return sha.getString(key, value);
    }

    public static int getInt(String key, int value) {
        return sha.getInt(key, value);
    }

    public static float getFloat(String key, float value) {
        return sha.getFloat(key, value);
    }

    public static void delete(String key) {
        editor.remove(key);
        editor.commit();
    }

}
