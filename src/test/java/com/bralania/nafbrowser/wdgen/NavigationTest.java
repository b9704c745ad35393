package com.bralania.nafbrowser.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FEN_Browser's panes from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends Appli
{
	private String url() { return fen.mWD_SAI_url.getString(); }

	@Test
	public void demarrageSurLaPageDAccueil()
	{
		assertEquals(1, volet());
		assertFalse(visible(2));
		assertEquals("http://google.com", html(1));
		assertEquals("google.com", libelle(1));
		assertEquals("http://google.com", url());
		assertEquals("http://google.com", act.getTitle().toString());
		assertEquals(1, numOnglet(1));
	}

	@Test
	public void btnGoApresUnLienSuivi()
	{
		page(1).loadUrl("http://www.exemple-de-domaine.org/p");
		page(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		idle();
		assertEquals("exemple-de-doma", libelle(1));
		assertEquals("http://www.exemple-de-domaine.org/p", act.getTitle().toString());
		assertEquals("http://www.exemple-de-domaine.org/p", url());
		assertFalse(fen.mWD_IMG_Dans_Favoris.getVisible().getBoolean());
		assertTrue(GWDPBralaNia_Browser.vWD_gbThreadEnVie.getBoolean());
	}

	@Test
	public void nouvelOngletPuisFermeture()
	{
		option(3);
		assertEquals(2, volet());
		assertEquals("http://google.com", html(2));
		assertEquals("google.com", libelle(2));
		assertEquals(2, numOnglet(2));
		option(7);
		assertFalse(visible(2));
		assertEquals(1, volet());
		assertEquals("", html(2));
		assertEquals(-1, numOnglet(2));
	}

	@Test
	public void suivant()
	{
		shadowOf(page(1)).pushEntryToHistory("http://a.example/");
		shadowOf(page(1)).pushEntryToHistory("http://b.example/");
		page(1).goBack();
		option(1);
		assertEquals("http://b.example/", html(1));
		assertEquals("http://b.example/", url());
	}

	@Test
	public void pageDAccueilDansLeVoletOuDansUnNouveau()
	{
		page(1).loadUrl("http://a.example/");
		option(5);
		assertEquals("http://google.com", html(1));
		option(7);
		assertEquals(0, volet());
		option(5);
		assertEquals(1, volet());
		assertEquals("http://google.com", html(1));
	}

	@Test
	public void retourSurAboutBlankFermeLeVoletPuisEcranDAccueil()
	{
		option(3);
		for (int n = 1; n <= 2; n++)
		{
			shadowOf(page(n)).pushEntryToHistory("about:blank");
			shadowOf(page(n)).pushEntryToHistory("http://google.com");
		}
		act.onBackPressed();
		idle();
		assertFalse(visible(2));
		assertEquals(1, volet());
		assertNull(shadowOf(app).getNextStartedActivity());
		act.onBackPressed();
		idle();
		assertEquals(0, volet());
		assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void actualiserOuRouvrirLeVolet1()
	{
		fen.mWD_BTN_actualise.getVue().performClick();
		assertEquals(1, shadowOf(page(1)).getReloadInvocations());
		option(7);
		fen.mWD_SAI_url.setValeur("http://c.example/");
		fen.mWD_BTN_actualise.getVue().performClick();
		idle();
		assertEquals(1, volet());
		assertEquals("http://c.example/", html(1));
	}

	@Test
	public void changerDeVoletLeRafraichitSaufVide()
	{
		option(3);
		page(1).loadUrl("http://a.example/");
		toucherOnglet(1);
		assertEquals(1, volet());
		assertEquals("http://a.example/", url());
		fen.mWD_ONG_SansNom1.mWD_HTM_page2.setValeur("");
		toucherOnglet(2);
		assertEquals(2, volet());
		assertEquals("http://a.example/", url());
	}

	@Test
	public void reglesDuRuntimeEtErreurs()
	{
		for (int n = 2; n <= 3; n++) fen.mWD_ONG_SansNom1.get(n).setVisible(true);
		fen.mWD_ONG_SansNom1.setValeur(2);
		fen.mWD_ONG_SansNom1.get(2).setVisible(false);
		assertEquals(1, volet());
		fen.mWD_ONG_SansNom1.get(1).setVisible(false);
		assertEquals(3, volet());
		fen.mWD_ONG_SansNom1.get(3).setVisible(false);
		assertEquals(0, volet());
		assertEquals(com.bralania.nafbrowser.R.drawable.carre_8, GWDPBralaNia_Browser.ms_Project.getIdFichierAssocie("X:\\Autre\\Carré.png?E5"));
		assertThrows(WDException.class, () -> GWDPBralaNia_Browser.ms_Project.getFEN_Favoris());
		assertThrows(WDException.class, () -> WDIndirection.get("FEN_Browser.HTM_page11"));
		assertThrows(WDException.class, () -> WDAPIVM.executeThreadPrincipal(new WDChaineU("COL_NafBrowser.Inconnue")));
	}
}
