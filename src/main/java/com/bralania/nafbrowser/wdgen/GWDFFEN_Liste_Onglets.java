/*
 * Tab switcher built from the shared gtabTabimage array. init walks slots 1 through gnMax_volet
 * and adds a row for each open slot, with four cells in a fixed order. A row selection returns
 * cell 2 as text in gsUrl_Retour_Fenetre_Fille, and the plus button returns "NEW" in the same
 * variable. Both close the window, and "" from init remains when neither is used. The list sits 48
 * pixels down, leaving the top strip to the 40-pixel button at x 312.
 */
package com.bralania.nafbrowser.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

/**
 * One row per open tab of gtabTabimage (screenshot, pane number, title, URL). The pane chosen
 * goes back to FEN_Browser as its number, the new tab button as "NEW".
 */
public class GWDFFEN_Liste_Onglets
		extends WDFenetre
{
	@Override
	public void init()
	{
		super.init();
		// A WinDev integer object, so that it can be compared with gnMax_volet through opInfEgal
		// and used directly as the index into gtabTabimage.
		WDObjet vWD_i = new WDEntier();
		GWDPBralaNia_Browser.vWD_gsUrl_Retour_Fenetre_Fille.setValeur("");

		// Slots are numbered from 1. Example: with gnMax_volet at 4, the loop reads slots 1, 2, 3
		// and 4 and stops when i reaches 5.
		vWD_i.setValeur(1);
		while (vWD_i.opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet))
		{
			// Close Tab and Back leave -1 in nNumOnglet: only the slots above 0 are open tabs.
			if (GWDPBralaNia_Browser.vWD_gtabTabimage.get(vWD_i).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet.opSup(0))
			{
				// The cells go in the list's column order: screenshot, pane number, title, URL.
				// selectionLigne depends on the pane number being cell 2.
				mWD_LISTE_Onglets.ajouterLigne(GWDPBralaNia_Browser.vWD_gtabTabimage.get(vWD_i).checkType(GWDCSTStruc_Image.class).mWD_bufImage, GWDPBralaNia_Browser.vWD_gtabTabimage.get(vWD_i).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet, GWDPBralaNia_Browser.vWD_gtabTabimage.get(vWD_i).checkType(GWDCSTStruc_Image.class).mWD_sTitre, GWDPBralaNia_Browser.vWD_gtabTabimage.get(vWD_i).checkType(GWDCSTStruc_Image.class).mWD_sUrl);
			}
			// Runs for every slot, shown or not. If it sat inside the if, the first closed slot
			// would stop the loop from advancing.
			vWD_i.opInc();
		}
	}

	class GWDLISTE_Onglets extends WDListe
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Liste_Onglets.this.getWDFenetreThis());
			super.setNom("LISTE_Onglets");
			super.setLibelle(WDChaineMultilangue.getString("Onglets", "Tabs"));
			super.setPositionInitiale(0, 48);
			super.setTailleInitiale(360, 512);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The pane number of the row chosen (cell 2) is returned and the window closes.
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

	class GWDBTN_Nouveau extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Liste_Onglets.this.getWDFenetreThis());
			super.setNom("BTN_Nouveau");
			// An empty caption, so the button shows only its image.
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setPositionInitiale(312, 4);
			super.setTailleInitiale(40, 40);
			super.setImage(WDChaineMultilangue.getString("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\PLUS1.PNG", "D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\PLUS1.PNG"), 0, 2, 5, null, null, null);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * "NEW" asks FEN_Browser for a new pane.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Pane numbers written as text are digits, so this word cannot be mistaken for one of
			// them.
			GWDPBralaNia_Browser.vWD_gsUrl_Retour_Fenetre_Fille.setValeur("NEW");
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Liste_Onglets");
		super.setTitre(WDChaineMultilangue.getString("Onglets", "Tabs"));
		super.setTailleInitiale(360, 560);

		mWD_LISTE_Onglets.initialiserObjet();
		super.ajouter("LISTE_Onglets", mWD_LISTE_Onglets);
		mWD_BTN_Nouveau.initialiserObjet();
		super.ajouter("BTN_Nouveau", mWD_BTN_Nouveau);

		super.terminerInitialisation();
	}

	@Override
	protected void creerChamps()
	{
		mWD_LISTE_Onglets = new GWDLISTE_Onglets();
		mWD_BTN_Nouveau = new GWDBTN_Nouveau();
	}

	public GWDLISTE_Onglets mWD_LISTE_Onglets;
	public GWDBTN_Nouveau mWD_BTN_Nouveau;

	public static class WDActiviteFenetre
			extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBralaNia_Browser.ms_Project.mWD_FEN_Liste_Onglets;
		}
	}
}
