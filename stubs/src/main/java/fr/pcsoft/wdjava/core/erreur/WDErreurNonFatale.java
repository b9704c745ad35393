// Stand-in for the WinDev Mobile runtime: a non-fatal error caught by a procedure's automatic error handling.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDErreurNonFatale extends RuntimeException
{
	private final WDObjet m_valeurRetour;

	public WDErreurNonFatale(String message, WDObjet valeurRetour)
	{
		super(message);
		m_valeurRetour = valeurRetour;
	}

	/** The value the procedure returns when the error happens. */
	public WDObjet getValeurRetour() { return m_valeurRetour; }
}
