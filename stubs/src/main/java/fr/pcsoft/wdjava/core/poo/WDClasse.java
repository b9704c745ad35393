// Stand-in for the WinDev Mobile runtime: base of WLanguage classes and structures.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDClasse extends WDObjet
{
	/** What getMembreByIndex fills in for one member. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public String m_strNomMembreWL;
		public boolean m_bStatique;
		public boolean m_bSerialisable;
	}

	protected WDObjet getMembreByName(String sNomMembre) { return null; }

	protected boolean getMembreByIndex(int nIndice, Membre membre) { return false; }

	protected WDPropriete getProprieteByName(String sNomPropriete) { return null; }

	protected WDPropriete getProprieteByIndex(int nIndice) { return null; }
}
