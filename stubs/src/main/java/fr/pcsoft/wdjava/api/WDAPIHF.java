// Stand-in for the WinDev Mobile runtime: HF data-file functions on one SQLite database, files described by the project's analysis.
package fr.pcsoft.wdjava.api;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDAPIHF
{
	/** hErreur after a failed SQL query, after a failed write (duplicate unique key, no current record). */
	private static final int ERR_REQUETE = 73001, ERR_ECRITURE = 70001;
	/** hErreurInfo(1083) when the column a query adds is already there: the structure is already modified. */
	private static final int INFO_DEJA_MODIFIE = 99;

	private static Map<String, Fichier> ms_fichiers;
	private static String ms_sAnalyse;
	private static SQLiteDatabase ms_base;
	private static int ms_nErreur, ms_nInfo;
	private static String ms_sErreur = "";

	/** A data file of the analysis and its record buffer. An item line: file, name, type, HF type, size, key (A automatic id, U unique, - none), caption. */
	public static final class Fichier extends WDObjet
	{
		final String m_sNom;
		final Map<String, String[]> m_desc = new LinkedHashMap<>();
		final Map<String, WDObjet> m_val = new LinkedHashMap<>();
		List<Long> m_enreg = new ArrayList<>();
		int m_nPos = -1;
		long m_nCourant;
		boolean m_bTrouve;

		Fichier(String sNom) { m_sNom = sNom; }

		public WDObjet getRubriqueSansCasseNiAccent(String sNom) { desc(sNom); return m_val.get(cle(sNom)); }

		String[] desc(String sNom)
		{
			String[] d = m_desc.get(cle(sNom));
			if (d == null) throw new WDException("Rubrique " + sNom + " inconnue dans " + m_sNom);
			return d;
		}

		String table() { return m_sNom.toLowerCase(Locale.ROOT); }

		ContentValues valeurs()
		{
			ContentValues cv = new ContentValues();
			for (String[] d : m_desc.values())
			{
				if (d[5].equals("A")) continue;
				WDObjet v = m_val.get(cle(d[1]));
				if (v instanceof WDChaineU) cv.put(d[1], v.getString()); else cv.put(d[1], v.getLong());
			}
			return cv;
		}

		@Override
		public String getString() { return m_sNom; }
	}

	public static Fichier getFichierSansCasseNiAccent(String sNom)
	{
		Fichier f = fichiers().get(cle(sNom));
		if (f == null) throw new WDException("Fichier " + sNom + " inconnu dans l'analyse " + ms_sAnalyse);
		return f;
	}

	/** The key item named, for the reading functions. */
	public static WDObjet getRubriqueSansCasseNiAccent(String sNom) { return new WDChaineU(sNom); }

	public static synchronized WDObjet hCreationSiInexistant(WDObjet nom)
	{
		try
		{
			for (Fichier f : fichiers().values())
			{
				if (!nom.getString().equals("*") && f != fichier(nom)) continue;
				StringBuilder sb = new StringBuilder();
				for (String[] d : f.m_desc.values()) sb.append(sb.length() == 0 ? "" : ", ").append(d[1]).append(' ').append(typeSQL(d));
				base().execSQL("CREATE TABLE IF NOT EXISTS " + f.table() + " (" + sb + ")");
			}
			return new WDBooleen(true);
		}
		catch (SQLException e) { return echec(ERR_REQUETE, e.getMessage()); }
	}

	public static synchronized WDObjet hLitPremier(WDObjet f, WDObjet rub) { return parcours(fichier(f), rub, null, false); }

	public static synchronized WDObjet hLitDernier(WDObjet f, WDObjet rub) { return parcours(fichier(f), rub, null, true); }

	/** Exact search (the only kind this project asks, 524288): the records whose key is the value, then hLitSuivant among them. */
	public static synchronized WDObjet hLitRecherche(WDObjet f, WDObjet rub, WDObjet valeur, long nOptions) { return parcours(fichier(f), rub, valeur, false); }

	/**
	 * After hLitRecherche, this stub's browse ends with the last record whose key equals the
	 * sought value, so hLitSuivant then gives false and hEnDehors turns true; in WinDev,
	 * hLitSuivant goes on along the key past those records and hTrouve becomes false.
	 */
	public static synchronized WDObjet hLitSuivant(WDObjet f) { Fichier fic = fichier(f); return aller(fic, fic.m_nPos + 1); }

	public static synchronized WDObjet hLitPrecedent(WDObjet f) { Fichier fic = fichier(f); return aller(fic, fic.m_nPos - 1); }

	public static synchronized WDObjet hTrouve(WDObjet f) { return new WDBooleen(fichier(f).m_bTrouve); }

	public static synchronized WDObjet hEnDehors(WDObjet f)
	{
		Fichier fic = fichier(f);
		return new WDBooleen(fic.m_nPos < 0 || fic.m_nPos >= fic.m_enreg.size());
	}

	public static synchronized WDObjet hRaz(WDObjet f)
	{
		for (WDObjet v : fichier(f).m_val.values()) v.setValeur("");
		return new WDBooleen(true);
	}

	public static synchronized WDObjet hAjoute(WDObjet f)
	{
		Fichier fic = fichier(f);
		try
		{
			fic.m_nCourant = base().insertOrThrow(fic.table(), null, fic.valeurs());
			for (String[] d : fic.m_desc.values()) if (d[5].equals("A")) fic.m_val.get(cle(d[1])).setValeur(fic.m_nCourant);
			return succes();
		}
		catch (SQLException e) { return echec(ERR_ECRITURE, e.getMessage()); }
	}

	/** Writes the buffer over the current record (the last one read or added). */
	public static synchronized WDObjet hModifie(WDObjet f)
	{
		Fichier fic = fichier(f);
		if (fic.m_nCourant <= 0) return echec(ERR_ECRITURE, "Aucun enregistrement en cours dans " + fic.m_sNom);
		try
		{
			return base().update(fic.table(), fic.valeurs(), "rowid = ?", new String[]{String.valueOf(fic.m_nCourant)}) == 1 ? succes()
					: echec(ERR_ECRITURE, "Enregistrement " + fic.m_nCourant + " absent de " + fic.m_sNom);
		}
		catch (SQLException e) { return echec(ERR_ECRITURE, e.getMessage()); }
	}

	/** A CRLF-separated line per item: name, type, HF type, size, index count, caption (tab-separated). */
	public static synchronized WDObjet hListeRubrique(WDObjet f, WDObjet nOptions)
	{
		StringBuilder sb = new StringBuilder();
		for (String[] d : fichier(f).m_desc.values())
			sb.append(sb.length() == 0 ? "" : "\r\n").append(String.join("\t", d[1], d[2], d[3], d[4], d[5].equals("-") ? "0" : "1", d[6]));
		return new WDChaineU(sb.toString());
	}

	public static synchronized WDObjet hExecuteRequeteSQL(WDObjet source, String sRequete)
	{
		// The source argument is ignored, and the text runs through execSQL, which keeps no result
		// rows; in WinDev, the named source receives the query's result, which can then be browsed
		// with the reading functions.
		try
		{
			base().execSQL(sRequete);
			return succes();
		}
		catch (SQLException e) { return echec(ERR_REQUETE, e.getMessage()); }
	}

	public static synchronized WDObjet hErreur(int nOption) { return new WDEntier(ms_nErreur); }

	/** 1083: the detail code of the last failure (the SQLite code, or 99 for a column already there); otherwise its message. */
	public static synchronized WDObjet hErreurInfo(int nInfo) { return nInfo == 1083 ? new WDEntier(ms_nInfo) : new WDChaineU(ms_sErreur); }

	private static WDObjet succes()
	{
		ms_nErreur = ms_nInfo = 0;
		ms_sErreur = "";
		return new WDBooleen(true);
	}

	private static WDObjet echec(int nErreur, String sMessage)
	{
		ms_nErreur = nErreur;
		ms_sErreur = sMessage == null ? "" : sMessage;
		Matcher m = Pattern.compile("\\(code (\\d+)").matcher(ms_sErreur);
		ms_nInfo = ms_sErreur.contains("duplicate column") ? INFO_DEJA_MODIFIE : m.find() ? Integer.parseInt(m.group(1)) : 0;
		WDAPIVM.setDerniereErreur(ms_sErreur);
		return new WDBooleen(false);
	}

	private static WDObjet parcours(Fichier f, WDObjet rub, WDObjet valeur, boolean bDernier)
	{
		String c = f.desc(rub.getString())[1];
		f.m_enreg = new ArrayList<>();
		try (Cursor cur = base().rawQuery("SELECT rowid FROM " + f.table() + (valeur == null ? "" : " WHERE " + c + " = ?") + " ORDER BY " + c + ", rowid",
				valeur == null ? null : new String[]{valeur.getString()}))
		{
			while (cur.moveToNext()) f.m_enreg.add(cur.getLong(0));
		}
		catch (SQLException e) { echec(ERR_REQUETE, e.getMessage()); }
		return aller(f, bDernier ? f.m_enreg.size() - 1 : 0);
	}

	/** Reads record n of the current browse into the buffer. */
	private static WDObjet aller(Fichier f, int n)
	{
		f.m_nPos = Math.max(-1, Math.min(n, f.m_enreg.size()));
		f.m_bTrouve = false;
		if (n < 0 || n >= f.m_enreg.size()) return new WDBooleen(false);
		try (Cursor c = base().rawQuery("SELECT * FROM " + f.table() + " WHERE rowid = ?", new String[]{String.valueOf(f.m_enreg.get(n))}))
		{
			if (f.m_bTrouve = c.moveToFirst())
			{
				f.m_nCourant = f.m_enreg.get(n);
				for (String[] d : f.m_desc.values())
				{
					int i = c.getColumnIndex(d[1]);
					if (i >= 0) f.m_val.get(cle(d[1])).setValeur(c.isNull(i) ? "" : c.getString(i));
				}
			}
		}
		return new WDBooleen(f.m_bTrouve);
	}

	private static String typeSQL(String[] d) { return typeSQL(d[3], d[4], d[5].equals("A")) + (d[5].equals("U") ? " UNIQUE" : ""); }

	private static String typeSQL(String sTypeHF, String sTaille, boolean bAuto)
	{
		switch (sTypeHF)
		{
			case "5": return bAuto ? "INTEGER PRIMARY KEY AUTOINCREMENT" : "INTEGER";
			case "6": return "REAL";
			case "12": return "SMALLINT";
			case "14": return "DATE";
			case "24": return "TIMESTAMP";
			case "27": return "BOOLEAN";
			default: return "CHAR(" + sTaille + ")";
		}
	}

	private static Fichier fichier(WDObjet f) { return f instanceof Fichier ? (Fichier) f : getFichierSansCasseNiAccent(f.getString()); }

	private static String cle(String s) { return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT); }

	/** The database of the app's data folder, opened again when that folder changes. */
	private static SQLiteDatabase base()
	{
		File f = new File(WDAPIFichier.fRepExe().getString(), "databases/nafbrowser.db");
		if (ms_base == null || !ms_base.isOpen() || !f.getPath().equals(ms_base.getPath()) || !f.exists())
		{
			if (ms_base != null) ms_base.close();
			f.getParentFile().mkdirs();
			ms_base = SQLiteDatabase.openOrCreateDatabase(f, null);
		}
		return ms_base;
	}

	private static synchronized Map<String, Fichier> fichiers()
	{
		String sAnalyse = WDProjet.getInstance().getNomAnalyse();
		if (ms_fichiers != null && sAnalyse.equals(ms_sAnalyse)) return ms_fichiers;
		Map<String, Fichier> m = new LinkedHashMap<>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(WDCollProcAndroid.getContexteApplication().getAssets().open(sAnalyse + ".wda"), StandardCharsets.UTF_8)))
		{
			for (String l; (l = r.readLine()) != null; )
			{
				if (l.isEmpty() || l.startsWith("#")) continue;
				String[] d = l.split("\t");
				Fichier f = m.computeIfAbsent(cle(d[0]), k -> new Fichier(d[0]));
				f.m_desc.put(cle(d[1]), d);
				f.m_val.put(cle(d[1]), d[3].equals("27") ? new WDBooleen() : d[3].matches("5|12") ? new WDEntier8() : new WDChaineU());
			}
		}
		catch (IOException e) { throw new WDException("Analyse " + sAnalyse + " illisible", e); }
		ms_sAnalyse = sAnalyse;
		return ms_fichiers = m;
	}
}
