/*
 * A presenter for the city list of the wisata section. Attaching a view starts loading cities into
 * it. Selecting a city loads its products behind a loader and then navigates to the product
 * screen. Both requests are held in one CompositeDisposable, and detaching clears it and swaps in
 * a stub view.
 */
package com.zalnovia.app.presentation.presenter.wisata;

import android.support.annotation.NonNull;
import android.util.Log;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.wisata.WisataCityInteractor;
import com.zalnovia.app.presentation.view.wisata.WisataCityView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WisataCityPresenterImpl implements WisataCityPresenter {
    private static final String TAG = "WisataCityPresenterImpl";

    @NonNull
    private final WisataCityInteractor interactor;

    @NonNull
    private final CRouter router;

    @NonNull
    private final IRxSchedulers schedulers;

    @NonNull
    private final ResourceInteractor resources;

    /**
     * The stub view absorbs calls made when no screen is attached.
     */
    @NonNull
    private WisataCityView view = WisataCityView.STUB;

    /**
     * The requests of both methods are held here, so onDetach can cancel all of them at once.
     */
    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public WisataCityPresenterImpl(@NonNull WisataCityInteractor interactor, @NonNull CRouter router,
                                   @NonNull IRxSchedulers schedulers, @NonNull ResourceInteractor resources) {
        this.interactor = interactor;
        this.router = router;
        this.schedulers = schedulers;
        this.resources = resources;
    }

    @Override
    public void onAttach(@NonNull WisataCityView view) {
        this.view = view;

        Log.d(TAG, "onAttach");
        // The cities are loaded again on every attach, with a null argument to getCities.
        Disposable disposable =
                interactor.getCities(null)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.mainThread())
                        .subscribe(
                                cities ->this.view.showCities(cities),
                                error -> router.showErrorAlert(error.getMessage())
                        );
        disposables.add(disposable);
    }

    @Override
    public void onDetach() {
        // clear cancels pending work but leaves the composite usable, which a later onAttach
        // needs.
        disposables.clear();
        this.view = WisataCityView.STUB;
    }

    @Override
    public void onCitySelect(final String cityId) {
        // This request is added to disposables, so onDetach cancels it. The loaded result is not
        // passed on; the next screen is opened by its key alone.
        disposables.add(interactor.getProduct(cityId, 0)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .doFinally(router::hideLoader)
                .doOnSubscribe(
                        disposable ->
                                router.showLoader(resources.getString(R.string.loading_msg))
                )
                .doOnError(error -> error.printStackTrace())
                .subscribe(
                        result -> {
                            router.navigateTo("WISATA_PRODUCT");
                        },
                        error ->
                            router.showErrorAlert(error.getMessage())
                ));

    }
}
