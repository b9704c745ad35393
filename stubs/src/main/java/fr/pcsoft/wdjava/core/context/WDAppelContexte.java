// Stand-in for the WinDev Mobile runtime: the calling context of a thread (automatic handling of non-fatal errors).
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public class WDAppelContexte
{
	private static final ThreadLocal<WDAppelContexte> ms_contexte = ThreadLocal.withInitial(WDAppelContexte::new);

	/** The procedure ("class.method") that asked for the handling, and the value it then returns. */
	private String m_sProcedure;
	private WDObjet m_valeurRetour;

	public static WDAppelContexte getContexte() { return ms_contexte.get(); }

	/** From now on, until the calling procedure ends, a non-fatal error leaves it returning valeurRetour. */
	public void activerGestionAutoErreurNonFatale(int nMode, WDObjet valeurRetour)
	{
		m_sProcedure = nomProcedure(new Throwable().getStackTrace()[1]);
		m_valeurRetour = valeurRetour;
	}

	/** A non-fatal error of a function: thrown to the procedure that handles them, if it is still running. */
	public static void erreurNonFatale(String sMessage)
	{
		WDAppelContexte c = getContexte();
		if (c.m_sProcedure == null) return;
		for (StackTraceElement e : new Throwable().getStackTrace())
			if (nomProcedure(e).equals(c.m_sProcedure)) throw new WDErreurNonFatale(sMessage, c.m_valeurRetour);
		c.m_sProcedure = null;
	}

	private static String nomProcedure(StackTraceElement e) { return e.getClassName() + "." + e.getMethodName(); }
}
