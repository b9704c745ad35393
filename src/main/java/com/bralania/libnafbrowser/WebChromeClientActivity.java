/*
 * Shows one page in a WebView built in code, with JavaScript enabled, loading the URL from the
 * launching intent's "url" extra. EnVie is set true in onCreate and false in onDestroy. It is
 * volatile, so another thread polling Get_WebChromeClientActivity_EnVie sees each change.
 */
package com.bralania.libnafbrowser;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page of the "url" extra. Alive from onCreate to onDestroy, which the MAJ_URL thread
 * polls through Get_WebChromeClientActivity_EnVie.
 */
public class WebChromeClientActivity extends Activity {

    public static boolean Gestion_Intent_En_Cours = false;
    /**
     * Static, so it describes whichever instance was created or destroyed last.
     */
    private static volatile boolean EnVie = false;

    public static boolean Get_WebChromeClientActivity_EnVie() {
        return EnVie;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EnVie = true;
        WebView maWebView = new WebView(this);
        maWebView.getSettings().setJavaScriptEnabled(true);
        maWebView.setWebViewClient(new MyAppWebViewClient());
        maWebView.setWebChromeClient(new WebChromeClient());
        setContentView(maWebView);
        maWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        EnVie = false;
        super.onDestroy();
    }
}
