/*
 * A provider entry that holds an id, a display name, a type, the isTagihan flag and an image Uri.
 * The id, name and type are fixed at construction. The image is computed once from the flag and
 * the id, and setImage can replace it later.
 */
package com.zalnovia.app.models.providers;

import android.net.Uri;
import android.support.annotation.NonNull;

/**
 * Provider (model)
 */
public class Provider {
    public static final String TOP_UP_PULSA = "LOCAL::TOP_UP_PULSA";
    public static final String GRAB = "GRAB DRIVER";
    public static final String MOBO = "DVN MOBO BOGORB";
    public static final String PLN_PREPAID = "PLN Prepaid";

    @NonNull
    private final String providerId;
    @NonNull
    private final String providerName;
    @NonNull
    private final String providerType;
    private boolean isTagihan;
    @NonNull
    private Uri image;

    /**
     * The image is derived here from isTagihan and providerId, so a provider always starts with an
     * image and never needs a separate setup call.
     */
    public Provider(@NonNull String providerId,
                    @NonNull String providerName,
                    @NonNull String providerType,
                    boolean isTagihan) {
        this.providerId = providerId;
        this.providerName = providerName;
        this.providerType = providerType;
        this.isTagihan = isTagihan;

        //разберемся с картинкой
        this.image = new ProviderImage(isTagihan, providerId).getImage();
    }

    @NonNull
    public String getProviderId() {
        return providerId;
    }

    @NonNull
    public String getProviderName() {
        return providerName;
    }

    @NonNull
    public String getProviderType() {
        return providerType;
    }

    public boolean isTagihan() {
        return isTagihan;
    }

    @NonNull
    public Uri getImage() {
        return image;
    }

    /**
     * Returns this so the call can be chained on a new Provider.
     */
    @NonNull
    public Provider setImage(@NonNull Uri image) {
        this.image = image;
        return this;
    }

    /**
     * Identity covers only providerName and isTagihan, so two providers that differ only in id,
     * type or image are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Provider provider = (Provider) o;

        if (isTagihan != provider.isTagihan) return false;
        return providerName.equals(provider.providerName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal providers in the same
        // hash bucket.
        int result = providerName.hashCode();
        result = 31 * result + (isTagihan ? 1 : 0);
        return result;
    }
}
