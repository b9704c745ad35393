/*
 * Checks the library's web activity and its WebViewClient. Started with a URL, the activity loads
 * it and reports to the project that it is alive, along with its current URL and title. Link
 * handling keeps http links in the WebView, hands other schemes to an app that resolves them, and
 * sends a complete intent link to the app's own activity. A second test adds rows to the history
 * content provider and then clears it.
 */
package com.bralania.nafbrowser.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralania.libnafbrowser.MyAppWebViewClient;
import com.bralania.libnafbrowser.WebChromeClientActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowResolveInfo;

@RunWith(RobolectricTestRunner.class)
public class LibNafBrowserTest {

    @Test
    public void webChromeClientActivityEtMyAppWebViewClient() {
        Application app = RuntimeEnvironment.getApplication();
        // This call only requests the activity; the activity is built here from the recorded
        // intent.
        GWDCPCOL_NafBrowser.Java_StartActivityWebChromeClient("http://a.example/");
        ActivityController<WebChromeClientActivity> ctl =
                Robolectric.buildActivity(WebChromeClientActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertTrue(GWDCPCOL_NafBrowser.java_Get_WebChromeClientActivity_EnVie());
        ShadowActivity sa = shadowOf(ctl.get());
        // The WebView is the first child of the content view.
        WebView wv = (WebView) ((ViewGroup) ctl.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://a.example/", shadowOf(wv).getLastLoadedUrl());
        assertNotNull(shadowOf(wv).getWebChromeClient());
        WebViewClient c = shadowOf(wv).getWebViewClient();
        // With checkActivities on, an intent that nothing resolves cannot start, as on a device.
        // The tel link gets a resolver below and the mailto link does not.
        shadowOf(app).checkActivities(true);

        // false means the WebView loads the link itself, and the URL is still passed to the
        // project.
        assertFalse(c.shouldOverrideUrlLoading(wv, "http://b.example/x"));
        assertEquals("http://b.example/x", GWDCPCOL_NafBrowser.Java_Get_WCCurl());

        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:123")),
                ShadowResolveInfo.newResolveInfo("Tel", "com.example.tel", "com.example.tel.Appel"));
        assertTrue(c.shouldOverrideUrlLoading(wv, "tel:123"));
        assertEquals("tel:123", sa.getNextStartedActivity().getDataString());
        // The flag is true after a hand-off, and false again after the mailto link, which no app
        // resolves.
        assertTrue(WebChromeClientActivity.Gestion_Intent_En_Cours);

        assertFalse(c.shouldOverrideUrlLoading(wv, "mailto:a@b.example"));
        assertNull(sa.getNextStartedActivity());
        assertFalse(WebChromeClientActivity.Gestion_Intent_En_Cours);

        // The app's own FEN_Data_Externe takes browsable http links.
        assertTrue(c.shouldOverrideUrlLoading(wv, "intent://c.example/p#Intent;scheme=http;end"));
        assertEquals("http://c.example/p", sa.getNextStartedActivity().getDataString());
        // Without the closing ;end nothing starts, and the link is left to the WebView.
        assertFalse(c.shouldOverrideUrlLoading(wv, "intent://c.example/p#Intent;scheme=http"));
        assertNull(sa.getNextStartedActivity());

        wv.loadUrl("http://d.example/");
        // onPageFinished is what publishes the URL and title to the project.
        c.onPageFinished(wv, "http://d.example/");
        assertEquals("http://d.example/", GWDCPCOL_NafBrowser.Java_Get_WCCurl());
        assertEquals(wv.getTitle(), GWDCPCOL_NafBrowser.Java_Get_WCCTitre());

        ctl.pause().stop().destroy();
        // Destroying the activity clears the alive flag.
        assertFalse(GWDCPCOL_NafBrowser.java_Get_WebChromeClientActivity_EnVie());
    }

    @Test
    public void fournisseurHistorique_ajoutPuisEffacement() {
        Uri uri = Uri.parse("content://com.bralania.nafbrowser.provider/history");
        // Each add is expected to return an empty string.
        assertEquals("", GWDCPCOL_NafBrowser.Java_URL_AddProvider("https://www.a.example/p?q=1", "Page A"));
        assertEquals("", GWDCPCOL_NafBrowser.Java_URL_AddProvider("http://b.example/", "B"));
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor c = cr.query(uri, new String[]{"nafurl", "domaine"}, "titre = ?", new String[]{"Page A"}, null)) {
            assertEquals(1, c.getCount());
            assertTrue(c.moveToFirst());
            assertEquals("https://www.a.example/p?q=1", c.getString(0));
            // domaine keeps the scheme and host and drops the path and query.
            assertEquals("https://www.a.example", c.getString(1));
        }
        // Deleting empties the whole table, so a query with no selection counts zero rows.
        GWDCPCOL_NafBrowser.Java_URL_DeleteProvider();
        try (Cursor c = cr.query(uri, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }
}
