package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** The WLanguage rules the project's code rests on. */
public class ReglesWLanguageTest
{
	private static WDObjet t(String s) { return new WDChaineU(s); }

	@Test
	public void comparaisonsEntreTexteNombreEtBooleen()
	{
		assertTrue(t("1").opEgal(1));
		assertTrue(t(" 3").opEgal(new WDEntier(3)));
		assertTrue(new WDEntier(10).opSup("9"));
		assertTrue(t("10").opInf("9"));
		assertFalse(t("http://a").opEgal("http://A"));
		assertTrue(new WDBooleen().opEgal(false));
		assertTrue(new WDBooleen(true).opEgal(1));
	}

	@Test
	public void plusConcateneLesTextesEtAdditionneLesNombres()
	{
		assertEquals("Onglet3", t("Onglet").opPlus(new WDEntier(3)).getString());
		assertEquals("12", t("1").opPlus(2).getString());
		assertEquals(5, new WDEntier(2).opPlus("3").getInt());
		assertEquals(WDAPIDate.dateSys().getString() + "123", WDAPIDate.dateSys().opPlus("123").getString());
	}

	@Test
	public void extraitChaineEstEnBase1EtVidePasseLeDernierMorceau()
	{
		WDObjet s = t("nom\tt\t\t50");
		assertEquals("nom", WDAPIChaine.extraitChaine(s, 1, t("\t")).getString());
		assertEquals("", WDAPIChaine.extraitChaine(s, 3, t("\t")).getString());
		assertEquals("50", WDAPIChaine.extraitChaine(s, 4, t("\t")).getString());
		assertEquals("", WDAPIChaine.extraitChaine(s, 5, t("\t")).getString());
		assertEquals("http://a.b", WDAPIChaine.extraitChaine(t("17\r\nhttp://a.b"), 2, t("\r\n")).getString());
		assertEquals("b", WDAPIChaine.extraitChaine(t("a.b"), 2, t(".")).getString());
	}

	@Test
	public void chaineOccurrenceCompteSansChevauchementEtOption4IgnoreLaCasse()
	{
		assertEquals(2, WDAPIChaine.chaineOccurrence(t("a.b.c"), t(".")).getInt());
		assertEquals(2, WDAPIChaine.chaineOccurrence(t("aaaaa"), t("aa")).getInt());
		assertEquals(0, WDAPIChaine.chaineOccurrence(t("x/f.ASHX"), t(".ashx")).getInt());
		assertEquals(1, WDAPIChaine.chaineOccurrence(t("x/f.ASHX"), t(".ashx"), 4).getInt());
		assertEquals(0, WDAPIChaine.chaineOccurrence(t("meteo"), t("")).getInt());
	}

	@Test
	public void gaucheDroiteMilieuEnBase1Bornes()
	{
		assertEquals("www.", WDAPIChaine.gauche(t("www.site.fr"), 4).getString());
		assertEquals("ab", WDAPIChaine.gauche(t("ab"), 15).getString());
		assertEquals("PHP", WDAPIChaine.droite(t("page.PHP"), 3).getString());
		assertEquals("ab", WDAPIChaine.droite(t("ab"), 9).getString());
		assertEquals("site.fr", WDAPIChaine.milieu(t("www.site.fr"), 5).getString());
		assertEquals("b", WDAPIChaine.milieu(t("abc"), 2, 1).getString());
		assertEquals("", WDAPIChaine.milieu(t("abc"), 9).getString());
	}

	@Test
	public void parametreParReferenceQuandDuTypeSinonCopieConvertie()
	{
		WDObjet s = t("a");
		assertSame(s, WDParametre.traiterParametre(s, 1, false, 16));
		assertNotSame(s, WDParametre.traiterParametre(s, 1, true, 16));
		WDObjet b = WDParametre.traiterParametre(new WDEntier(5), 1, false, 1);
		assertTrue(b instanceof WDBooleen && b.getBoolean());
		assertEquals(0, WDParametre.traiterParametre(null, 3, false, 8).getInt());
	}
}
