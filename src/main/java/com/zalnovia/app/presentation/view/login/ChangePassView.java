package com.zalnovia.app.presentation.view.login;

public interface ChangePassView {
    /**
     * Does nothing; stands in while no screen is attached.
     */
    ChangePassView STUB = () -> {
    };

    void hideKeyboard();
}
