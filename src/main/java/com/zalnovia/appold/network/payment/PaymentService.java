/*
 * Retrofit calls for product prices, complaints and transaction status, each a form-encoded POST
 * to one path that combines named fields with the caller's map.
 */
package com.zalnovia.appold.network.payment;

import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.history.ComplaintResponse;
import com.zalnovia.appold.domain.history.StatusResponse;
import com.zalnovia.appold.net.productprice.ProductPrice;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentService {

    /**
     * Overload that sends only the map and returns ProductPrice.List; the overload below adds an
     * optional type field, omitted when null, and wraps a plain list in a Single.
     */
    @Deprecated
    @POST("/web/diva.asp")
    @FormUrlEncoded
    ProductPrice.List getProducts(@FieldMap Map<String, String> params);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    Single<List<ProductPrice>> getProducts(@Field("type") @Nullable String type, @FieldMap Map<String, String> params);

    /**
     * The productId argument is posted as transid, the same field newComplaint uses for it.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    ComplaintResponse.List checkComplaint(@Field("transid") String productId, @FieldMap Map<String, String> params);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    ComplaintResponse.List newComplaint(
            @Field("transid") String productId,
            @Field("msisdn") String receiverNumber,
            @Field("complain_text") String message,
            @FieldMap Map<String, String> params
    );

    @POST("/web/diva.asp")
    @FormUrlEncoded
    StatusResponse checkStatus(
            @Field("trx_id") String trxId,
            @Field("type") String type,
            @FieldMap Map<String, String> params
    );

}
