/*
 * Runs FEN_Browser's own activity and drives it through views and lifecycle calls. The URL field
 * turns a word into a search with the engine set in vWD_Moteur, and loads an address-like entry as
 * typed. Tab URLs kept in vWD_gtabTabimage are saved on stop and loaded on the next start when
 * restaure_onglet is set. A time-stamped URL left in NafURL.txt opens WebChromeClientActivity when
 * the browser gets focus back.
 */
package com.bralania.nafbrowser.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.bralania.libnafbrowser.WebChromeClientActivity;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/**
 * FEN_Browser from the launcher activity: the URL field, tabs saved and restored, and the URL left
 * in NafURL.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class FenBrowserTest
{
	private static ActivityController<GWDFFEN_Browser.WDActiviteFenetre> demarrer()
	{
		// Statics outlive a test: a project ended by an earlier test is made again.
		if (GWDPBralaNia_Browser.ms_Project == null) GWDPBralaNia_Browser.ms_Project = new GWDPBralaNia_Browser();
		ActivityController<GWDFFEN_Browser.WDActiviteFenetre> c = Robolectric.buildActivity(GWDFFEN_Browser.WDActiviteFenetre.class).setup();
		ShadowLooper.idleMainLooper();
		return c;
	}

	private static String url(String sVolet) { return shadowOf((WebView) WDCollProcAndroid.getView(sVolet)).getLastLoadedUrl(); }

	/**
	 * Types s, sends the IME GO action as the keyboard would, and returns the URL the first tab's
	 * WebView last loaded.
	 */
	private static String saisir(String s)
	{
		EditText e = (EditText) WDCollProcAndroid.getView("SAI_url");
		e.setText(s);
		e.onEditorAction(EditorInfo.IME_ACTION_GO);
		ShadowLooper.idleMainLooper();
		return url("HTM_page1");
	}

	private static WDObjet onglet(int i) { return GWDPBralaNia_Browser.vWD_gtabTabimage.get(i); }

	@Test
	public void champUrlRechercheAvecLeMoteurOuChargeTelQuel()
	{
		demarrer();
		// Entry m-1 is expected for engine value m: for example, value 3 gives the third entry.
		// Value 5 gives the same URL as value 1.
		String[] attendu = {"http://Google.com?q=meteo", "http://Yahoo.com/search/?q=meteo", "http://Bing.com?q=meteo", "http://Qwant.com?q=meteo", "http://Google.com?q=meteo"};
		for (int m = 5; m >= 1; m--)
		{
			GWDPBralaNia_Browser.vWD_Moteur.setValeur(String.valueOf(m));
			assertEquals(attendu[m - 1], saisir("meteo"));
		}
		assertEquals("exemple.fr/page", saisir("exemple.fr/page"));
		// Empty input still searches, with an empty query.
		assertEquals("http://Google.com?q=", saisir(""));
	}

	@Test
	public void ongletsSauvesEnArrierePlanRestauresPuisSupprimesSiNavigationBloquee()
	{
		ActivityController<GWDFFEN_Browser.WDActiviteFenetre> c = demarrer();
		// What the MAJ_URL thread keeps of the open tabs.
		onglet(1).checkType(GWDCSTStruc_Image.class).mWD_sUrl.setValeur("http://a.example/");
		onglet(3).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet.setValeur(3);
		onglet(3).checkType(GWDCSTStruc_Image.class).mWD_sUrl.setValeur("http://c.example/");
		// Pausing and stopping while tabs 1 and 3 hold URLs saves them. restaure_onglet is set
		// afterwards, before destroy, so the next start restores them.
		c.pause().stop();
		WDAPIHF.Fichier p = WDAPIHF.getFichierSansCasseNiAccent("parametres");
		p.getRubriqueSansCasseNiAccent("restaure_onglet").setValeur(true);
		assertTrue(WDAPIHF.hModifie(p).getBoolean());
		c.destroy();

		c = demarrer();
		assertEquals("http://a.example/", url("HTM_page1"));
		assertEquals("http://c.example/", url("HTM_page3"));
		// With blocked navigation set, finishing the activity must clear the saved tab entries, as
		// the persisted parameters below show.
		GWDPBralaNia_Browser.vWD_gbNavigation_Bloquee.setValeur(true);
		c.get().finish();
		c.pause().stop().destroy();
		assertEquals("", WDAPIPersist.chargeParametre("Onglet1", "").getString());
		assertEquals("", WDAPIPersist.chargeParametre("Onglet3", "").getString());
	}

	@Test
	public void urlLaisseeDansNafURLtxt() throws Exception
	{
		// External storage must read as mounted for the app to reach the Documents folder.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "NafURL.txt");
		f.getParentFile().mkdirs();
		ActivityController<GWDFFEN_Browser.WDActiviteFenetre> c = demarrer();
		// Another app leaves its URL, then the browser gets the focus back.
		Files.write(f.toPath(), (GWDCPCOL_NafBrowser.Java_Get_Android_Time() + "\r\nhttp://autre.example/p").getBytes());
		c.pause().resume();
		ShadowLooper.idleMainLooper();
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(WebChromeClientActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("http://autre.example/p", i.getStringExtra("url"));
		assertTrue(f.exists());

		// With an old stamp, the read returns empty and the file is deleted.
		Files.write(f.toPath(), "1000\r\nhttp://vieux.example/".getBytes());
		assertEquals("", GWDCPCOL_NafBrowser.fWD_lit_Fichier_Url().getString());
		assertFalse(f.exists());

		// The thread polls the activity once FEN_Browser has lost focus, and ends the program when it goes.
		ActivityController<WebChromeClientActivity> wcc = Robolectric.buildActivity(WebChromeClientActivity.class, i).setup();
		c.pause();
		attendre(() -> GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours.opEgal("WebChromeClientActivity"));
		wcc.pause().stop().destroy();
		attendre(() -> GWDPBralaNia_Browser.ms_Project == null);
	}

	/**
	 * Polls the condition up to 100 times, 100 ms apart, running the looper in between. A
	 * background thread thus gets about ten seconds before the final assert.
	 */
	private static void attendre(java.util.function.BooleanSupplier condition) throws InterruptedException
	{
		for (int n = 0; n < 100 && !condition.getAsBoolean(); n++)
		{
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(condition.getAsBoolean());
	}
}
