// Stand-in for the WinDev Mobile runtime: binary buffer value.
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet
{
	private byte[] m_donnees = new byte[0];

	public WDBuffer() {}

	public WDBuffer(byte[] donnees) { m_donnees = donnees == null ? new byte[0] : donnees; }

	public byte[] getDonnees() { return m_donnees; }

	@Override
	public String getString() { return new String(m_donnees, StandardCharsets.ISO_8859_1); }

	@Override
	protected void affecter(WDObjet v)
	{
		m_donnees = v instanceof WDBuffer ? ((WDBuffer) v).m_donnees.clone() : v.getString().getBytes(StandardCharsets.ISO_8859_1);
	}
}
