/*
 * A navigator that builds the payment screen fragment from a screen key and its data. It acts only
 * on the key "PAYMENT" when the data is PaymentInitialData. Billing data always opens the product
 * payment fragment. Otherwise the operator of the first price picks a fragment for Grab, Mobo or
 * PLN prepaid, with the operator fragment as the fallback.
 */
package com.zalnovia.app.presentation.view.providers;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.appold.screens.payment.PaymentGrabFragment;
import com.zalnovia.appold.screens.payment.PaymentMoboFragment;
import com.zalnovia.appold.screens.payment.PaymentOperatorFragment;
import com.zalnovia.appold.screens.payment.PaymentPlnPrepaidFragment;
import com.zalnovia.appold.screens.payment.PaymentProductFragment;

public class PaymentNavigator extends CAppNavigator {

    public PaymentNavigator(@NonNull FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        // Any other key, or data of the wrong type, falls through to null.
        if ("PAYMENT".equals(screenKey) && data instanceof PaymentInitialData) {
            PaymentInitialData paymentData = (PaymentInitialData) data;
            // Billing takes priority, so the operator is never looked at for billing data.
            if (paymentData.isBilling()) {
                return PaymentProductFragment.getInstance(paymentData.getProductPrices(), paymentData.getProductId(), paymentData.getProductData());
            }
            // With an empty price list, the operator stays "". That matches no constant, so the
            // operator fragment is used.
            String operator = "";
            if (!paymentData.getProductPrices().isEmpty()) {
                operator = paymentData.getProductPrices().get(0).getOperator();
            }
            // The match ignores case, so an operator "grab driver" still selects the Grab
            // fragment.
            if (Provider.GRAB.equalsIgnoreCase(operator)) {
                return PaymentGrabFragment.getInstance(paymentData.getProductPrices(), paymentData.getProductId(), paymentData.getProductData());
            }
            if (Provider.MOBO.equalsIgnoreCase(operator)) {
                return PaymentMoboFragment.getInstance(paymentData.getProductPrices(), paymentData.getProductId(), paymentData.getProductData());
            }
            if (Provider.PLN_PREPAID.equalsIgnoreCase(operator)) {
                return PaymentPlnPrepaidFragment.getInstance(paymentData.getProductPrices(), paymentData.getProductId(), paymentData.getProductData());
            }
            return PaymentOperatorFragment.getInstance(paymentData.getProductPrices(), paymentData.getProductId(), paymentData.getProductData());
        }
        return null;
    }
}
