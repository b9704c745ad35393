/*
 * Resolves the launcher activity from the package's launch intent, builds it through setup, and
 * lets the main looper run pending tasks before reading anything. The activity is cast to
 * WDActivite to reach its window, whose URL field, visible tab panes and option menu titles are
 * printed. Last, the decor view is drawn into a bitmap and written as target/FEN_Browser.png.
 * Nothing is asserted, so the test fails only when a step throws, for example a failed cast or a
 * missing field.
 */
package com.bralania.nafbrowser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;

/** Starts the app in Robolectric from the manifest's launcher activity, prints what its window shows and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage
{
	@Test
	public void demarrer() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
		// Runs the work posted to the main thread, so the window is read after its startup tasks
		// and not halfway through setup.
		shadowOf(Looper.getMainLooper()).idle();
		WDFenetre f = ((WDActivite) a).getFenetreActivite();
		System.out.println("Activité : " + i.getComponent().getClassName() + " (fenêtre " + f.getNom() + ")");
		System.out.println("Titre : " + a.getTitle());
		System.out.println("Champ URL : " + f.getElement("SAI_url").getString());
		WDOnglet o = (WDOnglet) f.getElement("ONG_SansNom1");
		// Panes are numbered from 1 to getNbVolets. Only visible panes are printed, and the pane
		// whose number equals o.getInt() is marked as shown, with the content of HTM_page followed
		// by its number.
		for (int n = 1; n <= o.getNbVolets(); n++)
		{
			WDVoletOnglet v = o.get(n);
			if (v.getVisible().getBoolean()) System.out.println("Volet " + n + " : " + v.getLibelle() + (o.getInt() == n ? " (affiché) " + f.getElement("HTM_page" + n).getString() : ""));
		}
		// onCreateOptionsMenu fills a fresh menu, so its item titles can be listed without opening
		// it on screen.
		Menu m = new RoboMenu(a);
		a.onCreateOptionsMenu(m);
		for (int n = 0; n < m.size(); n++) System.out.println("Menu : " + m.getItem(n).getTitle());
		View d = a.getWindow().getDecorView();
		// The decor view must already have a size. A zero width or height makes createBitmap
		// throw.
		Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
		d.draw(new Canvas(b));
		File png = new File("target/FEN_Browser.png");
		// Creates target when it is missing, so that FileOutputStream can open the file.
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
		System.out.println("Capture d'écran : " + png.getPath());
	}
}
