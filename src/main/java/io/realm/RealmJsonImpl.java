/*
 * Fills an existing model object with field values from JSON, either from a whole JSONObject or
 * from an android JsonReader stream, by passing the object to the static populate method of the
 * proxy class that matches its model class. Each entry point first resolves the model class name
 * of the object, then walks the same chain of twenty-five exact name comparisons and delegates on
 * the first match. No state is kept between calls. A class missing from the chain ends in a
 * RealmException, so both chains must list the same model classes.
 */
package io.realm;

import com.zalnovia.appold.domain.chat.RealmChat;
import com.zalnovia.appold.domain.chat.RealmChatMessage;
import com.zalnovia.appold.domain.chat.RealmChatUser;
import com.zalnovia.appold.domain.debt.RealmDebtItem;
import com.zalnovia.appold.domain.deposit.RealmFavoriteItem;
import com.zalnovia.appold.domain.friends.RealmCyrusFriend;
import com.zalnovia.appold.domain.history.RealmEntryItem;
import com.zalnovia.appold.domain.history.RealmFavoriteTransaction;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.domain.jabber.RealmLogTransaction;
import com.zalnovia.appold.domain.products.RealmAttributeItem;
import com.zalnovia.appold.domain.products.RealmProductItem;
import com.zalnovia.appold.domain.products.RealmShippingInfoItem;
import com.zalnovia.appold.domain.products.RealmShoppingCardItem;
import com.zalnovia.appold.domain.products.RealmSubmitOrder;
import com.zalnovia.appold.domain.products.RealmSubmitOrderItem;
import com.zalnovia.appold.domain.topup.RealmCashBackDetailItem;
import com.zalnovia.appold.domain.topup.RealmPromoItem;
import com.zalnovia.appold.domain.user.RealmRecognizedData;
import com.zalnovia.appold.domain.user.RealmUSSDFavorite;
import com.zalnovia.appold.domain.ussd.RealmFavorite;
import com.zalnovia.appold.domain.ussd.RealmParamItem;
import com.zalnovia.appold.domain.ussd.RealmUSSD;
import com.zalnovia.appold.domain.ussd.RealmUSSDTransaction;
import com.zalnovia.appold.net.productprice.RealmProductPrice;

import io.realm.internal.RealmJson;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the RealmJson interface as a fixed table of known model classes. Adding a model class
 * means adding a branch to both methods below, or JSON population for that class fails at runtime
 * with a RealmException.
 */
class RealmJsonImpl implements RealmJson {

    /**
     * Copies values from an already parsed JSONObject into obj. Any JSONException raised by the
     * chosen proxy while reading fields reaches the caller unchanged.
     */
    @Override
    public <E extends RealmObject> void populateUsingJsonObject(E obj, JSONObject json)
        throws JSONException {
        // A non-null realm field marks a managed object, whose runtime class extends the model
        // class, so the superclass name is used to get back to the model name. For example, a
        // managed chat resolves to the RealmChat name and a plain new RealmChat uses its own class
        // name. A null obj throws NullPointerException here, before any branch runs.
        String className = (obj.realm != null) ?
                    obj.getClass().getSuperclass().getName() :
                    obj.getClass().getName();

        // Matching is by full class name with equals, not by prefix. So RealmSubmitOrder and
        // RealmSubmitOrderItem, or RealmFavorite, RealmFavoriteItem and RealmFavoriteTransaction,
        // never take each other's branch. The chain is searched top to bottom, so a RealmParamItem
        // needs all twenty-five comparisons before it matches.
        if (className.equals(RealmSubmitOrder.class.getName())) {
            // The cast cannot fail, because the branch is taken only when the resolved name equals
            // this model class's name.
            RealmSubmitOrderRealmProxy.populateUsingJsonObject((RealmSubmitOrder) obj, json); 
         } else if (className.equals(RealmChat.class.getName())) {
            RealmChatRealmProxy.populateUsingJsonObject((RealmChat) obj, json); 
         } else if (className.equals(RealmHistoryItem.class.getName())) {
            RealmHistoryItemRealmProxy.populateUsingJsonObject((RealmHistoryItem) obj, json); 
         } else if (className.equals(RealmFavoriteTransaction.class.getName())) {
            RealmFavoriteTransactionRealmProxy.populateUsingJsonObject((RealmFavoriteTransaction) obj, json); 
         } else if (className.equals(RealmCashBackDetailItem.class.getName())) {
            RealmCashBackDetailItemRealmProxy.populateUsingJsonObject((RealmCashBackDetailItem) obj, json); 
         } else if (className.equals(RealmPromoItem.class.getName())) {
            RealmPromoItemRealmProxy.populateUsingJsonObject((RealmPromoItem) obj, json); 
         } else if (className.equals(RealmChatMessage.class.getName())) {
            RealmChatMessageRealmProxy.populateUsingJsonObject((RealmChatMessage) obj, json); 
         } else if (className.equals(RealmUSSDTransaction.class.getName())) {
            RealmUSSDTransactionRealmProxy.populateUsingJsonObject((RealmUSSDTransaction) obj, json); 
         } else if (className.equals(RealmProductPrice.class.getName())) {
            RealmProductPriceRealmProxy.populateUsingJsonObject((RealmProductPrice) obj, json); 
         } else if (className.equals(RealmRecognizedData.class.getName())) {
            RealmRecognizedDataRealmProxy.populateUsingJsonObject((RealmRecognizedData) obj, json); 
         } else if (className.equals(RealmShippingInfoItem.class.getName())) {
            RealmShippingInfoItemRealmProxy.populateUsingJsonObject((RealmShippingInfoItem) obj, json); 
         } else if (className.equals(RealmProductItem.class.getName())) {
            RealmProductItemRealmProxy.populateUsingJsonObject((RealmProductItem) obj, json); 
         } else if (className.equals(RealmShoppingCardItem.class.getName())) {
            RealmShoppingCardItemRealmProxy.populateUsingJsonObject((RealmShoppingCardItem) obj, json); 
         } else if (className.equals(RealmChatUser.class.getName())) {
            RealmChatUserRealmProxy.populateUsingJsonObject((RealmChatUser) obj, json); 
         } else if (className.equals(RealmFavoriteItem.class.getName())) {
            RealmFavoriteItemRealmProxy.populateUsingJsonObject((RealmFavoriteItem) obj, json); 
         } else if (className.equals(RealmFavorite.class.getName())) {
            RealmFavoriteRealmProxy.populateUsingJsonObject((RealmFavorite) obj, json); 
         } else if (className.equals(RealmEntryItem.class.getName())) {
            RealmEntryItemRealmProxy.populateUsingJsonObject((RealmEntryItem) obj, json); 
         } else if (className.equals(RealmLogTransaction.class.getName())) {
            RealmLogTransactionRealmProxy.populateUsingJsonObject((RealmLogTransaction) obj, json); 
         } else if (className.equals(RealmUSSD.class.getName())) {
            RealmUSSDRealmProxy.populateUsingJsonObject((RealmUSSD) obj, json); 
         } else if (className.equals(RealmDebtItem.class.getName())) {
            RealmDebtItemRealmProxy.populateUsingJsonObject((RealmDebtItem) obj, json); 
         } else if (className.equals(RealmUSSDFavorite.class.getName())) {
            RealmUSSDFavoriteRealmProxy.populateUsingJsonObject((RealmUSSDFavorite) obj, json); 
         } else if (className.equals(RealmAttributeItem.class.getName())) {
            RealmAttributeItemRealmProxy.populateUsingJsonObject((RealmAttributeItem) obj, json); 
         } else if (className.equals(RealmSubmitOrderItem.class.getName())) {
            RealmSubmitOrderItemRealmProxy.populateUsingJsonObject((RealmSubmitOrderItem) obj, json); 
         } else if (className.equals(RealmCyrusFriend.class.getName())) {
            RealmCyrusFriendRealmProxy.populateUsingJsonObject((RealmCyrusFriend) obj, json); 
         } else if (className.equals(RealmParamItem.class.getName())) {
            RealmParamItemRealmProxy.populateUsingJsonObject((RealmParamItem) obj, json); 
        } else {
            // The message carries the resolved class name, which tells whether the lookup failed
            // on the model name or on a runtime subclass name.
            throw new io.realm.exceptions.RealmException("Could not find the generated proxy class for " + className);
        } 
    }
 
    /**
     * Streaming counterpart of the method above. It reads field values straight from the
     * JsonReader and does not build a JSONObject first. Any IOException from the reader or the
     * proxy reaches the caller unchanged.
     */
    @Override
    public <E extends RealmObject> void populateUsingJsonStream(E obj, android.util.JsonReader reader)
        throws IOException {
        // Same managed versus plain rule as the JSONObject path. Both methods must resolve the
        // name the same way, or one input form would accept an object that the other rejects.
        String className = (obj.realm != null) ?
                    obj.getClass().getSuperclass().getName() :
                    obj.getClass().getName();

        // Same order and the same twenty-five classes as the JSONObject chain. Keeping the two
        // lists in step means each model class supports both input forms.
        if (className.equals(RealmSubmitOrder.class.getName())) {
            // The proxy receives the reader in its current position, so the caller decides where
            // in the stream the object's JSON begins.
            RealmSubmitOrderRealmProxy.populateUsingJsonStream((RealmSubmitOrder) obj, reader); 
         } else if (className.equals(RealmChat.class.getName())) {
            RealmChatRealmProxy.populateUsingJsonStream((RealmChat) obj, reader); 
         } else if (className.equals(RealmHistoryItem.class.getName())) {
            RealmHistoryItemRealmProxy.populateUsingJsonStream((RealmHistoryItem) obj, reader); 
         } else if (className.equals(RealmFavoriteTransaction.class.getName())) {
            RealmFavoriteTransactionRealmProxy.populateUsingJsonStream((RealmFavoriteTransaction) obj, reader); 
         } else if (className.equals(RealmCashBackDetailItem.class.getName())) {
            RealmCashBackDetailItemRealmProxy.populateUsingJsonStream((RealmCashBackDetailItem) obj, reader); 
         } else if (className.equals(RealmPromoItem.class.getName())) {
            RealmPromoItemRealmProxy.populateUsingJsonStream((RealmPromoItem) obj, reader); 
         } else if (className.equals(RealmChatMessage.class.getName())) {
            RealmChatMessageRealmProxy.populateUsingJsonStream((RealmChatMessage) obj, reader); 
         } else if (className.equals(RealmUSSDTransaction.class.getName())) {
            RealmUSSDTransactionRealmProxy.populateUsingJsonStream((RealmUSSDTransaction) obj, reader); 
         } else if (className.equals(RealmProductPrice.class.getName())) {
            RealmProductPriceRealmProxy.populateUsingJsonStream((RealmProductPrice) obj, reader); 
         } else if (className.equals(RealmRecognizedData.class.getName())) {
            RealmRecognizedDataRealmProxy.populateUsingJsonStream((RealmRecognizedData) obj, reader); 
         } else if (className.equals(RealmShippingInfoItem.class.getName())) {
            RealmShippingInfoItemRealmProxy.populateUsingJsonStream((RealmShippingInfoItem) obj, reader); 
         } else if (className.equals(RealmProductItem.class.getName())) {
            RealmProductItemRealmProxy.populateUsingJsonStream((RealmProductItem) obj, reader); 
         } else if (className.equals(RealmShoppingCardItem.class.getName())) {
            RealmShoppingCardItemRealmProxy.populateUsingJsonStream((RealmShoppingCardItem) obj, reader); 
         } else if (className.equals(RealmChatUser.class.getName())) {
            RealmChatUserRealmProxy.populateUsingJsonStream((RealmChatUser) obj, reader); 
         } else if (className.equals(RealmFavoriteItem.class.getName())) {
            RealmFavoriteItemRealmProxy.populateUsingJsonStream((RealmFavoriteItem) obj, reader); 
         } else if (className.equals(RealmFavorite.class.getName())) {
            RealmFavoriteRealmProxy.populateUsingJsonStream((RealmFavorite) obj, reader); 
         } else if (className.equals(RealmEntryItem.class.getName())) {
            RealmEntryItemRealmProxy.populateUsingJsonStream((RealmEntryItem) obj, reader); 
         } else if (className.equals(RealmLogTransaction.class.getName())) {
            RealmLogTransactionRealmProxy.populateUsingJsonStream((RealmLogTransaction) obj, reader); 
         } else if (className.equals(RealmUSSD.class.getName())) {
            RealmUSSDRealmProxy.populateUsingJsonStream((RealmUSSD) obj, reader); 
         } else if (className.equals(RealmDebtItem.class.getName())) {
            RealmDebtItemRealmProxy.populateUsingJsonStream((RealmDebtItem) obj, reader); 
         } else if (className.equals(RealmUSSDFavorite.class.getName())) {
            RealmUSSDFavoriteRealmProxy.populateUsingJsonStream((RealmUSSDFavorite) obj, reader); 
         } else if (className.equals(RealmAttributeItem.class.getName())) {
            RealmAttributeItemRealmProxy.populateUsingJsonStream((RealmAttributeItem) obj, reader); 
         } else if (className.equals(RealmSubmitOrderItem.class.getName())) {
            RealmSubmitOrderItemRealmProxy.populateUsingJsonStream((RealmSubmitOrderItem) obj, reader); 
         } else if (className.equals(RealmCyrusFriend.class.getName())) {
            RealmCyrusFriendRealmProxy.populateUsingJsonStream((RealmCyrusFriend) obj, reader); 
         } else if (className.equals(RealmParamItem.class.getName())) {
            RealmParamItemRealmProxy.populateUsingJsonStream((RealmParamItem) obj, reader); 
        } else {
            // Same exception and message as the JSONObject path, so callers can handle an unknown
            // class the same way whichever input form they use.
            throw new io.realm.exceptions.RealmException("Could not find the generated proxy class for " + className);
        } 
    }
 
}
