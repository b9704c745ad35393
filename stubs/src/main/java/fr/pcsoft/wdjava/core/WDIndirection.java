// Stand-in for the WinDev Mobile runtime: indirection, an element found by its name.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDIndirection
{
	/** "HTM_page3": a control (or global) of the running window, else a project global; "FEN_Browser.HTM_page3": one of that window. */
	public static WDObjet get(String nom)
	{
		int p = nom.indexOf('.');
		WDFenetre f = p < 0 ? WDFenetre.getFenetreEnCours() : WDProjet.getInstance().getFenetre(nom.substring(0, p));
		if (f == null && p >= 0) throw new WDException("Fenêtre " + nom.substring(0, p) + " inconnue");
		if (p >= 0) f.verifierOuverte();
		WDObjet o = f == null ? null : f.getElement(nom.substring(p + 1));
		if (o == null && p < 0) o = WDProjet.getInstance().getVariableGlobale(nom);
		if (o == null) throw new WDException("Élément " + nom + " inconnu");
		return o;
	}
}
