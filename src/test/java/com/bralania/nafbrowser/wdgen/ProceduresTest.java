package com.bralania.nafbrowser.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowResolveInfo;

/** COL_NafBrowser's public procedures that the windows do not reach. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest extends Appli
{
	@Test
	public void navigateursEtIntents()
	{
		// The app is a browser too (FEN_Data_Externe takes http links).
		assertEquals("com.bralania.nafbrowser;", GWDCPCOL_NafBrowser.Java_Default_App_Browser());
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"));
		for (String p : new String[]{"a", "b"}) shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, ShadowResolveInfo.newResolveInfo(p, p, p + ".Web"));
		assertEquals("a;b;com.bralania.nafbrowser;", GWDCPCOL_NafBrowser.Java_Default_App_Browser());

		GWDCPCOL_NafBrowser.Java_Default_App_choix();
		Intent i = shadowOf(act).getNextStartedActivity();
		assertEquals("http://", i.getDataString());
		assertTrue(i.hasCategory(Intent.CATEGORY_DEFAULT) && i.hasCategory(Intent.CATEGORY_BROWSABLE));
		GWDCPCOL_NafBrowser.Java_Reset_Default_Browser("a");
		i = shadowOf(act).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, i.getAction());
		assertEquals("package:a", i.getDataString());

		// No activity for the scheme, no end of intent, no intent: URL.
		GWDCPCOL_NafBrowser.Java_LanceIntent("intent://c.example/p#Intent;scheme=zzz;end");
		GWDCPCOL_NafBrowser.Java_LanceIntent("intent://c.example/p#Intent;scheme=http");
		GWDCPCOL_NafBrowser.Java_LanceIntent("http://c.example/p");
		assertNull(shadowOf(act).getNextStartedActivity());
	}

	@Test
	public void domaineCompteEtFichierUrl() throws Exception
	{
		assertNull(GWDCPCOL_NafBrowser.Java_Domain("about:blank"));
		assertEquals("", GWDCPCOL_NafBrowser.Java_Domain(null));

		assertNull(GWDCPCOL_NafBrowser.Java_Class_Account());
		AccountManager am = AccountManager.get(app);
		shadowOf(am).addAccount(new Account("x@autre.example", "com.example"));
		shadowOf(am).addAccount(new Account("a@gmail.example", "com.google"));
		shadowOf(am).addAccount(new Account("b@gmail.example", "com.google"));
		assertEquals("a@gmail.example", GWDCPCOL_NafBrowser.Java_Class_Account());

		File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "NafURL.txt");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertEquals("", GWDCPCOL_NafBrowser.fWD_lit_Fichier_Url().getString());
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), (GWDCPCOL_NafBrowser.Java_Get_Android_Time() + "\r\nhttp://a.example/").getBytes());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		assertEquals("", GWDCPCOL_NafBrowser.fWD_lit_Fichier_Url().getString());
		assertTrue(f.exists());
	}
}
