/*
 * Password check opened by FEN_Parametres as its child window. On each OK, the first parametres
 * record is read again and the entry is compared with its mot_de_passe item. The result goes into
 * the shared gbMot_de_pass_valide flag before the window decides whether to close. The parent
 * reads that flag in fermetureFenetreFille, so the flag, not gsUrl_Retour_Fenetre_Fille, carries
 * this window's answer.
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
 * Asks the stored password (parametres.mot_de_passe) and sets gbMot_de_pass_valide. A wrong one
 * is said and can be typed again; closing the window without the right one leaves the flag
 * false.
 */
public class GWDFFEN_MotPasse
		extends WDFenetre
{
	@Override
	public void init()
	{
		super.init();
		// Cleared like in the other child windows, though the answer here travels in
		// gbMot_de_pass_valide.
		GWDPBralaNia_Browser.vWD_gsUrl_Retour_Fenetre_Fille.setValeur("");
	}

	class GWDSAI_MotPasse extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MotPasse.this.getWDFenetreThis());
			super.setNom("SAI_MotPasse");
			super.setLibelle(WDChaineMultilangue.getString("Mot de passe", "Password"));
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
			super.setFenetre(GWDFFEN_MotPasse.this.getWDFenetreThis());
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
			// Read on every attempt, so each comparison uses the value stored at that moment.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametres"));
			// opEgal compares the field's text with the stored item. The flag is overwritten on
			// each attempt, so after a wrong try it is false until a right one.
			GWDPBralaNia_Browser.vWD_gbMot_de_pass_valide.setValeur(mWD_SAI_MotPasse.opEgal(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("mot_de_passe")));
			if (GWDPBralaNia_Browser.vWD_gbMot_de_pass_valide.getBoolean())
			{
				// When this closes, the parent's fermetureFenetreFille sees the flag true and
				// keeps the settings open.
				WDAPIFenetre.ferme();
			}
			else
			{
				// Clears the wrong entry before the message, so the next attempt starts with an
				// empty field.
				mWD_SAI_MotPasse.setValeur("");
				WDAPIDialogue.erreur(WDChaineMultilangue.getString("Mot de passe incorrect", "Wrong password"));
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
		super.setNom("FEN_MotPasse");
		super.setTitre(WDChaineMultilangue.getString("Mot de passe", "Password"));
		super.setTailleInitiale(360, 120);

		mWD_SAI_MotPasse.initialiserObjet();
		super.ajouter("SAI_MotPasse", mWD_SAI_MotPasse);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);

		super.terminerInitialisation();
	}

	@Override
	protected void creerChamps()
	{
		mWD_SAI_MotPasse = new GWDSAI_MotPasse();
		mWD_BTN_Valider = new GWDBTN_Valider();
	}

	public GWDSAI_MotPasse mWD_SAI_MotPasse;
	public GWDBTN_Valider mWD_BTN_Valider;

	public static class WDActiviteFenetre
			extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBralaNia_Browser.ms_Project.mWD_FEN_MotPasse;
		}
	}
}
