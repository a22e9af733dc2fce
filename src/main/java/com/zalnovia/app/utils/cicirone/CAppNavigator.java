package com.zalnovia.app.utils.cicirone;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Carries out the router's commands on one activity: screens are fragments in its container,
 * the loader is a progress dialog, and errors show in an alert dialog.
 */
public abstract class CAppNavigator {
    @NonNull
    private final FragmentActivity activity;
    private final int containerId;
    @Nullable
    private ProgressDialog loader;

    public CAppNavigator(@NonNull FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    /**
     * The screen for a key, built with the data it was opened with.
     */
    protected abstract Fragment createFragment(String screenKey, Object data);

    /**
     * Opens the screen on top of the current one; Back returns to the current one.
     */
    void navigateTo(@NonNull String screenKey, @Nullable Object data) {
        show(screenKey, data, true);
    }

    /**
     * Puts the screen in place of the current one, which is not kept: where the current one was
     * opened with navigateTo, its back-stack entry goes too and the screen is opened as navigateTo
     * would; at the start it is replaced without an entry.
     */
    void replaceScreen(@NonNull String screenKey) {
        FragmentManager manager = activity.getSupportFragmentManager();
        boolean opened = manager.getBackStackEntryCount() > 0;
        if (opened) {
            manager.popBackStack();
        }
        show(screenKey, null, opened);
    }

    void showLoader(String message, boolean cancelable) {
        loader = new ProgressDialog(activity);
        loader.setMessage(message);
        loader.setCancelable(cancelable);
        loader.show();
    }

    void hideLoader() {
        if (loader != null) {
            loader.dismiss();
            loader = null;
        }
    }

    void showErrorAlert(String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void show(@NonNull String screenKey, @Nullable Object data, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, createFragment(screenKey, data));
        if (addToBackStack) {
            transaction.addToBackStack(screenKey);
        }
        transaction.commit();
    }
}
