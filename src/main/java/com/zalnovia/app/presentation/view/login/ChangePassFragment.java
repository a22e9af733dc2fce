/*
 * Builds a new presenter from MainActivity's shared objects each time its view is created, gives
 * it the stored login, and wires the change button to pass the three typed passwords. The
 * presenter is attached once the view is built and detached when it is destroyed; while attached
 * it may call hideKeyboard.
 */
package com.zalnovia.app.presentation.view.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.presenter.login.ChangePassPresenter;
import com.zalnovia.app.presentation.presenter.login.ChangePassPresenterImpl;
import com.zalnovia.app.presentation.view.MainActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

/**
 * The change-password screen of the signed-in user.
 */
public class ChangePassFragment extends Fragment implements ChangePassView {
    private ChangePassPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) getActivity();
        // A new presenter for each view; the previous one was detached in onDestroyView.
        presenter = new ChangePassPresenterImpl(activity.getUserInteractor(), activity.getResourceInteractor(),
                activity.getSchedulers(), activity.getRouter());
        // onInit comes before onAttach; the login is the one UserInteractor.login stored after a
        // successful sign-in.
        presenter.onInit(PreferenceSettings.from(activity).getLogin());

        View view = inflater.inflate(R.layout.fragment_change_pass, container, false);
        EditText oldPassword = view.findViewById(R.id.old_password);
        EditText newPassword = view.findViewById(R.id.new_password);
        EditText confirmPassword = view.findViewById(R.id.confirm_password);
        // The fields are read at tap time, so the presenter gets the current input, empty strings
        // included.
        view.findViewById(R.id.change).setOnClickListener(v -> presenter.onChangeClicked(
                oldPassword.getText().toString(), newPassword.getText().toString(),
                confirmPassword.getText().toString()));
        presenter.onAttach(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // hideKeyboard relies on getView(), which is null once the view is gone; detaching first
        // ends the presenter's link before that.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the fragment's root view; flag 0 asks for no extra hide
        // behaviour.
        keyboard.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }
}
