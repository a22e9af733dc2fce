/*
 * A presenter for the change-password screen. onInit stores the login, and onAttach and onDetach
 * swap the view between the real screen and a do-nothing stub. On a click, the three fields are
 * checked locally, and the first failing check shows its error. If all checks pass, the password
 * is changed on the user interactor, and the user is logged in again with the new password. A
 * loader is shown during that work, and on success the screen is replaced by the main screen.
 */
package com.zalnovia.app.presentation.presenter.login;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.presentation.view.login.ChangePassView;
import com.zalnovia.app.utils.Helpers;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import javax.inject.Inject;

public class ChangePassPresenterImpl implements ChangePassPresenter {
    /**
     * Zero is used as "no error", since generated Android resource ids are never 0.
     */
    private static final int NO_ERROR_MSG = 0;

    @NonNull
    private final UserInteractor userInteractor;
    @NonNull
    private final ResourceInteractor resources;
    @NonNull
    private final IRxSchedulers rxSchedulers;
    @NonNull
    private final CRouter router;
    /**
     * A stub view lets callbacks arriving after onDetach run without a null check.
     */
    @NonNull
    private ChangePassView view = ChangePassView.STUB;
    /**
     * This stays empty until onInit is called. While empty, checkParams stops every change attempt
     * with please_login.
     */
    @NonNull
    private String userLogin = "";

    @Inject
    public ChangePassPresenterImpl(@NonNull UserInteractor userInteractor,
                                   @NonNull ResourceInteractor resources,
                                   @NonNull IRxSchedulers rxSchedulers,
                                   @NonNull CRouter router) {
        this.userInteractor = userInteractor;
        this.resources = resources;
        this.rxSchedulers = rxSchedulers;
        this.router = router;
    }

    @Override
    public void onInit(@NonNull String userLogin) {
        this.userLogin = userLogin;
    }

    @Override
    public void onAttach(@NonNull ChangePassView view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        this.view = ChangePassView.STUB;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onChangeClicked(@NonNull String oldPassword,
                                @NonNull String newPassword,
                                @NonNull String confirmPassword) {
        if (!checkParams(oldPassword, newPassword, confirmPassword)) {
            return;
        }

        // andThen starts the login only after the password change completes. If the change fails,
        // the login is skipped and the error goes to the alert.
        userInteractor.changePassword(userLogin, oldPassword, newPassword)
                .andThen(userInteractor.login(userLogin, newPassword))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.hideKeyboard())
                .doOnSubscribe(disposable ->
                        router.showLoader(resources.getString(R.string.loading_msg), false))
                .doFinally(router::hideLoader)
                .subscribe(
                        () -> router.replaceScreen("MAIN"),
                        e -> router.showErrorAlert(e.getMessage()));
    }

    /**
     * The checks run in a fixed order, and the first one that fails decides the message. Example:
     * old "abc", new and confirm "abc12" are not empty and match. But the length is 5, which is
     * under 7, so the result is password_min_length and the password rules check never runs.
     */
    private boolean checkParams(@NonNull String oldPassword,
                                @NonNull String newPassword,
                                @NonNull String confirmPassword) {
        int errorMsgId;

        // Because the login is checked first, a missing login is reported before any field errors.
        if (userLogin.isEmpty()) {
            errorMsgId = R.string.please_login;
        } else if (oldPassword.isEmpty()) {
            errorMsgId = R.string.empty_password;
        } else if (newPassword.isEmpty() || confirmPassword.isEmpty()) {
            errorMsgId = R.string.empty_new_password;
        } else if (!newPassword.equals(confirmPassword)) {
            errorMsgId = R.string.password_differents;
        } else if (newPassword.length() < 7) {
            errorMsgId = R.string.password_min_length;
        } else if (!Helpers.isValidPassword(newPassword)) {
            errorMsgId = R.string.password_rules;
        } else {
            errorMsgId = NO_ERROR_MSG;
        }

        if (errorMsgId != NO_ERROR_MSG) {
            router.showErrorAlert(resources.getString(errorMsgId));
            return false;
        }
        return true;
    }
}
