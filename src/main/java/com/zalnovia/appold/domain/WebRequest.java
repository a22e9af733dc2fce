package com.zalnovia.appold.domain;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * A page to read profile values from: its URL, and for each value a regular expression whose
 * first group finds the value in the page's HTML.
 */
public class WebRequest {
    @NonNull
    private final String requestUrl;
    @NonNull
    private final Map<String, String> valuePatterns;

    public WebRequest(@NonNull String requestUrl, @NonNull Map<String, String> valuePatterns) {
        this.requestUrl = requestUrl;
        this.valuePatterns = valuePatterns;
    }

    @NonNull
    public String getRequestUrl() {
        return requestUrl;
    }

    @NonNull
    public Map<String, String> getValuePatterns() {
        return valuePatterns;
    }
}
