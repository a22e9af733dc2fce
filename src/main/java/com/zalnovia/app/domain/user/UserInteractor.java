package com.zalnovia.app.domain.user;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.dto.UserInfoResponse;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.network.user.UserInterface;
import com.zalnovia.appold.settings.PreferenceSettings;

import io.reactivex.Completable;

/**
 * Signs the user in and changes the password. A command that the server refuses ends in an error
 * that carries the server's message.
 */
public class UserInteractor {
    @NonNull
    private final UserInterface service;
    @NonNull
    private final PreferenceSettings settings;

    public UserInteractor(@NonNull UserInterface service, @NonNull PreferenceSettings settings) {
        this.service = service;
        this.settings = settings;
    }

    @NonNull
    public Completable changePassword(@NonNull String login, @NonNull String oldPassword,
                                      @NonNull String newPassword) {
        return service.changePassword(newPassword,
                AbstractRequest.loginParams(UserInterface.COMMAND_CHANGE_PASS, login, oldPassword))
                .ignoreElement();
    }

    /**
     * Checks the login and, when it is good, stores the login, password, rsId and balance.
     */
    @NonNull
    public Completable login(@NonNull String login, @NonNull String password) {
        return service.userInfo(AbstractRequest.loginParams(UserInterface.COMMAND_USER_INFO, login, password))
                .doOnSuccess(users -> {
                    UserInfoResponse user = users.get(0);
                    settings.setLogin(login);
                    settings.setPassword(password);
                    settings.setRsId(user.getRsId());
                    settings.setBalance(user.getBalance());
                })
                .ignoreElement();
    }
}
