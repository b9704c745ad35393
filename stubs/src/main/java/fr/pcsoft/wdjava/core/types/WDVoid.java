// Stand-in for the WinDev Mobile runtime: the "no value" returned by a procedure without result.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	private final String m_sNomTraitement;

	public WDVoid(String sNomTraitement) { m_sNomTraitement = sNomTraitement; }

	@Override
	public String toString() { return m_sNomTraitement; }
}
