// Stand-in for Tencent's MMKV key-value store (com.tencent:mmkv). The real library's native
// libmmkv.so is an Android build that cannot load on the JVM, so this keeps the values in
// SharedPreferences instead. Only the members the app calls are here.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context sContext;
    private static MMKV sDefault;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /** Remembers the application context; returns the folder the store lives in. */
    public static String initialize(Context context) {
        synchronized (MMKV.class) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            sDefault = null;
        }
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (sContext == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            if (sDefault == null) {
                sDefault = new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
            }
            return sDefault;
        }
    }

    public boolean putString(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean putBoolean(String key, boolean value) {
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }
}
