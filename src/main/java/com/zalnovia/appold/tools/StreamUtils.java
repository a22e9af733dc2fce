package com.zalnovia.appold.tools;

import android.support.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * Closes the stream if there is one; a failure to close is ignored.
     */
    public static void close(@Nullable Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
            // nothing more can be done with a stream that does not close
        }
    }
}
