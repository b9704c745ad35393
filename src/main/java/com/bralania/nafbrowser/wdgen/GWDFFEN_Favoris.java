/*
 * Favorites picker. init clears the return value and then walks the favoris file along its titre
 * key, adding one list row per record with the title in cell 1 and the URL in cell 2.
 * selectionLigne reads cell 2, so the order of the two values passed to ajouterLigne decides what
 * is returned. There is a single list field, and WDActiviteFenetre ties the activity to
 * mWD_FEN_Favoris.
 */
package com.bralania.nafbrowser.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

/**
 * Lists the favoris records (title, URL); the URL chosen goes back to FEN_Browser through
 * gsUrl_Retour_Fenetre_Fille, which stays "" when the window is closed without a choice.
 */
public class GWDFFEN_Favoris
		extends WDFenetre
{
	@Override
	public void init()
	{
		super.init();
		GWDPBralaNia_Browser.vWD_gsUrl_Retour_Fenetre_Fille.setValeur("");

		// Starts at the first record in titre order, so rows appear sorted by title. On an empty
		// file hEnDehors is true at once and the list stays empty.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("favoris"), WDAPIHF.getRubriqueSansCasseNiAccent("titre"));
		while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("favoris")).getBoolean())
		{
			mWD_LISTE_Favoris.ajouterLigne(WDAPIHF.getFichierSansCasseNiAccent("favoris").getRubriqueSansCasseNiAccent("titre"), WDAPIHF.getFichierSansCasseNiAccent("favoris").getRubriqueSansCasseNiAccent("url"));
			// Advances along the same titre key. Without this read, hEnDehors would never become
			// true and the loop would not end.
			WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("favoris"));
		}
	}

	class GWDLISTE_Favoris extends WDListe
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Favoris.this.getWDFenetreThis());
			super.setNom("LISTE_Favoris");
			super.setLibelle(WDChaineMultilangue.getString("Favoris", "Favorites"));
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 560);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The URL of the row chosen (cell 2) is returned and the window closes.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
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
		super.setNom("FEN_Favoris");
		super.setTitre(WDChaineMultilangue.getString("Favoris", "Favorites"));
		super.setTailleInitiale(360, 560);

		mWD_LISTE_Favoris.initialiserObjet();
		super.ajouter("LISTE_Favoris", mWD_LISTE_Favoris);

		super.terminerInitialisation();
	}

	@Override
	protected void creerChamps()
	{
		mWD_LISTE_Favoris = new GWDLISTE_Favoris();
	}

	public GWDLISTE_Favoris mWD_LISTE_Favoris;

	public static class WDActiviteFenetre
			extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBralaNia_Browser.ms_Project.mWD_FEN_Favoris;
		}
	}
}
