/*
 * Reads and writes the session and app settings as strings in one private SharedPreferences file.
 * Each call to from wraps that file in a new instance, so instances share state through the file
 * rather than through fields. Setters use apply, which updates the in-memory values at once and
 * writes to disk in the background. A missing key reads as an empty string, except the server URL,
 * which falls back to the default.
 */
package com.zalnovia.appold.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * The user's stored session and the app's settings, kept in SharedPreferences.
 */
public class PreferenceSettings {
    private static final String FILE_NAME = "settings";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_RS_ID = "rs_id";
    private static final String KEY_BALANCE = "balance";
    private static final String KEY_PROFILE_PIC = "profile_pic";
    /**
     * Each key names one stored string; renaming a key makes values saved under the old name
     * unreadable.
     */
    private static final String KEY_SERVER_URL = "server_url";
    /**
     * The backend every request goes to, unless the setting points elsewhere.
     */
    private static final String DEFAULT_SERVER_URL = "https://upload.example";

    @NonNull
    private final SharedPreferences preferences;

    private PreferenceSettings(@NonNull SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @NonNull
    public static PreferenceSettings from(@NonNull Context context) {
        // MODE_PRIVATE limits the file to this app; every instance reads the same file by this
        // name.
        return new PreferenceSettings(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
    }

    @NonNull
    public String getLogin() {
        // Empty when no login is stored; AbstractRequest sends this value as the username form
        // field.
        return preferences.getString(KEY_LOGIN, "");
    }

    public void setLogin(String login) {
        preferences.edit().putString(KEY_LOGIN, login).apply();
    }

    @NonNull
    public String getPassword() {
        // Empty when none is stored; AbstractRequest sends it as the password form field.
        return preferences.getString(KEY_PASSWORD, "");
    }

    public void setPassword(String password) {
        preferences.edit().putString(KEY_PASSWORD, password).apply();
    }

    public String getRsId() {
        return preferences.getString(KEY_RS_ID, "");
    }

    public void setRsId(String rsId) {
        preferences.edit().putString(KEY_RS_ID, rsId).apply();
    }

    public String getBalance() {
        return preferences.getString(KEY_BALANCE, "");
    }

    /**
     * AbstractRequest.updateBalance writes the server's balance here as a string.
     */
    public void setBalance(String balance) {
        preferences.edit().putString(KEY_BALANCE, balance).apply();
    }

    public String getProfilePic() {
        return preferences.getString(KEY_PROFILE_PIC, "");
    }

    public void setProfilePic(String url) {
        preferences.edit().putString(KEY_PROFILE_PIC, url).apply();
    }

    @NonNull
    public String getServerUrl() {
        // ServiceFactory appends a slash to this value to build the base URL of every service.
        return preferences.getString(KEY_SERVER_URL, DEFAULT_SERVER_URL);
    }

    public void setServerUrl(String url) {
        // Passing null removes the stored value, so getServerUrl returns the default again.
        preferences.edit().putString(KEY_SERVER_URL, url).apply();
    }
}
