package com.zalnovia.app.models.providers;

import android.net.Uri;
import android.support.annotation.NonNull;

/**
 * The picture of a provider: billing providers and operators keep theirs under different paths.
 */
public class ProviderImage {
    private final boolean isTagihan;
    @NonNull
    private final String providerId;

    public ProviderImage(boolean isTagihan, @NonNull String providerId) {
        this.isTagihan = isTagihan;
        this.providerId = providerId;
    }

    @NonNull
    public Uri getImage() {
        return Uri.parse("file:///android_asset/providers/").buildUpon()
                .appendPath(isTagihan ? "billing" : "operator")
                .appendPath(providerId + ".png")
                .build();
    }
}
