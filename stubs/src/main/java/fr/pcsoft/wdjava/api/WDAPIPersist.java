// Stand-in for the WinDev Mobile runtime: persistent parameters, in the app's SharedPreferences.
package fr.pcsoft.wdjava.api;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIPersist
{
	private static SharedPreferences parametres() { return WDCollProcAndroid.getContexteApplication().getSharedPreferences("WDParametres", 0); }

	public static WDObjet chargeParametre(String sNom, String sDefaut) { return new WDChaineU(parametres().getString(sNom, sDefaut)); }

	public static void sauveParametre(String sNom, String sValeur) { parametres().edit().putString(sNom, sValeur).commit(); }

	/** True when the parameter existed (and is now gone). */
	public static WDObjet supprimeParametre(String sNom)
	{
		SharedPreferences p = parametres();
		return new WDBooleen(p.contains(sNom) && p.edit().remove(sNom).commit());
	}
}
