/*
 * Uploads one file with form fields in a single blocking multipart POST on the shared client, so
 * the client's interceptor also checks the reply for a refusal, then parses the JSON reply into a
 * FileUploadResponse.
 */
package com.zalnovia.appold.tools;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.zalnovia.appold.domain.user.FileUploadResponse;
import com.zalnovia.appold.network.ServiceFactory;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class NetworkTools {
    private NetworkTools() {
    }

    /**
     * Posts the fields, in the given order, and then the file as multipart/form-data. An HTTP error
     * or a refused reply throws IOException.
     */
    @NonNull
    public static FileUploadResponse uploadFile(@NonNull String url, @NonNull List<Pair<String, String>> fields,
                                                @NonNull File file) throws IOException {
        // FORM sets the multipart/form-data content type that file upload forms expect.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Pair<String, String> field : fields) {
            // Fields go out in list order, and a repeated name is sent as separate parts.
            body.addFormDataPart(field.first, field.second);
        }
        // The file part comes after all fields, under the name file with the file's own name, as
        // generic binary content.
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.get("application/octet-stream"), file));

        Request request = new Request.Builder().url(url).post(body.build()).build();
        // Runs on the calling thread; try-with-resources closes the response and its body on every
        // path, including the throw.
        try (Response response = ServiceFactory.CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            // Malformed JSON makes Gson throw its own unchecked exception rather than IOException.
            return ServiceFactory.GSON.fromJson(response.body().charStream(), FileUploadResponse.class);
        }
    }
}
