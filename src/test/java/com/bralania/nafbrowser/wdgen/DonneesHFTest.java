/*
 * Checks the record-file layer over the app's SQLite base. On first start the parametres record is
 * created, and the project launcher reads it back. The favoris url key is unique. At start,
 * missing columns and structure are added to a base that already holds part of them. Two tests
 * start the main window first; the third builds tables before starting it.
 */
package com.bralania.nafbrowser.wdgen;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DonneesHFTest {

    /**
     * Setting up the main window's activity runs the project start, which opens the base and
     * creates or completes its tables.
     */
    private static void demarre() {
        Robolectric.buildActivity(GWDFFEN_Browser.WDActiviteFenetre.class).setup();
    }

    private static WDObjet rub(String f, String r) {
        return WDAPIHF.getFichierSansCasseNiAccent(f).getRubriqueSansCasseNiAccent(r);
    }

    /**
     * Looks up valeur on key cle of f and returns the found flag. A found record stays in the
     * file's buffer, where rub reads it.
     */
    private static boolean lit(String f, String cle, String valeur) {
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent(f), WDAPIHF.getRubriqueSansCasseNiAccent(cle), new WDChaineU(valeur), 524288L);
        return WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent(f)).getBoolean();
    }

    private static String base() {
        // The base lives in the databases folder under the executable directory, the same path the
        // column checks open directly.
        return WDAPIFichier.fRepExe().getString() + "/databases/nafbrowser.db";
    }

    @Test
    public void parametresCreesPuisRelus() {
        demarre();
        assertEquals("http://google.com", GWDPBralaNia_Browser.vWD_HomePage.getString());
        assertTrue(lit("parametres", "moteur_recherche", "1"));
        assertEquals("http://google.com", rub("parametres", "homepage_url").getString());
        assertFalse(rub("parametres", "restaure_onglet").getBoolean());
        rub("parametres", "homepage_url").setValeur("http://example.org");
        rub("parametres", "restaure_onglet").setValeur(true);
        assertTrue(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean());
        // Clearing the buffer proves that the values read after init come from the base, not from
        // what was just set.
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
        // Running the launcher's init again rereads parametres into the project's globals.
        new GWDPBralaNia_Browser.WDLanceur().init();
        assertEquals("http://example.org", GWDPBralaNia_Browser.vWD_HomePage.getString());
        assertEquals("1", GWDPBralaNia_Browser.vWD_Moteur.getString());
        assertTrue(rub("parametres", "restaure_onglet").getBoolean());
        // Only one parametres record exists: there is no next record, and the file is then out of
        // range.
        assertFalse(WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean());
        assertTrue(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean());
    }

    @Test
    public void favoriEnregistreRetrouveEtDoublonRefuse() {
        demarre();
        WDObjet fav = WDAPIHF.getFichierSansCasseNiAccent("favoris");
        for (int i = 0; i < 2; i++) {
            WDAPIHF.hRaz(fav);
            rub("favoris", "titre").setValeur("Exemple " + i);
            rub("favoris", "url").setValeur("http://example.org/");
            // Both passes use the same url, so only the first add (i == 0) succeeds.
            assertEquals(i == 0, WDAPIHF.hAjoute(fav).getBoolean());
        }
        // The failing add's error text names the UNIQUE constraint, so the refusal comes from
        // SQLite.
        assertTrue(WDAPIVM.erreurInfo(1).getString().contains("UNIQUE"));
        WDAPIHF.hRaz(fav);
        assertTrue(lit("favoris", "url", "http://example.org/"));
        assertEquals("Exemple 0", rub("favoris", "titre").getString());
        // The search is exact: the url without its trailing slash finds nothing.
        assertFalse(lit("favoris", "url", "http://example.org"));
    }

    @Test
    public void colonnesEtStructureAuDemarrage() {
        // No base exists yet, so the column check is false before anything is created.
        assertFalse(GWDCPCOL_NafBrowser.Java_SGBDisColumnExists(base(), "favoris", "url"));
        new File(base()).getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(base(), null);
        // A partial schema: favoris without its id, and historique with only its id.
        db.execSQL("CREATE TABLE favoris (titre CHAR(255), url CHAR(1000) UNIQUE)");
        db.execSQL("CREATE TABLE historique (idhistorique INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.close();
        demarre();
        assertTrue(GWDCPCOL_NafBrowser.Java_SGBDisColumnExists(base(), "favoris", "url"));
        // Fields after one that already exists are still added.
        assertTrue(GWDCPCOL_NafBrowser.Java_SGBDisColumnExists(base(), "historique", "url"));
        db = SQLiteDatabase.openDatabase(base(), null, SQLiteDatabase.OPEN_READONLY);
        // idfavoris is missing from the table built above, so it must have been added at start,
        // with type INTEGER.
        try (Cursor c = db.rawQuery("SELECT type FROM pragma_table_info('favoris') WHERE name = 'idfavoris'", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("INTEGER", c.getString(0));
        }
        db.close();
        // url already exists, so adding it again fails, and the error codes below are checked. &
        // evaluates both sides.
        assertFalse(WDAPIHF.hExecuteRequeteSQL(new WDSourceDonnees("req1"), "ALTER TABLE favoris ADD url CHAR(10)").getBoolean());
        assertTrue(WDAPIHF.hErreur(2000).opEgal(73001) & WDAPIHF.hErreurInfo(1083).opEgal(99));
    }
}
