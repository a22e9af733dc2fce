/*
 * Retrofit declarations for reading the debt list and marking one debt as paid, both form-encoded
 * POSTs to the shared server path with caller-supplied fields in the options map.
 */
package com.zalnovia.appold.network.debt;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.debt.DebtItem;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DebtManagerInterface {

    @POST("/web/diva.asp")
    @FormUrlEncoded
    DebtItem.List getDebtData(@FieldMap Map<String, String> options);

    /**
     * The lastValue argument travels as the unpaid form field, next to debt_id.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    SuccessMessage markPaid(@Field("debt_id") String debtId,
                            @Field("unpaid") String lastValue,
                            @FieldMap Map<String, String> options);
}
