// Stand-in for the WinDev Mobile runtime: WLanguage external storage functions.
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public class WDAPIStorage
{
	/** 1 when the external storage is mounted (read and write), else 0. */
	public static WDObjet sysEtatStockageExterne(int nStockage)
	{
		return new WDEntier8(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0);
	}

	/** Folder of the external storage: 11 Downloads, 12 Documents, anything else its root. */
	public static WDObjet sysRepStockageExterne(int nStockage, int nType)
	{
		return new WDChaineU((nType == 11 ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
				: nType == 12 ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
				: Environment.getExternalStorageDirectory()).getPath());
	}
}
