/*
 * Retrofit calls for registration, history, cluster IDs and prices, all form-encoded POSTs to one
 * path where named fields and the caller's map form the body. Every call except updatePrices sends
 * an imsi field, and getHistory and confirmResponse both return JBHistory.List.
 */
package com.zalnovia.appold.network.jabber;

import com.zalnovia.appold.domain.jabber.ClusterId;
import com.zalnovia.appold.domain.jabber.HistorySummaryItem;
import com.zalnovia.appold.domain.jabber.JBHistory;
import com.zalnovia.appold.domain.jabber.JBRegResponse;
import com.zalnovia.appold.domain.jabber.JBTrxData;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JabberInterface {

    /**
     * Sends eight named registration fields in one request, among them trx_type and cluster_id,
     * next to the map entries.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    JBRegResponse registry(@Field("sim_msisdn") String sim_msisdn, @Field("name") String name, @Field("contact_phone") String contact_phone, @Field("email") String email, @Field("trx_type") String trx_type, @Field("cluster_id") String cluster_id, @Field("imsi") String imsi, @Field("mccmnc") String mccmnc, @FieldMap Map<String, String> params);


    @POST("/web/diva.asp")
    @FormUrlEncoded
    HistorySummaryItem.List getHistorySummarize(
            @Field("imsi") String imsi,
            @FieldMap Map<String, String> params
    );

    /**
     * The nominal argument goes out under the form field dated.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    JBHistory.List getHistory(
            @Field("imsi") String imsi,
            @Field("dated") String nominal,
            @FieldMap Map<String, String> params
    );

    @POST("/web/diva.asp")
    @FormUrlEncoded
    JBHistory.List confirmResponse(
            @Field("imsi") String imsi,
            @Field("trx_id") String trx_id,
            @Field("product") String product,
            @Field("msisdn") String msisdn,
            @Field("sms") String sms,
            @FieldMap Map<String, String> params
    );

    @POST("/web/diva.asp")
    @FormUrlEncoded
    ClusterId.List getClusterIDs(
            @Field("imsi") String imsi,
            @FieldMap Map<String, String> params
    );


    /**
     * The type argument is posted as the data field, and unlike the other calls no imsi is sent;
     * getPrices returns the same JBTrxData type.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    JBTrxData updatePrices(
            @Field("data") String type,
            @FieldMap Map<String, String> params
    );

    @POST("/web/diva.asp")
    @FormUrlEncoded
    JBTrxData getPrices(
            @Field("imsi") String imsi,
            @FieldMap Map<String, String> params
    );
}
