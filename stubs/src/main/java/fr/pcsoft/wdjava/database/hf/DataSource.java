// Stand-in for the WinDev Mobile runtime: HF data source (data file or query) that a control is bound to, its records held in memory.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.error.DatabaseException;
import fr.pcsoft.wdjava.jni.WDJNIException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

public class DataSource
{
	private static final Connexion CNX = new Connexion();
	private final String nom;
	private final boolean requete;
	private final List<String> rubriques, cles;
	private final List<Object[]> enregistrements;
	private final BitSet supprimes = new BitSet();
	private final long handle;
	private boolean executee, complete;
	/** lus: rows a query has delivered so far; suivant: ordinal reached by fetchCount. */
	private int lus, suivant;
	private Curseur cursor = new Curseur(null), dernier = cursor;

	/** records: one value per item, in the order of items; null for a source with no description (not valid). */
	public DataSource(String nom, boolean requete, String[] rubriques, List<Object[]> enregistrements, String... cles)
	{
		this.nom = nom;
		this.requete = requete;
		this.rubriques = Arrays.asList(rubriques);
		this.cles = Arrays.asList(cles);
		this.enregistrements = enregistrements;
		handle = CNX.ouvrir(this);
	}

	public String getName() { return nom; }
	public boolean isValid() { return enregistrements != null; }
	public boolean isRequete() { return requete; }
	public Connexion getConnection() { return CNX; }
	public long getHandle() { return handle; }
	public Curseur getCursor() { return cursor; }
	public void setCursor(Curseur c) { cursor = c; }

	/** Runs the query again (HExecuteRequete): its rows are delivered as they are read. */
	public void executer()
	{
		executee = true;
		complete = false;
		lus = 0;
	}

	/** Positions (0 for the first record) of the live records, in the order of the key item (record order without one). */
	@SuppressWarnings("unchecked")
	private List<Integer> ordre(String cle)
	{
		List<Integer> o = new ArrayList<>();
		for (int i = 0; i < enregistrements.size(); i++) if (!supprimes.get(i)) o.add(i);
		int k = rubriques.indexOf(cle);
		if (k >= 0) o.sort((a, b) -> ((Comparable<Object>) enregistrements.get(a)[k]).compareTo(enregistrements.get(b)[k]));
		return o;
	}

	private boolean aller(Curseur c, List<Integer> o, long ordinal)
	{
		dernier = c;
		c.out = ordinal < 0 || ordinal >= o.size();
		c.position = c.out ? -1 : o.get((int) ordinal);
		if (requete)
		{
			executee = true;
			if (!c.out) lus = Math.max(lus, (int) ordinal + 1);
			else if (ordinal >= o.size()) complete = true;
		}
		return !c.out;
	}

	public boolean seek(Curseur c, boolean premier, boolean bSansFiltre, long options)
	{
		List<Integer> o = ordre(c.getKey());
		return aller(c, o, premier ? 0 : o.size() - 1);
	}

	public boolean advance(Curseur c, boolean avant, boolean bSansFiltre, long nb, long options)
	{
		List<Integer> o = ordre(c.getKey());
		int i = o.indexOf(c.position);
		return aller(c, o, i < 0 ? -1 : Math.max(-1, Math.min(o.size(), avant ? i + nb : i - nb)));
	}

	/** Puts the source's cursor on the record at position n. */
	public boolean gotoRecord(int n, int mode)
	{
		List<Integer> o = ordre(cursor.getKey());
		return aller(cursor, o, o.indexOf(n));
	}

	public boolean isOut() { return dernier.out; }

	public boolean isOnRecord() { return dernier.position >= 0 && !supprimes.get(dernier.position); }

	public void deleteCurrent(int a, int b)
	{
		if (cursor.position < 0 || supprimes.get(cursor.position)) throw new DatabaseException("Pas d'enregistrement en cours sur " + nom);
		supprimes.set(cursor.position);
	}

	/** Counts the live records; a query is read to its end. */
	public long countRecords(int mode, String filtre, Object parametres, boolean bAttente)
	{
		int n = ordre(null).size();
		if (requete)
		{
			executee = complete = true;
			lus = n;
		}
		return n;
	}

	/** Value of an item on the record under the source's cursor (null off a record). */
	public Object getValeur(String rubrique)
	{
		return cursor.position >= 0 ? enregistrements.get(cursor.position)[rubriques.indexOf(rubrique)] : null;
	}

	/** The HF engine's view of the open sources, by handle. */
	public static final class Connexion
	{
		private final List<DataSource> ouvertes = new ArrayList<>();

		private synchronized long ouvrir(DataSource s)
		{
			ouvertes.add(s);
			return ouvertes.size() - 1;
		}

		private synchronized DataSource get(long h)
		{
			if (h < 0 || h >= ouvertes.size()) throw new WDJNIException("Handle HF inconnu : " + h);
			return ouvertes.get((int) h);
		}

		public boolean isExecuted(long h) { return get(h).executee; }

		/** A query not read to its end gives minus the rows delivered so far (-1 before the first). */
		public long getRecordCount(long h)
		{
			DataSource s = get(h);
			return !s.requete || s.complete ? s.ordre(null).size() : -Math.max(1, s.lus);
		}

		public boolean hasKey(long h, String cle) { return get(h).cles.contains(cle); }

		/** Counts up to max records after the first along the key (mode 2), or after those counted before (other modes). */
		public long fetchCount(long h, String cle, long max, int mode)
		{
			DataSource s = get(h);
			if (mode == 2) s.suivant = 0;
			long nb = Math.max(0, Math.min(max, s.ordre(cle).size() - 1 - s.suivant));
			s.suivant += nb;
			return nb;
		}
	}
}
