// Stand-in for the WinDev Mobile runtime: window functions (close, open a child, state).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	/** Closes the current window. */
	public static void ferme()
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		if (f != null) f.fermer();
	}

	/** Opens a child window in its activity (window class + "$WDActiviteFenetre"). */
	public static void ouvreFille(WDFenetre f, WDObjet... tabParametres)
	{
		f.preparerOuverture(WDFenetre.getFenetreEnCours(), tabParametres);
		Activity a = WDActivite.getActiviteEnCours();
		Context c = a != null ? a : WDCollProcAndroid.getContexteApplication();
		Intent i = new Intent().setClassName(c, f.getClass().getName() + "$WDActiviteFenetre");
		if (a == null) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	/** 1 when the window is open, 0 when it is not. */
	public static WDObjet fenEtat(WDFenetre f) { return new WDEntier(f.estOuverte() ? 1 : 0); }
}
