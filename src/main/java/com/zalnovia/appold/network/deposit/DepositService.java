/*
 * Retrofit declarations for deposits. Two GET calls check card payment results. Form-encoded POSTs
 * to the shared server path handle KU and VA numbers, favorites, e-money and card deposits,
 * cashback details and MSaku cards. The GET calls put id plus every states entry in the query
 * string and return RxJava Observables. The POST calls declare their decoded body types directly
 * and take extra fields from the options map.
 */
package com.zalnovia.appold.network.deposit;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.deposit.DepositId;
import com.zalnovia.appold.domain.deposit.DepositMSakuResponse;
import com.zalnovia.appold.domain.deposit.FavoriteItem;
import com.zalnovia.appold.domain.deposit.MSakuCard;
import com.zalnovia.appold.domain.deposit.VANumber;
import com.zalnovia.appold.domain.topup.CashBackDetailItem;
import com.zalnovia.appold.net.deposit.DepositResponse;
import com.zalnovia.appold.net.login.UserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DepositService {

    /**
     * Command values for preparing and reading deposits, offered to callers; no method here takes
     * them as an argument.
     */
    String COMMAND_PREPARE_EMONEY = "EDCPAYMENT";
    String COMMAND_PREPARE_CREDIT_CARD = "CREDITCARD";
    String COMMAND_PREPARE_MSAKU_DATA = "CreditCardGross";
    String COMMAND_RESULT_EMONEY = "EDCRESULT";

    /**
     * Both checks send id plus each entry of states as query parameters and expect a list of
     * UserInfo. They differ only in the page path.
     */
    @GET("/web/blank.asp")
    Observable<List<UserInfo>> checkCreditCardPayment(@Query("id") @NonNull String id,
                                                      @QueryMap @NonNull Map<String, String> states);

    @GET("/web/msakuresult.asp")
    Observable<List<UserInfo>> checkMSakuPayment(@Query("id") @NonNull String id,
                                                 @QueryMap @NonNull Map<String, String> states);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    DepositId getKuNumber(@FieldMap Map<String, String> options);

    /**
     * Setting and reading the KU number both decode into DepositId; the set call sends the new
     * value as kunumber.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    DepositId setKuNumber(@Field("kunumber") String newKUNumber,
                          @FieldMap Map<String, String> options);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    VANumber setVANumber(@Field("vanumber") String newVANumber,
                         @Field("vabank") String bankName,
                         @FieldMap Map<String, String> options);

    /**
     * VA numbers are scoped by bank: both the get and set calls send vabank.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    VANumber getVANumber(@Field("vabank") String bankName,
                         @FieldMap Map<String, String> options);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    FavoriteItem.List getFavorites(@FieldMap Map<String, String> options);

    /**
     * Favorites are identified by vanumber, and addFavorite also sends an action field.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    SuccessMessage removeFavorite(@Field("vanumber") String vaNumber,
                                  @FieldMap Map<String, String> options);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    SuccessMessage addFavorite(@Field("vanumber") String vaNumber,
                               @Field("action") String action,
                               @FieldMap Map<String, String> options);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    DepositResponse emoney(@Field("amount") String amount,
                           @FieldMap Map<String, String> options);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    DepositResponse creditCard(@Field("amount") String amount,
                               @FieldMap Map<String, String> options);

    /**
     * Unlike emoney and creditCard, which decode one DepositResponse, the MSaku variant decodes a
     * list of DepositMSakuResponse.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    DepositMSakuResponse.List creditCardMSaku(@Field("amount") String amount,
                                              @FieldMap Map<String, String> options);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    CashBackDetailItem.List cashbackDetail(@FieldMap Map<String, String> options);

    /**
     * Card number, RSA, session and hash values go as separate form fields. Adding, removing and
     * listing cards all decode into the card list type.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    MSakuCard.List addMSakuCard(@Field("card_number") @NonNull String cardNumber,
                                @Field("card_rsa") @NonNull String cardRsa,
                                @Field("card_session") @NonNull String cardSession,
                                @Field("card_hash") @NonNull String cardHash,
                                @FieldMap @NonNull Map<String, String> options);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    MSakuCard.List removeMSakuCard(@Field("card_number") @NonNull String cardNumber,
                                   @FieldMap @NonNull Map<String, String> options);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    MSakuCard.List getMSakuCards(@FieldMap @NonNull Map<String, String> options);
}
