/*
 * Each public method wraps one navigator call in a Command and passes it to execute, which runs it
 * at once or queues it. setNavigator drains the queue first in, first out, and setting null only
 * pauses it.
 */
package com.zalnovia.app.utils.cicirone;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands screen and dialog commands to the navigator of the resumed activity. While no navigator
 * is set, the commands wait and run, in order, once one is.
 */
public class CRouter {
    private interface Command {
        void apply(@NonNull CAppNavigator navigator);
    }

    @Nullable
    private CAppNavigator navigator;
    @NonNull
    private final List<Command> pending = new ArrayList<>();

    public void setNavigator(@Nullable CAppNavigator navigator) {
        this.navigator = navigator;
        // With showLoader and then hideLoader queued, the loader opens and is then dismissed. Each
        // command is removed before it runs, so it cannot run twice.
        while (this.navigator != null && !pending.isEmpty()) {
            pending.remove(0).apply(this.navigator);
        }
    }

    public void navigateTo(@NonNull String screenKey) {
        // Pushes the screen with null data.
        navigateTo(screenKey, null);
    }

    public void navigateTo(@NonNull String screenKey, @Nullable Object data) {
        execute(navigator -> navigator.navigateTo(screenKey, data));
    }

    public void replaceScreen(@NonNull String screenKey) {
        execute(navigator -> navigator.replaceScreen(screenKey));
    }

    public void showLoader(String message) {
        // Loaders are cancelable unless stated otherwise.
        showLoader(message, true);
    }

    public void showLoader(String message, boolean cancelable) {
        execute(navigator -> navigator.showLoader(message, cancelable));
    }

    public void hideLoader() {
        // When queued while paused, it runs after resume; with no loader open,
        // CAppNavigator.hideLoader does nothing.
        execute(CAppNavigator::hideLoader);
    }

    public void showErrorAlert(String message) {
        execute(navigator -> navigator.showErrorAlert(message));
    }

    /**
     * The queue has no limit; every command issued while no navigator is set is kept until one is.
     */
    private void execute(@NonNull Command command) {
        if (navigator != null) {
            command.apply(navigator);
        } else {
            pending.add(command);
        }
    }
}
