package fr.pcsoft.wdjava.ui.paging;

import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.database.hf.DataSource;
import fr.pcsoft.wdjava.database.hf.ItemValue;

@RunWith(RobolectricTestRunner.class)
public class PagingTest
{
	static List<Object[]> remplir(List<Object[]> l, int n)
	{
		while (l.size() < n) l.add(new Object[] { String.format("n%05d", l.size()), l.size() % 7 });
		return l;
	}

	static ListeExemple liste(List<Object[]> l, boolean requete, String cle)
	{
		return new ListeExemple(new DataSource("src", requete, new String[] { "nom", "val" }, l, "nom"), cle);
	}

	static ListeExemple liste(int n, boolean requete, String cle) { return liste(remplir(new ArrayList<>(), n), requete, cle); }

	static void attendre(int ms) { ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS); }

	@Test
	public void compteFichier()
	{
		assertEquals(0, liste(0, false, "nom").computeRecordCount());
		assertEquals(1, liste(1, false, "nom").computeRecordCount());
		assertEquals(5, liste(5, false, "nom").computeRecordCount());
		assertEquals(5, liste(5, false, "val").computeRecordCount());
		assertEquals(0, new ListeExemple(new DataSource("x", false, new String[0], null), null).computeRecordCount());
		// RowFetchTask finishes a count beyond 1000 along the key
		ListeExemple l = liste(2500, false, "nom");
		l.initialize();
		assertEquals(1001, l.getCount(false));
		attendre(300);
		assertEquals(2500, l.getCount(false));
		assertEquals(834 * 50, l.hauteur);
	}

	@Test
	public void compteRequete()
	{
		ListeExemple l = liste(2500, true, "nom");
		assertEquals(0, l.computeRecordCount());
		attendre(0);
		assertEquals(1001, l.recordCount);
		attendre(100);
		assertEquals(2500, l.recordCount);
		assertEquals(2500, l.computeRecordCount());
		// executed again, nothing read yet (count unknown): CountTask counts, then the page is loaded
		l.source.executer();
		assertEquals(1, l.computeRecordCount());
		attendre(300);
		assertEquals(2500, l.recordCount);
		assertEquals(6, l.listControl.getItemCount());
		// an immediate count waits for the SelectionTask
		l = liste(5, true, "nom");
		l.computeRecordCount();
		assertEquals(5, l.getCount(true));
	}

	@Test
	public void pageEtElements()
	{
		ListeExemple l = liste(10, false, "nom");
		l.initialize();
		assertEquals(6, l.getPageSize(false));
		assertEquals(4, l.getPageSize(true));
		assertTrue(l.isDisplayed(5));
		assertFalse(l.isDisplayed(6));
		l.premier = 6;
		assertTrue(l.isDisplayed(9));
		assertFalse(l.isDisplayed(10));
		l.premier = 0;
		l.listControl.addBindingItem(0);
		assertEquals(3, l.removeItems(3, true));
		assertEquals(4, l.removeItems(10, false));
		assertEquals(List.of(0, 1, 5, 4, 3, 2), l.retires);
		assertFalse(l.listControl.isSelectionParProgrammation());
	}

	@Test
	public void selectionEtSuppression()
	{
		ListeExemple l = liste(10, false, "nom");
		l.initialize();
		ItemValue nom = new ItemValue(l.source, "nom");
		l.onSelectionChanged(4, 0, false);
		assertEquals("n00004", nom.getValeur().getString());
		l.listControl.changeSourcePosition = false;
		l.onSelectionChanged(1, 0, false);
		assertEquals("n00004", nom.getValeur().getString());
		// the first record sits at position 0
		assertTrue(l.deleteRecord(0, 0));
		assertTrue(l.deleteRecord(1, 1));
		assertFalse(l.deleteRecord(0, 0));
		assertEquals(8, l.recordCount);
		assertEquals(8, l.source.countRecords(0, "", null, true));
		assertFalse(l.source.gotoRecord(2, 2));
		assertTrue(l.source.gotoRecord(1, 2));
	}

	@Test
	public void synchronisation()
	{
		List<Object[]> lignes = remplir(new ArrayList<>(), 3);
		ListeExemple l = liste(lignes, false, "nom");
		l.setSynchro(true);
		assertEquals(3, l.recordCount);
		remplir(lignes, 4);
		attendre(500);
		assertEquals(4, l.recordCount);
		l.setSynchro(false);
		assertFalse(l.refresher.isRunning());
		remplir(lignes, 5);
		attendre(500);
		assertEquals(5, l.recordCount);
		remplir(lignes, 6);
		attendre(500);
		assertEquals(5, l.recordCount);
	}
}
