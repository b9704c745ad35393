// Stand-in for the WinDev Mobile runtime: WLanguage URL functions.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;

import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDiversSTD
{
	/** Percent-encodes every byte but letters, digits and "-._~"; a buffer's bytes as they are, a text's in UTF-8. */
	public static WDObjet urlEncode(WDObjet v)
	{
		byte[] t = v instanceof WDBuffer ? ((WDBuffer) v).getDonnees() : v.getString().getBytes(StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		for (byte b : t)
		{
			char c = (char) (b & 0xFF);
			if (c < 128 && (Character.isLetterOrDigit(c) || "-._~".indexOf(c) >= 0)) sb.append(c);
			else sb.append(String.format("%%%02X", (int) c));
		}
		return new WDChaineU(sb.toString());
	}

	/** Parts of the URL's path: 64 the file name, 128 its extension with the dot (192 both). */
	public static WDObjet urlExtraitChemin(String sUrl, int nParties)
	{
		String sChemin = Uri.parse(sUrl).getPath();
		String sFichier = sChemin == null ? "" : sChemin.substring(sChemin.lastIndexOf('/') + 1);
		int nPoint = sFichier.lastIndexOf('.');
		if (nPoint < 0) nPoint = sFichier.length();
		return new WDChaineU(((nParties & 64) != 0 ? sFichier.substring(0, nPoint) : "") + ((nParties & 128) != 0 ? sFichier.substring(nPoint) : ""));
	}
}
