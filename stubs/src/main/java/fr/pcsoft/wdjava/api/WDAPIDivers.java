// Stand-in for the WinDev Mobile runtime: miscellaneous functions (soft keyboard).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

public class WDAPIDivers
{
	/** Shows or hides the soft keyboard of the current activity. */
	public static void clavierVisible(boolean bVisible)
	{
		Activity a = WDActivite.getActiviteEnCours();
		if (a == null) return;
		InputMethodManager imm = a.getSystemService(InputMethodManager.class);
		View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
		if (bVisible) imm.showSoftInput(v, 0);
		else imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
