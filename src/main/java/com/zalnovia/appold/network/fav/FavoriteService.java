/*
 * Retrofit calls that list, add and remove saved favorites, each a form-encoded POST to one path
 * whose named fields join the caller's map in a single body and which all return FavoriteSRV.List.
 */
package com.zalnovia.appold.network.fav;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.fav.FavoriteSRV;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FavoriteService {

    /**
     * A null fav_number is left out of the form, so the request then carries only the map's
     * entries.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    FavoriteSRV.List getFavorites(@Field("fav_number") @Nullable String fav_number, @FieldMap Map<String, String> params);

    /**
     * fav_type is a primitive and is therefore always sent, while a null fav_id is dropped from
     * the form.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    FavoriteSRV.List addFavorite(@Field("fav_id") @Nullable Long fav_id,
                                 @Field("fav_name") @NonNull String name,
                                 @Field("fav_number") @NonNull String number,
                                 @Field("operator") @NonNull String code,
                                 @Field("product_id") @NonNull String product_code,
                                 @Field("fav_type") int fav_type,
                                 @FieldMap Map<String, String> params);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    FavoriteSRV.List removeFavorites(@Field("fav_id") @NonNull String fav_id, @FieldMap Map<String, String> params);
}
