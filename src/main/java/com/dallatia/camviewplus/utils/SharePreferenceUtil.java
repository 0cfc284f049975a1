/*
 * Reads and writes app settings through Android SharedPreferences opened in MODE_PRIVATE. Every
 * operation has two overloads, one on the fixed file named config and one on a file the caller
 * names, and a value written to one file is not seen through the other. A null context turns
 * writes into no-ops and makes reads return the given default. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

public class SharePreferenceUtil {
    private static final String SP_NAME = "config";

    //存储分屏模式的KEY
    public static final String SPLIT_MODE_KEY = "splitMode";

    /**
     * apply returns before the disk write finishes, yet a read right after through the same file
     * already shows the new value.
     */
    public static void setString(Context context, String key, String value) {
        if (context != null) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }

    }
    /**
     * Passing config as spName reaches the same file as the overload without spName.
     */
    public static void setString(Context context,String spName, String key, String value) {
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }

    public static void setInt(Context context, String key, int value) {
        if (context != null) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
        }
    }
    public static void setInt(Context context,String spName, String key, int value) {
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
        }
    }

    /**
     * A key written with setInt must be read back with getInt, not getLong; SharedPreferences
     * keeps the stored type.
     */
    public static void setLong(Context context, String key, long value) {
        if (context != null) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
        }
    }
    public static void setLong(Context context,String spName, String key, long value) {
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
        }
    }

    public static void setBoolean(Context context, String key, boolean value) {
        if (context != null) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
        }
    }

    public static void setBoolean(Context context,String spName, String key, boolean value) {
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
        }
    }

    /**
     * Returns defValue both when context is null and when the key is absent from the file.
     */
    public static String getString(Context context, String key, String defValue) {
        if (context != null) {
            return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, defValue);
        }
        return defValue;
    }

    public static String getString(Context context,String spName, String key, String defValue) {
        if (context != null) {
            return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, defValue);
        }
        return defValue;
    }

    /**
     * A key stored under another type, for example through setString, makes SharedPreferences
     * throw ClassCastException here rather than return defValue.
     */
    public static int getInt(Context context, String key, int defValue) {
        if (context != null) {
            return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(key, defValue);
        }
        return defValue;
    }

    public static int getInt(Context context, String spName, String key, int defValue) {
        if (context != null) {
            return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getInt(key, defValue);
        }
        return defValue;
    }

    public static long getLong(Context context, String key, long defValue) {
        if (context != null) {
            return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(key, defValue);
        }
        return defValue;
    }

    public static long getLong(Context context,String spName, String key, long defValue) {
        if (context != null) {
            return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getLong(key, defValue);
        }
        return defValue;
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (context != null) {
            return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
        }
        return defValue;
    }

    public static boolean getBoolean(Context context,String spName, String key, boolean defValue) {
        if (context != null) {
            return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getBoolean(key, defValue);
        }
        return defValue;
    }

    /**
     * Despite the name, remove drops the key whatever type its value has.
     */
    public static void removeString(Context context, String key) {
        if (context != null) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
        }
    }
    public static void removeString(Context context,String spName, String key) {
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().remove(key).apply();
        }
    }

    /**
     * Clears only the config file; files named through the other overload keep their entries.
     */
    public static void clearAll(Context context) {
        if (context != null) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    /**
     * Empties only the named file.
     */
    public static void clearAll(Context context,String spName) {
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }
}
