/*
 * Gives each window test a freshly made project and the launcher activity set up through
 * Robolectric. Its helpers run the main looper after each action, so posted work has finished
 * before the test asserts. The fields set by demarrer are read by the helpers: act for menu
 * clicks, and fen for the tab control and its row of buttons.
 */
package com.bralania.nafbrowser.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/** The app started from its launcher activity, with what the tests of its windows use. */
abstract class Appli
{
	Application app;
	ActivityController<? extends Activity> ctl;
	Activity act;
	GWDFFEN_Browser fen;

	@Before
	public void demarrer() throws Exception
	{
		// Statics outlive a test in Robolectric: a project closed by an earlier test is made again.
		GWDPBralaNia_Browser.ms_Project = new GWDPBralaNia_Browser();
		app = RuntimeEnvironment.getApplication();
		Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher class is read from the manifest's launch intent rather than named here, so
		// the tests follow whichever activity the app starts with.
		ctl = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
		act = ctl.get();
		fen = GWDPBralaNia_Browser.ms_Project.mWD_FEN_Browser;
		idle();
	}

	static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	void option(int nNumero)
	{
		shadowOf(act).clickMenuItem(nNumero);
		idle();
	}

	static WebView page(int n) { return (WebView) WDCollProcAndroid.getView("FEN_Browser.HTM_page" + n); }

	static String html(int n) { return WDIndirection.get("FEN_Browser.HTM_page" + n).getString(); }

	int volet() { return fen.mWD_ONG_SansNom1.getInt(); }

	String libelle(int n) { return fen.mWD_ONG_SansNom1.get(n).getLibelle(); }

	boolean visible(int n) { return fen.mWD_ONG_SansNom1.get(n).getVisible().getBoolean(); }

	/** Taps the k-th pane button of the tab row. */
	void toucherOnglet(int k)
	{
		// The tab control's view holds a container whose first child holds the row of pane
		// buttons. k counts from 1, so pane 1 is child 0.
		ViewGroup rangee = (ViewGroup) ((ViewGroup) ((ViewGroup) fen.mWD_ONG_SansNom1.getVue()).getChildAt(0)).getChildAt(0);
		rangee.getChildAt(k - 1).performClick();
		idle();
	}

	static int numOnglet(int n) { return GWDPBralaNia_Browser.vWD_gtabTabimage.get(n).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet.getInt(); }
}
