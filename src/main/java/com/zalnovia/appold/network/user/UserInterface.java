/*
 * Declares the Retrofit contract for account calls such as user info, passwords, registration,
 * transfers and profile changes. Every method is a form-encoded POST to the same server script.
 * The fixed fields carry each call's own data, and the trailing map carries the caller's remaining
 * parameters. Methods typed as Single or Observable are run through RxJava. Methods with a plain
 * return type hand the decoded response straight back to the calling thread, as transferBalance is
 * used inside UserTransferBalanceRequest.
 */
package com.zalnovia.appold.network.user;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.dto.RegisterResponse;
import com.zalnovia.app.data.network.dto.UserInfoResponse;
import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.user.CyrusUsers;
import com.zalnovia.appold.domain.user.RefundResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserInterface {
    /**
     * Only forgetPassword takes a command field directly. For every other call, a command can
     * reach the server only inside the parameter map.
     */
    String COMMAND_REGISTER = "Register";
    String COMMAND_USER_INFO = "UserInfo";
    String COMMAND_CHANGE_PASS = "ChgPwd";
    String COMMAND_FORGET_PASS = "ForgetPwd";
    String COMMAND_CHECK_CYRUS_PHONES = "PhoneData";
    String COMMAND_REGISTER_DOWN_LINE = "RegisterByUpline";

    @FormUrlEncoded
    @POST("/web/diva.asp")
    Single<List<UserInfoResponse>> userInfo(@FieldMap @NonNull Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/diva.asp")
    Single<SuccessMessage> changePassword(@Field("new_password") @NonNull String newPassword,
            @FieldMap @NonNull Map<String, String> params);

    /**
     * Sends only the command and username, with no parameter map, so no login fields go with this
     * request. The caller must supply the command itself, for example COMMAND_FORGET_PASS.
     */
    @FormUrlEncoded
    @POST("/web/diva.asp")
    Single<SuccessMessage> forgetPassword(@Field("command") @NonNull String command,
            @Field("username") @NonNull String username);

    @FormUrlEncoded
    @POST("/web/diva.asp")
    Single<List<RegisterResponse>> register(@Field("password") @NonNull String password,
            @Field("shop_name") @NonNull String shopName,
            @Field("contact") @NonNull String contact,
            @Field("email") @NonNull String email,
            @Field("phone") @NonNull String phone,
            @Field("level") @NonNull String level,
            @Field("upline") @NonNull String upline,
            @FieldMap @NonNull Map<String, String> params);

    /**
     * Unlike register, the new account's username and password go under reg_username and
     * reg_password. The phone field here carries the office phone.
     */
    @FormUrlEncoded
    @POST("/web/diva.asp")
    Single<NewBalanceMessage> registerDownLine(@Field("reg_username") String phone,
            @Field("reg_password") String pass, @Field("shop_name") String shopName,
            @Field("contact") String contact, @Field("email") String email,
            @Field("phone") String officePhone, @Field("level") String level,
            @FieldMap Map<String, String> data);

    /**
     * The phones to check are sent together as one phonedata string; how they are joined is up to
     * the caller.
     */
    @FormUrlEncoded
    @POST("/web/diva.asp")
    Observable<CyrusUsers> checkCyrusUsers(@Field("phonedata") String phones, @FieldMap Map<String, String> params);

    /**
     * UserTransferBalanceRequest sends "Y" as debt exactly when it has a non-empty receiver;
     * otherwise it sends "N" and the receiver it holds.
     */
    @FormUrlEncoded
    @POST("/web/diva.asp")
    NewBalanceMessage transferBalance(@Field("to_username") String phone,
            @Field("amount") String sourceAmount,
            @Field("msg") String note,
            @Field("debt") String match_debt,
            @Field("receiver") String other_receiver,
            @FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("/web/diva.asp")
    RefundResponse refundBalance(@Field("bank_name") String bankName,
            @Field("bank_account_number") String bankAccount,
            @Field("recipient_name") String bankUserName,
            @Field("amount") String amount,
            @Field("msg") String note,
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/diva.asp")
    NewBalanceMessage getLoan(@Field("amount") String amount, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/diva.asp")
    SuccessMessage inviteUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/diva.asp")
    SuccessMessage prepaidReg(@Field("id_type") String idType, @Field("id_no") String idNo,
            @Field("name") String name, @Field("birth_place") String birthPlace,
            @Field("birth_date") String birthDate, @Field("gender") String gender,
            @Field("address") String address,
            @Field("city") String city, @Field("postcode") String postcode,
            @Field("religion") String religion, @FieldMap Map<String, String> params);

    /**
     * Some Java parameter names differ from their form field names (otherPhonr sends other_phone,
     * idValidUtil sends id_valid_until). To change what the server receives, edit the annotation
     * strings, not the parameter names.
     */
    @FormUrlEncoded
    @POST("/web/diva.asp")
    SuccessMessage postpaidReg(@Field("id_type") String idType, @Field("id_no") String idNo,
            @Field("name") String name, @Field("birth_place") String birthPlace,
            @Field("birth_date") String birthDate, @Field("gender") String gender,
            @Field("address") String address, @Field("id_valid_until") String idValidUtil,
            @Field("mother_name") String motherName, @Field("other_phone") String otherPhonr,
            @Field("email_address") String emailAddress, @Field("country") String country,
            @Field("province") String province, @Field("city") String city,
            @Field("delivery_address") String deliveryAddress, @Field("billing_statement") String billingStatement, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/diva.asp")
    SuccessMessage registerEmailCopy(@Field("email_copy") String hisReceipt,
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/diva.asp")
    SuccessMessage wishList(@Field("text") String note, @FieldMap Map<String, String> params);
    
    @FormUrlEncoded
    @POST("/web/diva.asp")
    NewBalanceMessage changeLevel(@Field("level") String level, @FieldMap Map<String, String> params);

}
