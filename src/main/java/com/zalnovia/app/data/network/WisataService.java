/*
 * Declares the Retrofit calls behind the wisata screens: both post a form to the same endpoint,
 * the command field selects which reply comes back, and each reply is read as a list inside an
 * RxJava Single.
 */
package com.zalnovia.app.data.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.models.wisata.WisataCity;
import com.zalnovia.appold.net.productprice.ProductPrice;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WisataService {
    /**
     * Sent as the command field by WisataCityInteractor.getCities.
     */
    String COMMAND_CITIES = "WisataCity";
    String COMMAND_PRODUCTS = "WisataProduct";

    /**
     * A null filter is left out of the form, and every city comes back.
     */
    @FormUrlEncoded
    @POST("/web/diva.asp")
    Single<List<WisataCity>> getCities(@Field("command") @NonNull String command,
                                       @Field("filter") @Nullable String filter);

    /**
     * cityId is a WisataCity id; page goes into the form as its decimal text.
     */
    @FormUrlEncoded
    @POST("/web/diva.asp")
    Single<List<ProductPrice>> getProducts(@Field("command") @NonNull String command,
                                           @Field("city_id") @NonNull String cityId,
                                           @Field("page") int page);
}
