/*
 * Declares the change-password presenter; ChangePassFragment calls onInit with the stored login,
 * then onAttach, onChangeClicked per tap, and onDetach.
 */
package com.zalnovia.app.presentation.presenter.login;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.login.ChangePassView;

public interface ChangePassPresenter {
    void onInit(@NonNull String userLogin);

    void onAttach(@NonNull ChangePassView view);

    void onDetach();

    void onChangeClicked(@NonNull String oldPassword, @NonNull String newPassword,
                         @NonNull String confirmPassword);
}
