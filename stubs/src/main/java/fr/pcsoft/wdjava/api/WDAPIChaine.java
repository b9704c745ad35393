// Stand-in for the WinDev Mobile runtime: WLanguage text functions.
package fr.pcsoft.wdjava.api;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public class WDAPIChaine
{
	private static final Charset ANSI = Charset.forName("windows-1252");
	private static final Pattern ENTIER = Pattern.compile("^\\s*([+-]?\\d{1,18})");

	public static WDObjet chaineOccurrence(WDObjet texte, WDObjet cherche) { return chaineOccurrence(texte, cherche, 0); }

	/** Non-overlapping occurrences of cherche; option 4 ignores case. */
	public static WDObjet chaineOccurrence(WDObjet texte, WDObjet cherche, int nOptions)
	{
		String s = texte.getString(), c = cherche.getString();
		if ((nOptions & 4) != 0) { s = s.toLowerCase(Locale.ROOT); c = c.toLowerCase(Locale.ROOT); }
		int n = 0;
		if (!c.isEmpty()) for (int i = s.indexOf(c); i >= 0; i = s.indexOf(c, i + c.length())) n++;
		return new WDEntier8(n);
	}

	/** Piece n (1-based) of the text cut at each separator; empty past the last piece. */
	public static WDObjet extraitChaine(WDObjet texte, int n, WDObjet separateur)
	{
		String[] t = texte.getString().split(Pattern.quote(separateur.getString()), -1);
		return new WDChaineU(n >= 1 && n <= t.length ? t[n - 1] : "");
	}

	public static WDObjet gauche(WDObjet texte, int n)
	{
		String s = texte.getString();
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	public static WDObjet droite(WDObjet texte, int n)
	{
		String s = texte.getString();
		return new WDChaineU(s.substring(s.length() - Math.max(0, Math.min(n, s.length()))));
	}

	/** From position nDebut (1-based) to the end. */
	public static WDObjet milieu(WDObjet texte, int nDebut) { return milieu(texte, nDebut, Integer.MAX_VALUE); }

	public static WDObjet milieu(WDObjet texte, int nDebut, int nLongueur)
	{
		String s = texte.getString();
		int d = Math.min(Math.max(nDebut, 1) - 1, s.length());
		return new WDChaineU(s.substring(d, d + Math.max(0, Math.min(nLongueur, s.length() - d))));
	}

	public static WDObjet minuscule(WDObjet texte) { return new WDChaineU(texte.getString().toLowerCase(Locale.ROOT)); }

	/** The whole number the text starts with (the project reads epoch milliseconds), 0 when none. */
	public static WDObjet val(WDObjet texte)
	{
		Matcher m = ENTIER.matcher(texte.getString());
		return new WDEntier8(m.find() ? Long.parseLong(m.group(1)) : 0);
	}

	/** Text from ANSI (Windows-1252) bytes. */
	public static WDObjet ansiVersUnicode(WDObjet v)
	{
		return new WDChaineU(v instanceof WDBuffer ? new String(((WDBuffer) v).getDonnees(), ANSI) : v.getString());
	}

	/** ANSI (Windows-1252) bytes of the text. */
	public static WDObjet UnicodeVersAnsi(WDObjet v) { return new WDBuffer(v.getString().getBytes(ANSI)); }
}
