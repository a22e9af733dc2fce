/*
 * Exercises the wisata flow against the local server: a city list, a city's products, and the
 * payment screen a product opens. openCities() queues the city reply before starting, since
 * pressing the wisata button sends the request; content() and tap() reach the list inside the
 * current screen and pick a row by position. The last test drives the router directly to see which
 * payment screen PaymentInitialData leads to.
 */
package com.zalnovia.app.presentation.view.wisata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.ServerTest;
import com.zalnovia.app.presentation.view.MainActivity;
import com.zalnovia.app.presentation.view.providers.PaymentInitialData;
import com.zalnovia.appold.network.ServiceFactory;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.screens.payment.PaymentGrabFragment;
import com.zalnovia.appold.screens.payment.PaymentMoboFragment;
import com.zalnovia.appold.screens.payment.PaymentOperatorFragment;
import com.zalnovia.appold.screens.payment.PaymentPlnPrepaidFragment;
import com.zalnovia.appold.screens.payment.PaymentProductFragment;

import java.util.Collections;

import org.junit.Test;

public class WisataTest extends ServerTest {
    private MainActivity openCities() {
        reply("[{\"id\":\"BGR\",\"name\":\"Bogor\"},{\"id\":\"BDG\",\"name\":\"Bandung\"}]");
        MainActivity activity = startApp();
        activity.findViewById(R.id.wisata).performClick();
        idle();
        return activity;
    }

    /** The screen's own view, inside the frame that the support library wraps it in. */
    private static View content(MainActivity activity) {
        return ((ViewGroup) screen(activity).getView()).getChildAt(0);
    }

    private static void tap(MainActivity activity, int position) {
        ((ListView) content(activity)).performItemClick(null, position, position);
        idle();
    }

    @Test
    public void citiesShowAfterAttach() throws Exception {
        MainActivity activity = openCities();

        ListView list = (ListView) content(activity);
        assertEquals(2, list.getAdapter().getCount());
        // Adapter items are the city names in reply order.
        assertEquals("Bandung", list.getAdapter().getItem(1));
        assertEquals("command=WisataCity", form());
    }

    @Test
    public void aFailedCityLoadShowsTheAlert() {
        reply("[{\"status\":\"ERROR\",\"message\":\"No cities.\"}]");
        MainActivity activity = startApp();
        activity.findViewById(R.id.wisata).performClick();
        idle();

        assertEquals("No cities.", alert());
        assertTrue(screen(activity) instanceof WisataCityFragment);
    }

    @Test
    public void aCityOpensItsProductsAndAProductItsPaymentScreen() throws Exception {
        MainActivity activity = openCities();
        // form() takes requests in order, so consuming the city request here makes the next form()
        // return the product request.
        form();
        reply("[{\"productId\":\"GRAB20\",\"name\":\"Grab 20k\",\"operator\":\"GRAB DRIVER\",\"price\":\"20500\"}]");

        tap(activity, 0);
        assertTrue(screen(activity) instanceof WisataProductFragment);
        // city_id is the id of the tapped row, BGR for position 0, and the product list starts at
        // page 0.
        assertEquals("command=WisataProduct&city_id=BGR&page=0", form());
        // A row reads as name, operator in parentheses, then price.
        assertEquals("Grab 20k (GRAB DRIVER) 20500", ((ListView) content(activity)).getAdapter().getItem(0));

        tap(activity, 0);
        assertTrue(screen(activity) instanceof PaymentGrabFragment);
        // The payment screen shows name, product id, then operator and price, one per line.
        assertEquals("Grab 20k\nGRAB20\nGRAB DRIVER: 20500", ((TextView) content(activity)).getText().toString());
    }

    @Test
    public void aFailedProductLoadShowsTheAlert() {
        MainActivity activity = openCities();
        reply("[{\"status\":\"ERROR\",\"message\":\"Unknown city.\"}]");

        tap(activity, 1);

        assertEquals("Unknown city.", alert());
        // A failed product load leaves the city list in place.
        assertTrue(screen(activity) instanceof WisataCityFragment);
    }

    @Test
    public void paymentScreenFollowsBillingThenTheFirstPricesOperator() {
        MainActivity activity = startApp();
        // Billing leads to PaymentProductFragment whatever the operator; otherwise the first
        // price's operator decides, a lowercase operator still reaching PaymentGrabFragment, and
        // an unmatched operator or an empty price list falls back to PaymentOperatorFragment.
        Object[][] cases = {
                {true, "GRAB DRIVER", PaymentProductFragment.class},
                {false, "grab driver", PaymentGrabFragment.class},
                {false, "Dvn Mobo BogorB", PaymentMoboFragment.class},
                {false, "PLN PREPAID", PaymentPlnPrepaidFragment.class},
                {false, "TELKOMSEL", PaymentOperatorFragment.class},
                {false, null, PaymentOperatorFragment.class},
        };
        for (Object[] c : cases) {
            // In the null case the operator parses as the text "null", but that price is never
            // passed since the list is empty.
            ProductPrice price = ServiceFactory.GSON.fromJson("{\"operator\":\"" + c[1] + "\"}", ProductPrice.class);
            activity.getRouter().navigateTo("PAYMENT", new PaymentInitialData((Boolean) c[0],
                    c[1] == null ? Collections.emptyList() : Collections.singletonList(price), "P1", "Product"));
            idle();
            // The message names the billing flag and operator of a failing case.
            assertEquals(c[0] + " " + c[1], c[2], screen(activity).getClass());
        }
    }
}
