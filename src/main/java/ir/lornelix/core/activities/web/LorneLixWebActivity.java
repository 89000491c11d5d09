/*
 * Loads URL_ADDRESS in a JavaScript-enabled WebView, under a header showing TERMINAL_NAME and
 * TERMINAL_NUMBER. Every navigation goes through until one starts with the base URL plus
 * /sdk/v2/callback. That address is not loaded; its query parameters become the result.
 */
package ir.lornelix.core.activities.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import ir.lornelix.core.R;
import ir.lornelix.core.base.HillaBaseActivity;
import ir.lornelix.core.manager.rest.RestConfig;
import ir.lornelix.core.model.IpgCallbackModel;
import ir.lornelix.core.sdk.LorneLixSdk;

/**
 * Shows the bank portal. When the portal lands on the callback address, the screen returns the
 * callback's IpgCallbackModel and its success.
 */
public class LorneLixWebActivity extends HillaBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lornelix_web);
        ((TextView) findViewById(R.id.txtTerminalName)).setText(getIntent().getStringExtra("TERMINAL_NAME"));
        ((TextView) findViewById(R.id.txtTerminalNumber)).setText(getIntent().getStringExtra("TERMINAL_NUMBER"));
        setBaseTheme();

        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // RestConfig is read on each navigation, so the prefix follows the
                // lornelix.base_url property as it is at that moment.
                if (!url.startsWith(RestConfig.getBaseUrl() + "/sdk/v2/callback")) {
                    // false lets the WebView load the page itself.
                    return false;
                }
                Uri uri = Uri.parse(url);
                // A query parameter missing from the callback address comes through as null.
                IpgCallbackModel ipgCallbackModel = new IpgCallbackModel(uri.getQueryParameter("transaction_id"),
                        uri.getQueryParameter("gateway_token"), uri.getQueryParameter("result_code"), uri.getQueryParameter("amount"));
                Intent data = new Intent();
                data.putExtra(LorneLixSdk.LORNELIX_PAYMENT_MODEL, ipgCallbackModel);
                data.putExtra(LorneLixSdk.LORNELIX_PAYMENT_STATUS, ipgCallbackModel.isSuccess());
                setResult(RESULT_OK, data);
                finish();
                // true stops the WebView from loading the callback address.
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("URL_ADDRESS"));
    }
}
