/*
 * Declares the Retrofit contract for the top-up calls. Every method is a form-encoded POST to the
 * same server script, so the calls differ only in their return wrapper and in the fields sent. The
 * fixed fields name the product, the phone number, the debt flag and the receiver. The trailing
 * map carries whatever other parameters the caller supplies.
 */
package com.zalnovia.appold.network.topup;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.topup.PromoItem;
import com.zalnovia.appold.domain.topup.TopUpLocalResponse;
import com.zalnovia.appold.domain.topup.TopUpResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TopUPService {
    /**
     * Apart from submitTopUpLocalResponse, no method here has a command field of its own, so these
     * values can reach the server only inside the parameter map.
     */
    String COMMAND_TOP_UP = "Topup";
    String COMMAND_CHECK_TOP_UP = "TopupCheck";

    /**
     * This returns the plain response type, while topUp below wraps the same response in a Single;
     * both send the same fields.
     */
    @FormUrlEncoded
    @POST("/web/diva.asp")
    TopUpResponse topUpOld(@Field("product_id") String productId, @Field("msisdn") String phone,
            @Field("debt") String debtValue, @Field("receiver") String receiver,
            @FieldMap Map<String, String> params);
    
    @FormUrlEncoded
    @POST("/web/diva.asp")
    TopUpLocalResponse topUpLocal(@Field("product_id") String productId, @Field("msisdn") String phone,
                                  @Field("debt") String debtValue, @Field("receiver") String receiver,
                                  @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/diva.asp")
    PromoItem.List getPromoItems(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/diva.asp")
    Observable<SuccessMessage> topUpCheckParams(@Field("product_id") String productId, @Field("msisdn") String phone,
                                                @Field("debt") String debtValue, @Field("receiver") String receiver,
                                                @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/diva.asp")
    Single<TopUpResponse> topUp(@Field("product_id") String productId, @Field("msisdn") String phone,
                                @Field("debt") String debtValue, @Field("receiver") String receiver,
                                @FieldMap Map<String, String> params);

    /**
     * Here the command is a separate form field instead of an entry in the parameter map.
     */
    @FormUrlEncoded
    @POST("/web/diva.asp")
    Observable<SuccessMessage> submitTopUpLocalResponse(@Field("command") String localCommand,
                                                        @Field("id") String filledLocalId,
                                                        @Field("ussd") String localTopUpUSSD,
                                                        @FieldMap Map<String, String> params);
}
