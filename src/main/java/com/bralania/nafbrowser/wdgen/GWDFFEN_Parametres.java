/*
 * Settings editor for the first parametres record. init reads that record by idparametres and
 * copies its home page, search engine, restore-tabs and admin e-mail items into the four fields.
 * If the record holds a non-empty password and gbMot_de_pass_valide is still false, FEN_MotPasse
 * opens as a child, and fermetureFenetreFille later decides whether these settings stay open. Save
 * reads the record again, writes the four fields back, and only after hModifie succeeds copies the
 * home page and engine into the globals HomePage and Moteur. Password changes are handed to
 * FEN_Modif_pswd, which writes the same record on its own, so Save never touches mot_de_passe.
 */
package com.bralania.nafbrowser.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The settings record (the first parametres record): home page, search engine, restore tabs,
 * admin e-mail. When a password is stored and has not been given in this session, FEN_MotPasse
 * is opened over the settings, which close unless it was right.
 */
public class GWDFFEN_Parametres
		extends WDFenetre
{
	@Override
	public void init()
	{
		super.init();
		GWDPBralaNia_Browser.vWD_gsUrl_Retour_Fenetre_Fille.setValeur("");

		// Loads the record before any field is filled; the four items below all come from this one
		// buffer.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametres"));
		mWD_SAI_HomePage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("homepage_url"));
		mWD_COMBO_Moteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("moteur_recherche"));
		mWD_INT_Restaure_Onglet.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("restaure_onglet"));
		mWD_SAI_Email.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("email_admin"));

		// An empty stored password means no protection, and a password already given in this
		// session also skips the check. Example: mot_de_passe "abc" with the flag false opens
		// FEN_MotPasse, while "" opens nothing.
		if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("mot_de_passe").opDiff("") && !GWDPBralaNia_Browser.vWD_gbMot_de_pass_valide.getBoolean())
		{
			// Opened at the end of init, so the fields are already filled behind it. Whether the
			// settings stay open is decided later, in fermetureFenetreFille.
			WDAPIFenetre.ouvreFille(GWDPBralaNia_Browser.ms_Project.mWD_FEN_MotPasse);
		}
	}

	/**
	 * FEN_MotPasse closed without the right password: the settings close too.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// Runs whenever any child window closes. The identity test keeps the closing of
		// FEN_Modif_pswd from also closing the settings. After a right password the flag is true,
		// so the window stays.
		if (WDContexte.getMaFenetreFille() == GWDPBralaNia_Browser.ms_Project.mWD_FEN_MotPasse && !GWDPBralaNia_Browser.vWD_gbMot_de_pass_valide.getBoolean())
		{
			WDAPIFenetre.ferme();
		}
	}

	class GWDSAI_HomePage extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setNom("SAI_HomePage");
			super.setLibelle(WDChaineMultilangue.getString("Page d'accueil", "Home page"));
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(344, 48);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDCOMBO_Moteur extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setNom("COMBO_Moteur");
			super.setLibelle(WDChaineMultilangue.getString("Moteur de recherche", "Search engine"));
			// Four choices separated by CR LF, one per line. init sets the combo from
			// moteur_recherche, and Save writes the combo's value back to that item.
			super.setContenuInitial("Google\r\nYahoo\r\nBing\r\nQwant");
			super.setPositionInitiale(8, 64);
			super.setTailleInitiale(344, 48);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDINT_Restaure_Onglet extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setNom("INT_Restaure_Onglet");
			super.setLibelle(WDChaineMultilangue.getString("Restaurer les onglets au démarrage", "Restore tabs at start"));
			super.setPositionInitiale(8, 120);
			super.setTailleInitiale(344, 48);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Email extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setNom("SAI_Email");
			super.setLibelle(WDChaineMultilangue.getString("E-mail de l'administrateur", "Admin e-mail"));
			super.setPositionInitiale(8, 176);
			super.setTailleInitiale(344, 48);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Modif_pswd extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setNom("BTN_Modif_pswd");
			super.setLibelle(WDChaineMultilangue.getString("Mot de passe", "Password"));
			super.setPositionInitiale(8, 240);
			super.setTailleInitiale(168, 48);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The child window writes the password itself and shows its own error when the write
			// fails.
			WDAPIFenetre.ouvreFille(GWDPBralaNia_Browser.ms_Project.mWD_FEN_Modif_pswd);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Parametres.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setLibelle(WDChaineMultilangue.getString("Enregistrer", "Save"));
			super.setPositionInitiale(184, 240);
			super.setTailleInitiale(168, 48);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * The record is read again first, so that a password changed meanwhile is kept. Home page
		 * and engine count at once.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametres"));
			WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("homepage_url").setValeur(mWD_SAI_HomePage);
			WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("moteur_recherche").setValeur(mWD_COMBO_Moteur);
			// Unlike the home page and the engine, restaure_onglet and email_admin are only
			// stored; no global is updated for them here.
			WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("restaure_onglet").setValeur(mWD_INT_Restaure_Onglet);
			WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("email_admin").setValeur(mWD_SAI_Email);
			// After a failed write, the globals keep their old values and the window stays open so
			// the save can be retried.
			if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean())
			{
				WDAPIDialogue.erreur(WDChaineMultilangue.getString("Paramètres non enregistrés", "Settings not saved"));
				return;
			}
			// The globals change only after the record is saved, so the running browser never uses
			// values that were not stored.
			GWDPBralaNia_Browser.vWD_HomePage.setValeur(mWD_SAI_HomePage);
			GWDPBralaNia_Browser.vWD_Moteur.setValeur(mWD_COMBO_Moteur);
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
		super.setNom("FEN_Parametres");
		super.setTitre(WDChaineMultilangue.getString("Paramètres", "Settings"));
		super.setTailleInitiale(360, 296);

		mWD_SAI_HomePage.initialiserObjet();
		super.ajouter("SAI_HomePage", mWD_SAI_HomePage);
		mWD_COMBO_Moteur.initialiserObjet();
		super.ajouter("COMBO_Moteur", mWD_COMBO_Moteur);
		mWD_INT_Restaure_Onglet.initialiserObjet();
		super.ajouter("INT_Restaure_Onglet", mWD_INT_Restaure_Onglet);
		mWD_SAI_Email.initialiserObjet();
		super.ajouter("SAI_Email", mWD_SAI_Email);
		mWD_BTN_Modif_pswd.initialiserObjet();
		super.ajouter("BTN_Modif_pswd", mWD_BTN_Modif_pswd);
		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer", mWD_BTN_Enregistrer);

		super.terminerInitialisation();
	}

	@Override
	protected void creerChamps()
	{
		// init and initialiserObjet call methods on these six fields, so they must be created
		// before either runs.
		mWD_SAI_HomePage = new GWDSAI_HomePage();
		mWD_COMBO_Moteur = new GWDCOMBO_Moteur();
		mWD_INT_Restaure_Onglet = new GWDINT_Restaure_Onglet();
		mWD_SAI_Email = new GWDSAI_Email();
		mWD_BTN_Modif_pswd = new GWDBTN_Modif_pswd();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
	}

	public GWDSAI_HomePage mWD_SAI_HomePage;
	public GWDCOMBO_Moteur mWD_COMBO_Moteur;
	public GWDINT_Restaure_Onglet mWD_INT_Restaure_Onglet;
	public GWDSAI_Email mWD_SAI_Email;
	public GWDBTN_Modif_pswd mWD_BTN_Modif_pswd;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;

	public static class WDActiviteFenetre
			extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBralaNia_Browser.ms_Project.mWD_FEN_Parametres;
		}
	}
}
