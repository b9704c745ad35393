// Stand-in for the WinDev Mobile runtime: boolean value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean m_bValeur;

	public WDBooleen() {}

	public WDBooleen(boolean b) { m_bValeur = b; }

	@Override
	public boolean getBoolean() { return m_bValeur; }

	@Override
	public long getLong() { return m_bValeur ? 1 : 0; }

	@Override
	public String getString() { return m_bValeur ? "1" : "0"; }

	@Override
	protected void affecter(WDObjet v) { m_bValeur = v.getBoolean(); }
}
