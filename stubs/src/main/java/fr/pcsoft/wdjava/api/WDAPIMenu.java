// Stand-in for the WinDev Mobile runtime: menu functions.
package fr.pcsoft.wdjava.api;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

public class WDAPIMenu
{
	/** Opens the current window's main menu (the activity's options menu). */
	public static void ouvreMenuPrincipal()
	{
		Activity a = WDActivite.getActiviteEnCours();
		if (a != null) a.openOptionsMenu();
	}
}
