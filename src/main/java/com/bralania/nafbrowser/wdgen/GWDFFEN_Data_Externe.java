package com.bralania.nafbrowser.wdgen;

public class GWDFFEN_Data_Externe extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] p_tabGlobalesSource)
	{
		super.declarerGlobale(p_tabGlobalesSource);
		GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_Data_Externe: globales");
	}

	@Override
	public void init()
	{
		super.init();
		final fr.pcsoft.wdjava.core.WDObjet vWD_url = new fr.pcsoft.wdjava.core.types.WDChaineU();
		final fr.pcsoft.wdjava.core.WDObjet vWD_extension = new fr.pcsoft.wdjava.core.types.WDChaineU();
		// The URL is read once per init from Java_Get_Url_Envoyee; the extension starts empty so
		// the final log and later checks never see a null.
		vWD_url.setValeur(GWDCPCOL_NafBrowser.Java_Get_Url_Envoyee());
		vWD_extension.setValeur("");
		// In test mode this whole block is skipped, so the HTML control keeps its empty initial
		// value and only the closing log line runs.
		if (!fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean())
		{
			GWDCPCOL_NafBrowser.Java_Log_Debug(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_Data_Externe URL RECUE: ").opPlus(vWD_url).getString());
			// The shared global is set before any check, so it holds the URL even when a branch
			// below closes the window; priseDeFocus logs it and the blocking check reads it.
			GWDPBralaNia_Browser.vWD_gsData_externe_url.setValeur(vWD_url);
			// An empty URL loads nothing and leaves gbNavigation_Bloquee untouched.
			if (vWD_url.opDiff(""))
			{
				// Exact string comparison: only this literal value triggers the close, not URLs
				// that merely contain "?null".
				if (vWD_url.opEgal("http://?null"))
				{
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
				}
				// Any non-zero count of ".ashx" in the URL, anywhere in it, shows the toast and
				// closes the window.
				if (fr.pcsoft.wdjava.api.WDAPIChaine.chaineOccurrence(vWD_url,new fr.pcsoft.wdjava.core.types.WDChaineU(".ashx"),4).opDiff(0))
				{
					fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Fichier .ashx non pris en charge par cette version",".ashx files are not supported by this version"));
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
				}
				// The part returned with 128 is what gets compared below.
				vWD_extension.setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.urlExtraitChemin(vWD_url.getString(),128));
				// Both sides are lowercased, so a part of ".PDF" becomes ".pdf" and takes this
				// branch just as ".pdf" does.
				if (fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(vWD_extension).opEgal(".apk")|fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(vWD_extension).opEgal(".pdf"))
				{
					final fr.pcsoft.wdjava.core.WDObjet vWD_sRepStockage = new fr.pcsoft.wdjava.core.types.WDChaineU();
					// An empty result from sysRepStockageExterne leads to the toast saying storage
					// permission is disabled, and no download is attempted.
					vWD_sRepStockage.setValeur(fr.pcsoft.wdjava.api.WDAPIStorage.sysRepStockageExterne(1,11));
					if (vWD_sRepStockage.opDiff(""))
					{
						GWDCPCOL_NafBrowser.Java_Log_Debug(new fr.pcsoft.wdjava.core.types.WDChaineU("Lancement du téléchargement de ").opPlus(vWD_url).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIDiversSTD.urlExtraitChemin(vWD_url.getString(),192)).getString());
						final fr.pcsoft.wdjava.core.WDObjet vWD_nDownloadDemande = new fr.pcsoft.wdjava.core.types.WDEntier();
						// The downloader gets the full URL plus the same 192 part of it that the
						// log line above prints.
						vWD_nDownloadDemande.setValeur(GWDCPCOL_NafBrowser.Java_Download_APK(vWD_url.getString(),fr.pcsoft.wdjava.api.WDAPIDiversSTD.urlExtraitChemin(vWD_url.getString(),192).getString()));
					}else
					{
						fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Téléchargement abandonné: Permission stockage non activée","Download canceled: Storage Permission is disabled"));
					}
					// Reached whether the download started or the permission toast was shown, so
					// the window is closed in both cases.
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
				}
				// Assigning the URL as the HTML control's value is what loads the page.
				mWD_HTM_page1.setValeur(vWD_url);
				// Substring test on the shared copy of the URL; this code only ever sets the flag
				// to true, never back to false.
				if (fr.pcsoft.wdjava.api.WDAPIChaine.chaineOccurrence(GWDPBralaNia_Browser.vWD_gsData_externe_url,new fr.pcsoft.wdjava.core.types.WDChaineU("Navigation_Bloquee.php"),4).opDiff(0))
				{
					// Page de blocage: la navigation est marquée comme bloquée (gbNavigation_Bloquee à vrai)
					GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_Data_Externe: Fin Init sur blocage par BralaNia: positionne gbNavigation_Bloquee à vrai");
					GWDPBralaNia_Browser.vWD_gbNavigation_Bloquee.setValeur(true);
				}
			}
		}
		// Runs in every case, test mode included, and logs the HTML control's current value.
		GWDCPCOL_NafBrowser.Java_Log_Debug(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_Data_Externe"+"Fin init: homepage = ").opPlus(mWD_HTM_page1).getString());

	}

	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_Data_Externe: Fermeture: demande arrêt du thread");
		// Clearing the flag lets the next priseDeFocus start MAJ_URL again.
		GWDPBralaNia_Browser.vWD_gbThreadEnVie.setValeur(false);
	}

	@Override
	public void demandeMAJAffichage()
	{
		super.demandeMAJAffichage();
		GWDCPCOL_NafBrowser.Java_Log_Debug("DATA_EXTERNE: mise à jour affichage");
	}

	@Override
	public void perteDeFocus()
	{
		super.perteDeFocus();
		GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_Data_Externe: Perte de focus: demande arrêt du thread");
		// The flag is cleared before the close so MAJ_URL can be relaunched by a later focus gain.
		GWDPBralaNia_Browser.vWD_gbThreadEnVie.setValeur(false);
		GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_Data_Externe: fermeture de la fenetre");
		fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
	}

	@Override
	public void modification()
	{
		super.modification();
		GWDCPCOL_NafBrowser.Java_Log_Debug("DATA_EXTERNE: modification de FEN_Data");
	}

	@Override
	public void priseDeFocus()
	{
		super.priseDeFocus();
		// Shared name of the active window, set on every focus gain.
		GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours.setValeur("FEN_Data_Externe");
		GWDCPCOL_NafBrowser.Java_Log_Debug(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_Data_Externe - Prise de Focus - etatfenbrowser, gsData_externe_url: ").opPlus(fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat(GWDPBralaNia_Browser.ms_Project.mWD_FEN_Browser)).opPlus(" ").opPlus(GWDPBralaNia_Browser.vWD_gsData_externe_url).getString());
		// The flag is set to true before MAJ_URL is launched, so repeated focus events start no
		// second run until a close or focus loss resets it.
		if (!GWDPBralaNia_Browser.vWD_gbThreadEnVie.getBoolean())
		{
			// Si le Thread n'est pas en vie, alors:
			// - le lancer
			GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_Data_Externe: Prise de focus: Lancement du Thread");
			GWDPBralaNia_Browser.vWD_gbThreadEnVie.setValeur(true);
			// The procedure is named by a string and run on the main thread.
			fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new fr.pcsoft.wdjava.core.types.WDChaineU("COL_NafBrowser.MAJ_URL"));
		}
	}

	@Override
	public void desactivationApplication()
	{
		super.desactivationApplication();
		GWDCPCOL_NafBrowser.Java_Log_Debug("DATA_EXTERNE: MISE EN ARRIERE PLAN de FEN_Data");
		// Going to background closes this window.
		fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
	}

	@Override
	public void activerEcoute()
	{
		// Turns on the focus and modification listeners that feed priseDeFocus, perteDeFocus and
		// modification.
		super.activerEcouteurFocus();
		super.activerEcouteurModification();
	}
	//Déclaration des champs
	public GWDHTM_page1 mWD_HTM_page1;
	public GWDBTN_Precedent mWD_BTN_Precedent;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	@Override
	protected void creerChamps()
	{
		// The controls must exist before initialiserObjet, which dereferences all three.
		mWD_HTM_page1 = new GWDHTM_page1();
		mWD_BTN_Precedent = new GWDBTN_Precedent();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2818597684178023294l);
		super.setChecksum("695887968");
		super.setNom("FEN_Data_Externe");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Design size 360 by 287; the window is still reported as maximised below.
		super.setTailleInitiale(360,287);
		super.setTitre(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("NAF Browser","NAF Browser"));
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000 );
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215 );
		// Listeners are turned on before the child controls are initialised and added.
		activerEcoute();
		mWD_HTM_page1.initialiserObjet();
		super.ajouter("HTM_page1",mWD_HTM_page1);
		mWD_BTN_Precedent.initialiserObjet();
		super.ajouter("BTN_Precedent",mWD_BTN_Precedent);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through ajouterActionBar, not ajouter like the other
		// controls.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Called last, after every child control is added.
		super.terminerInitialisation();
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "170 ACTIVANDROID 4-HOLOLIGHT#WM";
	}

	/**
	 * Activité Android associée à la fenêtre FEN_Data_Externe.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{

		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			// The activity does not create a window; it returns the single instance held by
			// ms_Project, which must be set before the activity needs it.
			return GWDPBralaNia_Browser.ms_Project.mWD_FEN_Data_Externe;
		}
	}
	class GWDHTM_page1 extends fr.pcsoft.wdjava.ui.champs.html.WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each control binds to its enclosing window instance through
			// GWDFFEN_Data_Externe.this.
			super.setFenetre(GWDFFEN_Data_Externe.this.getWDFenetreThis());
			super.setQuid(2818597834505125152l);
			super.setChecksum("695914980");
			super.setNom("HTM_page1");
			super.setType(23);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("HTML","HTML"));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5,2);
			super.setTailleInitiale(353,283);
			super.setValeurInitiale(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setPlan(0);
			super.setTailleMin(0,0);
			// No effective upper size limit for the HTML control.
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setSecuriteHTML(false);
			super.setParamZoom(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-5d,0),-1,0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Left empty, so the HTML control registers no listeners.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDBTN_Precedent extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Data_Externe.this.getWDFenetreThis());
			super.setQuid(2836816596571477000l);
			super.setChecksum("1123139794");
			super.setNom("BTN_Precedent");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setMenuContextuelSysteme();
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Initial X of -77 is negative, unlike the HTML control at 5.
			super.setPositionInitiale(-77,2);
			super.setTailleInitiale(38,35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\BralaNia Browser\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Pict_NavigForward_16_5.png?E5","D:\\Mes Projets Mobile\\BralaNia Browser\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Pict_NavigForward_16_5.png?E5"),0,2,5,null,null,null);
			super.setStyleLibelleRepos(0,creerPolice_GEN("Droid Sans",-9d,0),0, 8421504);
			super.setStyleLibelleSurvol(0,creerPolice_GEN("Droid Sans",-9d,0),0, 8421504);
			super.setStyleLibelleEnfonce(0,creerPolice_GEN("Droid Sans",-9d,0),0, 8421504);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14540253,6118749,15132390,4,4,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14540253,6118749,15255216,4,4,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,14540253,6118749,15717253,4,4,1,1));
			super.setImageFond9Images(new int[]{ 1,4,1,2,2,2,1,4,1},10,10,6,9);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("##SYSTEM##D:\\Mes Projets Mobile\\BralaNia Browser\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##D:\\Mes Projets Mobile\\BralaNia Browser\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10"),1,0,1,1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			// Without the click listener clicSurBoutonGauche would not be triggered.
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_Data_Externe: PRECEDENT");
			// The log lines around this call call it the back step.
			fr.pcsoft.wdjava.api.WDAPIHTML.htmlNavigue(GWDFFEN_Data_Externe.this.mWD_HTM_page1,0);
			// Logs the control's value after the step, the same value the about:blank test reads.
			GWDCPCOL_NafBrowser.Java_Log_Debug(new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_Data_Externe: après PRECEDENT, url en cours = ").opPlus(GWDFFEN_Data_Externe.this.mWD_HTM_page1).getString());
			if (GWDFFEN_Data_Externe.this.mWD_HTM_page1.opEgal("about:blank"))
			{
				// Si la page est sur "about:blank", on renvoie sur l'accueil
				GWDCPCOL_NafBrowser.Java_HomeKey();
			}

		}
	}
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Data_Externe.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("",fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			// Only the left action bar button is enabled; the right one is turned off on the next
			// line.
			super.setParamBoutonGauche(true,1,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setParamBoutonDroit(false,0,fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setStyleActionBar(-16777215, -16777215, true);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString(""," "));
			super.terminerInitialisation();
		}
	}
}
