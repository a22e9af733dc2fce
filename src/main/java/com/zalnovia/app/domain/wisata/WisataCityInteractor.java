package com.zalnovia.app.domain.wisata;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.data.network.WisataService;
import com.zalnovia.app.models.wisata.WisataCity;
import com.zalnovia.appold.net.productprice.ProductPrice;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * Loads the wisata cities and a city's products. The products of the last load are kept for the
 * product screen.
 */
public class WisataCityInteractor {
    @NonNull
    private final WisataService service;
    @NonNull
    private volatile List<ProductPrice> loadedProducts = Collections.emptyList();

    public WisataCityInteractor(@NonNull WisataService service) {
        this.service = service;
    }

    /**
     * Cities whose name contains the filter; a null filter gives every city.
     */
    @NonNull
    public Single<List<WisataCity>> getCities(@Nullable String filter) {
        return service.getCities(WisataService.COMMAND_CITIES, filter);
    }

    @NonNull
    public Single<List<ProductPrice>> getProduct(@NonNull String cityId, int page) {
        return service.getProducts(WisataService.COMMAND_PRODUCTS, cityId, page)
                .doOnSuccess(products -> loadedProducts = products);
    }

    @NonNull
    public List<ProductPrice> getLoadedProducts() {
        return loadedProducts;
    }
}
