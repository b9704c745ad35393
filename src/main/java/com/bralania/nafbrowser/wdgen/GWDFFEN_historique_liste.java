/*
 * History picker. init clears the return value and then walks the historique file backwards along
 * its date_heure key, adding a title and URL row for each record. A selection writes the row's URL
 * to gsUrl_Retour_Fenetre_Fille and closes the window. FEN_Historique2 inherits init, the list and
 * its handler, and changes only the window name. This class's WDActiviteFenetre ties its activity
 * to mWD_FEN_historique_liste.
 */
package com.bralania.nafbrowser.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

/**
 * Lists the historique records, newest first (by date_heure); the URL chosen goes back to
 * FEN_Browser through gsUrl_Retour_Fenetre_Fille. FEN_Historique2 is this window under another
 * name.
 */
public class GWDFFEN_historique_liste
		extends WDFenetre
{
	@Override
	public void init()
	{
		super.init();
		GWDPBralaNia_Browser.vWD_gsUrl_Retour_Fenetre_Fille.setValeur("");

		// Starts at the newest date_heure. On an empty file hEnDehors is true at once and no row
		// is added.
		WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("historique"), WDAPIHF.getRubriqueSansCasseNiAccent("date_heure"));
		while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("historique")).getBoolean())
		{
			mWD_LISTE_Historique.ajouterLigne(WDAPIHF.getFichierSansCasseNiAccent("historique").getRubriqueSansCasseNiAccent("titre"), WDAPIHF.getFichierSansCasseNiAccent("historique").getRubriqueSansCasseNiAccent("url"));
			// Moves to the next older entry. The loop ends once reading passes the oldest record.
			WDAPIHF.hLitPrecedent(WDAPIHF.getFichierSansCasseNiAccent("historique"));
		}
	}

	class GWDLISTE_Historique extends WDListe
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_historique_liste.this.getWDFenetreThis());
			super.setNom("LISTE_Historique");
			super.setLibelle(WDChaineMultilangue.getString("Historique", "History"));
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 560);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Cell 2 is the URL, added second in init; the column order there and the index here
			// must change together.
			GWDPBralaNia_Browser.vWD_gsUrl_Retour_Fenetre_Fille.setValeur(get(this).get(2));
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	@Override
	public void initialiserObjet()
	{
		// A subclass calls this and then sets its own name, so for FEN_Historique2 this name is
		// replaced.
		super.setNom("FEN_historique_liste");
		super.setTitre(WDChaineMultilangue.getString("Historique", "History"));
		super.setTailleInitiale(360, 560);

		mWD_LISTE_Historique.initialiserObjet();
		super.ajouter("LISTE_Historique", mWD_LISTE_Historique);

		super.terminerInitialisation();
	}

	@Override
	protected void creerChamps()
	{
		mWD_LISTE_Historique = new GWDLISTE_Historique();
	}

	public GWDLISTE_Historique mWD_LISTE_Historique;

	public static class WDActiviteFenetre
			extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBralaNia_Browser.ms_Project.mWD_FEN_historique_liste;
		}
	}
}
