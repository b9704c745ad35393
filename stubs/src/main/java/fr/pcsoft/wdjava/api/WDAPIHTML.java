// Stand-in for the WinDev Mobile runtime: HTML control functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

public class WDAPIHTML
{
	/** 0 back, 1 forward, 3 reload. */
	public static void htmlNavigue(WDObjet champ, int nAction) { champ.checkType(WDChampHTML.class).naviguer(nAction); }
}
