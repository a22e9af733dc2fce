/*
 * Drives GetProfileDataTask under Robolectric with two WebRequests, a name page and a phone page,
 * each holding one regex keyed by the value's name. The shadow records every WebView that gets a
 * client, so a test can reach each page by index. playPage acts as the browser: it fires
 * onPageFinished, checks the injected script, feeds HTML to the page's HTMLOUT interface and then
 * drains the main looper. The receiver and onDataLoaded append to one events list, and each test
 * compares that list in order.
 */
package com.zalnovia.appold.net.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.WebRequest;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric runs no JavaScript, so the test plays each page: the WebViewClient's callbacks and
 * the page script's call to "HTMLOUT".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GetProfileDataTaskTest.ShadowPageWebView.class)
public class GetProfileDataTaskTest {
    /** Keeps each WebView that the task sets up, in order. */
    @Implements(WebView.class)
    public static class ShadowPageWebView extends ShadowWebView {
        /**
         * Static, so it outlives a single test; startTask clears it before the task runs, which
         * keeps index 0 as that test's first page.
         */
        static final List<ShadowPageWebView> PAGES = new ArrayList<>();
        /**
         * Robolectric injects the WebView this shadow belongs to, and playPage passes it to the
         * client callbacks.
         */
        @RealObject
        WebView webView;

        @Implementation
        @Override
        protected void setWebViewClient(WebViewClient client) {
            // Calling the parent keeps its record of the client, which is what getWebViewClient
            // returns to playPage.
            super.setWebViewClient(client);
            // Appends on each setWebViewClient call, so indexes follow the order in which the task
            // wires its pages.
            PAGES.add(this);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Receives the receiver callbacks and "loaded", in call order, which is exactly what the
     * assertions compare.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startTask() {
        ShadowPageWebView.PAGES.clear();
        // Group 1 of each regex is the value: on "<b id=\"name\">Alice</b>" the name becomes
        // "Alice".
        List<WebRequest> requests = Arrays.asList(
                new WebRequest("https://profile.example/name", Collections.singletonMap("name", "<b id=\"name\">(.*?)</b>")),
                new WebRequest("https://profile.example/phone", Collections.singletonMap("phone", "class=\"phone\">(.*?)<")));
        GetProfileDataReceiver receiver = new GetProfileDataReceiver() {
            @Override
            public void onSuccess(GetProfileDataResponse response) {
                // getValue gives null for a key whose page matched nothing, as the second test
                // expects ("success null 0812").
                events.add("success " + response.getValue("name") + " " + response.getValue("phone"));
            }

            @Override
            public void onFailure(Exception error, String message) {
                // String concatenation prints a null error as "null", which is what every expected
                // failure line contains.
                events.add("failure " + error + " " + message);
            }
        };
        // onStartLoading is emptied so it does nothing here; onDataLoaded logs "loaded" so its
        // place after the results can be checked.
        new GetProfileDataTask(context, requests, receiver) {
            @Override
            protected void onStartLoading() {
            }

            @Override
            protected void onDataLoaded() {
                events.add("loaded");
            }
        }.execute();
    }

    /**
     * The order matters: onPageFinished must come first, because it is what makes the task load
     * the injected script that the asserts below inspect.
     */
    private static void playPage(int index, String html) throws Exception {
        ShadowPageWebView page = ShadowPageWebView.PAGES.get(index);
        // The page's last loaded URL, which is the request URL at this point, is reported as the
        // finished URL.
        page.getWebViewClient().onPageFinished(page.webView, page.getLastLoadedUrl());
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:/*! jQuery v3.4.1"));
        assertTrue(page.getLastLoadedUrl().endsWith("\nHTMLOUT.processHTML($('html').html());"));
        Object htmlOut = page.getJavascriptInterface("HTMLOUT");
        // Reflection with setAccessible lets the call work even when the interface object's class
        // is not public.
        Method processHtml = htmlOut.getClass().getMethod("processHTML", String.class);
        processHtml.setAccessible(true);
        processHtml.invoke(htmlOut, html);
        // Runs whatever the task posted to the main thread, so the receiver calls have happened
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoPagesGiveOneSuccessWithBothValuesThenDataLoaded() throws Exception {
        // The first page starts loading its request URL as soon as the task executes.
        assertEquals("https://profile.example/name", ShadowPageWebView.PAGES.get(0).getLastLoadedUrl());
        playPage(0, "<body><b id=\"name\">Alice</b></body>");
        // A page on its own reports nothing: the single success waits until both pages are done.
        assertEquals(Collections.emptyList(), events);
        assertEquals("https://profile.example/phone", ShadowPageWebView.PAGES.get(1).getLastLoadedUrl());

        playPage(1, "<p class=\"phone\">0812</p>");

        assertEquals(Arrays.asList("success Alice 0812", "loaded"), events);
        // One WebView per request, no more.
        assertEquals(2, ShadowPageWebView.PAGES.size());
    }

    @Test
    public void aPageWithoutValuesReportsAServerErrorAndTheNextPageStillLoads() throws Exception {
        playPage(0, "<p>Maintenance</p>");
        // A page with no match fails at once with a null error and the message "Server error
        // problem.", and the task still goes on to the next page.
        assertEquals(Collections.singletonList("failure null Server error problem."), events);

        playPage(1, "<p class=\"phone\">0812</p>");

        assertEquals(Arrays.asList("failure null Server error problem.", "success null 0812", "loaded"), events);
    }

    @Test
    public void aLoadErrorReportsTheConnectionError() {
        ShadowPageWebView page = ShadowPageWebView.PAGES.get(0);

        // -2 is WebViewClient.ERROR_HOST_LOOKUP. Only the first event is checked here, so nothing
        // later is asserted.
        page.getWebViewClient().onReceivedError(page.webView, -2, "offline", "https://profile.example/name");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("failure null " + context.getString(R.string.connection_error), events.get(0));
    }
}
