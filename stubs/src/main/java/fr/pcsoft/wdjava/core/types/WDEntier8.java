// Stand-in for the WinDev Mobile runtime: 8-byte integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet
{
	protected long m_nValeur;

	public WDEntier8() {}

	public WDEntier8(long n) { m_nValeur = n; }

	@Override
	public long getLong() { return m_nValeur; }

	@Override
	public double getDouble() { return m_nValeur; }

	@Override
	public boolean getBoolean() { return m_nValeur != 0; }

	@Override
	public String getString() { return Long.toString(m_nValeur); }

	@Override
	public boolean isNumerique() { return true; }

	@Override
	protected void affecter(WDObjet v) { m_nValeur = v.isNumerique() ? v.getLong() : (v instanceof WDBooleen ? (v.getBoolean() ? 1 : 0) : Math.round(v.getDouble())); }
}
