/*
 * Uploads a local image file together with login parameters and a purpose tag, then applies the
 * result on the device. loadDataFromNetwork builds the ordered form fields and posts them with the
 * file to the server script. For profile uploads it stores the returned picture as the profile
 * picture. It then prefetches the returned image with Picasso and, if asked at construction,
 * deletes the local file. The FileType given at construction decides the purpose tag that is sent.
 */
package com.zalnovia.appold.network.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.zalnovia.appold.domain.user.FileUploadResponse;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.NetworkTools;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileUploadRequest extends AbstractRequest<FileUploadResponse, UserInterface> {
    private static final String LOG_TAG = FileUploadRequest.class.getName();
    private FileType mFileType;
    private File mUploadedFile;
    private boolean mRemoveAfterSuccess;

    public FileUploadRequest(Context context, FileType type, File file, boolean removeAfterSuccess) {
        super(context, "UploadImg", FileUploadResponse.class, UserInterface.class);
        mFileType = type;
        mUploadedFile = file;
        mRemoveAfterSuccess = removeAfterSuccess;
    }

    @Override
    public FileUploadResponse loadDataFromNetwork() throws Exception {

        // Field order matters. Suppose the login params hold a command entry and two others. The
        // list then ends as command, picuse, then the other two in the map's iteration order.
        List<Pair<String, String>> data = new ArrayList<>();
        data.add(new Pair<>("picuse", mFileType.getCommand()));

        // the "command" parameter has to come first in the multipart body
        for (Map.Entry<String, String> pair : getShortLoginParams().entrySet()) {
            Pair<String, String> modifiedPair = new Pair<>(pair.getKey(), pair.getValue());
            if ("command".equals(modifiedPair.first)) {
                data.add(0, modifiedPair);
            } else {
                data.add(modifiedPair);
            }
        }
        FileUploadResponse response = NetworkTools.uploadFile(PreferenceSettings.from(getContext()).getServerUrl() + "/web/diva.asp", data,
                mUploadedFile);

        if (mFileType == FileType.TYPE_PROFILE && !TextUtils.isEmpty(response.getLoadedFile())) {
            // An empty returned value keeps the stored profile picture.
            PreferenceSettings.from(getContext()).setProfilePic(response.getLoadedFile());
        }
        Log.d(LOG_TAG, "Uploaded success.");
        // fetch() downloads the image into Picasso's cache without displaying it, so a later
        // display of the same URL can be served locally.
        if (!TextUtils.isEmpty(response.getLoadedFile())) {
            Picasso.with(getContext())
                   .load(response.getLoadedFile())
                   .fetch();
        }

        if (mRemoveAfterSuccess) {
            // The warning is logged both when the file is already gone and when deletion fails.
            // The response is returned in either case.
            if (mUploadedFile.exists() && mUploadedFile.delete()) {
                Log.i(LOG_TAG, String.format("The local user icon has been removed success %s", mUploadedFile));
            } else {
                Log.w(LOG_TAG, String.format("Could not to remove local file %s", mUploadedFile));
            }
        }

        return response;
    }

    /**
     * Maps each upload purpose to the picuse value sent with the file.
     */
    public enum FileType {
        TYPE_PROFILE("Profile"),
        TYPE_CASH_OUT("CashOut"),
        TYPE_PREPAID_REG("PrepaidReg"),
        TYPE_POSTPAID_REG("PostpaidReg");
        private String mCommand;

        FileType(String command) {
            mCommand = command;
        }

        public String getCommand() {
            return mCommand;
        }
    }
}
