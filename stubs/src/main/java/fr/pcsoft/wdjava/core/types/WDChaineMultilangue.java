// Stand-in for the WinDev Mobile runtime: picks a text in the project's current language.
package fr.pcsoft.wdjava.core.types;

public class WDChaineMultilangue
{
	/** Index, in the project's language list, of the current language (0 French, 1 English). */
	private static int ms_nLangue = 0;

	public static void setLangueCourante(int nIndice) { ms_nLangue = nIndice; }

	public static int getLangueCourante() { return ms_nLangue; }

	/** The text of the current language; a missing one falls back to the first given. */
	public static String getString(String... textes)
	{
		String s = ms_nLangue < textes.length ? textes[ms_nLangue] : null;
		if (s == null) for (String t : textes) if (t != null) return t;
		return s == null ? "" : s;
	}
}
