// Stand-in for the WinDev Mobile runtime: 4-byte integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDEntier8
{
	public WDEntier() {}

	public WDEntier(int n) { super(n); }

	@Override
	protected void affecter(WDObjet v)
	{
		super.affecter(v);
		m_nValeur = (int) m_nValeur;
	}
}
