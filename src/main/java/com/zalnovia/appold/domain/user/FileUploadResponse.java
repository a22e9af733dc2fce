package com.zalnovia.appold.domain.user;

public class FileUploadResponse {
    /**
     * The URL where the server serves the uploaded file.
     */
    private String loadedFile;

    public String getLoadedFile() {
        return loadedFile;
    }
}
