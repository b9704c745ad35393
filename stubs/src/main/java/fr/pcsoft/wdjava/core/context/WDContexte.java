// Stand-in for the WinDev Mobile runtime: the execution context (the child window that has just closed).
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDContexte
{
	private static WDFenetre ms_fille;

	/** The child window whose closing runs fermetureFenetreFille in its parent. */
	public static WDFenetre getMaFenetreFille() { return ms_fille; }

	public static void setMaFenetreFille(WDFenetre f) { ms_fille = f; }
}
