// Stand-in for the WinDev Mobile runtime: WLanguage file and folder functions ("\" is a folder separator too).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier
{
	private static File fichier(String sChemin) { return new File(sChemin.replace('\\', '/')); }

	/** The app's data folder. */
	public static WDObjet fRepExe() { return new WDChaineU(WDCollProcAndroid.getContexteApplication().getApplicationInfo().dataDir); }

	public static WDObjet fRepCache() { return new WDChaineU(WDCollProcAndroid.getContexteApplication().getCacheDir().getPath()); }

	public static WDObjet fFichierExiste(String sChemin) { return new WDBooleen(fichier(sChemin).isFile()); }

	public static WDObjet fChargeBuffer(String sChemin)
	{
		try { return new WDBuffer(Files.readAllBytes(fichier(sChemin).toPath())); }
		catch (IOException e)
		{
			WDAppelContexte.erreurNonFatale("Lecture impossible de " + sChemin + " : " + e);
			return new WDBuffer();
		}
	}

	public static WDObjet fSupprime(String sChemin) { return resultat(fichier(sChemin).delete(), "Suppression impossible de " + sChemin); }

	/** Deletes the folder when empty; option 1 empties it instead, subfolders and all. */
	public static WDObjet fRepSupprime(String sChemin, int nOptions)
	{
		File f = fichier(sChemin);
		return resultat(f.isDirectory() && ((nOptions & 1) != 0 ? vider(f) : f.delete()), "Suppression impossible du répertoire " + sChemin);
	}

	private static boolean vider(File rep)
	{
		boolean b = true;
		File[] t = rep.listFiles();
		if (t != null) for (File f : t) b &= (!f.isDirectory() || vider(f)) & f.delete();
		return b;
	}

	private static WDObjet resultat(boolean b, String sErreur)
	{
		if (!b) WDAppelContexte.erreurNonFatale(sErreur);
		return new WDBooleen(b);
	}
}
