/*
 * Loads a list of web pages one after another in a hidden WebView, reads each page's HTML back
 * through a JavaScript bridge, and folds every page into one GetProfileDataResponse that goes to
 * the receiver once the list is exhausted. execute() starts the request at currentRequest and then
 * moves the index on. The next execute() is posted to the main thread after a page's HTML is
 * parsed, whether or not the parse failed, or after a load error. Subclasses get onStartLoading()
 * on each page start and onDataLoaded() after onSuccess.
 */
package com.zalnovia.appold.net.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.WebRequest;
import com.zalnovia.appold.tools.StreamUtils;
import com.lid.android.commons.net.ResponseErrorException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class GetProfileDataTask {
    private static final String LOG_TAG = GetProfileDataTask.class.getCanonicalName();

    private static class WebRequestLoader {
        private final OnHTMLLoadListener listener;

        private WebRequestLoader(@NotNull OnHTMLLoadListener listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void processHTML(String html) {

            listener.onLoaded(html);
        }
    }

    private Context context;
    private List<WebRequest> webRequest;
    /**
     * Index of the next request to start. execute() bumps it right after starting one, so while a
     * page loads it is one past that page's request.
     */
    private int currentRequest = 0;
    private GetProfileDataReceiver receiver;
    /**
     * Accumulated result, replaced by each successful parse and handed to onSuccess as it stands.
     * A failed parse leaves the previous value in place.
     */
    private GetProfileDataResponse response;
    /**
     * Bound to the main looper, so work coming from the JavaScript bridge thread returns to the
     * main thread before it touches the WebView or the receiver.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public GetProfileDataTask(@NotNull Context context,
                              @NotNull List<WebRequest> webRequest,
                              @NotNull GetProfileDataReceiver receiver) {
        this.context = context;
        this.webRequest = webRequest;
        this.receiver = receiver;
        response = new GetProfileDataResponse();
    }

    /**
     * A null list, an empty list or an index past the end all count as finished: success is
     * reported with the response built so far. Example with three requests: calls one to three
     * start requests 0, 1 and 2, and the fourth call delivers the response.
     */
    public void execute() {
        if (webRequest != null && webRequest.size() > currentRequest) {
            executeOneRequest(webRequest.get(currentRequest));
            ++currentRequest;
        } else {
            receiver.onSuccess(response);
            onDataLoaded();
        }
    }


    private void executeOneRequest(WebRequest request) {
        // A fresh WebView is used for each request, and it is destroyed in the finally post once
        // its HTML has been handled.
        final WebView contentLoader = new WebView(context);
        OnHTMLLoadListener stringHTMLLoadListener = new OnHTMLLoadListener() {
            @Override
            public void onLoaded(String data) {

                try {
                    // The reader gets the current response together with the request, and its
                    // result becomes the response the next page builds on.
                    GetProfileDataReader parser = new GetProfileDataReader(request, response);
                    response = parser.read(data, GetProfileDataResponse.class);
                } catch (ResponseErrorException e) {
                    Log.e(LOG_TAG, e.getMessage(), e);
                    // The failure is posted because this callback runs on the bridge thread, not
                    // the main thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            receiver.onFailure(null, "Server error problem.");
                        }
                    });
                } finally {
                    // The one place that moves on to the next request after a page is read, and
                    // releases this page's WebView. It runs even after a parse failure, so one bad
                    // page reports onFailure without stopping the remaining requests.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            contentLoader.destroy();
                            execute();
                        }
                    });
                }
            }
        };


        // JavaScript must be on, or neither the injected script nor the HTMLOUT call would run.
        contentLoader.getSettings().setJavaScriptEnabled(true);
        contentLoader.addJavascriptInterface(
                new WebRequestLoader(stringHTMLLoadListener), "HTMLOUT");


        // Only the HTML text is read, so images are not fetched.
        contentLoader.getSettings().setLoadsImagesAutomatically(false);
        contentLoader.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.d(LOG_TAG, "Progress chaged: " + newProgress);
            }
        });
        contentLoader.setWebViewClient(new WebViewClient() {


            // Has three states: null while the first load is pending, true once a page has
            // finished, and false after a timeout reload or an error. Only null arms or fires the
            // reload timer.
            Boolean isLoaded;

            @Override
            public void onPageStarted(final WebView view, String url, Bitmap favicon) {
                Log.d(LOG_TAG, "[onPageStarted] started: url " + url);
                onStartLoading();


                // Reload the page if it has not finished loading within 10 seconds
                if (isLoaded == null) {
                    // new Handler() uses the calling thread's looper, and WebViewClient callbacks
                    // arrive on the main thread. Example: a page still unfinished 10000 ms after
                    // it started is stopped and loaded again. This happens once only, since
                    // isLoaded becomes false and later page starts arm no timer.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isLoaded == null) {
                                Log.d(LOG_TAG, "[onPageStarted] the page will be reloaded.");
                                isLoaded = false;
                                view.stopLoading();
                                view.loadUrl(request.getRequestUrl());
                            }
                        }
                    }, 10000);
                }


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.d(LOG_TAG, "[shouldOverrideUrlLoading] loading url " + url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                Log.e(LOG_TAG, "[onReceivedError]: error code - " + errorCode + ". Description " + description);
                isLoaded = false;

                // Moves on to the next request first, then reports the connection-error string
                // from resources. Both steps run on the main thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        execute();
                        receiver.onFailure(null, context.getString(R.string.connection_error));
                    }
                });
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                Log.d(LOG_TAG, "[onPageFinished] page finished.");
                isLoaded = true;
                InputStream inputStream = null;
                try {
                    // The raw script is read line by line and rebuilt with newlines. The whole
                    // file plus the trailing bridge call then runs as a single javascript: URL.
                    inputStream = context.getResources().openRawResource(R.raw.jquery_min_341);

                    BufferedReader buffreader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder text = new StringBuilder();
                    String line;

                    while ((line = buffreader.readLine()) != null) {
                        text.append(line);
                        text.append("\n");
                    }
                    // Inject jQuery and hand the page HTML back through the HTMLOUT interface
                    view.loadUrl("javascript:" + text.append("HTMLOUT.processHTML($('html').html());").toString());

                } catch (IOException e) {
                    Log.e(LOG_TAG, e.getMessage(), e);
                } finally {
                    StreamUtils.close(inputStream);
                }
                // The chain moves on from the HTML callback, once this page has been read.
            }
        });
        // Only starts the load; the rest of this request happens in the callbacks above.
        contentLoader.loadUrl(request.getRequestUrl());
    }

    /**
     * Called from onPageStarted, which also fires for redirects and for the timeout reload.
     */
    protected abstract void onStartLoading();

    /**
     * Called right after receiver.onSuccess, once every request in the list has been started.
     */
    protected abstract void onDataLoaded();

    private interface OnHTMLLoadListener {
        void onLoaded(String data);
    }
}
