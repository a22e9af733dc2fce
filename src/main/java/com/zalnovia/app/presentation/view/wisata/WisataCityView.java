package com.zalnovia.app.presentation.view.wisata;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.wisata.WisataCity;

import java.util.List;

public interface WisataCityView {
    /**
     * Does nothing; stands in while no screen is attached.
     */
    WisataCityView STUB = cities -> {
    };

    void showCities(@NonNull List<WisataCity> cities);
}
