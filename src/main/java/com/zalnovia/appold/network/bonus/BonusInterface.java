/*
 * Retrofit declarations for the bonus scratch feature, each a form-encoded POST to the shared
 * server path whose fields come mostly from the options map. win adds prize and delivery details
 * as named fields. scratchChanceAsync is the RxJava Single form of scratchChance.
 */
package com.zalnovia.appold.network.bonus;

import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.domain.bonus.ScratchChanceMessage;
import com.zalnovia.appold.domain.bonus.ScratchPrize;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BonusInterface {

    @FormUrlEncoded
    @POST("/web/diva.asp")
    ScratchPrize.PrizesList getPrizes(@FieldMap Map<String, String> options);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    ScratchChanceMessage scratchChance(@FieldMap Map<String, String> options);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    NewBalanceMessage win(@Field("prize_id") String prizeId,
                          @Field("delivery_name") String name,
                          @Field("delivery_city") String cityName,
                          @Field("delivery_address") String address,
                          @Field("delivery_postcode") String postCode,
                          @Field("delivery_phone") String phoneNumber,
                          @FieldMap Map<String, String> options);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    Single<ScratchChanceMessage> scratchChanceAsync(@FieldMap Map<String, String> options);
}
