/*
 * Two wallet purchase calls, a lookup of purchase info and its payment, as form-encoded POSTs that
 * each return an Observable.
 */
package com.zalnovia.appold.network.qr;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.qr.QRPayResult;
import com.zalnovia.appold.domain.qr.QRPurchaseInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QRService {

    /**
     * Command names for the two calls; both send the same three named fields, so the map entries
     * are what differ between the requests.
     */
    String COMMAND_PURCHASE_INFO = "WalletPurchaseInfo";
    String COMMAND_PURCHASE_SUBMIT = "WalletPurchasePay";

    /**
     * deviceId goes out under checksum and phoneNumber under id.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    @NonNull
    Observable<QRPurchaseInfo> getPurchaseInfo(
            @Field("id") @NonNull String phoneNumber,
            @Field("checksum") @NonNull String deviceId,
            @Field("merchant") @NonNull String merchantNumber,
            @FieldMap @NonNull Map<String, String> params
    );

    @POST("/web/diva.asp")
    @FormUrlEncoded
    @NonNull
    Observable<QRPayResult> submitPurchase(
            @Field("id") @NonNull String phoneNumber,
            @Field("checksum") @NonNull String deviceId,
            @Field("merchant") @NonNull String merchantNumber,
            @FieldMap @NonNull Map<String, String> params
    );

}
