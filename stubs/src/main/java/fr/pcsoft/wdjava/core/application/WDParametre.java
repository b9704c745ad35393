// Stand-in for the WinDev Mobile runtime: how a procedure receives its parameters.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class WDParametre
{
	/**
	 * Parameter nIndice of type nType (1 boolean, 8 integer, 16 text): p itself (by reference) when it
	 * already is of that type and not local, else a copy converted to it; a new value when p is missing.
	 */
	public static WDObjet traiterParametre(WDObjet p, int nIndice, boolean bLocal, int nType)
	{
		WDObjet v = WDObjet.creerValeur(nType);
		if (p == null) return v;
		if (!bLocal && (v.getClass().isInstance(p) || (nType == 16 && p instanceof WDChaine))) return p;
		v.setValeur(p);
		return v;
	}
}
