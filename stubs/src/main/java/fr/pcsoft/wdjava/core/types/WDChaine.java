// Stand-in for the WinDev Mobile runtime: text value (WLanguage "chaîne").
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet
{
	private String m_sValeur;

	public WDChaine() { this(""); }

	public WDChaine(String s) { m_sValeur = s == null ? "" : s; }

	public WDChaine(WDObjet v) { this(v.getString()); }

	@Override
	public String getString() { return m_sValeur; }

	@Override
	protected void affecter(WDObjet v) { m_sValeur = v.getString(); }
}
