/*
 * Static helpers over the app's default SharedPreferences, which are fetched lazily from the
 * application context and cached together with one shared Editor. Reads fall back to fixed
 * defaults when a key is missing: -1 for int and long, false for boolean, and "" for String. Every
 * setter and removeValue applies its change immediately through the shared editor.
 */
package jp.pelvivio.gesu.infra.pref;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import jp.pelvivio.gesu.MyApplication;

public class PrefUtil {
    private static SharedPreferences shPref;
    /**
     * A single editor is reused for all writes; this works because each write is followed by its
     * own apply() call.
     */
    private static SharedPreferences.Editor editor;

    private static SharedPreferences.Editor getEditor() {
        if (editor == null) editor = getSharedPreferences().edit();
        return editor;
    }

    private static SharedPreferences getSharedPreferences() {
        if (shPref == null) shPref = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext());
        return shPref;
    }

    public static int getInt(String key){
        // The -1 default looks the same as a stored -1, so callers cannot tell a missing key from
        // that value.
        return getSharedPreferences().getInt(key, -1);
    }

    public static long getLong(String key){
        return getSharedPreferences().getLong(key, -1);
    }

    public static boolean getBool(String key){
        return getSharedPreferences().getBoolean(key, false);
    }

    public static String getString(String key){
        return getSharedPreferences().getString(key, "");
    }

    public static void setInt(String key, int value){
        getEditor().putInt(key, value).apply();
    }

    public static void setLong(String key, long value){
        getEditor().putLong(key, value).apply();
    }

    public static void setBool(String key, boolean value){
        getEditor().putBoolean(key, value).apply();
    }

    public static void setString(String key, String value){
        getEditor().putString(key, value).apply();
    }

    /**
     * Returns true both for a missing key and for a stored empty string.
     */
    public static boolean isEmpty(String key){
        return getString(key).equals("");
    }

    public static synchronized void removeValue(String key){
        getEditor().remove(key).apply();
    }
}
