/*
 * Checks that the alert routine posts its subject and text to the remote site, addressed with the
 * admin email from the parametres file. It also checks that the alert and a plain HTTP request
 * both return false when the page is absent or the site has stopped.
 */
package com.bralania.nafbrowser.wdgen;

import static org.junit.Assert.*;

import com.bralania.sitedistant.SiteDistant;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlerteTest extends Appli {

    @Test
    public void alerteParLeSiteDistant() throws Exception {
        // The alert is sent to this address, so P1 in the recorded post must equal it.
        WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("email_admin").setValeur("admin@example.org");
        SiteDistant site = new SiteDistant();
        String adresse = site.start();
        try {
            GWDPBralaNia_Browser.vWD_AdresseSiteRemote.setValeur(adresse);
            assertTrue(GWDCPCOL_NafBrowser.fWD_alerte(new WDChaineU("Sujet é"), new WDChaineU("Texte")).getBoolean());
            assertEquals(1, site.messages.size());
            Map<String, String> m = site.messages.get(0);
            assertEquals("admin@example.org", m.get("P1"));
            assertEquals("Sujet é", m.get("P4"));
            assertEquals("Texte", m.get("P5"));
            assertFalse(GWDCPCOL_NafBrowser.fWD_rEQUETE_HTTP(new WDChaineU(adresse + "/absente.php"), new WDChaineU()).getBoolean());
        } finally {
            site.stop();
        }
        // Once the site has stopped, nothing answers, so the alert returns false and no second
        // message is recorded.
        assertFalse(GWDCPCOL_NafBrowser.fWD_alerte(new WDChaineU("Sujet"), new WDChaineU("Texte")).getBoolean());
        assertEquals(1, site.messages.size());
    }
}
