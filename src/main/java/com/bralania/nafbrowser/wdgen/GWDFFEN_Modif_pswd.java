/*
 * Password change dialog. On OK, the first parametres record is loaded by its idparametres key,
 * the masked entry is copied into its mot_de_passe item, and hModifie writes the record back. A
 * successful write closes the window. A failed write shows an error and leaves the window open
 * with the typed text kept, so OK can be pressed again. Nothing is returned through
 * gsUrl_Retour_Fenetre_Fille, which init only clears.
 */
package com.bralania.nafbrowser.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Stores a new password in the settings record; an empty one removes the protection.
 */
public class GWDFFEN_Modif_pswd
		extends WDFenetre
{
	@Override
	public void init()
	{
		super.init();
		GWDPBralaNia_Browser.vWD_gsUrl_Retour_Fenetre_Fille.setValeur("");
	}

	class GWDSAI_Nouveau extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Modif_pswd.this.getWDFenetreThis());
			super.setNom("SAI_Nouveau");
			super.setLibelle(WDChaineMultilangue.getString("Nouveau mot de passe", "New password"));
			// Masks the typed characters on screen.
			super.setMotDePasse(true);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(344, 48);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Modif_pswd.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setLibelle(WDChaineMultilangue.getString("Valider", "OK"));
			super.setPositionInitiale(184, 64);
			super.setTailleInitiale(168, 48);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Must come before the assignment. It loads the record that hModifie will rewrite, so
			// the change lands on the first parametres record and not on whatever the file buffer
			// held last.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametres"));
			// Copies the field as typed. An empty entry stores "", and FEN_Parametres treats "" as
			// no password.
			WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("mot_de_passe").setValeur(mWD_SAI_Nouveau);
			// The window closes only when hModifie reports that the write succeeded.
			if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean())
			{
				WDAPIFenetre.ferme();
			}
			else
			{
				WDAPIDialogue.erreur(WDChaineMultilangue.getString("Mot de passe non enregistré", "Password not saved"));
			}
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
		super.setNom("FEN_Modif_pswd");
		super.setTitre(WDChaineMultilangue.getString("Nouveau mot de passe", "New password"));
		super.setTailleInitiale(360, 120);

		mWD_SAI_Nouveau.initialiserObjet();
		super.ajouter("SAI_Nouveau", mWD_SAI_Nouveau);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);

		super.terminerInitialisation();
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_Nouveau = new GWDSAI_Nouveau();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	public GWDSAI_Nouveau mWD_SAI_Nouveau;
	public GWDBTN_Valider mWD_BTN_Valider;

	public static class WDActiviteFenetre
			extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBralaNia_Browser.ms_Project.mWD_FEN_Modif_pswd;
		}
	}
}
