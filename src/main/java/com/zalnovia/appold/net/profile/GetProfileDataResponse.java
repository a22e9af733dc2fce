/*
 * Name-to-value store of profile values that keeps names in the order they were first added.
 */
package com.zalnovia.appold.net.profile;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The profile values read so far, by name.
 */
public class GetProfileDataResponse {
    private final Map<String, String> values = new LinkedHashMap<>();

    @Nullable
    public String getValue(@NonNull String name) {
        // Returns null for a name that was never added.
        return values.get(name);
    }

    /**
     * Package-private, so only code in this package adds values; a name already present takes the
     * new value.
     */
    void putAll(@NonNull Map<String, String> newValues) {
        values.putAll(newValues);
    }
}
