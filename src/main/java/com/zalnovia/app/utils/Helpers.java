/*
 * Static helpers that choose which phone permissions to request by API level, check a password
 * against a fixed policy, and give a device identifier, either ANDROID_ID or a digest built from
 * build properties when that is empty.
 */
package com.zalnovia.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.util.UUID;
import java.util.regex.Pattern;

public class Helpers {

    /**
     * URL-safe alphabet with no line breaks and no trailing padding.
     */
    private static final int flags = Base64.URL_SAFE|Base64.NO_WRAP|Base64.NO_PADDING;

    public static String[] getPermissionList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new String[]{
                "android.permission.READ_PHONE_STATE",
                "android.permission.READ_PHONE_NUMBERS"
            };
        } else {
            return new String[]{"android.permission.READ_PHONE_STATE"};
        }
    }

    public static boolean isValidPassword(String password) {
        // Needs a digit, a lowercase letter, an uppercase letter, one of @#$%^&+=, no whitespace
        // and 7 to 16 characters, so "Abc1@de" passes but "abc1@de" fails.
        Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{7,16}$");
        return pattern.matcher(password).matches();
    }

    // Builds an id from the device's build properties and serial, hashed and Base64 encoded
    public static String getUniquePsuedoID() {
        String devIDShort = "35" +
                Build.BOARD + Build.BRAND +
                Build.DEVICE + Build.MANUFACTURER +
                Build.MODEL + Build.PRODUCT +
                Build.HARDWARE;
        String serial = null;
        try {
            // Any exception here, including one from the digest on the next line, falls through to
            // the placeholder serial.
            serial = Build.class.getField("SERIAL").get(null).toString();
            // Both 32-bit hash codes are widened into the UUID halves; the UUID's text form is
            // digested and encoded.
            return Base64.encodeToString(SecurePreferences.sha256(new UUID(devIDShort.hashCode(), serial.hashCode()).toString()), flags);
        } catch (Exception e) {
            serial = "serial";
        }
        return Base64.encodeToString(SecurePreferences.sha256(new UUID(devIDShort.hashCode(), serial.hashCode()).toString()), flags);
    }

    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        // Below API 26 this stays empty, so the build-property digest is returned.
        String deviceUniqueIdentifier = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            deviceUniqueIdentifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if(deviceUniqueIdentifier.isEmpty()){
            deviceUniqueIdentifier = Helpers.getUniquePsuedoID();
        }
        return deviceUniqueIdentifier;
    }
}
