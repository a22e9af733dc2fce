/*
 * Declares the city list presenter: attach, detach, and the id of a tapped city.
 */
package com.zalnovia.app.presentation.presenter.wisata;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.wisata.WisataCityView;

public interface WisataCityPresenter {
    void onAttach(@NonNull WisataCityView view);

    void onDetach();

    void onCitySelect(String cityId);
}
