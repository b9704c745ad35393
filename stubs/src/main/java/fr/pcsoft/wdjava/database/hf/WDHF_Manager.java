// Stand-in for the WinDev Mobile runtime: HF engine entry; reports errors of its native layer.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.error.DatabaseException;
import fr.pcsoft.wdjava.jni.WDJNIException;

public final class WDHF_Manager
{
	public static void handleJniError(WDJNIException e, DataSource.Connexion connexion)
	{
		WDErreurManager.handleError(new DatabaseException("Erreur du moteur HF : " + e.getMessage()));
	}
}
