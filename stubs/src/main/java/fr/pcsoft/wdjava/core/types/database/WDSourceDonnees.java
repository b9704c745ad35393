// Stand-in for the WinDev Mobile runtime: a named data source (query) for hExecuteRequeteSQL.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSourceDonnees extends WDObjet
{
	private final String m_sNom;

	public WDSourceDonnees(String sNom) { m_sNom = sNom; }

	@Override
	public String getString() { return m_sNom; }
}
