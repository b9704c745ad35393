package com.bralania.nafbrowser.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.types.WDBuffer;

/** The MAJ_URL thread that FEN_Browser starts. */
@RunWith(RobolectricTestRunner.class)
public class ThreadMajUrlTest extends Appli
{
	private static GWDCSTStruc_Image onglet1() { return GWDPBralaNia_Browser.vWD_gtabTabimage.get(1).checkType(GWDCSTStruc_Image.class); }

	private static Thread thread() { return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("COL_NafBrowser.MAJ_URL") && t.isAlive()).findFirst().orElse(null); }

	/** The thread passes once a second. */
	private static void attendre(BooleanSupplier b) throws InterruptedException
	{
		for (int i = 0; i < 100 && !b.getAsBoolean(); i++)
		{
			Thread.sleep(100);
			idle();
		}
		assertTrue(b.getAsBoolean());
	}

	private long historique(String url)
	{
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getApplicationInfo().dataDir + "/databases/nafbrowser.db", null, SQLiteDatabase.OPEN_READONLY))
		{
			return DatabaseUtils.queryNumEntries(db, "historique", "url = ?", new String[]{url});
		}
	}

	private int fournisseur(String url)
	{
		try (Cursor c = app.getContentResolver().query(Uri.parse("content://com.bralania.nafbrowser.provider/history"), null, "nafurl = ?", new String[]{url}, null))
		{
			return c.getCount();
		}
	}

	@Test
	public void threadMajUrl() throws Exception
	{
		Thread t = thread();
		attendre(() -> GWDPBralaNia_Browser.vWD_gnInit_Projet.getInt() > 3);
		assertEquals(1, historique("http://google.com"));
		assertEquals(1, fournisseur("http://google.com"));

		page(1).loadUrl("http://a.example/");
		attendre(() -> "http://a.example/".equals(onglet1().mWD_sUrl.getString()) && page(1).getTitle().equals(onglet1().mWD_sTitre.getString()));
		assertTrue(historique("http://a.example/") > 0);
		assertTrue(fournisseur("http://a.example/") > 0);
		byte[] b = ((WDBuffer) onglet1().mWD_bufImage).getDonnees();
		assertEquals(act.getWindow().getDecorView().getWidth(), BitmapFactory.decodeByteArray(b, 0, b.length).getWidth());

		// The link opens in a browsable activity, not in the component it names; the pane goes back.
		page(1).loadUrl("intent://c.example/p#Intent;scheme=http;component=a/a.Web;end");
		attendre(() -> "http://google.com".equals(html(1)));
		Intent i = shadowOf(act).getNextStartedActivity();
		assertEquals("http://c.example/p", i.getDataString());
		assertNull(i.getComponent());

		ctl.pause();
		t.join(3000);
		assertFalse(t.isAlive());
		ctl.resume();
		assertTrue(thread().isAlive());
	}
}
