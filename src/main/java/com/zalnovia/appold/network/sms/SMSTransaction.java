/*
 * Two form-encoded POSTs that register or remove a phone, both sending the number as the phone
 * field.
 */
package com.zalnovia.appold.network.sms;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.smstransaction.RegisterPhone;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SMSTransaction {

    /**
     * The PIN argument is posted under the field name phone_password.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    RegisterPhone register(
            @Field("phone") String phone_number,
            @Field("phone_password") String pin_mbanking,
            @FieldMap Map<String, String> params
    );

    @POST("/web/diva.asp")
    @FormUrlEncoded
    SuccessMessage remove(
            @Field("phone") String phone_number,
            @FieldMap Map<String, String> params
    );
}
