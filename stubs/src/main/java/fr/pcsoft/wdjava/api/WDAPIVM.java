// Stand-in for the WinDev Mobile runtime: execution functions (events, threads, chronos, nation, errors, end).
package fr.pcsoft.wdjava.api;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIVM
{
	private static final List<Thread> ms_threads = new CopyOnWriteArrayList<>();
	private static final Map<Integer, Long> ms_chronos = new ConcurrentHashMap<>();
	private static volatile String ms_sDerniereErreur = "";

	/** Runs an event of a control now; 18 is its click code. */
	public static void executeTraitement(WDObjet champ, int nTraitement)
	{
		if (nTraitement != 18 || !(champ instanceof WDChamp)) throw new WDException("Traitement " + nTraitement + " inconnu");
		((WDChamp) champ).executerClic();
	}

	/** Runs the collection procedure "COL_X.NOM" (fWD_nOM of class GWDCPCOL_X) on a thread of its own. */
	public static void executeThreadPrincipal(WDObjet nomProcedure)
	{
		String s = nomProcedure.getString(), col = null, nom = s;
		int p = s.lastIndexOf('.');
		if (p >= 0)
		{
			col = "GWDCP" + s.substring(0, p);
			nom = s.substring(p + 1);
		}
		WDProjet projet = WDProjet.getInstance();
		for (String c : projet.getCollectionsProcedures())
		{
			if (col != null && !col.equalsIgnoreCase(c)) continue;
			try
			{
				Method m = Class.forName(projet.getPackageRacine() + ".wdgen." + c).getDeclaredMethod("fWD_" + nom.substring(0, 1).toLowerCase(Locale.ROOT) + nom.substring(1));
				m.setAccessible(true);
				Thread t = new Thread(() ->
				{
					try { m.invoke(null); }
					catch (ReflectiveOperationException e) { Log.w("WDAPIVM", "Fin du thread " + s, e.getCause() != null ? e.getCause() : e); }
					finally { ms_threads.remove(Thread.currentThread()); }
				}, s);
				t.setDaemon(true);
				ms_threads.add(t);
				t.start();
				return;
			}
			catch (ClassNotFoundException | NoSuchMethodException e) { /* next collection */ }
		}
		throw new WDException("Procédure " + s + " inconnue");
	}

	/** Ends the threads started by executeThreadPrincipal (a new start of the project). */
	public static void arreterThreads()
	{
		for (Thread t : ms_threads)
		{
			if (t == Thread.currentThread()) continue;
			t.interrupt();
			try { t.join(5000); }
			catch (InterruptedException e) { Thread.currentThread().interrupt(); }
		}
		ms_threads.clear();
	}

	/** Waits n hundredths of a second; an ended thread stops here. */
	public static void multitache(int n)
	{
		try { Thread.sleep(n * 10L); }
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			throw new WDException("Thread arrêté");
		}
	}

	public static void chronoDebut(int n) { ms_chronos.put(n, System.nanoTime()); }

	/** Milliseconds since chronoDebut(n). */
	public static WDObjet chronoValeur(int n)
	{
		Long t = ms_chronos.get(n);
		return new WDEntier8(t == null ? 0 : (System.nanoTime() - t) / 1000000);
	}

	public static WDObjet chronoFin(int n)
	{
		WDObjet v = chronoValeur(n);
		ms_chronos.remove(n);
		return v;
	}

	/** Nation code of the project's current language. */
	public static WDObjet nation() { return new WDEntier(WDProjet.getInstance().getNation()); }

	/** Language of the device. */
	public static WDObjet sysNation() { return new WDChaineU(Locale.getDefault().getLanguage()); }

	/** The message of the last error. */
	public static WDObjet erreurInfo(int n) { return new WDChaineU(ms_sDerniereErreur); }

	public static void setDerniereErreur(String s) { ms_sDerniereErreur = s == null ? "" : s; }

	/** Ends the program: closes the windows, then the project ends. */
	public static void finProgramme()
	{
		WDChamp.surUI(() ->
		{
			WDProjet p = WDProjet.getInstance();
			if (p != null) p.finProgramme();
		});
	}

	public static WDObjet enModeTest() { return new WDBooleen(false); }
}
