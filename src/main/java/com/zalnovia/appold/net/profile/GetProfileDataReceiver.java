/*
 * Callback for a profile data request: onSuccess receives the response, onFailure an optional
 * exception and a message.
 */
package com.zalnovia.appold.net.profile;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface GetProfileDataReceiver {
    void onSuccess(@NonNull GetProfileDataResponse response);

    void onFailure(@Nullable Exception error, @NonNull String message);
}
