package com.zalnovia.appold.net.profile;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lid.android.commons.net.ResponseErrorException;
import com.zalnovia.appold.domain.WebRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the values that a request names from its page and merges them into the response so far.
 */
public class GetProfileDataReader {
    @NonNull
    private final WebRequest request;
    @NonNull
    private final GetProfileDataResponse response;

    public GetProfileDataReader(@NonNull WebRequest request, @NonNull GetProfileDataResponse response) {
        this.request = request;
        this.response = response;
    }

    /**
     * Returns the response with this page's values added; a page that holds none of them throws.
     */
    @NonNull
    public <T extends GetProfileDataResponse> T read(@Nullable String html, @NonNull Class<T> type)
            throws ResponseErrorException {
        Map<String, String> found = new LinkedHashMap<>();
        for (Map.Entry<String, String> pattern : request.getValuePatterns().entrySet()) {
            Matcher matcher = Pattern.compile(pattern.getValue()).matcher(html == null ? "" : html);
            if (matcher.find()) {
                found.put(pattern.getKey(), matcher.group(1).trim());
            }
        }
        if (found.isEmpty()) {
            throw new ResponseErrorException("No profile data on " + request.getRequestUrl());
        }
        response.putAll(found);
        return type.cast(response);
    }
}
