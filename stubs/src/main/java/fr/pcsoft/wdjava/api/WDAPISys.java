// Stand-in for the WinDev Mobile runtime: WLanguage system information.
package fr.pcsoft.wdjava.api;

import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public class WDAPISys
{
	/** The project asks only for the API level (6). */
	public static WDObjet sysVersionAndroid(int nInfo) { return new WDEntier8(Build.VERSION.SDK_INT); }
}
