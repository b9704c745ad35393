/*
 * Opens each child window of FEN_Browser through its menu items, buttons and list rows, and checks
 * what comes back. It covers the chosen favorite or history URL loaded in the first tab, the tab
 * list switching or adding a pane, settings saved and used after a restart, the password gate and
 * the about link. Robolectric records started intents without launching them. So fille builds the
 * activity last requested, and fin tears down the finished ones, pausing and resuming FEN_Browser
 * around them as a device would.
 */
package com.bralania.nafbrowser.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/** The child windows opened from FEN_Browser. */
@RunWith(RobolectricTestRunner.class)
public class FenetresTest extends Appli
{
	/**
	 * Child activities still open, in the order they were started. fin removes the finished ones.
	 */
	private final List<ActivityController<? extends Activity>> filles = new ArrayList<>();

	/** The child window just opened, in its activity; FEN_Browser's pauses, as on a device, and its thread ends. */
	private Activity fille() throws Exception
	{
		// FEN_Browser is paused and its threads stopped only when the first child opens. A child
		// opened from another child leaves the browser as it is.
		if (filles.isEmpty())
		{
			ctl.pause();
			WDAPIVM.arreterThreads();
		}
		Intent i = shadowOf(app).getNextStartedActivity();
		filles.add(Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup());
		idle();
		return filles.get(filles.size() - 1).get();
	}

	/** The closed windows' activities end and FEN_Browser's comes back when none is left. */
	private void fin()
	{
		idle();
		// removeIf tears each finished child down inside its predicate. destroy returns the
		// controller, which is non-null, so the predicate stays true. FEN_Browser resumes only if
		// something was removed and no child is left.
		if (filles.removeIf(c -> c.get().isFinishing() && c.pause().stop().destroy() != null) && filles.isEmpty()) ctl.resume();
		idle();
	}

	private static View vue(String nom) { return WDCollProcAndroid.getView(nom); }

	private void clic(String nom)
	{
		vue(nom).performClick();
		fin();
	}

	/**
	 * A list view holds its rows in its first child. choisir's n counts from 1, so row n is child
	 * n-1.
	 */
	private static ViewGroup lignes(String nom) { return (ViewGroup) ((ViewGroup) vue(nom)).getChildAt(0); }

	private void choisir(String nom, int n)
	{
		lignes(nom).getChildAt(n - 1).performClick();
		fin();
	}

	private static void ajoute(String f, String... v)
	{
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(f));
		// v holds field and value pairs. hRaz clears the buffer first, so fields from an earlier
		// add do not carry over.
		for (int i = 0; i < v.length; i += 2) WDAPIHF.getFichierSansCasseNiAccent(f).getRubriqueSansCasseNiAccent(v[i]).setValeur(v[i + 1]);
		assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(f)).getBoolean());
	}

	@Test
	public void favoris() throws Exception
	{
		ajoute("favoris", "titre", "B", "url", "http://b.example/");
		ajoute("favoris", "titre", "A", "url", "http://a.example/");
		option(9);
		fille();
		assertEquals(2, lignes("FEN_Favoris.LISTE_Favoris").getChildCount());
		// Row 2 holds B although B was added first, so the rows are not in adding order.
		choisir("FEN_Favoris.LISTE_Favoris", 2);
		assertEquals("http://b.example/", html(1));
		option(9);
		// Backing out of the favorites list leaves the page unchanged.
		fille().onBackPressed();
		fin();
		assertEquals("http://b.example/", html(1));
	}

	@Test
	public void historiquesDuPlusRecent() throws Exception
	{
		// Later than the rows the app's thread adds.
		ajoute("historique", "date_heure", "29990101000000000", "titre", "Vieux", "url", "http://vieux.example/", "date_titre_url", "v");
		ajoute("historique", "date_heure", "29990102000000000", "titre", "Neuf", "url", "http://neuf.example/", "date_titre_url", "n");
		option(4);
		fille();
		// Row 1 holds the newer stamp, so the list runs from the most recent.
		choisir("FEN_historique_liste.LISTE_Historique", 1);
		assertEquals("http://neuf.example/", html(1));
		// Nothing in FEN_Browser opens FEN_Historique2; it accepts its answer as a history window's.
		fen.executer(() -> WDAPIFenetre.ouvreFille(GWDPBralaNia_Browser.ms_Project.mWD_FEN_Historique2));
		fille();
		// In this list too, row 2 holds the older entry.
		choisir("FEN_Historique2.LISTE_Historique", 2);
		assertEquals("http://vieux.example/", html(1));
	}

	@Test
	public void listeDesOnglets() throws Exception
	{
		// After this menu item and a tap on the first pane, the tab list shows two rows.
		option(3);
		toucherOnglet(1);
		fen.mWD_IMG_SansNom1.getVue().performClick();
		fille();
		assertEquals(2, lignes("FEN_Liste_Onglets.LISTE_Onglets").getChildCount());
		choisir("FEN_Liste_Onglets.LISTE_Onglets", 2);
		assertEquals(2, volet());
		fen.mWD_IMG_SansNom1.getVue().performClick();
		fille();
		// New opens a third pane with the home page.
		clic("FEN_Liste_Onglets.BTN_Nouveau");
		assertEquals(3, volet());
		assertEquals("http://google.com", html(3));
	}

	@Test
	public void parametresEnregistresEtUtilises() throws Exception
	{
		option(6);
		fille();
		((Spinner) vue("FEN_Parametres.COMBO_Moteur")).setSelection(2);
		((CheckBox) vue("FEN_Parametres.INT_Restaure_Onglet")).setChecked(true);
		// Spinner position 2 is stored as engine value 3, as read back after the restart.
		clic("FEN_Parametres.BTN_Enregistrer");
		EditText e = (EditText) vue("FEN_Browser.SAI_url");
		e.setText("meteo");
		e.onEditorAction(EditorInfo.IME_ACTION_GO);
		idle();
		assertEquals("http://Bing.com?q=meteo", html(1));
		// What the MAJ_URL thread keeps of the tab, saved when the app goes to the background.
		GWDPBralaNia_Browser.vWD_gtabTabimage.get(1).checkType(GWDCSTStruc_Image.class).mWD_sUrl.setValeur(html(1));
		// A full teardown followed by demarrer gives a new project, which rereads parametres and
		// restores the saved tab.
		ctl.pause().stop().destroy();
		demarrer();
		assertEquals("3", GWDPBralaNia_Browser.vWD_Moteur.getString());
		assertEquals("http://Bing.com?q=meteo", html(1));
	}

	@Test
	public void motDePasse() throws Exception
	{
		option(6);
		fille();
		clic("FEN_Parametres.BTN_Modif_pswd");
		// The password window opens from the settings window, hence a second fille.
		fille();
		((EditText) vue("FEN_Modif_pswd.SAI_Nouveau")).setText("secret");
		clic("FEN_Modif_pswd.BTN_Valider");
		clic("FEN_Parametres.BTN_Enregistrer");

		option(6);
		// With a password set, the settings item opens two windows, and the password window starts
		// last.
		fille();
		Activity mdp = fille();
		((EditText) vue("FEN_MotPasse.SAI_MotPasse")).setText("faux");
		clic("FEN_MotPasse.BTN_Valider");
		assertEquals("Wrong password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Backing out of the password window closes the settings window too.
		mdp.onBackPressed();
		fin();
		assertFalse(GWDPBralaNia_Browser.ms_Project.mWD_FEN_Parametres.estOuverte());

		option(6);
		fille();
		fille();
		((EditText) vue("FEN_MotPasse.SAI_MotPasse")).setText("secret");
		clic("FEN_MotPasse.BTN_Valider");
		assertTrue(GWDPBralaNia_Browser.ms_Project.mWD_FEN_Parametres.estOuverte());
		assertTrue(GWDPBralaNia_Browser.vWD_gbMot_de_pass_valide.getBoolean());
	}

	@Test
	public void aPropos() throws Exception
	{
		option(12);
		fille();
		assertEquals("NetAddict Browser 3.8", ((TextView) vue("FEN_Apropos.LIB_Version")).getText().toString());
		clic("FEN_Apropos.LIB_Lien");
		assertEquals("http://site-distant.example", html(1));
	}
}
