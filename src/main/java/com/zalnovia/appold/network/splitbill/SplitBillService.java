/*
 * Retrofit calls for creating split bills, reading and updating their items, and reading and
 * answering the bills addressed to the user, all form-encoded POSTs to one path that return
 * Observables. getSplitBills and getUserSplitBills send only the map, so only its entries separate
 * those two requests.
 */
package com.zalnovia.appold.network.splitbill;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.splitbill.SBInbox;
import com.zalnovia.appold.domain.splitbill.SBInboxUpdateResponse;
import com.zalnovia.appold.domain.splitbill.SBStatus;
import com.zalnovia.appold.domain.splitbill.SplitBill;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SplitBillService {

    /**
     * Command names; none appears in a method signature, so they can travel only as map entries.
     */
    String COMMAND_CREATE_SPLIT_BILL = "SplitBill";
    String COMMAND_GET_SB_HISTORY = "GetSBHistory";
    String COMMAND_GET_SB_HISTORY_DETAILS = "GetSBHistoryDetail";
    String COMMAND_UPDATE_SB_HISTORY_DETAILS = "UpdateSBHistoryDetail";
    String COMMAND_GET_SB_USER_BILL = "GetSbUserBill";
    String COMMAND_UPDATE_SB_USER_BILL = "UpdateSBUserBill";

    /**
     * The bill goes out already serialized as a single string in the billdata field.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    @NonNull
    Observable<SplitBill> createSplitBill(
            @Field("billdata") @NonNull String billDataJson,
            @FieldMap @NonNull Map<String, String> params
    );

    @POST("/web/diva.asp")
    @FormUrlEncoded
    @NonNull
    Observable<SplitBill.List> getSplitBills(@FieldMap @NonNull Map<String, String> params);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    @NonNull
    Observable<SplitBill> getSplitBill(
            @Field("bill_no") @NonNull String billNo,
            @FieldMap @NonNull Map<String, String> params
    );

    /**
     * An item is addressed by bill_no plus item_no, and status is constrained by the SBStatus
     * annotation.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    @NonNull
    Observable<SplitBill> updateSplitBill(
            @Field("bill_no") @NonNull String billNo,
            @Field("item_no") @NonNull String itemNo,
            @Field("status") @SBStatus @NonNull String status,
            @FieldMap @NonNull Map<String, String> params
    );

    @POST("/web/diva.asp")
    @FormUrlEncoded
    @NonNull
    Observable<SBInbox.List> getUserSplitBills(@FieldMap @NonNull Map<String, String> params);

    /**
     * Like updateSplitBill but with an optional reason, which is dropped from the form when null,
     * and a list response.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    @NonNull
    Observable<SBInboxUpdateResponse.List> updateUserSplitBill(
            @Field("bill_no") @NonNull String billNo,
            @Field("item_no") @NonNull String itemNo,
            @Field("status") @NonNull @SBStatus String status,
            @Field("reason") @Nullable String reason,
            @FieldMap @NonNull Map<String, String> params
    );

}
