/*
 * Looks up string resources through the Context it holds; MainActivity builds one from itself and
 * hands it to the presenters it creates.
 */
package com.zalnovia.app.domain.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

public class ResourceInteractor {
    @NonNull
    private final Context context;

    public ResourceInteractor(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public String getString(@StringRes int id) {
        return context.getString(id);
    }
}
