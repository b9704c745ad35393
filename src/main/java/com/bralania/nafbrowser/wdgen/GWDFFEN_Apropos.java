/*
 * About window. init fills the version label from the APK name and gsVersion, and fills the link
 * label with the remote site's address. A click on the link stores that address in
 * gsUrl_Retour_Fenetre_Fille and closes the window; leaving any other way keeps the "" that init
 * wrote. creerChamps builds the labels, initialiserObjet lays them out and registers them, and
 * WDActiviteFenetre ties the Android activity to the project's mWD_FEN_Apropos.
 */
package com.bralania.nafbrowser.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Name and version of the application; the link returns the remote site's address to
 * FEN_Browser.
 */
public class GWDFFEN_Apropos
		extends WDFenetre
{
	@Override
	public void init()
	{
		super.init();
		// Cleared first, so that a value left by an earlier child window is not read as this
		// window's answer.
		GWDPBralaNia_Browser.vWD_gsUrl_Retour_Fenetre_Fille.setValeur("");
		// The name and the version are joined by one space. Example: name "Browser" and version
		// "2.0" give "Browser 2.0".
		mWD_LIB_Version.setValeur(new WDChaineU(GWDPBralaNia_Browser.ms_Project.getNomAPK()).opPlus(" ").opPlus(GWDPBralaNia_Browser.vWD_gsVersion));
		mWD_LIB_Lien.setValeur(GWDPBralaNia_Browser.vWD_AdresseSiteRemote);
	}

	class GWDLIB_Version extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Apropos.this.getWDFenetreThis());
			super.setNom("LIB_Version");
			super.setPositionInitiale(16, 16);
			super.setTailleInitiale(328, 40);

			activerEcoute();
			super.terminerInitialisation();
		}
	}

	class GWDLIB_Lien extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Apropos.this.getWDFenetreThis());
			super.setNom("LIB_Lien");
			super.setPositionInitiale(16, 64);
			super.setTailleInitiale(328, 40);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDPBralaNia_Browser.vWD_gsUrl_Retour_Fenetre_Fille.setValeur(GWDPBralaNia_Browser.vWD_AdresseSiteRemote);
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			// Only clicks are listened to, so clicSurBoutonGauche is the one place where this
			// window sets a return value.
			super.activerEcouteurClic();
		}
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Apropos");
		super.setTitre(WDChaineMultilangue.getString("A propos", "About"));
		super.setTailleInitiale(360, 120);

		mWD_LIB_Version.initialiserObjet();
		super.ajouter("LIB_Version", mWD_LIB_Version);
		mWD_LIB_Lien.initialiserObjet();
		super.ajouter("LIB_Lien", mWD_LIB_Lien);

		super.terminerInitialisation();
	}

	@Override
	protected void creerChamps()
	{
		// initialiserObjet calls methods on these fields, so they must exist before it runs.
		mWD_LIB_Version = new GWDLIB_Version();
		mWD_LIB_Lien = new GWDLIB_Lien();
	}

	public GWDLIB_Version mWD_LIB_Version;
	public GWDLIB_Lien mWD_LIB_Lien;

	public static class WDActiviteFenetre
			extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBralaNia_Browser.ms_Project.mWD_FEN_Apropos;
		}
	}
}
