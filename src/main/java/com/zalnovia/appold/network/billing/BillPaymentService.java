/*
 * Retrofit declarations for bill payment calls, each posted as a form-encoded body to the same
 * server path. Every call sends product_id and msisdn. The check and pay calls also send amount,
 * debt and receiver, and further fields come from a map. payCheckParams returns an RxJava
 * Observable, makePay a Single, and check declares its decoded body type directly.
 */
package com.zalnovia.appold.network.billing;

import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.billing.BillingCheckResult;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BillPaymentService {
    /**
     * Command values offered to callers of this service; none of the methods here takes a command
     * argument.
     */
    String COMMAND_PAY = "PAY";
    String COMMAND_CHECK_PAY_PARAMS = "PayCheck";

    @POST("/web/diva.asp")
    @FormUrlEncoded
    Observable<SuccessMessage> payCheckParams(@Field("product_id") String productId,
                                              @Field("msisdn") String phoneNumber,
                                              @Field("amount") String amount,
                                              @Field("debt") String debt,
                                              @Field("receiver") String receiver,
                                              @FieldMap Map<String, String> additionalFields);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    BillingCheckResult check(@Field("product_id") String productId,
                             @Field("msisdn") String phoneNumber,
                             @FieldMap Map<String, String> additionalFields);

    /**
     * The Single emits one NewBalanceMessage or an error, matching a payment that yields a single
     * result.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    Single<NewBalanceMessage> makePay(@Field("product_id") String productId,
                                      @Field("msisdn") String phoneNumber,
                                      @Field("amount") String amount,
                                      @Field("debt") String debt,
                                      @Field("receiver") String receiver,
                                      @FieldMap Map<String, String> additionalFields);
}
