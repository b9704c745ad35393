/*
 * Starts the activity that a browsable VIEW link resolves to, cold, as another app would, and
 * checks what it does with the link. A blocked-navigation page is shown, then the app goes home
 * and ends on back and loss of focus. A malformed link, a handler page and a PDF all end the
 * activity at once, and the PDF first queues a download.
 */
package com.bralania.nafbrowser.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/** A link from another app opens FEN_Data_Externe. */
@RunWith(RobolectricTestRunner.class)
public class DataExterneTest
{
	private final Application app = RuntimeEnvironment.getApplication();

	/** The activity that the VIEW intent resolves to, started cold as another app would. */
	private ActivityController<? extends Activity> lien(String url) throws Exception
	{
		// A fresh project is made for each link, because an earlier start may have ended and left
		// the static one null, as the last assertion of the first test expects.
		GWDPBralaNia_Browser.ms_Project = new GWDPBralaNia_Browser();
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
		// The activity is found by resolving the intent as Android would, so a change to the
		// manifest's intent filter shows up here.
		String c = app.getPackageManager().resolveActivity(i, 0).activityInfo.name;
		ActivityController<? extends Activity> ctl = Robolectric.buildActivity(Class.forName(c).asSubclass(Activity.class), i).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return ctl;
	}

	private void refuse(String url) throws Exception
	{
		ActivityController<? extends Activity> ctl = lien(url);
		// A refused link must finish the activity during setup. It is then torn down, so the next
		// link starts cold.
		assertTrue(ctl.get().isFinishing());
		ctl.pause().stop().destroy();
	}

	@Test
	public void pageBloqueeRetourEtPerteDeFocus() throws Exception
	{
		// A saved tab that the end of the session is expected to wipe, as the final assertion
		// checks.
		WDAPIPersist.sauveParametre("Onglet1", "http://a.example/");
		String url = "http://b.example/Navigation_Bloquee.php?p=1";
		ActivityController<? extends Activity> ctl = lien(url);
		assertEquals(url, WDIndirection.get("FEN_Data_Externe.HTM_page1").getString());
		assertTrue(GWDPBralaNia_Browser.vWD_gbNavigation_Bloquee.getBoolean());
		assertTrue(GWDPBralaNia_Browser.vWD_gbThreadEnVie.getBoolean());
		WebView w = (WebView) WDCollProcAndroid.getView("FEN_Data_Externe.HTM_page1");
		// History now holds an entry before the page, so a back press could go back inside the
		// WebView. The test expects the home screen instead, with the activity left running.
		shadowOf(w).pushEntryToHistory("about:blank");
		shadowOf(w).pushEntryToHistory(url);
		ctl.get().onBackPressed();
		assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertFalse(ctl.get().isFinishing());
		// Losing focus is what finishes the activity and stops the thread.
		ctl.pause();
		assertTrue(ctl.get().isFinishing());
		assertFalse(GWDPBralaNia_Browser.vWD_gbThreadEnVie.getBoolean());
		ctl.stop().destroy();
		// Teardown work posted to the looper must run before the project is found cleared.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(GWDPBralaNia_Browser.ms_Project);
		assertEquals("", WDAPIPersist.chargeParametre("Onglet1", "").getString());
	}

	@Test
	public void liensRefusesOuTelecharges() throws Exception
	{
		refuse("http://?null");
		refuse("http://c.example/h.ashx");
		assertEquals(".ashx files are not supported by this version", ShadowToast.getTextOfLatestToast());
		refuse("http://c.example/d/doc.pdf?v=2");
		// The PDF link is the only one of the three that queues a download, so the count is 1.
		ShadowDownloadManager dm = shadowOf((DownloadManager) app.getSystemService(Application.DOWNLOAD_SERVICE));
		assertEquals(1, dm.getRequestCount());
		DownloadManager.Request r = dm.getRequest(0);
		assertEquals("http://c.example/d/doc.pdf?v=2", shadowOf(r).getUri().toString());
		assertEquals("doc.pdf", shadowOf(r).getTitle());
		assertEquals(DownloadManager.Request.NETWORK_WIFI, shadowOf(r).getAllowedNetworkTypes());
		assertTrue(shadowOf(r).getDestination().getPath().endsWith("/Download/doc.pdf"));
	}
}
