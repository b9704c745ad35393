// Stand-in for the WinDev Mobile runtime: a literal list of values, [a, b, c].
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet
{
	private final WDObjet[] m_tabValeurs;

	public WDSerie(WDObjet[] tabValeurs) { m_tabValeurs = tabValeurs; }

	public int getNbElements() { return m_tabValeurs.length; }

	@Override
	public WDObjet get(int i) { return m_tabValeurs[i - 1]; }
}
