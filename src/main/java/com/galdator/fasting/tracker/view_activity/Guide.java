/*
 * Shows the bundled guide page, an HTML file from the app's assets, in a WebView under a toolbar
 * with a back arrow and a banner ad. setBinding inflates the layout, finds the WebView and
 * progress bar and starts the load, and MyCustomizedWebClient hides the progress bar when a page
 * finishes. The hardware back key first steps back through pages opened inside the WebView and
 * only falls through to the activity once that history is empty.
 */
package com.galdator.fasting.tracker.view_activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import androidx.databinding.DataBindingUtil;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.base.BaseActivity;
import com.galdator.fasting.tracker.databinding.ActivityPrivacyPolicyBinding;
import com.galdator.fasting.tracker.utility.AdConstants;

public class Guide extends BaseActivity {
    ActivityPrivacyPolicyBinding binding;
    WebView privacy_web_view;
    ProgressBar progressBar;
    Toolbar toolbar;

    /**
     * Loaded from the APK's assets folder, so the first page needs no network.
     */
    private String strUrl = "file:///android_asset/guide.html";

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);

        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        // Both views are looked up by id in the layout the binding just inflated; loadUrl needs
        // them set before it runs.
        progressBar = findViewById(R.id.progress);
        privacy_web_view = findViewById(R.id.privacy_web_view);
        loadUrl();
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.actionBar.toolbar);
        setToolbarData(true, getResources().getString(R.string.fastinginfo));
        binding.actionBar.toolbar.setNavigationIcon(R.drawable.ic_back);

    }

    /**
     * Enables JavaScript, fits the page to the screen width through overview mode and a wide
     * viewport, and allows pinch zoom while hiding the on-screen zoom buttons; any exception
     * during setup is only printed.
     */
    public void loadUrl() {

        try {
            WebSettings settings = privacy_web_view.getSettings();

            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            // Shown before the load starts and hidden again only in onPageFinished.
            progressBar.setVisibility(View.VISIBLE);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            privacy_web_view.setOnKeyListener(new backInWB());

            privacy_web_view.setWebViewClient(new MyCustomizedWebClient());
            privacy_web_view.loadUrl(strUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Back is dispatched first so the up arrow behaves like the system back press; the super
        // result is then returned.
        this.getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void init() {

    }

    @Override
    public void onClick(View v) {

    }


    class backInWB implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only key-down is handled, so one press moves back one page instead of acting on both
            // down and up.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            // Returning true consumes the back key and keeps the activity open;
                            // returning false below lets normal back handling close it.
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }


    private class MyCustomizedWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {

            // Runs for each page that finishes, including links followed inside the WebView;
            // hiding an already hidden bar changes nothing.
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

    }


}
