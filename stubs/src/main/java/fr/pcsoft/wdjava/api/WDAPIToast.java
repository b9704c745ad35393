// Stand-in for the WinDev Mobile runtime: toast messages.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIToast
{
	public static void toastAffiche(String sMessage)
	{
		WDChamp.surUI(() -> Toast.makeText(WDCollProcAndroid.getContexteApplication(), sMessage, Toast.LENGTH_SHORT).show());
	}
}
