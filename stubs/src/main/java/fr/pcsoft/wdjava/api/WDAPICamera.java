// Stand-in for the WinDev Mobile runtime: camera functions (the camera permission).
package fr.pcsoft.wdjava.api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public class WDAPICamera
{
	/** Asks for the camera permission when it is not granted; true when it is granted. */
	public static WDObjet videoDemandePermission()
	{
		Activity a = WDActivite.getActiviteEnCours();
		Context c = a != null ? a : WDCollProcAndroid.getContexteApplication();
		if (c.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && a != null)
			a.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
		return new WDBooleen(c.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
	}
}
