/*
 * Saves a chosen language code and applies it as the process default locale. setLanguage writes
 * the code under "lang" in the default shared preferences, then calls createLocaleContext. That
 * method sets Locale's default and returns a context whose configuration copy uses the new locale.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public final class LocaleUtils {

    public static void setLanguage(AppCompatActivity activity, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // commit() writes synchronously, so the value is saved before the locale is switched.
        preferences.edit().putString("lang", language).commit();
        createLocaleContext(activity, language);
        createLocaleContext(activity, language);
    }

    public static Context createLocaleContext(AppCompatActivity activity, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        // A copy is edited so the activity's own resources configuration is left untouched.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        // The returned context carries the locale; the activity's existing resources are not
        // changed by this call.
        return activity.createConfigurationContext(config);
    }
}
