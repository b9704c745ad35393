/*
 * Runs the main browser window. The window holds a row of up to ten tab panes, each with one HTML
 * page control, and reaches a pane's page by building the name "HTM_page" plus the selected pane
 * number. It also has a URL entry field, navigation buttons, marker images and a main menu. Nearly
 * every action ends by running BTN_GO's processing, whose click code refreshes the tab label,
 * window title, favourite marker and URL field from the current page. State is shared through
 * statics of GWDPBralaNia_Browser: the pane limit gnMax_volet, the home page, the last URL, the
 * per-pane array gtabTabimage, and the thread and activity flags. Focus gain reads a URL handed
 * over by another app, then restores saved panes, opens one, or launches the WebChromeClient
 * activity, and focus loss clears the gbThreadEnVie flag that gates starting MAJ_URL.
 */
package com.bralania.nafbrowser.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHTML;
import fr.pcsoft.wdjava.api.WDAPIMenu;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class: window-level event overrides come first, then one inner class per control, then
 * the setup that creates, configures and registers those controls.
 */
public class GWDFFEN_Browser
		extends WDFenetre
{
	/**
	 * Receives the window's opening parameters. The first one, if present, becomes the requested
	 * URL. With p null or empty the requested URL is an empty string, which later sends
	 * priseDeFocus down its no-URL branches.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p);
		int WD_ntabParamLen = 0;
		if (p != null) WD_ntabParamLen = p.length;
		if (WD_ntabParamLen > 0) vWD_gsUrl_demandee = p[0];
		else
		{
			vWD_gsUrl_demandee = new WDChaineU("");
		}
		// The variable is registered under the name gsUrl_demandee before traiterParametre
		// converts the value on the next step.
		super.ajouterVariableGlobale("gsUrl_demandee", vWD_gsUrl_demandee);

		vWD_gsUrl_demandee = WDParametre.traiterParametre(vWD_gsUrl_demandee, 1, false, 16);

		// Like most device-side calls in this window, the log is skipped when running in test
		// mode.
		if (!(WDAPIVM.enModeTest()).getBoolean())
		{
			GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_Browser: GLOBALES");
		}

	}

	/**
	 * After the base init, Java_URL_DeleteProvider is called. priseDeFocus later feeds the
	 * requested URL into the same provider through Java_URL_AddProvider.
	 */
	@Override
	public void init()
	{
		super.init();

		GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_BROWSER: fin initialisation");

		GWDCPCOL_NafBrowser.Java_URL_DeleteProvider();
	}

	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();

		// The tab control's value, which is the selected pane number or 0 or less when none is
		// shown, is concatenated straight into the log text.
		GWDCPCOL_NafBrowser.Java_Log_Debug((new WDChaineU("FEN_BROWSER: FERMETURE, Onglet en cours = ")).opPlus(mWD_ONG_SansNom1).getString());
	}

	/**
	 * Logging only. The base display update has already run, and test mode skips the message.
	 */
	@Override
	public void demandeMAJAffichage()
	{
		super.demandeMAJAffichage();

		if (!(WDAPIVM.enModeTest()).getBoolean())
		{
			GWDCPCOL_NafBrowser.Java_Log_Debug("demande maj affichage");
		}
	}

	/**
	 * Runs when a child window closes. The child's name is read from the context. Its result is
	 * read from the shared vWD_gsUrl_Retour_Fenetre_Fille, where child windows leave it. The name
	 * decides how the result is used; a child whose name is not listed below leaves this window
	 * unchanged.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		WDObjet vWD_sNomFille = new WDChaineU();
		WDObjet vWD_sValRetour = new WDChaineU();


		GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_Browser: Fermeture d'une fille");

		// The name must be read here, while the closing child is still the context's current child
		// window.
		vWD_sNomFille.setValeur(WDContexte.getMaFenetreFille().getNom());
		vWD_sValRetour.setValeur(GWDPBralaNia_Browser.vWD_gsUrl_Retour_Fenetre_Fille);
		GWDCPCOL_NafBrowser.Java_Log_Debug(((((((new WDChaineU("Retour fermeture fille: ")).opPlus(vWD_sNomFille)).opPlus(" ")).opPlus(vWD_sValRetour)).getString())));


		// Favourites, both history windows and the about window return a URL. A non-empty result
		// is loaded into the selected pane. Example: with pane 2 selected, pane 2 is made visible,
		// labelled "2", and HTM_page2 receives the returned address. An empty result from these
		// windows changes nothing.
		if ((((vWD_sNomFille.opEgal("FEN_Historique2"))
				| (vWD_sNomFille.opEgal("FEN_Favoris")))
				| (vWD_sNomFille.opEgal("FEN_Apropos"))
				| (vWD_sNomFille.opEgal("FEN_historique_liste")))
				&& vWD_sValRetour.opDiff(""))
		{
			// Only panes 1 to gnMax_volet have page controls. With nothing selected (value 0 or
			// less), the returned URL is dropped instead of being loaded.
			if ((mWD_ONG_SansNom1.opSup(0)) &
					(mWD_ONG_SansNom1.opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet)))
			{
				//Rend visible l'onglet si il n'est pas présent 
				mWD_ONG_SansNom1.get(mWD_ONG_SansNom1).setVisible(true);
				// The label is the pane number as text, the same labelling that fWD_ajoute_Onglet
				// and the restore code use.
				mWD_ONG_SansNom1.get(mWD_ONG_SansNom1).setLibelle(mWD_ONG_SansNom1.getString());
				(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur(vWD_sValRetour);
			}
		}


		// The tab list window returns one of two things: the literal NEW, which asks for a fresh
		// pane, or the number of the pane to select.
		if (vWD_sNomFille.opEgal("FEN_Liste_Onglets"))
		{
			GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_BROWSER: gestion sélection d'un onglet");
			if (vWD_sValRetour.opDiff(""))
			{
				if (vWD_sValRetour.opEgal("NEW"))
				{
					GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_BROWSER: Demande de création d'un nouvel onglet à partir de FEN_Liste_Onglets");
					// Passing false means the new pane loads the home page but BTN_GO is not run
					// from here.
					fWD_ajoute_Onglet(new WDBooleen(false));
				}
				else
				{
					// Assigning the returned number to the tab control selects that pane. An empty
					// result leaves the current selection as it was.
					mWD_ONG_SansNom1.setValeur(vWD_sValRetour);
				}
			}

		}

	}

	//Ajout nouvel onglet 

	public  void fWD_ajoute_Onglet(WDObjet vWD_bLanceGo)
	{initExecProcLocale("Ajoute_Onglet");
	// Scans panes 1 to gnMax_volet in order and reuses the first hidden one. That pane is shown,
	// labelled with its number, selected, recorded in gtabTabimage and pointed at the home page.
	// If every pane is already visible, the loop ends without changing anything and no error is
	// raised. Example: panes 1 and 2 visible and pane 3 hidden, so i stops at 3, the label becomes
	// "3" and HTM_page3 loads the home page. initExecProcLocale is paired with finExecProcLocale
	// in the finally block, so the local frame is closed on every exit.
	try{
			WDObjet vWD_i = new WDEntier();

			// bLanceGo decides whether BTN_GO's processing runs once the pane is ready.
			vWD_bLanceGo = WDParametre.traiterParametre(vWD_bLanceGo, 1, false, 1);

			// Pane numbers start at 1, the number of the first page control.
			vWD_i.setValeur(1);
			while(vWD_i.opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet))
			{
				// Visibility marks a pane as in use. Closing a pane hides it, which makes it free
				// again for this search.
				if(mWD_ONG_SansNom1.get(vWD_i).getVisible().opEgal(false))
				{
					//Rend visible l'onglet si il n'est pas présent 
					mWD_ONG_SansNom1.get(vWD_i).setVisible(true);
					mWD_ONG_SansNom1.get(vWD_i).setLibelle(vWD_i.getString());
					// Selecting the pane before the lines below matters, because they index
					// gtabTabimage and build the page name from the tab control's value, not from
					// i.
					mWD_ONG_SansNom1.setValeur(vWD_i);

					// The gtabTabimage entry for the selected pane gets its own number in
					// nNumOnglet. The close paths set it back to -1.
					GWDPBralaNia_Browser.vWD_gtabTabimage.get(mWD_ONG_SansNom1).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet.setValeur(vWD_i);
					(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur(GWDPBralaNia_Browser.vWD_HomePage);

					if(vWD_bLanceGo.getBoolean())
					{
						//Lancement de GO

						WDAPIVM.executeTraitement(mWD_BTN_GO, 18);
					}

					// break stops at the first hidden pane, so one call opens at most one pane.
					break;

				}
				else
				{
					vWD_i.opInc();
				}

			}

		}
		finally{finExecProcLocale();}
	}

	/**
	 * Default form, used by the New tab menu option. It opens a pane and also runs BTN_GO.
	 */
	public  void fWD_ajoute_Onglet()
	{
		fWD_ajoute_Onglet(new WDBooleen(true));
	}

	/**
	 * Runs on every focus gain. It chooses between restoring or opening panes, handing a URL to
	 * the WebChromeClient activity, or simply refreshing through BTN_GO, depending on the
	 * requested URL and whether a pane is selected.
	 */
	@Override
	public void priseDeFocus()
	{
		super.priseDeFocus();

		// ActivityWebChromeClient_lancee is set below whenever a URL is handed to that activity.
		// The next focus gain therefore finds it true and asks this window to close.
		if ((GWDPBralaNia_Browser.vWD_ActivityWebChromeClient_lancee).getBoolean())
		{
			GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_Browser: fermeture car ActivityWebChromeClient_lancee");
			WDAPIFenetre.ferme();
		}

		// Records this window as the current one in the shared gsFenetre_En_Cours before anything
		// else is logged.
		GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours.setValeur("FEN_Browser");
		GWDCPCOL_NafBrowser.Java_Log_Debug((((new WDChaineU("FEN_Browser: Prise de focus, Fenetre_En_Cours= ")).opPlus(GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours)).getString()));


		// Lecture du fichier servant à stocker l'url passé par un autre appli
		//   (1)  on ajoute l'url au DataProvider
		//   (2)  on lance l'activité WebChromeClient
		//   (3)  on lance le thread si il est pas déjà en cours

		if (!(WDAPIVM.enModeTest()).getBoolean())
		{
			// Outside test mode, the requested URL is replaced by the content read through
			// fWD_lit_Fichier_Url. In test mode it keeps its value from the opening parameters or
			// from the last reset.
			vWD_gsUrl_demandee.setValeur(GWDCPCOL_NafBrowser.fWD_lit_Fichier_Url());
			// Empty and about:blank values are kept out of the data provider. about:blank is still
			// non-empty, so it takes the activity branches further down.
			if ((vWD_gsUrl_demandee.opDiff("")) &
					(vWD_gsUrl_demandee.opDiff("about:blank")))
			{
				GWDCPCOL_NafBrowser.Java_URL_AddProvider(vWD_gsUrl_demandee.getString(), "");
			}

			GWDCPCOL_NafBrowser.Java_Log_Debug(((new WDChaineU("Gestion des commandes passées au navigateur: ")).opPlus(vWD_gsUrl_demandee).getString()));

			if (vWD_gsUrl_demandee.opEgal("http://clear_cache"))
			{
				GWDCPCOL_NafBrowser.Java_Log_Debug("Traitement du clear_cache");


				// Tentative de vidage du cache utilisateur
				WDObjet vWD_sTmp_Rep_Cache = new WDChaineU();
				// fRepCache supplies the directory. fRepSupprime with argument 1 removes it and
				// returns a boolean, which only chooses the log message.
				vWD_sTmp_Rep_Cache.setValeur(WDAPIFichier.fRepCache());
				GWDCPCOL_NafBrowser.Java_Log_Debug(((new WDChaineU("Répertoire cache = ")).opPlus(vWD_sTmp_Rep_Cache).getString()));
				//Effacement du cache
				if (WDAPIFichier.fRepSupprime(vWD_sTmp_Rep_Cache.getString(), 1).getBoolean())
				{
					GWDCPCOL_NafBrowser.Java_Log_Debug("Suppression du cache: OK");
				}
				else
				{
					GWDCPCOL_NafBrowser.Java_Log_Debug("Erreur suppression cache");
				}
				// The close is requested whether or not the deletion succeeded.
				WDAPIFenetre.ferme();
			}
		}
		// A value below 1 means no pane is shown, so a pane must be opened first. Otherwise the
		// selected pane is reused.
		if (mWD_ONG_SansNom1.opInf(1))
		{
			GWDCPCOL_NafBrowser.Java_Log_Debug(((new WDChaineU("FEN_BROWSER: Prise de focus:  ouverture d'un onglet car rien d'ouvert")).opPlus(mWD_ONG_SansNom1).getString()));

			// pas d'onglet !
			WDObjet vWD_i = new WDEntier();
			// Same first-hidden-pane search as fWD_ajoute_Onglet. Here the found pane first loads
			// about:blank, and home or restored pages are set afterwards.
			vWD_i.setValeur(1);
			while(vWD_i.opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet))
			{
				if(mWD_ONG_SansNom1.get(vWD_i).getVisible().opEgal(false))
				{
					//Rend visible l'onglet si il n'est pas présent 
					mWD_ONG_SansNom1.get(vWD_i).setVisible(true);
					mWD_ONG_SansNom1.get(vWD_i).setLibelle(vWD_i.getString());
					mWD_ONG_SansNom1.setValeur(vWD_i);
					GWDPBralaNia_Browser.vWD_gtabTabimage.get(mWD_ONG_SansNom1).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet.setValeur(vWD_i);
					(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur("about:blank");
					// With no requested URL, saved panes are restored or a single home-page pane
					// is opened. Either way BTN_GO's processing runs.
					if((vWD_gsUrl_demandee.opEgal("")))
					{
						GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_BROWSER: Prise de focus: RESTAURATION DES ONGLETS");
						WDObjet vWD_nUm_onglet = new WDEntier();
						WDObjet vWD_sTmp_url = new WDChaineU();
						vWD_sTmp_url.setValeur("");
						WDObjet vWD_bOnglet_restaure = new WDBooleen();
						vWD_bOnglet_restaure.setValeur(false);
						WDObjet vWD_nTmp_onglet_visible = new WDEntier();
						// nTmp_onglet_visible stays 0 until the first restored slot, so 0 means no
						// pane has been chosen to display yet.
						vWD_nTmp_onglet_visible.setValeur(0);

						// Restauration des onglets mémorisés si le paramètre est actif
						if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("restaure_onglet").getBoolean())
						{
							// This loop runs only when the restaure_onglet field of the parametres
							// file is true. The persisted parameters Onglet1 to Onglet10 each hold
							// one pane's URL. The bound is the fixed 10, matching the ten page
							// controls, not gnMax_volet. Example: Onglet1 empty, Onglet2 and
							// Onglet4 set, so panes 2 and 4 are shown with their URLs, pane 2
							// becomes the displayed one, and panes 1 and 3 are hidden.
							vWD_nUm_onglet.setValeur(1);
							while (vWD_nUm_onglet.opInfEgal(10))
							{
								// The page name and the parameter name both come from the loop
								// counter, so slot n always fills HTM_page n.
								vWD_sTmp_url.setValeur(WDAPIPersist.chargeParametre((new WDChaineU("Onglet")).opPlus(vWD_nUm_onglet).getString(), ""));
								GWDCPCOL_NafBrowser.Java_Log_Debug((new WDChaineU("FEN_BROWSER: Prise de focus: RESTAURATION ONGLET: Onglet")).opPlus(vWD_nUm_onglet).opPlus(" ").opPlus(vWD_sTmp_url).getString());
								if (vWD_sTmp_url.opDiff(""))
								{
									vWD_bOnglet_restaure.setValeur(true);
									// Le premier onglet restauré sera l'onglet affiché
									if (vWD_nTmp_onglet_visible.opEgal(0))
									{
										vWD_nTmp_onglet_visible.setValeur(vWD_nUm_onglet);
									}
									(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(vWD_nUm_onglet).getString())).setValeur(vWD_sTmp_url);
									mWD_ONG_SansNom1.get(vWD_nUm_onglet).setVisible(true);
									mWD_ONG_SansNom1.get(vWD_nUm_onglet).setLibelle(vWD_nUm_onglet.getString());
									GWDPBralaNia_Browser.vWD_gtabTabimage.get(vWD_nUm_onglet).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet.setValeur(vWD_nUm_onglet);
									// Both the title and the URL of the restored gtabTabimage
									// entry start as the saved URL, because no page title is known
									// yet.
									GWDPBralaNia_Browser.vWD_gtabTabimage.get(vWD_nUm_onglet).checkType(GWDCSTStruc_Image.class).mWD_sTitre.setValeur(vWD_sTmp_url);
									GWDPBralaNia_Browser.vWD_gtabTabimage.get(vWD_nUm_onglet).checkType(GWDCSTStruc_Image.class).mWD_sUrl.setValeur(vWD_sTmp_url);
								}
								else
								{
									// This also hides the pane just opened above when its own slot
									// is empty. The else branch after the loop shows it again if
									// nothing at all was restored.
									mWD_ONG_SansNom1.get(vWD_nUm_onglet).setVisible(false);
								}
								vWD_nUm_onglet.opInc();
							}
						}

						// At least one slot was filled, so the first restored pane becomes the
						// selected one.
						if (vWD_bOnglet_restaure.getBoolean())
						{
							mWD_ONG_SansNom1.setValeur(vWD_nTmp_onglet_visible);
						}
						else
						{
							// Nothing was restored, or restoring is switched off. The pane found
							// by the outer search becomes a home-page pane, as in
							// fWD_ajoute_Onglet.
							mWD_ONG_SansNom1.get(vWD_i).setVisible(true);
							mWD_ONG_SansNom1.get(vWD_i).setLibelle(vWD_i.getString());
							mWD_ONG_SansNom1.setValeur(vWD_i);
							GWDPBralaNia_Browser.vWD_gtabTabimage.get(mWD_ONG_SansNom1).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet.setValeur(vWD_i);
							(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur(GWDPBralaNia_Browser.vWD_HomePage);
						}
						// BTN_GO's processing runs in both cases. break then ends the pane search,
						// since a pane is now set up.
						WDAPIVM.executeTraitement(mWD_BTN_GO, 18);
						break;
					}
					else
					{
						// A requested URL with no pane shown goes to the WebChromeClient activity.
						// Setting the flag first makes the next focus gain close this window.
						GWDPBralaNia_Browser.vWD_ActivityWebChromeClient_lancee.setValeur(true);
						GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_Browser: lancement activité WebChromeClient (onglet déjà ouvert)");
						GWDCPCOL_NafBrowser.Java_StartActivityWebChromeClient(vWD_gsUrl_demandee.getString());
						// The reset keeps the same URL from being handed over again. about:blank
						// is then kept out of the data provider by the check above.
						vWD_gsUrl_demandee.setValeur("about:blank");

						//Lancement du thread si celui-ci est arrêté
						if((!(GWDPBralaNia_Browser.vWD_gbThreadEnVie).getBoolean()))
						{
							// Lance le thread principal AUTRE THREAD
							GWDPBralaNia_Browser.vWD_gbThreadEnVie.setValeur(true);
							// gbThreadEnVie is set to true before COL_NafBrowser.MAJ_URL starts. A
							// later focus gain or BTN_GO click therefore starts no second copy
							// while the flag stays true.
							WDAPIVM.executeThreadPrincipal(new WDChaineU("COL_NafBrowser.MAJ_URL"));
						}
						// break ends the pane search even though the pane found above only holds
						// about:blank.
						break;

					}

				}
				else
				{
					vWD_i.opInc();
				}

			}

		}
		else
		{
			// A pane is already shown. With no requested URL, that pane is only refreshed through
			// BTN_GO's processing.
			if ((vWD_gsUrl_demandee.opEgal("")))
			{
				WDAPIVM.executeTraitement(mWD_BTN_GO, 18);
			}
			else
			{
				// Otherwise the hand-over is the same as in the no-pane case: set the flag, launch
				// the activity, reset the URL to about:blank, and start the thread if it is not
				// running.
				GWDPBralaNia_Browser.vWD_ActivityWebChromeClient_lancee.setValeur(true);
				GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_Browser: lancement activité WebChromeClient (aucun onglet ouvert)");
				GWDCPCOL_NafBrowser.Java_StartActivityWebChromeClient(vWD_gsUrl_demandee.getString());
				// On l'efface pour le prochain coup
				vWD_gsUrl_demandee.setValeur("about:blank");

				//Lancement du thread si celui-ci est arrêté
				if((!(GWDPBralaNia_Browser.vWD_gbThreadEnVie).getBoolean()))
				{
					// Lance le thread principal AUTRE THREAD
					GWDPBralaNia_Browser.vWD_gbThreadEnVie.setValeur(true);
					WDAPIVM.executeThreadPrincipal(new WDChaineU("COL_NafBrowser.MAJ_URL"));
				}

			}

		}
		// Reached on every path, including after a close was requested above.
		GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_BROWSER: fin de prise de focus");
	}


	/**
	 * Clears gbThreadEnVie on every focus loss. The next BTN_GO click or URL hand-over then starts
	 * MAJ_URL again.
	 */
	@Override
	public void perteDeFocus()
	{
		super.perteDeFocus();

		GWDCPCOL_NafBrowser.Java_Log_Debug("FEN_BROWSER: Perte de focus: demande arrêt du thread");
		// Faire arrêter le thread principal si celui-ci tourne encore en perte de focus
		GWDPBralaNia_Browser.vWD_gbThreadEnVie.setValeur(false);
	}

	/**
	 * Logging only, after the base modification handling.
	 */
	@Override
	public void modification()
	{
		super.modification();
		GWDCPCOL_NafBrowser.Java_Log_Debug("fenetre modifié");
	}

	/**
	 * Logging only. Keyboard listening is enabled in activerEcoute below.
	 */
	@Override
	public void toucheRelachee()
	{
		super.toucheRelachee();

		GWDCPCOL_NafBrowser.Java_Log_Debug("touche relachée");
	}

	/**
	 * Logging only. Thread control happens in priseDeFocus, perteDeFocus and BTN_GO, not here.
	 */
	@Override
	public void activationApplication()
	{
		super.activationApplication();
		GWDCPCOL_NafBrowser.Java_Log_Debug("Fen_Browser 1er plan Reprise du thread?");
	}

	/**
	 * Logging only, with no change to gbThreadEnVie.
	 */
	@Override
	public void desactivationApplication()
	{
		super.desactivationApplication();
		GWDCPCOL_NafBrowser.Java_Log_Debug("Fen_Browser arriere plan Arret du thread?");
	}

	/**
	 * Enables keyboard, focus and modification listening for the window. The menu's
	 * initialiserObjet calls this same method a second time.
	 */
	@Override
	public void activerEcoute()
	{
		super.activerEcouteurClavier();
		super.activerEcouteurFocus();
		super.activerEcouteurModification();
	}

	/**
	 * URL entry field. Its keyboard action button turns the typed text into either a page address
	 * or a search query for the selected pane.
	 */
	class GWDSAI_url extends WDChampSaisieSimple
	{

		/**
		 * Layout and style setup for the entry field. The activerEcoute called here is the field's
		 * own empty override, so the field registers no listener of its own before
		 * terminerInitialisation.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 207, 55);
			super.setQuid(2430593117476060515L);
			super.setChecksum("577156227");
			super.setNom("SAI_url");
			super.setType(20001);
			super.setLibelle(WDChaineMultilangue.getString("Url", "Url"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(52, -11);
			super.setTailleInitiale(207, 59);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("64", "64")));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication(WDChaineMultilangue.getString("", ""));
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			super.setParamBtnActionClavier(6, WDChaineMultilangue.getString("", ""));
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(500, 0);
			super.setBoutonSuppression(1);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -9.0, 0), -2, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("##SYSTEM##D:\\Mes Projets Mobile\\BralaNia Browser\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 4, 2, 4, 1, 4, 1}, new int[]{8, 8, 8, 8}, -1, 3, 5));
			super.setStyleSaisie(0, creerPolice_GEN("Droid Sans", -9.0, 0));

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Handles the keyboard's action button. The engine list is 1-based and is indexed by the
		 * shared vWD_Moteur setting: 1 Google, 2 Yahoo, 3 Bing, 4 Qwant. The keyboard is hidden
		 * before anything is loaded.
		 */
		@Override
		public WDObjet clicBtnActionClavier()
		{
			super.clicBtnActionClavier();

			// Choix du moteur de recherche
			WDObjet vWD_tab_moteur = new WDTableauSimple(1,new int[]{0},0,16);
			vWD_tab_moteur.setValeur(new WDSerie(new WDObjet[]{new WDChaineU("Google"),
					new WDChaineU("Yahoo"),
					new WDChaineU("Bing"),
					new WDChaineU("Qwant")}));

			// Clic sur le bouton multi-action du clavier
			//Ferme le clavier
			WDAPIDivers.clavierVisible(false);

			// test si ouvert
			if ((mWD_ONG_SansNom1.opSup(0)) &
					(mWD_ONG_SansNom1.opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet)))
			{
				if ((WDAPIChaine.chaineOccurrence(this, new WDChaineU(".")).opEgal(0)))
				{
					// url entré sans point : recherche avec le moteur choisi
					if((GWDPBralaNia_Browser.vWD_Moteur).opEgal(1))
					{
						// GOOGLE
						(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur((((new WDChaineU("http://")).opPlus(vWD_tab_moteur.get(GWDPBralaNia_Browser.vWD_Moteur))).opPlus(".com?q=")).opPlus(this));
					}
					else if((GWDPBralaNia_Browser.vWD_Moteur).opEgal(2))
					{
						// YAHOO
						(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur((((new WDChaineU("http://")).opPlus(vWD_tab_moteur.get(GWDPBralaNia_Browser.vWD_Moteur))).opPlus(".com/search/?q=")).opPlus(this));
					}
					else if((GWDPBralaNia_Browser.vWD_Moteur).opEgal(3))
					{
						// BING
						(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur((((new WDChaineU("http://")).opPlus(vWD_tab_moteur.get(GWDPBralaNia_Browser.vWD_Moteur))).opPlus(".com?q=")).opPlus(this));
					}
					else if((GWDPBralaNia_Browser.vWD_Moteur).opEgal(4))
					{
						// QWANT
						(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur((((new WDChaineU("http://")).opPlus(vWD_tab_moteur.get(GWDPBralaNia_Browser.vWD_Moteur))).opPlus(".com?q=")).opPlus(this));
					}
					else
					{
						(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur((((new WDChaineU("http://")).opPlus(vWD_tab_moteur.get(1))).opPlus(".com?q=")).opPlus(this));
					}


				}
				else
				{
					(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur(this);
				}


				// BTN_GO's processing then refreshes the label, title and URL field for the pane.
				// With no pane selected, nothing is loaded and BTN_GO is not run.
				WDAPIVM.executeTraitement(mWD_BTN_GO, 18);
			}

			// Returns the runtime's void marker, tagged with the event name.
			return new WDVoid("clicBtnActionClavier");
		}

		/**
		 * Intentionally empty, so the field itself enables no listener.
		 */
		@Override
		public void activerEcoute()
		{

		}
	}

	/**
	 * Button that starts hidden (visible flag false). Other handlers run its processing through
	 * executeTraitement as a shared refresh step for the selected pane.
	 */
	class GWDBTN_GO extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
			super.setQuid(2430593242033811444L);
			super.setChecksum("580856513");
			super.setNom("BTN_GO");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(4);
			super.setPositionInitiale(-58, 83);
			super.setTailleInitiale(27, 27);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -5.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Droid Sans", -5.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -5.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15132390, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15132390, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15132390, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("##SYSTEM##D:\\Mes Projets Mobile\\BralaNia Browser\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10", "##SYSTEM##D:\\Mes Projets Mobile\\BralaNia Browser\\Gabarits\\WM\\170 ActivAndroid 4-HoloLight\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Brings the window in line with the selected pane's webview. The webview is named
		 * HTM_page plus the pane number, for example HTM_page4 for pane 4.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_sNom_Webview = new WDChaineU();
			WDObjet vWD_sTitre = new WDChaineU();
			WDObjet vWD_domain = new WDChaineU();

			GWDCPCOL_NafBrowser.Java_Log_Debug("BTN_GO: entrée");
			if ((mWD_ONG_SansNom1.opSup(0)) &
					(mWD_ONG_SansNom1.opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet)))
			{
				vWD_sNom_Webview.setValeur((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1));
				// Stores the selected pane number in the shared gnVolet_en_Cours.
				GWDPBralaNia_Browser.vWD_gnVolet_en_Cours.setValeur(mWD_ONG_SansNom1);
				//Gestion du titre à afficher (i.e le libellé du volet en cours)
				if(!WDAPIVM.enModeTest().getBoolean())
				{
					// The title, current URL and domain come from the Java helpers only outside
					// test mode. In test mode they stay empty, so the pane label and window title
					// are set to empty text.
					vWD_sTitre.setValeur(GWDCPCOL_NafBrowser.Java_Get_Title(vWD_sNom_Webview.getString()));

					//Mémorisation url courante
					GWDPBralaNia_Browser.vWD_gsLast_url.setValeur(GWDCPCOL_NafBrowser.Java_Get_Url(vWD_sNom_Webview.getString()));
					// The domain is derived from gsLast_url after it has been stored, not read
					// from the webview a second time.
					vWD_domain.setValeur(GWDCPCOL_NafBrowser.Java_Domain(GWDPBralaNia_Browser.vWD_gsLast_url.getString()));
				}

				if ((WDAPIChaine.minuscule(WDAPIChaine.gauche(vWD_domain, 4))).opEgal("www."))
				{
					vWD_domain.setValeur(WDAPIChaine.milieu(vWD_domain, 5));
				}

				// The pane label holds at most the first 15 characters of the domain. Example:
				// en.wikipedia.org, 16 characters, shows as en.wikipedia.or.
				mWD_ONG_SansNom1.get(mWD_ONG_SansNom1).setLibelle(WDAPIChaine.gauche(vWD_domain, 15).getString());

				// Sets the title of the project's FEN_Browser window to the page title read above.
				GWDPBralaNia_Browser.ms_Project.mWD_FEN_Browser.setTitre((vWD_sTitre).getString());


				// ZOOM
				if((!(WDAPIVM.enModeTest()).getBoolean()))
				{
					// Java_Webview_Zoom is applied to this pane's webview on every refresh,
					// outside test mode only.
					GWDCPCOL_NafBrowser.Java_Webview_Zoom(vWD_sNom_Webview.getString());
				}

				// Si c un favoris, on affiche l'image dans le header
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("favoris"), WDAPIHF.getRubriqueSansCasseNiAccent("url"), GWDPBralaNia_Browser.vWD_gsLast_url, 524288L);
				// The favourites file is searched on its url item using gsLast_url. A match shows
				// the favourite marker image; otherwise the marker is hidden.
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("favoris")).getBoolean())
				{
					mWD_IMG_Dans_Favoris.setVisible(true);
				}

				else
				{
					mWD_IMG_Dans_Favoris.setVisible(false);
				}

				// MAJ_URL starts only when gbThreadEnVie is false, and the flag is set first. The
				// entry field is filled before the thread starts.
				if (!((GWDPBralaNia_Browser.vWD_gbThreadEnVie).getBoolean()))
				{
					// Lance le thread principal AUTRE THREAD
					GWDPBralaNia_Browser.vWD_gbThreadEnVie.setValeur(true);
					mWD_SAI_url.setValeur(GWDPBralaNia_Browser.vWD_gsLast_url);
					WDAPIVM.executeThreadPrincipal(new WDChaineU("COL_NafBrowser.MAJ_URL"));
				}

			}

			// Runs even when no pane is selected. The field then shows gsLast_url, which in that
			// case keeps its previous value.
			mWD_SAI_url.setValeur(GWDPBralaNia_Browser.vWD_gsLast_url);
			GWDCPCOL_NafBrowser.Java_Log_Debug((new WDChaineU("BTN_GO: fin de traitement - gnInit_Projet= ")).opPlus(GWDPBralaNia_Browser.vWD_gnInit_Projet).getString());

		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Refresh button. It also recovers when no pane is shown by opening pane 1 with the URL
	 * field's contents.
	 */
	class GWDBTN_actualise extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
			super.setQuid(2435685123354135254L);
			super.setChecksum("604462253");
			super.setNom("BTN_actualise");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 2);
			super.setTailleInitiale(38, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\BralaNia Browser\\actualise.png?E5", "D:\\Mes Projets Mobile\\BralaNia Browser\\actualise.png?E5"), 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15132390, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15717253, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * With no pane shown, pane 1 is forced visible, labelled and selected, and loads whatever
		 * the URL field holds. Otherwise the selected page is navigated with htmlNavigue mode 3.
		 * Both paths end with BTN_GO's processing.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (mWD_ONG_SansNom1.opInfEgal(0))
			{
				mWD_ONG_SansNom1.get(1).setVisible(true);
				mWD_ONG_SansNom1.get(1).setLibelle(new WDEntier(1).getString());
				// Pane 1 is selected before the page name is built, so the lookup resolves to
				// HTM_page1.
				mWD_ONG_SansNom1.setValeur(1);
				(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur(mWD_SAI_url);
				WDAPIVM.executeTraitement(mWD_BTN_GO, 18);
			}
			else
			{
				WDAPIHTML.htmlNavigue((WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())), 3);
				WDAPIVM.executeTraitement(mWD_BTN_GO, 18);
			}

		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Image used as a button. Its click opens the main menu built by GWDM_Menu.
	 */
	class GWDIMG_Menu extends WDChampImage
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
			super.setQuid(3011602381936343863L);
			super.setChecksum("768910816");
			super.setNom("IMG_Menu");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("Configuration", "Settings"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(323, 2);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\BralaNia Browser\\menu_icone2.png", "D:\\Mes Projets Mobile\\BralaNia Browser\\menu_icone2.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(3, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 4, 4, 0, 1), 0, 0, 0, 0);


			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Opens the window's main menu. The selected option's handler does the actual work.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			WDAPIMenu.ouvreMenuPrincipal();

		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Favourite marker. It starts hidden and has no event code; BTN_GO shows or hides it from the
	 * favourites lookup.
	 */
	class GWDIMG_Dans_Favoris extends WDChampImage
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
			super.setQuid(2819436508675936037L);
			super.setChecksum("897991670");
			super.setNom("IMG_Dans_Favoris");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(298, 2);
			super.setTailleInitiale(25, 28);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\BralaNia Browser\\dansfavoris.png", "D:\\Mes Projets Mobile\\BralaNia Browser\\dansfavoris.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 4, 4, 0, 1), 0, 0, 0, 0);


			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Image control with a negative initial x position and no event code of its own.
	 */
	class GWDIMG_ScreenShot extends WDChampImage
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
			super.setQuid(3011659651331567724L);
			super.setChecksum("1070223147");
			super.setNom("IMG_ScreenShot");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-408, -11);
			super.setTailleInitiale(296, 303);
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(2097155, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 4, 4, 0, 1), 0, 0, 0, 0);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Main menu. Each option is an inner class built with true and added in initialiserSousObjets.
	 * Most options check that the selected pane is within 1 to gnMax_volet before touching a page.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		class GWDMOPT_Ajouter_aux_favoris extends WDOptionMenu
		{
			/**
			 * Adds the selected pane's page to favourites unless its URL is already stored. A
			 * duplicate and a failed hAjoute both show the same error dialog. With no pane
			 * selected, nothing happens.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_sNom_Webview = new WDChaineU();
				WDObjet vWD_sTitre = new WDChaineU();
				WDObjet vWD_sUrl = new WDChaineU();
				if (mWD_ONG_SansNom1.opSup(0) & mWD_ONG_SansNom1.opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet))
				{
					vWD_sNom_Webview.setValeur((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1));
					// The title and URL come from the webview through the Java helpers. Unlike
					// BTN_GO, there is no test-mode guard here.
					vWD_sTitre.setValeur(GWDCPCOL_NafBrowser.Java_Get_Title((vWD_sNom_Webview).getString()));
					vWD_sUrl.setValeur(GWDCPCOL_NafBrowser.Java_Get_Url((vWD_sNom_Webview).getString()));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("favoris"), WDAPIHF.getRubriqueSansCasseNiAccent("url"), vWD_sUrl, 524288L);
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("favoris")).getBoolean())
					{
						WDAPIDialogue.erreur(WDChaineMultilangue.getString("Ce favoris ne peut pas être ajouté", "Favorite cannot be added"));
					}
					else
					{
						// hRaz clears the favourites record buffer before titre and url are
						// filled, so no item from the earlier search carries over into the new
						// record.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("favoris"));
						(WDAPIHF.getFichierSansCasseNiAccent("favoris").getRubriqueSansCasseNiAccent("titre")).setValeur(vWD_sTitre);
						(WDAPIHF.getFichierSansCasseNiAccent("favoris").getRubriqueSansCasseNiAccent("url")).setValeur(vWD_sUrl);
						if(!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("favoris"))).getBoolean())
						{
							WDAPIDialogue.erreur(WDChaineMultilangue.getString("Ce favoris ne peut pas être ajouté", "Favorite cannot be added"));
						}
						else
						{
							// The toast appears only after hAjoute reports success.
							WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Favoris ajouté", "Favorite added"));
						}
					}
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			/**
			 * Passes the action-bar flag through. The second argument is true for every option in
			 * this menu.
			 */
			public GWDMOPT_Ajouter_aux_favoris(boolean fl_AfficherDansActionBar)
			{
				super(fl_AfficherDansActionBar, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2819430452676528997L);
				super.setNom("OPT_Ajouter_aux_favoris");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Ajouter aux favoris", "Add to favorites"));
				super.setEtat(0);
				super.setImage("D:\\Mes Projets Mobile\\BralaNia Browser\\favoris1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(8);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(9);

				activerEcoute();
			}

		}


		/**
		 * Calls the default fWD_ajoute_Onglet, which also runs BTN_GO's processing. When every
		 * pane is visible, the option does nothing.
		 */
		class GWDMOPT_Nouvel_onglet extends WDOptionMenu
		{
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				GWDFFEN_Browser.this.fWD_ajoute_Onglet();
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			public GWDMOPT_Nouvel_onglet(boolean fl_AfficherDansActionBar)
			{
				super(fl_AfficherDansActionBar, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2817928425697887214L);
				super.setNom("OPT_Nouvel_onglet");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Nouvel onglet", "New Tab"));
				super.setEtat(0);
				super.setImage("D:\\Mes Projets Mobile\\BralaNia Browser\\ajouter.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(4);

				activerEcoute();
			}

		}


		/**
		 * Closes the selected pane: its page is emptied, its gtabTabimage entry is set to -1 and
		 * the pane is hidden. No other pane is selected or refreshed here.
		 */
		class GWDMOPT_Fermer_onglet extends WDOptionMenu
		{
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				if (mWD_ONG_SansNom1.opSup(0) & mWD_ONG_SansNom1.opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet))
				{
					(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur("");
					
					// Setting nNumOnglet to -1 undoes the pane number recorded when the pane was
					// opened.
					GWDPBralaNia_Browser.vWD_gtabTabimage.get(mWD_ONG_SansNom1).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet.setValeur(-1);
					mWD_ONG_SansNom1.get(mWD_ONG_SansNom1).setVisible(false);

				}
				else
				{
					GWDCPCOL_NafBrowser.Java_Log_Debug("Menu_fermeture Onglet: il n'y a plus d'onglet visible");
				}

			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			public GWDMOPT_Fermer_onglet(boolean fl_AfficherDansActionBar)
			{
				super(fl_AfficherDansActionBar, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2817928898144333957L);
				super.setNom("OPT_Fermer_onglet");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Fermer onglet", "Close Tab"));
				super.setEtat(0);
				super.setImage("D:\\Mes Projets Mobile\\BralaNia Browser\\fermer.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(7);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(12);

				activerEcoute();
			}

		}


		/**
		 * Moves the selected page with htmlNavigue mode 1, then refreshes through BTN_GO. With no
		 * pane selected, only the log line runs.
		 */
		class GWDMOPT_Suivant extends WDOptionMenu
		{
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				GWDCPCOL_NafBrowser.Java_Log_Debug("SUIVANT");
				if (mWD_ONG_SansNom1.opSup(0) & mWD_ONG_SansNom1.opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet))
				{

					WDAPIHTML.htmlNavigue((WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())), 1);

					WDAPIVM.executeTraitement(mWD_BTN_GO, 18);
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			public GWDMOPT_Suivant(boolean fl_AfficherDansActionBar)
			{
				super(fl_AfficherDansActionBar, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2817928056316261202L);
				super.setNom("OPT_Suivant");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Suivant", "Next"));
				super.setEtat(0);
				super.setImage("D:\\Mes Projets Mobile\\BralaNia Browser\\suivant.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(7);

				activerEcoute();
			}

		}


		/**
		 * Opens FEN_Favoris as a child window. Its returned URL is loaded by
		 * fermetureFenetreFille.
		 */
		class GWDMOPT_Favoris extends WDOptionMenu
		{
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille(GWDPBralaNia_Browser.ms_Project.mWD_FEN_Favoris);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			public GWDMOPT_Favoris(boolean fl_AfficherDansActionBar)
			{
				super(fl_AfficherDansActionBar, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2819432256595850323L);
				super.setNom("OPT_Favoris");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Favoris", "Favorites"));
				super.setEtat(0);
				super.setImage("D:\\Mes Projets Mobile\\BralaNia Browser\\Mesfavoris.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(9);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);

				activerEcoute();
			}

		}


		/**
		 * Opens FEN_historique_liste as a child window. fermetureFenetreFille handles that name,
		 * so a returned URL loads into the selected pane.
		 */
		class GWDMOPT_Historique extends WDOptionMenu
		{
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille(GWDPBralaNia_Browser.ms_Project.mWD_FEN_historique_liste);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			public GWDMOPT_Historique(boolean fl_AfficherDansActionBar)
			{
				super(fl_AfficherDansActionBar, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2817925359052840404L);
				super.setNom("OPT_Historique");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Historique", "History"));
				super.setEtat(0);
				super.setImage("D:\\Mes Projets Mobile\\BralaNia Browser\\historique.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(8);

				activerEcoute();
			}

		}


		/**
		 * With no pane shown, this opens the first hidden pane with the home page, like
		 * fWD_ajoute_Onglet but without updating gtabTabimage. Otherwise the home page replaces
		 * the selected page. Both paths run BTN_GO's processing; when all panes are visible and
		 * none is selected, nothing loads.
		 */
		class GWDMOPT_Page_d_accueil extends WDOptionMenu
		{
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();

				// Below 1 means no pane is shown, the same test priseDeFocus uses.
				if (mWD_ONG_SansNom1.opInf(1))
				{
					if(!(WDAPIVM.enModeTest()).getBoolean())
					{
						GWDCPCOL_NafBrowser.Java_Log_Debug(((new WDChaineU("FEN_BROWSER: Home page:  ouverture d'un onglet car rien d'ouvert")).opPlus(mWD_ONG_SansNom1).getString()));
					}

					WDObjet vWD_i = new WDEntier();
					vWD_i.setValeur(1);
					while(vWD_i.opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet))
					{
						if(mWD_ONG_SansNom1.get(vWD_i).getVisible().opEgal(false))
						{
							//Rend visible l'onglet si il n'est pas présent 
							mWD_ONG_SansNom1.get(vWD_i).setVisible(true);
							mWD_ONG_SansNom1.get(vWD_i).setLibelle(vWD_i.getString());
							mWD_ONG_SansNom1.setValeur(vWD_i);

							(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur(GWDPBralaNia_Browser.vWD_HomePage);

							WDAPIVM.executeTraitement(mWD_BTN_GO, 18);
							break;
						}
						else
						{
							vWD_i.opInc();
						}

					}

				}
				else
				{
					(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur(GWDPBralaNia_Browser.vWD_HomePage);
					WDAPIVM.executeTraitement(mWD_BTN_GO, 18);
				}

			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			public GWDMOPT_Page_d_accueil(boolean fl_AfficherDansActionBar)
			{
				super(fl_AfficherDansActionBar, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2817925359052906003L);
				super.setNom("OPT_Page_d_accueil");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Page d'accueil", "Home page"));
				super.setEtat(0);
				super.setImage("D:\\Mes Projets Mobile\\BralaNia Browser\\accueil.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(5);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);

				activerEcoute();
			}

		}


		/**
		 * Shares vWD_gsLast_url_thread, not the gsLast_url stored by BTN_GO. Nothing happens when
		 * no pane is selected.
		 */
		class GWDMOPT_Partager extends WDOptionMenu
		{
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();

				if (mWD_ONG_SansNom1.opSup(0) & mWD_ONG_SansNom1.opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet))
				{
					GWDCPCOL_NafBrowser.Java_Share(GWDPBralaNia_Browser.vWD_gsLast_url_thread.getString());
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			public GWDMOPT_Partager(boolean fl_AfficherDansActionBar)
			{
				super(fl_AfficherDansActionBar, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2819463661275317236L);
				super.setNom("OPT_Partager");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Partager", "Share"));
				super.setEtat(0);
				super.setImage("D:\\Mes Projets Mobile\\BralaNia Browser\\partager.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(10);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);

				activerEcoute();
			}

		}


		/**
		 * Opens FEN_Parametres as a child window. fermetureFenetreFille does not list that name,
		 * so its return value is ignored here.
		 */
		class GWDMOPT_Parametres extends WDOptionMenu
		{
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille(GWDPBralaNia_Browser.ms_Project.mWD_FEN_Parametres);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			public GWDMOPT_Parametres(boolean fl_AfficherDansActionBar)
			{
				super(fl_AfficherDansActionBar, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2817925359052971601L);
				super.setNom("OPT_Paramètres");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Paramètres", "Setup"));
				super.setEtat(0);
				super.setImage("D:\\Mes Projets Mobile\\BralaNia Browser\\réglages.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(6);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);

				activerEcoute();
			}

		}


		/**
		 * Opens FEN_Apropos as a child window. A non-empty value it returns is loaded into the
		 * selected pane by fermetureFenetreFille.
		 */
		class GWDMOPT_A_propos extends WDOptionMenu
		{
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille(GWDPBralaNia_Browser.ms_Project.mWD_FEN_Apropos);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			public GWDMOPT_A_propos(boolean fl_AfficherDansActionBar)
			{
				super(fl_AfficherDansActionBar, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2819467118763855910L);
				super.setNom("OPT_A_propos");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("A propos", "About"));
				super.setEtat(0);
				super.setImage("D:\\Mes Projets Mobile\\BralaNia Browser\\about.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(12);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);

				activerEcoute();
			}

		}


		/**
		 * Asks for camera permission and stores the result in the shared vWD_bPermissionCamera.
		 * The logged URL plays no other part in this handler.
		 */
		class GWDMOPT_HTML5 extends WDOptionMenu
		{
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				GWDCPCOL_NafBrowser.Java_Log_Debug((new WDChaineU("Lancement HTML5 avec url: ")).opPlus(GWDPBralaNia_Browser.vWD_gsLast_url_thread).getString());

				GWDPBralaNia_Browser.vWD_bPermissionCamera.setValeur(WDAPICamera.videoDemandePermission());
				// The dialog reflects the value just returned by videoDemandePermission, which is
				// also the value kept in the shared flag.
				if(GWDPBralaNia_Browser.vWD_bPermissionCamera.getBoolean())
				{
					WDAPIDialogue.info(WDChaineMultilangue.getString("La permission Camera est activée", "Camera permission is enabled"));
				}
				else
				{
					WDAPIDialogue.info(WDChaineMultilangue.getString("L'autorisation Camera n'a pas été accordée", "Camera permission is disabled"));
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			public GWDMOPT_HTML5(boolean fl_AfficherDansActionBar)
			{
				super(fl_AfficherDansActionBar, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3037755185122622783L);
				super.setNom("OPT_HTML5");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Autoriser Camera", "Enable Camera Permission"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);

				activerEcoute();
			}

		}


		/**
		 * Same deletion as the clear_cache command in priseDeFocus, but the window stays open and
		 * a toast confirms success. A failure is only logged.
		 */
		class GWDMOPT_Clear_Cache extends WDOptionMenu
		{
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet vWD_sTmp_Rep_Cache = new WDChaineU();

				GWDCPCOL_NafBrowser.Java_Log_Debug("Traitement du clear_cache dans Menu");
				vWD_sTmp_Rep_Cache.setValeur(WDAPIFichier.fRepCache());
				GWDCPCOL_NafBrowser.Java_Log_Debug((new WDChaineU("Répertoire cache = ")).opPlus(vWD_sTmp_Rep_Cache).getString());
				//Effacement du cache
				if (WDAPIFichier.fRepSupprime(vWD_sTmp_Rep_Cache.getString(), 1).getBoolean())
				{
					GWDCPCOL_NafBrowser.Java_Log_Debug("Suppression du cache dans Menu: OK");
					WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Cache vidé", "Cache cleared"));
				}
				else
				{
					GWDCPCOL_NafBrowser.Java_Log_Debug("Erreur suppression cache dans Menu");
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			public GWDMOPT_Clear_Cache(boolean fl_AfficherDansActionBar)
			{
				super(fl_AfficherDansActionBar, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3149636222759238121L);
				super.setNom("OPT_Clear_Cache");
				super.setType(40001);
				super.setLibelle(WDChaineMultilangue.getString("Vider le Cache", "Clear Cache"));
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(13);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);

				activerEcoute();
			}

		}


		/**
		 * Each option is configured and then added, in this listing order. setNumero gives each
		 * option its own number, which does not follow this order.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Ajouter_aux_favoris.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Ajouter_aux_favoris);
			mWD_OPT_Nouvel_onglet.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Nouvel_onglet);
			mWD_OPT_Fermer_onglet.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Fermer_onglet);
			mWD_OPT_Suivant.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Suivant);
			mWD_OPT_Favoris.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Favoris);
			mWD_OPT_Historique.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Historique);
			mWD_OPT_Page_d_accueil.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Page_d_accueil);
			mWD_OPT_Partager.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Partager);
			mWD_OPT_Parametres.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Parametres);
			mWD_OPT_A_propos.initialiserObjet();
			super.ajouterMenu(mWD_OPT_A_propos);
			mWD_OPT_HTML5.initialiserObjet();
			super.ajouterMenu(mWD_OPT_HTML5);
			mWD_OPT_Clear_Cache.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Clear_Cache);
		}

		/**
		 * Menu setup calls the window's activerEcoute rather than a menu listener, then creates
		 * and adds the options.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
			super.setQuid(3036839747143306216L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Browser.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Browser.this.creerPolice_GEN("Tahoma", -11.0, 0));

			GWDFFEN_Browser.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * The option objects are built when the menu object is constructed, so they exist before
		 * initialiserSousObjets uses them.
		 */
		public GWDMOPT_Ajouter_aux_favoris mWD_OPT_Ajouter_aux_favoris = new GWDMOPT_Ajouter_aux_favoris(true);
		public GWDMOPT_Nouvel_onglet mWD_OPT_Nouvel_onglet = new GWDMOPT_Nouvel_onglet(true);
		public GWDMOPT_Fermer_onglet mWD_OPT_Fermer_onglet = new GWDMOPT_Fermer_onglet(true);
		public GWDMOPT_Suivant mWD_OPT_Suivant = new GWDMOPT_Suivant(true);
		public GWDMOPT_Favoris mWD_OPT_Favoris = new GWDMOPT_Favoris(true);
		public GWDMOPT_Historique mWD_OPT_Historique = new GWDMOPT_Historique(true);
		public GWDMOPT_Page_d_accueil mWD_OPT_Page_d_accueil = new GWDMOPT_Page_d_accueil(true);
		public GWDMOPT_Partager mWD_OPT_Partager = new GWDMOPT_Partager(true);
		public GWDMOPT_Parametres mWD_OPT_Parametres = new GWDMOPT_Parametres(true);
		public GWDMOPT_A_propos mWD_OPT_A_propos = new GWDMOPT_A_propos(true);
		public GWDMOPT_HTML5 mWD_OPT_HTML5 = new GWDMOPT_HTML5(true);
		public GWDMOPT_Clear_Cache mWD_OPT_Clear_Cache = new GWDMOPT_Clear_Cache(true);
	}

	/**
	 * Tab control with ten panes, each hosting one HTML control named HTM_page1 to HTM_page10. Its
	 * value is the selected pane number, and that number appended to HTM_page is how the rest of
	 * the window reaches a pane's page, so renaming a page control breaks those lookups.
	 */
	class GWDONG_SansNom1 extends WDOnglet
	{
		/**
		 * Only modification listening is enabled, so a change of the selected pane reaches
		 * modification below.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}

		/**
		 * Pane 1: labelled "1", hidden at start and hosting HTM_page1. Panes 2 to 10 repeat this
		 * pattern with their own number.
		 */
		class GWDONG_SansNom1_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// The page object is a field of the tab control. It is initialised here and added
				// under the same name that the indirection lookups build.
				GWDONG_SansNom1.this.mWD_HTM_page1.initialiserObjet();
				super.ajouterFils("HTM_page1", GWDONG_SansNom1.this.mWD_HTM_page1);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle(WDChaineMultilangue.getString("1", "1"));
				super.setEtatInitial(0);
				// Panes start hidden. The open, restore, refresh and child-return code is what
				// makes them visible.
				super.setVisibleInitial(false);
				super.setImage("");

				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * HTML page control for pane 1. The other nine page controls have the same setup, apart
		 * from name, identifiers and in one case a position.
		 */
		class GWDHTM_page1 extends WDChampHTML
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setQuid(2430593040165321276L);
				super.setChecksum("575837874");
				super.setNom("HTM_page1");
				super.setType(23);
				super.setLibelle(WDChaineMultilangue.getString("HTML", "HTML"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 41);
				super.setTailleInitiale(353, 319);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setSecuriteHTML(false);
				super.setParamZoom(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * When a press is released on the page, BTN_GO's processing refreshes the label, title
			 * and URL field from what the page now shows.
			 */
			@Override
			public void relacheBoutonGauche()
			{
				super.relacheBoutonGauche();
				WDAPIVM.executeTraitement(GWDFFEN_Browser.this.mWD_BTN_GO, 18);
			}

			/**
			 * Click listening is what lets relacheBoutonGauche run for this page.
			 */
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Pane 2, hosting HTM_page2. Its label "2" matches the number the open code would write.
		 */
		class GWDONG_SansNom1_Volet2 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDONG_SansNom1.this.mWD_HTM_page2.initialiserObjet();
				super.ajouterFils("HTM_page2", GWDONG_SansNom1.this.mWD_HTM_page2);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle(WDChaineMultilangue.getString("2", "2"));
				super.setEtatInitial(0);
				super.setVisibleInitial(false);
				super.setImage("");

				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * HTML page control for pane 2, reached as HTM_page2 when the tab control's value is 2.
		 */
		class GWDHTM_page2 extends WDChampHTML
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setQuid(2817921884374861932L);
				super.setChecksum("1108473450");
				super.setNom("HTM_page2");
				super.setType(23);
				super.setLibelle(WDChaineMultilangue.getString("HTML", "HTML"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 41);
				super.setTailleInitiale(353, 319);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setSecuriteHTML(false);
				super.setParamZoom(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Release on page 2 refreshes the window through BTN_GO, as for page 1.
			 */
			@Override
			public void relacheBoutonGauche()
			{
				super.relacheBoutonGauche();
				WDAPIVM.executeTraitement(GWDFFEN_Browser.this.mWD_BTN_GO, 18);
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Pane 3, hosting HTM_page3 and hidden until opened.
		 */
		class GWDONG_SansNom1_Volet3 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDONG_SansNom1.this.mWD_HTM_page3.initialiserObjet();
				super.ajouterFils("HTM_page3", GWDONG_SansNom1.this.mWD_HTM_page3);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle(WDChaineMultilangue.getString("3", "3"));
				super.setEtatInitial(0);
				super.setVisibleInitial(false);
				super.setImage("");

				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * HTML page control for pane 3.
		 */
		class GWDHTM_page3 extends WDChampHTML
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setQuid(2817921910146179020L);
				super.setChecksum("1109986768");
				super.setNom("HTM_page3");
				super.setType(23);
				super.setLibelle(WDChaineMultilangue.getString("HTML", "HTML"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 41);
				super.setTailleInitiale(353, 319);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setSecuriteHTML(false);
				super.setParamZoom(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Release on page 3 triggers BTN_GO's processing.
			 */
			@Override
			public void relacheBoutonGauche()
			{
				super.relacheBoutonGauche();
				WDAPIVM.executeTraitement(GWDFFEN_Browser.this.mWD_BTN_GO, 18);
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Pane 4, hosting HTM_page4.
		 */
		class GWDONG_SansNom1_Volet4 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDONG_SansNom1.this.mWD_HTM_page4.initialiserObjet();
				super.ajouterFils("HTM_page4", GWDONG_SansNom1.this.mWD_HTM_page4);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle(WDChaineMultilangue.getString("4", "4"));
				super.setEtatInitial(0);
				super.setVisibleInitial(false);
				super.setImage("");

				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * HTML page control for pane 4.
		 */
		class GWDHTM_page4 extends WDChampHTML
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setQuid(2817921948802401121L);
				super.setChecksum("1111503214");
				super.setNom("HTM_page4");
				super.setType(23);
				super.setLibelle(WDChaineMultilangue.getString("HTML", "HTML"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 41);
				super.setTailleInitiale(353, 319);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setSecuriteHTML(false);
				super.setParamZoom(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Release on page 4 triggers BTN_GO's processing.
			 */
			@Override
			public void relacheBoutonGauche()
			{
				super.relacheBoutonGauche();
				WDAPIVM.executeTraitement(GWDFFEN_Browser.this.mWD_BTN_GO, 18);
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Pane 5, hosting HTM_page5.
		 */
		class GWDONG_SansNom1_Volet5 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDONG_SansNom1.this.mWD_HTM_page5.initialiserObjet();
				super.ajouterFils("HTM_page5", GWDONG_SansNom1.this.mWD_HTM_page5);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle(WDChaineMultilangue.getString("5", "5"));
				super.setEtatInitial(0);
				super.setVisibleInitial(false);
				super.setImage("");

				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * HTML page control for pane 5.
		 */
		class GWDHTM_page5 extends WDChampHTML
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setQuid(2817921978868685771L);
				super.setChecksum("1113016799");
				super.setNom("HTM_page5");
				super.setType(23);
				super.setLibelle(WDChaineMultilangue.getString("HTML", "HTML"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 41);
				super.setTailleInitiale(353, 319);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setSecuriteHTML(false);
				super.setParamZoom(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Release on page 5 triggers BTN_GO's processing.
			 */
			@Override
			public void relacheBoutonGauche()
			{
				super.relacheBoutonGauche();
				WDAPIVM.executeTraitement(GWDFFEN_Browser.this.mWD_BTN_GO, 18);
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Pane 6, hosting HTM_page6.
		 */
		class GWDONG_SansNom1_Volet6 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDONG_SansNom1.this.mWD_HTM_page6.initialiserObjet();
				super.ajouterFils("HTM_page6", GWDONG_SansNom1.this.mWD_HTM_page6);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle(WDChaineMultilangue.getString("6", "6"));
				super.setEtatInitial(0);
				super.setVisibleInitial(false);
				super.setImage("");

				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * HTML page control for pane 6.
		 */
		class GWDHTM_page6 extends WDChampHTML
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setQuid(2817922013229939717L);
				super.setChecksum("1114532385");
				super.setNom("HTM_page6");
				super.setType(23);
				super.setLibelle(WDChaineMultilangue.getString("HTML", "HTML"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 41);
				super.setTailleInitiale(353, 319);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setSecuriteHTML(false);
				super.setParamZoom(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Release on page 6 triggers BTN_GO's processing.
			 */
			@Override
			public void relacheBoutonGauche()
			{
				super.relacheBoutonGauche();
				WDAPIVM.executeTraitement(GWDFFEN_Browser.this.mWD_BTN_GO, 18);
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Pane 7, hosting HTM_page7.
		 */
		class GWDONG_SansNom1_Volet7 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDONG_SansNom1.this.mWD_HTM_page7.initialiserObjet();
				super.ajouterFils("HTM_page7", GWDONG_SansNom1.this.mWD_HTM_page7);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle(WDChaineMultilangue.getString("7", "7"));
				super.setEtatInitial(0);
				super.setVisibleInitial(false);
				super.setImage("");

				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * HTML page control for pane 7, placed at x 3 where the other pages use 2.
		 */
		class GWDHTM_page7 extends WDChampHTML
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setQuid(2817922030411254725L);
				super.setChecksum("1115978213");
				super.setNom("HTM_page7");
				super.setType(23);
				super.setLibelle(WDChaineMultilangue.getString("HTML", "HTML"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(3, 41);
				super.setTailleInitiale(353, 319);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setSecuriteHTML(false);
				super.setParamZoom(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Release on page 7 triggers BTN_GO's processing.
			 */
			@Override
			public void relacheBoutonGauche()
			{
				super.relacheBoutonGauche();
				WDAPIVM.executeTraitement(GWDFFEN_Browser.this.mWD_BTN_GO, 18);
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Pane 8, hosting HTM_page8.
		 */
		class GWDONG_SansNom1_Volet8 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDONG_SansNom1.this.mWD_HTM_page8.initialiserObjet();
				super.ajouterFils("HTM_page8", GWDONG_SansNom1.this.mWD_HTM_page8);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle(WDChaineMultilangue.getString("8", "8"));
				super.setEtatInitial(0);
				super.setVisibleInitial(false);
				super.setImage("");

				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * HTML page control for pane 8.
		 */
		class GWDHTM_page8 extends WDChampHTML
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setQuid(2817922047592634987L);
				super.setChecksum("1117489295");
				super.setNom("HTM_page8");
				super.setType(23);
				super.setLibelle(WDChaineMultilangue.getString("HTML", "HTML"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 41);
				super.setTailleInitiale(353, 319);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setSecuriteHTML(false);
				super.setParamZoom(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Release on page 8 triggers BTN_GO's processing.
			 */
			@Override
			public void relacheBoutonGauche()
			{
				super.relacheBoutonGauche();
				WDAPIVM.executeTraitement(GWDFFEN_Browser.this.mWD_BTN_GO, 18);
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Pane 9, hosting HTM_page9.
		 */
		class GWDONG_SansNom1_Volet9 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDONG_SansNom1.this.mWD_HTM_page9.initialiserObjet();
				super.ajouterFils("HTM_page9", GWDONG_SansNom1.this.mWD_HTM_page9);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle(WDChaineMultilangue.getString("9", "9"));
				super.setEtatInitial(0);
				super.setVisibleInitial(false);
				super.setImage("");

				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * HTML page control for pane 9.
		 */
		class GWDHTM_page9 extends WDChampHTML
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setQuid(2817922077658921074L);
				super.setChecksum("1119004317");
				super.setNom("HTM_page9");
				super.setType(23);
				super.setLibelle(WDChaineMultilangue.getString("HTML", "HTML"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 41);
				super.setTailleInitiale(353, 319);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setSecuriteHTML(false);
				super.setParamZoom(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Release on page 9 triggers BTN_GO's processing.
			 */
			@Override
			public void relacheBoutonGauche()
			{
				super.relacheBoutonGauche();
				WDAPIVM.executeTraitement(GWDFFEN_Browser.this.mWD_BTN_GO, 18);
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Pane 10, the last one. It is the upper limit of the fixed restore loop in priseDeFocus.
		 */
		class GWDONG_SansNom1_Volet10 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDONG_SansNom1.this.mWD_HTM_page10.initialiserObjet();
				super.ajouterFils("HTM_page10", GWDONG_SansNom1.this.mWD_HTM_page10);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle(WDChaineMultilangue.getString("10", "10"));
				super.setEtatInitial(0);
				super.setVisibleInitial(false);
				super.setImage("");

				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * HTML page control for pane 10, the highest name the "HTM_page" lookups can build from a
		 * pane number.
		 */
		class GWDHTM_page10 extends WDChampHTML
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
				super.setQuid(2817922099135269241L);
				super.setChecksum("1120516009");
				super.setNom("HTM_page10");
				super.setType(23);
				super.setLibelle(WDChaineMultilangue.getString("HTML", "HTML"));
				super.setMenuContextuelSysteme();
				super.setNote("", WDChaineMultilangue.getString("", ""));
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 41);
				super.setTailleInitiale(353, 319);
				super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
				super.setSecuriteHTML(false);
				super.setParamZoom(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 1, 1), 0, 0, 0, 0);

				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Release on page 10 triggers BTN_GO's processing.
			 */
			@Override
			public void relacheBoutonGauche()
			{
				super.relacheBoutonGauche();
				WDAPIVM.executeTraitement(GWDFFEN_Browser.this.mWD_BTN_GO, 18);
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Panes are added in order 1 to 10, so each pane's position in that order matches the
		 * digit in its page control's name.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_ONG_SansNom1_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet1);
			mWD_ONG_SansNom1_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet2);
			mWD_ONG_SansNom1_Volet3.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet3);
			mWD_ONG_SansNom1_Volet4.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet4);
			mWD_ONG_SansNom1_Volet5.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet5);
			mWD_ONG_SansNom1_Volet6.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet6);
			mWD_ONG_SansNom1_Volet7.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet7);
			mWD_ONG_SansNom1_Volet8.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet8);
			mWD_ONG_SansNom1_Volet9.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet9);
			mWD_ONG_SansNom1_Volet10.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet10);
		}

		/**
		 * The value starts at 1 while every pane starts hidden, so visibility, not the value
		 * alone, shows whether a pane is in use.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
			super.setQuid(2817864207132564660L);
			super.setChecksum("981977541");
			super.setNom("ONG_SansNom1");
			super.setType(16);
			super.setLibelle(WDChaineMultilangue.getString("Onglet", "Tab"));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setCouleurFond(-1);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 37);
			super.setTailleInitiale(358, 321);
			super.setValeurInitiale(1);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setPersistant(true);
			super.setScrollAuDoigt(true);
			super.setParamTabs(0, 2, 0);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleVoletActif(15054131, 14540253, creerPolice_GEN("Droid Sans", -9.0, 0), 1, 0, 0);
			super.setStyleVoletInactif(12632256, 14540253, creerPolice_GEN("Droid Sans", -9.0, 0), 1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(15, 14540253, 6118749, 14540253, 4, 4, 1, 1));

			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Logging only, skipped in test mode.
		 */
		@Override
		public void init()
		{
			super.init();
			if(!(WDAPIVM.enModeTest()).getBoolean())
			{
				GWDCPCOL_NafBrowser.Java_Log_Debug("INIT ONGLET");
			}

		}

		/**
		 * When the selected pane changes to one within range whose page value is non-empty,
		 * BTN_GO's processing refreshes the display. Example: switching to pane 5 reads HTM_page5
		 * through the indirection. Switching to an empty pane leaves the label, title and URL
		 * field as they were.
		 */
		@Override
		public void modification()
		{
			super.modification();
			if(!(WDAPIVM.enModeTest()).getBoolean())
			{
				GWDCPCOL_NafBrowser.Java_Log_Debug((new WDChaineU("MODIF VOLET AFFICHE n° volet = ")).opPlus(this).getString());
			}
			// Both tests call this tab control's own comparisons, since this is the tab control
			// itself.
			if ((opSup(0)) &
					(opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet)))
			{
				if ((WDIndirection.get((new WDChaineU("HTM_page")).opPlus(this).getString())).opDiff(""))
				{
					WDAPIVM.executeTraitement(GWDFFEN_Browser.this.mWD_BTN_GO, 18);
				}
			}

		}

		/**
		 * Each page field is declared before its pane field. All are created with the tab control
		 * object, so they exist before initialiserSousObjets runs.
		 */
		public GWDHTM_page1 mWD_HTM_page1 = new GWDHTM_page1();
		public GWDONG_SansNom1_Volet1 mWD_ONG_SansNom1_Volet1 = new GWDONG_SansNom1_Volet1();
		public GWDHTM_page2 mWD_HTM_page2 = new GWDHTM_page2();
		public GWDONG_SansNom1_Volet2 mWD_ONG_SansNom1_Volet2 = new GWDONG_SansNom1_Volet2();
		public GWDHTM_page3 mWD_HTM_page3 = new GWDHTM_page3();
		public GWDONG_SansNom1_Volet3 mWD_ONG_SansNom1_Volet3 = new GWDONG_SansNom1_Volet3();
		public GWDHTM_page4 mWD_HTM_page4 = new GWDHTM_page4();
		public GWDONG_SansNom1_Volet4 mWD_ONG_SansNom1_Volet4 = new GWDONG_SansNom1_Volet4();
		public GWDHTM_page5 mWD_HTM_page5 = new GWDHTM_page5();
		public GWDONG_SansNom1_Volet5 mWD_ONG_SansNom1_Volet5 = new GWDONG_SansNom1_Volet5();
		public GWDHTM_page6 mWD_HTM_page6 = new GWDHTM_page6();
		public GWDONG_SansNom1_Volet6 mWD_ONG_SansNom1_Volet6 = new GWDONG_SansNom1_Volet6();
		public GWDHTM_page7 mWD_HTM_page7 = new GWDHTM_page7();
		public GWDONG_SansNom1_Volet7 mWD_ONG_SansNom1_Volet7 = new GWDONG_SansNom1_Volet7();
		public GWDHTM_page8 mWD_HTM_page8 = new GWDHTM_page8();
		public GWDONG_SansNom1_Volet8 mWD_ONG_SansNom1_Volet8 = new GWDONG_SansNom1_Volet8();
		public GWDHTM_page9 mWD_HTM_page9 = new GWDHTM_page9();
		public GWDONG_SansNom1_Volet9 mWD_ONG_SansNom1_Volet9 = new GWDONG_SansNom1_Volet9();
		public GWDHTM_page10 mWD_HTM_page10 = new GWDHTM_page10();
		public GWDONG_SansNom1_Volet10 mWD_ONG_SansNom1_Volet10 = new GWDONG_SansNom1_Volet10();
	}

	/**
	 * Image that opens FEN_Liste_Onglets as a child window. Its NEW or pane-number result is
	 * applied by fermetureFenetreFille.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
			super.setQuid(3011662705088694427L);
			super.setChecksum("1105603105");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(267, 2);
			super.setTailleInitiale(25, 28);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\BralaNia Browser\\carré.png", "D:\\Mes Projets Mobile\\BralaNia Browser\\carré.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14540253, 6118749, -1, 4, 4, 0, 1), 0, 0, 0, 0);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPBralaNia_Browser.ms_Project.mWD_FEN_Liste_Onglets);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Back button. If going back leaves an empty page, it closes that pane, and with no pane left
	 * it calls Java_HomeKey.
	 */
	class GWDBTN_Precedent extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Browser.this.getWDFenetreThis());
			super.setQuid(3011695303585389764L);
			super.setChecksum("800527568");
			super.setNom("BTN_Precedent");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote("", WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-64, 121);
			super.setTailleInitiale(38, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\BralaNia Browser\\ActivAndroid 4-HoloLight_Pict_NavigForward_16_5.png?E5", "D:\\Mes Projets Mobile\\BralaNia Browser\\ActivAndroid 4-HoloLight_Pict_NavigForward_16_5.png?E5"), 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15132390, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15255216, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15717253, 4, 4, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond(WDChaineMultilangue.getString("##SYSTEM##D:\\Mes Projets Mobile\\BralaNia Browser\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10", "##SYSTEM##D:\\Mes Projets Mobile\\BralaNia Browser\\ActivAndroid 4-HoloLight_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Goes back in the selected pane with htmlNavigue mode 0, then decides between closing the
		 * pane and refreshing it.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			WDObjet vWD_sDomain = new WDChaineU();
			GWDCPCOL_NafBrowser.Java_Log_Debug("PRECEDENT");

			// The domain variable is cleared here but not read again in this handler.
			vWD_sDomain.setValeur("");
			if ((mWD_ONG_SansNom1.opSup(0)) &
					(mWD_ONG_SansNom1.opInfEgal(GWDPBralaNia_Browser.vWD_gnMax_volet)))
			{
				// After going back, a page value of about:blank, or one whose first nine
				// characters are data:text (such as data:text/html content), counts as empty.
				WDAPIHTML.htmlNavigue((WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())), 0);
				// Page vide après retour arrière : fermeture de l'onglet
				if (((WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).opEgal("about:blank"))
						| ((WDAPIChaine.gauche((WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())), 9)).opEgal("data:text")))
				{
					GWDCPCOL_NafBrowser.Java_Log_Debug((new WDChaineU("PRECEDENT: fermeture demandée? volet = ")).opPlus(mWD_ONG_SansNom1).getString());
					// The closed pane's number is saved before the pane is hidden, so the
					// selection afterwards can be compared with it.
					WDObjet vWD_old_onglet = new WDEntier();
					vWD_old_onglet.setValeur(mWD_ONG_SansNom1);
					(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString())).setValeur("");
					GWDPBralaNia_Browser.vWD_gtabTabimage.get(mWD_ONG_SansNom1).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet.setValeur(-1);
					mWD_ONG_SansNom1.get(mWD_ONG_SansNom1).setVisible(false);
					GWDCPCOL_NafBrowser.Java_Log_Debug((new WDChaineU("PRECEDENT: ONG_SansNom1, old_onglet: ")).opPlus(mWD_ONG_SansNom1).opPlus(" ").opPlus(vWD_old_onglet).getString());
					// If the selection is still the closed pane, or has dropped below 1, no other
					// pane has taken over and Java_HomeKey is called; otherwise the now-selected
					// pane is refreshed. Example: close pane 3; if the control then reports 1,
					// BTN_GO refreshes pane 1; if it still reports 3, Java_HomeKey runs.
					if ((mWD_ONG_SansNom1.opEgal(vWD_old_onglet))
							| (mWD_ONG_SansNom1.opInf(1)))
					{
						GWDCPCOL_NafBrowser.Java_Log_Debug("PRECEDENT: on ferme");
						GWDCPCOL_NafBrowser.Java_HomeKey();
					}
					else
					{
						WDAPIVM.executeTraitement(mWD_BTN_GO, 18);
					}

				}
				else
				{
					GWDCPCOL_NafBrowser.Java_Log_Debug(((((new WDChaineU("PRECEDENT: pas de fermeture HTML= ")).opPlus(WDIndirection.get((new WDChaineU("HTM_page")).opPlus(mWD_ONG_SansNom1).getString()))).opPlus(" volet n° ")).opPlus(mWD_ONG_SansNom1).getString()));
					// Going back landed on a real page, so the window is refreshed for it.
					WDAPIVM.executeTraitement(mWD_BTN_GO, 18);
				}

			}
			else
			{

				// With no pane selected, back goes straight to Java_HomeKey.
				GWDCPCOL_NafBrowser.Java_Log_Debug("PRECEDENT: appel homekey");
				GWDCPCOL_NafBrowser.Java_HomeKey();
			}

		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Configures the window and enables its listeners. It then initialises each control and
	 * registers it under its name; the control fields must already have been created by
	 * creerChamps, or these calls act on null. The menu is added last, just before
	 * terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2430592915610585409L);
		super.setChecksum("579080083");
		super.setNom("FEN_Browser");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(-251658240);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(357, 358);
		super.setTitre(WDChaineMultilangue.getString("NAF Browser", "NAF Browser"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);

		activerEcoute();

		mWD_SAI_url.initialiserObjet();
		super.ajouter("SAI_url", mWD_SAI_url);
		mWD_BTN_GO.initialiserObjet();
		super.ajouter("BTN_GO", mWD_BTN_GO);
		mWD_BTN_actualise.initialiserObjet();
		super.ajouter("BTN_actualise", mWD_BTN_actualise);
		// The tab control initialises its ten panes and page controls inside this call, so the
		// HTM_page names exist once it returns.
		mWD_ONG_SansNom1.initialiserObjet();
		super.ajouter("ONG_SansNom1", mWD_ONG_SansNom1);
		mWD_IMG_Dans_Favoris.initialiserObjet();
		super.ajouter("IMG_Dans_Favoris", mWD_IMG_Dans_Favoris);
		mWD_IMG_Menu.initialiserObjet();
		super.ajouter("IMG_Menu", mWD_IMG_Menu);
		mWD_IMG_ScreenShot.initialiserObjet();
		super.ajouter("IMG_ScreenShot", mWD_IMG_ScreenShot);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_BTN_Precedent.initialiserObjet();
		super.ajouter("BTN_Precedent", mWD_BTN_Precedent);

		// The menu is added with ajouterMenuPrincipal rather than ajouter, which keeps it separate
		// from the named controls.
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);

		super.terminerInitialisation();
	}

	/**
	 * Creates the control objects only. Nothing is configured until initialiserObjet runs.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_SAI_url = new GWDSAI_url();
		mWD_BTN_GO = new GWDBTN_GO();
		mWD_BTN_actualise = new GWDBTN_actualise();
		mWD_ONG_SansNom1 = new GWDONG_SansNom1();
		mWD_IMG_Dans_Favoris = new GWDIMG_Dans_Favoris();
		mWD_IMG_Menu = new GWDIMG_Menu();
		mWD_IMG_ScreenShot = new GWDIMG_ScreenShot();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_BTN_Precedent = new GWDBTN_Precedent();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Fixed display settings reported to the runtime: no logical display units, action bar mode 0,
	 * maximised, no title bar, system bar mode 0, automatic scrollbars, no dark theme and no
	 * automatic action-bar hiding.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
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

	/**
	 * Returns the style template name as a fixed string.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 ACTIVANDROID 4-HOLOLIGHT#WM";
	}

	/**
	 * Holds the unallocated marker until declarerGlobale assigns the requested URL. After that,
	 * priseDeFocus overwrites it from the shared file outside test mode and resets it to
	 * about:blank after each hand-over.
	 */
	public WDObjet vWD_gsUrl_demandee = WDVarNonAllouee.ref;
	/**
	 * Control fields stay null until creerChamps fills them. Inner handlers reach the controls
	 * through these fields.
	 */
	public GWDSAI_url mWD_SAI_url;
	public GWDBTN_GO mWD_BTN_GO;
	public GWDBTN_actualise mWD_BTN_actualise;
	public GWDONG_SansNom1 mWD_ONG_SansNom1;
	public GWDIMG_Dans_Favoris mWD_IMG_Dans_Favoris;
	public GWDIMG_Menu mWD_IMG_Menu;
	public GWDIMG_ScreenShot mWD_IMG_ScreenShot;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDBTN_Precedent mWD_BTN_Precedent;
	public GWDM_Menu mWD__Menu;

	/**
	 * Activity class for this window. getFenetre gives the runtime the FEN_Browser instance held
	 * by GWDPBralaNia_Browser.ms_Project instead of building a new one.
	 */
	public static class WDActiviteFenetre
			extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBralaNia_Browser.ms_Project.mWD_FEN_Browser;
		}
	}

}
