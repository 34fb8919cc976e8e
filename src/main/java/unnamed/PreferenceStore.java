/*
 * Wraps one private SharedPreferences file with a single long-lived editor. Puts go into that
 * editor and reach the file only when save commits them, so a get before save still returns the
 * stored value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file. put* calls are kept until save() writes them.
 */
public class PreferenceStore {
    public static final String FILE_NAME = "ad_preferences";
    public static PreferenceStore instance;

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        // The application context is stored, not the caller's context, so the identity check in
        // getInstance compares like with like.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    /** One store per application. */
    public static synchronized PreferenceStore getInstance(Context context) {
        // A different application context rebuilds the store, and any uncommitted puts stay behind
        // in the old instance's editor.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void save() {
        // commit writes synchronously on the calling thread.
        editor.commit();
    }
}
