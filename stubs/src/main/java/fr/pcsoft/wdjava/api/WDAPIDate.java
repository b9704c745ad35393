// Stand-in for the WinDev Mobile runtime: WLanguage date functions.
package fr.pcsoft.wdjava.api;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDate
{
	/** Today as "YYYYMMDD". */
	public static WDObjet dateSys() { return maintenant("yyyyMMdd"); }

	/** Now as "YYYYMMDDHHMMSSmmm". */
	public static WDObjet dateHeureSys() { return maintenant("yyyyMMddHHmmssSSS"); }

	private static WDObjet maintenant(String sFormat) { return new WDChaineU(new SimpleDateFormat(sFormat, Locale.ROOT).format(new Date())); }
}
