/*
 * Keeps session state and app settings in the private SharedPreferences file "Me": a first-launch
 * flag, the chosen language, and the profile and token from a login response. Every write goes
 * through one shared Editor and is committed synchronously. Reads fall back to defaults: not
 * logged in, an empty token, first launch, and "en".
 */
package org.taldabex.forbilinstitue.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.taldabex.forbilinstitue.model.response.auth.LoginResponse;

public class SessionManager {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private static String TAG = SessionManager.class.getSimpleName();

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("Me", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * isFirstLaunch reads true until this stores first_time as false.
     */
    public void setFirstLaunchDone() {
        editor.putBoolean("first_time", false);
        editor.commit();
    }

    public void setLanguage(String language) {
        editor.putString("language", language);
        editor.commit();
    }

    /**
     * The token is stored with a "Bearer " prefix, so getToken returns it in bearer form; token
     * abc becomes "Bearer abc". The id is narrowed to int. A null id or a null auth object throws
     * NullPointerException before anything is committed.
     */
    public void saveLoginData(LoginResponse response) {
        editor.putBoolean("isLoggedIn", true);
        editor.putInt("id", response.getId().intValue());
        editor.putString("name", response.getName());
        editor.putString("username", response.getUsername());
        editor.putString("email", response.getEmail());
        editor.putString("active", response.getActive());
        editor.putString("banned", response.getBanned());
        editor.putString("subscribed", response.getSubscribed());
        editor.putString("ban_message", response.getBanMessage());
        editor.putString("last_login", response.getLastLogin());
        editor.putString("description", response.getDescription());
        editor.putString("picture", response.getPicture());
        editor.putString("token", "Bearer " + response.getAuth().getToken());
        editor.commit();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean("isLoggedIn", false);
    }

    public String getToken() {
        return preferences.getString("token", "");
    }

    public boolean isFirstLaunch() {
        return preferences.getBoolean("first_time", true);
    }

    public String getLanguage() {
        return preferences.getString("language", "en");
    }

    /**
     * Clears every key, then writes first_time as false again, so isFirstLaunch stays false after
     * logout.
     */
    public void logout() {
        Log.d(TAG, "clear data");
        editor.clear();
        editor.commit();
        setFirstLaunchDone();
    }
}
