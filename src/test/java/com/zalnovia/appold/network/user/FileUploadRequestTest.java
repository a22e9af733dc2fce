/*
 * Stores a login and password, then runs FileUploadRequest for a profile picture against the mock
 * server. It checks the order of the multipart parts, the profile URL saved from the reply and
 * what happens to the local file. An OK reply saves loadedFile and deletes the file. An ERROR
 * reply throws with the server message and leaves both the file and the saved URL untouched.
 */
package com.zalnovia.appold.network.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zalnovia.app.ServerTest;
import com.zalnovia.appold.settings.PreferenceSettings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Before;
import org.junit.Test;

public class FileUploadRequestTest extends ServerTest {
    private File picture;

    @Before
    public void signInWithAPicture() throws IOException {
        PreferenceSettings.from(context).setLogin("alice");
        PreferenceSettings.from(context).setPassword("Alice#2024");
        // A real temporary file, so that its deletion can be observed afterwards.
        picture = File.createTempFile("profile", ".jpg");
        Files.write(picture.toPath(), "picture-bytes".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void profileUploadSendsCommandFirstStoresTheUrlAndRemovesTheFile() throws Exception {
        String url = "http://127.0.0.1:9/uploads/0";
        reply("{\"status\":\"OK\",\"loadedFile\":\"" + url + "\"}");

        new FileUploadRequest(context, FileUploadRequest.FileType.TYPE_PROFILE, picture, true).loadDataFromNetwork();

        RecordedRequest request = server.takeRequest();
        assertEquals("/web/diva.asp", request.getPath());
        String body = request.getBody().readUtf8();
        // indexOf finds first occurrences, so each marker must first appear after the previous
        // one: for example, "Profile" must follow name="picuse", and the file bytes come last.
        String[] order = {"name=\"command\"", "UploadImg", "name=\"picuse\"", "Profile", "name=\"username\"",
                "name=\"password\"", "filename=\"" + picture.getName() + "\"", "picture-bytes"};
        for (int i = 1; i < order.length; i++) {
            assertTrue(order[i], body.indexOf(order[i - 1]) < body.indexOf(order[i]));
        }
        // No part name comes before the command part, so the command must be sent first.
        assertTrue(body.indexOf("name=") == body.indexOf(order[0]));
        assertEquals(url, PreferenceSettings.from(context).getProfilePic());
        // The file is removed only after a successful upload.
        assertTrue(!picture.exists());
    }

    @Test
    public void refusedUploadThrowsAndKeepsTheFile() {
        reply("{\"status\":\"ERROR\",\"message\":\"No file was sent.\"}");

        IOException error = assertThrows(IOException.class, () -> new FileUploadRequest(context,
                FileUploadRequest.FileType.TYPE_PROFILE, picture, true).loadDataFromNetwork());

        assertEquals("No file was sent.", error.getMessage());
        assertTrue(picture.exists());
        // The stored profile picture stays "" when the upload is refused.
        assertEquals("", PreferenceSettings.from(context).getProfilePic());
    }
}
