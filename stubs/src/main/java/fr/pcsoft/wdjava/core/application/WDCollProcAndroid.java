// Stand-in for the WinDev Mobile runtime: base of a procedure collection (procedure context, application, activity, views).
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDCollProcAndroid
{
	/** Marks where a global procedure starts and ends; its context is the Java stack here (WDAppelContexte reads it). */
	public static void initExecProcGlobale(String nom) {}

	public static void finExecProcGlobale() {}

	/** The application, also before any activity. */
	public static Context getContexteApplication() { return ActivityThread.currentApplication(); }

	public static Activity getActiviteEnCours() { return WDActivite.getActiviteEnCours(); }

	/** The Android view of a control: "HTM_page3" in the running window, "FEN_Browser.HTM_page3" in a named one. */
	public static View getView(String nom)
	{
		Object o = WDIndirection.get(nom);
		if (!(o instanceof WDChamp)) throw new WDException(nom + " n'est pas un champ");
		return ((WDChamp) o).getVue();
	}
}
