/*
 * Transfers balance to another user and records the transfer in local history. loadDataFromNetwork
 * sends the transfer and passes the server's reply to updateBalance. It then writes a history
 * entry into the history.realm database. Finally it returns that entry's local transaction id as
 * the receipt.
 */
package com.zalnovia.appold.network.user;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zalnovia.app.Constants;
import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.domain.transfer.TransferResponse;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.RealmUtils;

public class UserTransferBalanceRequest extends AbstractRequest<TransferResponse, UserInterface>
        implements Constants {
    private String mPhone;
    @NonNull
    private Integer mAmount;
    @Nullable
    private String mNote;
    @Nullable
    private String mDebtReceiver;

    public UserTransferBalanceRequest(@NonNull Context context, @NonNull String phone, @NonNull Integer amount,
            @Nullable String note, @Nullable String otherDebtReceiver) {
        super(context, "TransferDeposit", TransferResponse.class, UserInterface.class);
        mPhone = phone;
        mAmount = amount;
        mNote = note;
        mDebtReceiver = otherDebtReceiver;
    }

    @Override
    public TransferResponse loadDataFromNetwork() throws Exception {
        //call server
        NewBalanceMessage result = getService().transferBalance(mPhone, String.valueOf(mAmount),
                mNote, TextUtils.isEmpty(mDebtReceiver) ? "N" : "Y", mDebtReceiver, getFullLoginParams());
        updateBalance(result);

        String receipt = saveToDB(result);

        return new TransferResponse(receipt);
    }

    private String saveToDB(@NonNull NewBalanceMessage result) {
        // A StringBuilder is used because the lambda cannot assign a local variable. The receipt
        // is whatever the transaction block appends to it.
        StringBuilder receipt = new StringBuilder();
        RealmUtils.safeTransaction(getContext(), "history.realm", realm -> {
            RealmHistoryItem item = realm.createObject(RealmHistoryItem.class);
            item.setUserId(PreferenceSettings.from(getContext()).getRsId());
            item.setTimestamp(System.currentTimeMillis());
            item.setType(3);
            item.setAmount(mAmount);
            item.setServerMessage(result.getMessage());
            // The id is built from the stored timestamp, so 12345 gives "LOCAL_12345". Two
            // transfers saved in the same millisecond get the same id.
            item.setTransactionId("LOCAL_" + item.getTimestamp());
            RealmUtils.addEntry(realm, item.getRequestParams(), "KEY_PHONE", mPhone);
            RealmUtils.addEntry(realm, item.getRequestParams(), "KEY_NOTE", mNote);
            RealmUtils.addEntry(realm, item.getRequestParams(), "KEY_DEBT_RECEIVER", mDebtReceiver);
            receipt.append(item.getTransactionId());
        });
        return receipt.toString();
    }
}
