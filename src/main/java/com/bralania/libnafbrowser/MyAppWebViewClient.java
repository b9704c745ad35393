package com.bralania.libnafbrowser;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

public class MyAppWebViewClient extends WebViewClient{

    private static final String Tag_Log="netaddictsoftlibaarwcc";

    public static String url_en_cours="";
    public static String titre_en_cours="";

    /**
     * Returning true stops the WebView from loading the URL, and false lets it load.
     * Gestion_Intent_En_Cours ends true only when an external activity was actually started.
     */
    @Override
    public boolean shouldOverrideUrlLoading( WebView view, String url ) {
        Log.d(Tag_Log, "shouldOverrideUrlLoading: url= " + url);
        boolean override = true;
        // Web URLs stay in the WebView and become the current URL.
        if ( url.startsWith( "http:" ) || url.startsWith( "https:" ) ) {
            override = false;
            WebChromeClientActivity.Gestion_Intent_En_Cours = false;
            url_en_cours  = url;
        } else if ( url.startsWith( "tel:" ) || url.startsWith( "sms:" ) || url.startsWith( "geo:" ) ||
                        url.startsWith( "market:" ) || url.startsWith( "mailto:" ) || url.startsWith( "whatsapp:" ) ) {
            // Traitement des urls tel,sms...
            Log.d(Tag_Log, "shouldOverrideUrlLoading: Lance tel,sms,market,geo... " + url);
            // The flag is set before startActivity. The catch clears it and hands the URL back to
            // the WebView when no app can take it.
            WebChromeClientActivity.Gestion_Intent_En_Cours = true;
            try {
                Intent telintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(telintent);
            } catch (Exception e) {
                Log.d(Tag_Log, "shouldOverrideUrlLoading: Lance tel,sms... Exception ");
                override = false;
                WebChromeClientActivity.Gestion_Intent_En_Cours = false;
            }
            // FIN Traitement des urls tel,sms...
        } else if ( url.startsWith( "intent:" ) ) {
            Log.d(Tag_Log, "shouldOverrideUrlLoading: Lance intent " + url);
            // Traitement des intent
            WebChromeClientActivity.Gestion_Intent_En_Cours = true;
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                if (intent != null) {
                    // Clearing component and selector means the URL cannot name its target, so
                    // only implicit resolution picks the activity. BROWSABLE restricts that
                    // resolution to activities that accept links from a browser.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    ResolveInfo info = view.getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // With no matching activity the URL is still consumed because override stays
                    // true, so the page does not change.
                    if (info != null) {
                        view.getContext().startActivity(intent);
                        Log.d(Tag_Log, "shouldOverrideUrlLoading: Lance intent: OK " + url);
                    } else {
                        // Aucune activité ne peut traiter cet intent
                        Log.d(Tag_Log, "shouldOverrideUrlLoading: Lance intent: Erreur " + url);
                        WebChromeClientActivity.Gestion_Intent_En_Cours = false;
                    }
                } else {
                    WebChromeClientActivity.Gestion_Intent_En_Cours = false;
                    url_en_cours  = url;
                    override = false;
                }
            } catch (URISyntaxException e) {
                // A malformed intent URL is handed to the WebView instead.
                override = false;
                Log.d(Tag_Log, "shouldOverrideUrlLoading: Lance intent: Exception ");
                WebChromeClientActivity.Gestion_Intent_En_Cours = false;
            }
        } else {
            // Any other scheme is loaded by the WebView as it is.
            WebChromeClientActivity.Gestion_Intent_En_Cours = false;
            url_en_cours  = url;
            override = false;
        }
        return override;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        //A la fin du chargement de la page
        Log.d(Tag_Log,"OnPageFinished titre et url: "+view.getTitle()+" "+view.getUrl());
        // This replaces the URL stored at navigation time with the one actually shown, for example
        // after a redirect. Both fields are static, so every instance shares them.
        url_en_cours=view.getUrl();
        titre_en_cours=view.getTitle();

    }
}
