/*
 * Clicks items of FEN_Browser's options menu by id through Appli and checks what each one shows:
 * toasts, alert dialogs, the share chooser, the camera permission request and the emptied cache
 * directory.
 */
package com.bralania.nafbrowser.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Options of FEN_Browser's menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends Appli
{
	/**
	 * The message of the latest alert dialog, for results shown in a dialog rather than a toast.
	 */
	private static String dialogue() { return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString(); }

	@Test
	public void ajoutAuxFavorisPuisErreurLaSecondeFois()
	{
		option(8);
		assertEquals("Favorite added", ShadowToast.getTextOfLatestToast());
		// After a touch on the page, the in-favorites image must show.
		page(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		idle();
		assertTrue(fen.mWD_IMG_Dans_Favoris.getVisible().getBoolean());
		// The page is already a favorite, so the second add is refused.
		option(8);
		assertEquals("Favorite cannot be added", dialogue());
	}

	@Test
	public void partagerLaDerniereUrl()
	{
		GWDPBralaNia_Browser.vWD_gsLast_url_thread.setValeur("http://google.com");
		option(10);
		Intent i = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, i.getAction());
		assertEquals("http://google.com", ((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void permissionCamera()
	{
		option(2);
		// Without the permission, the item requests it and reports it disabled. Once it is
		// granted, the same item reports it enabled.
		assertEquals(Manifest.permission.CAMERA, shadowOf(act).getLastRequestedPermission().requestedPermissions[0]);
		assertEquals("Camera permission is disabled", dialogue());
		shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
		option(2);
		assertEquals("Camera permission is enabled", dialogue());
	}

	@Test
	public void viderLeCache() throws Exception
	{
		File f = new File(app.getCacheDir(), "page.tmp");
		assertTrue(f.createNewFile());
		option(13);
		assertFalse(f.exists());
		assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
	}
}
