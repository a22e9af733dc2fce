/*
 * Builds the app's shared objects in onCreate and exposes them through getters that the screens
 * reach by casting getActivity() to MainActivity. The navigator, an anonymous PaymentNavigator,
 * turns screen keys into fragments inside R.id.container. It is handed to the router only between
 * onResume and onPause; router commands issued outside that window wait in the router and run on
 * the next resume. On a fresh start the permission check decides between opening the home screen
 * and showing an error alert.
 */
package com.zalnovia.app.presentation.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalnovia.app.R;
import com.zalnovia.app.data.network.WisataService;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.domain.wisata.WisataCityInteractor;
import com.zalnovia.app.presentation.presenter.login.AuthorizationPermissionModule;
import com.zalnovia.app.presentation.view.login.ChangePassFragment;
import com.zalnovia.app.presentation.view.providers.PaymentNavigator;
import com.zalnovia.app.presentation.view.wisata.WisataCityFragment;
import com.zalnovia.app.presentation.view.wisata.WisataProductFragment;
import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.di.RxSchedulers;
import com.zalnovia.appold.network.ServiceFactory;
import com.zalnovia.appold.network.user.UserInterface;
import com.zalnovia.appold.settings.PreferenceSettings;

/**
 * The launcher: creates the app's classes, which its screens take from it, and opens the home
 * screen once the permissions are granted.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Created with the activity, so it exists before onCreate and can queue commands until
     * onResume sets the navigator.
     */
    private final CRouter router = new CRouter();
    private final IRxSchedulers schedulers = new RxSchedulers();
    private CAppNavigator navigator;
    private ResourceInteractor resourceInteractor;
    private UserInteractor userInteractor;
    private WisataCityInteractor wisataCityInteractor;

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only the four keys below are built here; any other key, such as "PAYMENT" from
        // WisataProductFragment, goes to the superclass's createFragment.
        navigator = new PaymentNavigator(this, R.id.container) {
            @Override
            protected Fragment createFragment(String screenKey, Object data) {
                switch (screenKey) {
                    case "MAIN":
                        return new MainFragment();
                    case "CHANGE_PASS":
                        return new ChangePassFragment();
                    case "WISATA_CITY":
                        return new WisataCityFragment();
                    case "WISATA_PRODUCT":
                        return new WisataProductFragment();
                    default:
                        return super.createFragment(screenKey, data);
                }
            }
        };
        // The interactors are assigned here, so their getters return null until onCreate has run.
        resourceInteractor = new ResourceInteractor(this);
        userInteractor = new UserInteractor(ServiceFactory.create(this, UserInterface.class),
                PreferenceSettings.from(this));
        wisataCityInteractor = new WisataCityInteractor(ServiceFactory.create(this, WisataService.class));

        // After a recreation the fragment manager restores the shown screen, so the permission
        // check and the switch to MAIN run only on a fresh start.
        if (savedInstanceState == null) {
            // The success callback ignores its value and opens MAIN; with an empty back stack
            // replaceScreen adds no entry, so Back then leaves the app. An error shows the
            // permission_denied alert instead.
            new AuthorizationPermissionModule(new RxPermissions(this)).checkPermission()
                    .subscribe(
                            granted -> router.replaceScreen("MAIN"),
                            error -> router.showErrorAlert(getString(R.string.permission_denied)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the navigator runs any queued commands in order, such as a permission result
        // that arrived while the activity was paused.
        router.setNavigator(navigator);
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so from here on router commands queue instead of
        // committing fragment transactions or showing dialogs on a paused activity.
        router.setNavigator(null);
        super.onPause();
    }

    /**
     * The single router for all screens of this activity; a fragment reaches it by casting
     * getActivity().
     */
    @NonNull
    public CRouter getRouter() {
        return router;
    }

    /**
     * Created with the activity and shared by all presenters it builds.
     */
    @NonNull
    public IRxSchedulers getSchedulers() {
        return schedulers;
    }

    /**
     * Null until onCreate has run.
     */
    @NonNull
    public ResourceInteractor getResourceInteractor() {
        return resourceInteractor;
    }

    /**
     * Null until onCreate has run; it stores the login that ChangePassFragment reads back.
     */
    @NonNull
    public UserInteractor getUserInteractor() {
        return userInteractor;
    }

    /**
     * Null until onCreate has run; the same instance serves the city list and the product list,
     * which is how loaded products pass between them.
     */
    @NonNull
    public WisataCityInteractor getWisataCityInteractor() {
        return wisataCityInteractor;
    }
}
