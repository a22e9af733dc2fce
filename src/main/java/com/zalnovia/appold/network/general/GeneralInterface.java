/*
 * Two server calls: a deferred GET of the configuration delivered as a Single, and a form-encoded
 * POST whose body comes entirely from the given map.
 */
package com.zalnovia.appold.network.general;

import com.zalnovia.appold.domain.general.GeneralConfig;
import com.zalnovia.appold.net.messages.MessageResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GeneralInterface {

    @GET("/web/divaconfig.asp")
    Single<GeneralConfig> config();

    @POST("/web/diva.asp")
    @FormUrlEncoded
    MessageResponse bankInfo(@FieldMap Map<String, String> params);
}
