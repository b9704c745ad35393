// Stand-in for the WinDev Mobile runtime: FOR EACH over the pieces of a text cut at a separator.
package fr.pcsoft.wdjava.core.parcours.chaine;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final String[] m_morceaux;
	private int m_nIndice = -1;

	private WDParcoursSousChaine(WDObjet variable, String sTexte, String sSeparateur)
	{
		m_variable = variable;
		m_morceaux = sTexte.isEmpty() ? new String[0] : sTexte.split(Pattern.quote(sSeparateur), -1);
	}

	/** Each piece of texte (none for an empty text) in turn goes into variable (the position and counter variables are not used here). */
	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet texte, String sSeparateur)
	{
		return new WDParcoursSousChaine(variable, texte.getString(), sSeparateur);
	}

	@Override
	public boolean testParcours()
	{
		if (++m_nIndice >= m_morceaux.length) return false;
		m_variable.setValeur(m_morceaux[m_nIndice]);
		return true;
	}

	@Override
	public WDObjet getVariableParcours() { return m_variable; }

	@Override
	public void finParcours() { m_nIndice = m_morceaux.length; }
}
