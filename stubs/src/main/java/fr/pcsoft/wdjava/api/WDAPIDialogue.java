// Stand-in for the WinDev Mobile runtime: message boxes, as AlertDialogs.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDialogue
{
	public static void info(String sMessage) { afficher(sMessage, false); }

	public static void erreur(String sMessage) { afficher(sMessage, true); }

	/** Shown over the current activity, without waiting; with no activity, as a toast. */
	private static void afficher(String s, boolean bErreur)
	{
		Activity a = WDActivite.getActiviteEnCours();
		if (a == null || a.isFinishing())
		{
			WDAPIToast.toastAffiche(s);
			return;
		}
		WDChamp.surUI(() ->
		{
			AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(s).setPositiveButton(android.R.string.ok, null);
			if (bErreur) b.setTitle(android.R.string.dialog_alert_title).setIcon(android.R.drawable.ic_dialog_alert);
			b.show();
		});
	}
}
