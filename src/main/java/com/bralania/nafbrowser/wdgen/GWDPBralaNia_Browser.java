/*
 * Holds the application-wide state of the browser project and answers its lifecycle hooks on top
 * of the WDProjet base class. Loading the class creates the single instance in ms_Project, and the
 * static block then configures it. The public static vWD_ fields are the project globals, and each
 * one stays WDVarNonAllouee.ref until initProjet creates it and registers it under its name.
 * initProjet also makes sure the data files exist and loads the home page and search engine from
 * the parametres file. When the app goes to the background, the persisted Onglet1 to Onglet10
 * parameters are rebuilt from gtabTabimage, and closing runs term before ms_Project is dropped.
 */
package com.bralania.nafbrowser.wdgen;

import com.bralania.nafbrowser.R;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDPBralaNia_Browser extends WDProjet
{

    /**
     * Version-Correction
     */
    public static WDObjet vWD_gsVersion = WDVarNonAllouee.ref;

    /**
     * URL reçue par l'application
     */
    public static WDObjet vWD_MonurlRecue = WDVarNonAllouee.ref;

    /**
     * Dernière URL
     */
    public static WDObjet vWD_gsLast_url = WDVarNonAllouee.ref;

    /**
     * Nbr max de volets Web
     */
    public static WDObjet vWD_gnMax_volet = WDVarNonAllouee.ref;

    /**
     * Pour savoir si le thread est en vie
     */
    public static WDObjet vWD_gbThreadEnVie = WDVarNonAllouee.ref;

    /**
     * N° du volet Web en cours
     */
    public static WDObjet vWD_gnVolet_en_Cours = WDVarNonAllouee.ref;

    /**
     * Dernière URL du thread
     */
    public static WDObjet vWD_gsLast_url_thread = WDVarNonAllouee.ref;

    /**
     * Dernier titre du thread
     */
    public static WDObjet vWD_gsLast_titre_thread = WDVarNonAllouee.ref;

    /**
     * Boolean global Erreur_provider, set to false in initProjet; nothing in this class reads or
     * changes it after that.
     */
    public static WDObjet vWD_Erreur_provider = WDVarNonAllouee.ref;

    /**
     * Pour stocker l'adresse des données externes
     */
    public static WDObjet vWD_gsData_externe_url = WDVarNonAllouee.ref;

    /**
     * Url de retour vers la fenetre mère
     */
    public static WDObjet vWD_gsUrl_Retour_Fenetre_Fille = WDVarNonAllouee.ref;

    /**
     * Indique si l'activité WebChromeClient est lancée
     */
    public static WDObjet vWD_ActivityWebChromeClient_lancee = WDVarNonAllouee.ref;

    /**
     * Registered as global bPermissionCamera with no setValeur, so it keeps the initial value of a
     * new WDBooleen.
     */
    public static WDObjet vWD_bPermissionCamera = WDVarNonAllouee.ref;

    /**
     * Moteur de recherche
     */
    public static WDObjet vWD_Moteur = WDVarNonAllouee.ref;

    /**
     * Page d'accueil
     */
    public static WDObjet vWD_HomePage = WDVarNonAllouee.ref;

    /**
     * Onglets (numéro, titre, URL)
     */
    public static WDObjet vWD_gtabTabimage = WDVarNonAllouee.ref;

    /**
     * Variable globale pour stocker un nom de fenetre
     */
    public static WDObjet vWD_gsFenetre_En_Cours = WDVarNonAllouee.ref;

    /**
     * Integer global gnInit_Projet, set to 0 in initProjet.
     */
    public static WDObjet vWD_gnInit_Projet = WDVarNonAllouee.ref;

    /**
     * Boolean global gbMot_de_pass_valide, set to false in initProjet.
     */
    public static WDObjet vWD_gbMot_de_pass_valide = WDVarNonAllouee.ref;

    /**
     * String global AdresseSiteRemote, assigned a fixed site address in initProjet and not read
     * anywhere else in this class.
     */
    public static WDObjet vWD_AdresseSiteRemote = WDVarNonAllouee.ref;

    /**
     * Navigation bloquée
     */
    public static WDObjet vWD_gbNavigation_Bloquee = WDVarNonAllouee.ref;

    /**
     * This is the single project instance, created when the class loads. The static block below
     * and WDLanceur both go through it. GWDPBralaNia_Browser_TermineProjet sets it to null,
     * so any static access after shutdown throws a NullPointerException.
     */
    public static GWDPBralaNia_Browser ms_Project = new GWDPBralaNia_Browser();

    /**
     * Java creates each window object during instance initialization, before the constructor body
     * runs, so the ajouterFenetre calls there always receive non-null windows; each getter below
     * returns one of these same objects.
     */
    public GWDFFEN_Browser mWD_FEN_Browser = new GWDFFEN_Browser();

    public GWDFFEN_Data_Externe mWD_FEN_Data_Externe = new GWDFFEN_Data_Externe();

    public GWDFFEN_Historique2 mWD_FEN_Historique2 = new GWDFFEN_Historique2();

    public GWDFFEN_historique_liste mWD_FEN_historique_liste = new GWDFFEN_historique_liste();

    public GWDFFEN_Favoris mWD_FEN_Favoris = new GWDFFEN_Favoris();

    public GWDFFEN_Parametres mWD_FEN_Parametres = new GWDFFEN_Parametres();

    public GWDFFEN_Apropos mWD_FEN_Apropos = new GWDFFEN_Apropos();

    public GWDFFEN_Liste_Onglets mWD_FEN_Liste_Onglets = new GWDFFEN_Liste_Onglets();

    public GWDFFEN_Modif_pswd mWD_FEN_Modif_pswd = new GWDFFEN_Modif_pswd();

    public GWDFFEN_MotPasse mWD_FEN_MotPasse = new GWDFFEN_MotPasse();

    static
    {
        // This block runs only after ms_Project has been assigned, because static field
        // initializers and static blocks execute in textual order; moving it above the ms_Project
        // field would make every call here throw a NullPointerException.
        ms_Project.setLangueProjet(new int[]{1,2},new int[]{0,0},2,true);

        ms_Project.setNomAnalyseProjet("bralania_browser");

        ms_Project.setModeGestionFichier(true);

        ms_Project.setCreationAutomatiqueFichierDonnees(true);

        // Names the procedure collection whose GWDCPCOL_NafBrowser methods initProjet, term and
        // desactivationApplication call for debug logging and structure updates.
        ms_Project.setNomCollectionProcedure (new String[]{"GWDCPCOL_NafBrowser"});
    }

    public GWDPBralaNia_Browser()
    {
        super();

        // Registers all ten windows with the base class under string names that match their window
        // names, in the same order as the fields above.
        ajouterFenetre("FEN_Browser", mWD_FEN_Browser);
        ajouterFenetre("FEN_Data_Externe", mWD_FEN_Data_Externe);
        ajouterFenetre("FEN_Historique2", mWD_FEN_Historique2);
        ajouterFenetre("FEN_historique_liste", mWD_FEN_historique_liste);
        ajouterFenetre("FEN_Favoris", mWD_FEN_Favoris);
        ajouterFenetre("FEN_Parametres", mWD_FEN_Parametres);
        ajouterFenetre("FEN_Apropos", mWD_FEN_Apropos);
        ajouterFenetre("FEN_Liste_Onglets", mWD_FEN_Liste_Onglets);
        ajouterFenetre("FEN_Modif_pswd", mWD_FEN_Modif_pswd);
        ajouterFenetre("FEN_MotPasse", mWD_FEN_MotPasse);
    }

    public GWDFFEN_Browser getFEN_Browser()
    {
        // Every getter calls verifierOuverte on its window before returning it, so code that uses
        // the getters always goes through that check instead of reading the public field directly.
        mWD_FEN_Browser.verifierOuverte();
        return mWD_FEN_Browser;
    }

    public GWDFFEN_Data_Externe getFEN_Data_Externe()
    {
        mWD_FEN_Data_Externe.verifierOuverte();
        return mWD_FEN_Data_Externe;
    }

    public GWDFFEN_Historique2 getFEN_Historique2()
    {
        mWD_FEN_Historique2.verifierOuverte();
        return mWD_FEN_Historique2;
    }

    public GWDFFEN_historique_liste getFEN_historique_liste()
    {
        mWD_FEN_historique_liste.verifierOuverte();
        return mWD_FEN_historique_liste;
    }

    public GWDFFEN_Favoris getFEN_Favoris()
    {
        mWD_FEN_Favoris.verifierOuverte();
        return mWD_FEN_Favoris;
    }

    public GWDFFEN_Parametres getFEN_Parametres()
    {
        mWD_FEN_Parametres.verifierOuverte();
        return mWD_FEN_Parametres;
    }

    public GWDFFEN_Apropos getFEN_Apropos()
    {
        mWD_FEN_Apropos.verifierOuverte();
        return mWD_FEN_Apropos;
    }

    public GWDFFEN_Liste_Onglets getFEN_Liste_Onglets()
    {
        mWD_FEN_Liste_Onglets.verifierOuverte();
        return mWD_FEN_Liste_Onglets;
    }

    public GWDFFEN_Modif_pswd getFEN_Modif_pswd()
    {
        mWD_FEN_Modif_pswd.verifierOuverte();
        return mWD_FEN_Modif_pswd;
    }

    public GWDFFEN_MotPasse getFEN_MotPasse()
    {
        mWD_FEN_MotPasse.verifierOuverte();
        return mWD_FEN_MotPasse;
    }

    @Override
    public void initProjet()
    {
        // Each global is created, given its starting value and then registered through
        // ajouterVariableGlobale; the new object replaces WDVarNonAllouee.ref in its static field,
        // so any read of these fields before initProjet sees that reference instead.
        vWD_gsVersion=new WDChaineU();
        vWD_gsVersion.setValeur("3.8");
        super.ajouterVariableGlobale("gsVersion", vWD_gsVersion);
        vWD_MonurlRecue=new WDChaineU();
        vWD_MonurlRecue.setValeur("");
        super.ajouterVariableGlobale("MonurlRecue", vWD_MonurlRecue);
        vWD_gsLast_url=new WDChaineU();
        vWD_gsLast_url.setValeur("");
        super.ajouterVariableGlobale("gsLast_url", vWD_gsLast_url);
        vWD_gnMax_volet=new WDEntier();
        // A maximum of ten web panes matches the ten slots of gtabTabimage and the 1-to-10 loops
        // in term and desactivationApplication, but those loops use the literal 10, so changing
        // this value alone resizes nothing.
        vWD_gnMax_volet.setValeur(10);
        super.ajouterVariableGlobale("gnMax_volet", vWD_gnMax_volet);
        vWD_gbThreadEnVie=new WDBooleen();
        vWD_gbThreadEnVie.setValeur(false);
        super.ajouterVariableGlobale("gbThreadEnVie", vWD_gbThreadEnVie);
        vWD_gnVolet_en_Cours=new WDEntier();
        vWD_gnVolet_en_Cours.setValeur(0);
        super.ajouterVariableGlobale("gnVolet_en_Cours", vWD_gnVolet_en_Cours);
        vWD_gsLast_url_thread=new WDChaineU();
        vWD_gsLast_url_thread.setValeur("");
        super.ajouterVariableGlobale("gsLast_url_thread", vWD_gsLast_url_thread);
        vWD_gsLast_titre_thread=new WDChaineU();
        vWD_gsLast_titre_thread.setValeur("");
        super.ajouterVariableGlobale("gsLast_titre_thread", vWD_gsLast_titre_thread);
        vWD_Erreur_provider=new WDBooleen();
        vWD_Erreur_provider.setValeur(false);
        super.ajouterVariableGlobale("Erreur_provider", vWD_Erreur_provider);
        // No setValeur follows, so gsData_externe_url and gsUrl_Retour_Fenetre_Fille start with
        // whatever a new WDChaineU holds.
        vWD_gsData_externe_url=new WDChaineU();
        super.ajouterVariableGlobale("gsData_externe_url", vWD_gsData_externe_url);
        vWD_gsUrl_Retour_Fenetre_Fille=new WDChaineU();
        super.ajouterVariableGlobale("gsUrl_Retour_Fenetre_Fille", vWD_gsUrl_Retour_Fenetre_Fille);
        vWD_ActivityWebChromeClient_lancee=new WDBooleen();
        vWD_ActivityWebChromeClient_lancee.setValeur(false);
        super.ajouterVariableGlobale("ActivityWebChromeClient_lancee", vWD_ActivityWebChromeClient_lancee);
        vWD_bPermissionCamera=new WDBooleen();
        super.ajouterVariableGlobale("bPermissionCamera", vWD_bPermissionCamera);



        // The current nation and system nation are written to the debug log only outside test
        // mode.
        if(!WDAPIVM.enModeTest().getBoolean()){
            	GWDCPCOL_NafBrowser.Java_Log_Debug(new WDChaineU("Init Projet: Nation = ").opPlus(WDAPIVM.nation()).opPlus(" ").opPlus(WDAPIVM.sysNation()).getString());
        	
        }
        
        
        // Missing data files are created, with "*" standing for all of them, before any read, so
        // the hLitPremier on parametres further down has a file to open even on a first start.
        WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
        
        if(!WDAPIVM.enModeTest().getBoolean()){
            	// After the files exist, Favoris, Historique and Parametres go through
            	// fWD_modif_Structure; test mode skips this step.
            	GWDCPCOL_NafBrowser.fWD_modif_Structure(new WDChaineU("Favoris"));
            	GWDCPCOL_NafBrowser.fWD_modif_Structure(new WDChaineU("Historique"));
            	GWDCPCOL_NafBrowser.fWD_modif_Structure(new WDChaineU("Parametres"));
        	
        }
        
        // Moteur and HomePage get fallback values first; only a record that is read or
        // successfully added overwrites them.
        vWD_Moteur=new WDChaineU();
        vWD_Moteur.setValeur("Google");
        super.ajouterVariableGlobale("Moteur", vWD_Moteur);
        vWD_HomePage=new WDChaineU();
        vWD_HomePage.setValeur("www.google.fr");
        super.ajouterVariableGlobale("HomePage", vWD_HomePage);
        // Reads the first parametres record through the idparametres key; hTrouve then tells
        // whether any record was found.
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"), WDAPIHF.getRubriqueSansCasseNiAccent("idparametres"));
        
        if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean()){
            // An existing record supplies both HomePage and Moteur and replaces the fallbacks set
            // just above.
            vWD_HomePage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("homepage_url"));
            vWD_Moteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("moteur_recherche"));
            
        } else {
            // When no record is found, hRaz clears the record buffer, then default values are
            // written into it and hAjoute adds it.
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
            WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("homepage_url").setValeur("http://google.com");
            // The search engine is stored as "1" here, not "Google". After a first run that adds
            // the record, Moteur therefore holds "1", while a failed add leaves it at "Google".
            WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("moteur_recherche").setValeur("1");
            
            if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean()){
                WDAPIDialogue.info(new WDChaineU("error").opPlus(WDAPIVM.erreurInfo(1)).getString());
                
            } else {
                vWD_HomePage.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("homepage_url"));
                vWD_Moteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("moteur_recherche"));
            }
        }
        // Fixed one-dimensional array of ten elements. The anonymous allocator returns a new
        // GWDCSTStruc_Image for each element and reports that class. The lifecycle loops address
        // it with indices 1 to 10 and read mWD_nNumOnglet, mWD_sTitre and mWD_sUrl from each
        // entry.
        vWD_gtabTabimage=new WDTableauSimple(1, new int[]{10}, 0, new IWDAllocateur() {
        	@Override
            public WDObjet creerInstance() {
                return new GWDCSTStruc_Image();
            }
        	@Override
            public boolean isDynamique() {
                return false;
            }
        	@Override
            public int getTypeWL() {
                return 36;
            }
        	@Override
            public Class getClasseWD() {
                return GWDCSTStruc_Image.class;
            }
        });
        super.ajouterVariableGlobale("gtabTabimage", vWD_gtabTabimage);
        vWD_gsFenetre_En_Cours=new WDChaineU();
        vWD_gsFenetre_En_Cours.setValeur("");
        super.ajouterVariableGlobale("gsFenetre_En_Cours", vWD_gsFenetre_En_Cours);
        vWD_gnInit_Projet=new WDEntier();
        vWD_gnInit_Projet.setValeur(0);
        super.ajouterVariableGlobale("gnInit_Projet", vWD_gnInit_Projet);
        vWD_gbMot_de_pass_valide=new WDBooleen();
        vWD_gbMot_de_pass_valide.setValeur(false);
        super.ajouterVariableGlobale("gbMot_de_pass_valide", vWD_gbMot_de_pass_valide);
        vWD_AdresseSiteRemote=new WDChaineU();
        vWD_AdresseSiteRemote.setValeur("http://site-distant.example");
        super.ajouterVariableGlobale("AdresseSiteRemote", vWD_AdresseSiteRemote);
        // gbNavigation_Bloquee gets no explicit value; term reads it at shutdown to decide whether
        // the saved Onglet parameters are deleted.
        vWD_gbNavigation_Bloquee=new WDBooleen();
        super.ajouterVariableGlobale("gbNavigation_Bloquee", vWD_gbNavigation_Bloquee);
    }

    /**
     * This runs at shutdown, called from GWDPBralaNia_Browser_TermineProjet before ms_Project
     * is cleared. When navigation is blocked, the persisted parameters Onglet1 to Onglet10 are
     * deleted so no tab URLs survive the session.
     */
    public void term(){
        
        GWDCPCOL_NafBrowser.Java_Log_Debug(new WDChaineU("PROJET: FERMETURE - Navigation_bloquee = ").opPlus(vWD_gbNavigation_Bloquee).getString());
        
        // Only blocked navigation clears the saved tabs here; otherwise the Onglet parameters last
        // written by desactivationApplication are left in place.
        if(vWD_gbNavigation_Bloquee.getBoolean()){
            
            WDObjet vWD_i = new WDEntier();
            vWD_i.setValeur(1);
            // Deletes the keys Onglet1 through Onglet10 by loop counter; unlike
            // desactivationApplication, a failed deletion is not logged.
            while (vWD_i.opInfEgal(10)){
                
                if(WDAPIPersist.supprimeParametre(new WDChaineU("Onglet").opPlus(vWD_i).getString()).getBoolean()){
                    GWDCPCOL_NafBrowser.Java_Log_Debug(new WDChaineU("Suppression paramètre Onglet").opPlus(vWD_i).opPlus(" OK").getString());
                    
                }
                vWD_i.opInc();
            }
        }
    }

    @Override
    public void desactivationApplication(){
        // The base handler runs first. The saved tabs are then rebuilt in two passes over the same
        // counter: first every Onglet key is deleted, then one key is saved for each slot that
        // holds a tab.
        super.desactivationApplication();
        
        WDObjet vWD_i = new WDEntier();
        GWDCPCOL_NafBrowser.Java_Log_Debug("PROJET: mise en ARRIERE PLAN");
        
        vWD_i.setValeur(1);
        // Clearing all ten keys first means that a slot whose tab number has since dropped to 0
        // leaves no stale URL behind; each outcome is logged as OK or Erreur.
        while (vWD_i.opInfEgal(10)){
            
            if(WDAPIPersist.supprimeParametre(new WDChaineU("Onglet").opPlus(vWD_i).getString()).getBoolean()){
                GWDCPCOL_NafBrowser.Java_Log_Debug(new WDChaineU("Suppression paramètre Onglet").opPlus(vWD_i).opPlus(" OK").getString());
                
            } else {
                GWDCPCOL_NafBrowser.Java_Log_Debug(new WDChaineU("Suppression paramètre Onglet").opPlus(vWD_i).opPlus(" Erreur").getString());
            }
            vWD_i.opInc();
        }
        
        // The counter is reset to 1 so the second pass walks the ten gtabTabimage slots from the
        // start.
        vWD_i.setValeur(1);
        while (vWD_i.opInfEgal(10)){
            
            // Only slots whose tab number is above 0 are saved; slots holding 0 or a negative
            // number are skipped.
            if(vWD_gtabTabimage.get(vWD_i).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet.opSup(0)){
                GWDCPCOL_NafBrowser.Java_Log_Debug(new WDChaineU("Onglets à sauvegarder: ").opPlus(vWD_gtabTabimage.get(vWD_i).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet).opPlus(" ").opPlus(vWD_gtabTabimage.get(vWD_i).checkType(GWDCSTStruc_Image.class).mWD_sTitre).opPlus(" ").opPlus(vWD_gtabTabimage.get(vWD_i).checkType(GWDCSTStruc_Image.class).mWD_sUrl).getString());
                
                // The key uses the tab number stored in the slot, not the slot index: slot 3
                // holding tab 5 with URL u is saved as Onglet5 = u. Only the URL is persisted, and
                // the title goes to the log only. Two slots carrying the same tab number write to
                // the same key.
                WDAPIPersist.sauveParametre(new WDChaineU("Onglet").opPlus(vWD_gtabTabimage.get(vWD_i).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet).getString(), vWD_gtabTabimage.get(vWD_i).checkType(GWDCSTStruc_Image.class).mWD_sUrl.getString());
                
            }
            vWD_i.opInc();
        }
    }

    @Override
    public void activationApplication(){
        super.activationApplication();
        // Returning to the foreground only logs; the Onglet parameters are not read back in this
        // method.
        GWDCPCOL_NafBrowser.Java_Log_Debug("PROJET: mise en PREMIER PLAN");
    }

    @Override
    public String getVersionApplication()
    {
        // Reported application version, kept separately from the gsVersion global set in
        // initProjet.
        return "3.8.335.0";
    }

    @Override
    public String getNomSociete()
    {
        return "ExempleSoft";
    }

    @Override
    public String getNomAPK()
    {
        return "NetAddict Browser";
    }

    @Override
    public int getIdNomApplication()
    {
        return R.string.app_name;
    }

    @Override
    public boolean isModeAnsi()
    {
        return false;
    }

    @Override
    public boolean isAffectationTableauParCopie()
    {
        return true;
    }

    @Override
    public boolean isAssistanceAutoHFActive()
    {
        return true;
    }

    @Override
    public String getPackageRacine()
    {
        return "com.bralania.nafbrowser";
    }

    @Override
    public int getIdIconeApplication()
    {
        return R.drawable.i_c_o_n_e________1;
    }

    @Override
    public int getInfoPlateforme(EWDInfoPlateforme nTypeInfoPlateforme)
    {
        // 25 survives only for the system bar and title bar heights, which reach a bare break;
        // every value without its own case gets 0 from the default branch.
        int nValeur=25;

        switch (nTypeInfoPlateforme)
        {
            // Fixed design-time screen metrics: 320 DPI, 360 wide by 640 high, and a 48 action
            // bar.
            case DPI_ECRAN: // DPI
                nValeur = 320;
                break;
            case LARGEUR_ECRAN: // Largeur
                nValeur = 360;
                break;
            case HAUTEUR_ECRAN: // Hauteur
                nValeur = 640;
                break;
            // Both cases fall through to the same break and so return the initial 25.
            case HAUTEUR_BARRE_SYSTEME: // Barre système
            case HAUTEUR_BARRE_TITRE: // Barre de titre
                break;
            case HAUTEUR_ACTION_BAR: // Action Bar
                nValeur = 48;
                break;
            case HAUTEUR_BARRE_BAS: // Barre du bas
                nValeur = 0;
                break;
            default:
                nValeur = 0;
                break;
        }
        return nValeur;
    }

    @Override
    public boolean isActiveThemeMaterialDesign()
    {
        return true;
    }

    @Override
    public String getAdresseEmail()
    {
        return "";
    }

    @Override
    public boolean isIgnoreErreurCertificatHTTPS()
    {
        return false;
    }

    @Override
    public boolean isUniteAffichageLogique()
    {
        return false;
    }

    @Override
    protected void declarerRessources()
    {
        // Each call pairs a design-time image path, including any option suffix after '?', with an
        // R.drawable resource id; every call passes an empty string as the third argument.
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_EDT_READONLY.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_4_hololight_edt_readonly_37_np3_8_8_8_8_selector, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_COMBO.PNG?E5_3NP_36_1_46_8", R.drawable.activandroid_4_hololight_combo_36_np3_36_1_46_8_selector, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\PLUS1.PNG", R.drawable.plus1_35, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\MATERIAL DESIGN BLUE GREY_ROLLOVER.PNG", R.drawable.material_design_blue_grey_rollover_34, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\MATERIAL DESIGN BLUE GREY_BREAK_PICT.PNG?E2_", R.drawable.material_design_blue_grey_break_pict_33_selector, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\MATERIAL DESIGN BLUE GREY_BREAK.PNG", R.drawable.material_design_blue_grey_break_32, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4", R.drawable.activandroid_4_hololight_table_coltitle_31_np3_4_4_4_4_selector, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_TABLE_COLPICT.PNG", R.drawable.activandroid_4_hololight_table_colpict_30, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.activandroid_4_hololight_select_29_np3_4_4_4_4_selector, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_ROLLOVER.PNG", R.drawable.activandroid_4_hololight_rollover_28, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.activandroid_4_hololight_cbox_27_selector_anim, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_BREAK_PICT.PNG?E2_", R.drawable.activandroid_4_hololight_break_pict_26_selector, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_BREAK.PNG?_3NP_4_4_4_4", R.drawable.activandroid_4_hololight_break_25_np3_4_4_4_4, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_PICT_NAVIGFORWARD_16_5.PNG?E5", R.drawable.activandroid_4_hololight_pict_navigforward_16_5_24_selector, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\SUIVANT.PNG", R.drawable.suivant_23, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\RÉGLAGES.PNG", R.drawable.reglages_22, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\PARTAGER.PNG", R.drawable.partager_21, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\MESFAVORIS.PNG", R.drawable.mesfavoris_20, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\MENU_ICONE2.PNG", R.drawable.menu_icone2_19, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\HISTORIQUE.PNG", R.drawable.historique_18, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_TAB_TOP.PNG", R.drawable.activandroid_4_hololight_tab_top_17, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_TAB_RIGHT.PNG", R.drawable.activandroid_4_hololight_tab_right_16, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_TAB_LEFT.PNG", R.drawable.activandroid_4_hololight_tab_left_15, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_TAB_BOTTOM.PNG", R.drawable.activandroid_4_hololight_tab_bottom_14, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_4_hololight_edt_13_np3_8_8_8_8_selector, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\GABARITS\\WM\\170 ACTIVANDROID 4-HOLOLIGHT\\ACTIVANDROID 4-HOLOLIGHT_BTN_STD.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_4_hololight_btn_std_12_np3_9_6_10_10_selector, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\FERMER.PNG", R.drawable.fermer_11, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\FAVORIS1.PNG", R.drawable.favoris1_10, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\DANSFAVORIS.PNG", R.drawable.dansfavoris_9, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\CARRÉ.PNG", R.drawable.carre_8, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\AJOUTER.PNG", R.drawable.ajouter_7, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\ACTUALISE.PNG?E5", R.drawable.actualise_6_selector, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\ACTIVANDROID 4-HOLOLIGHT_PICT_NAVIGFORWARD_16_5.PNG?E5", R.drawable.activandroid_4_hololight_pict_navigforward_16_5_5_selector, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\ACTIVANDROID 4-HOLOLIGHT_BTN_STD.PNG?E5_3NP_9_6_10_10", R.drawable.activandroid_4_hololight_btn_std_4_np3_9_6_10_10_selector, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\ACCUEIL.PNG", R.drawable.accueil_3, "");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NETADDICTFREE BROWSER\\ABOUT.PNG", R.drawable.about_2, "");
    }

    @Override
    public String getFormatMasqueDureeRelative(int nIndex)
    {
        // Stays null for any index without a case, such as 6, 8 to 22 or anything above 23, so
        // those indices return null.
        String ptrMasqueDureeRelative = null;

        switch (nIndex)
        {
            case 1: // Last year
                // Each label is fetched through WDChaineMultilangue.getString with a null first
                // argument and the English text as the second; the RMM and RWW tokens are passed
                // through unchanged.
                ptrMasqueDureeRelative = WDChaineMultilangue.getString(null, "last year");
                break;
            case 2: // RMM months ago
                ptrMasqueDureeRelative = WDChaineMultilangue.getString(null, "RMM months ago");
                break;
            case 3: // Last month
                ptrMasqueDureeRelative = WDChaineMultilangue.getString(null, "last month");
                break;
            case 4: // RWW weeks ago
                ptrMasqueDureeRelative = WDChaineMultilangue.getString(null, "RWW weeks ago");
                break;
            case 5: // Last week
                ptrMasqueDureeRelative = WDChaineMultilangue.getString(null, "last week");
                break;
            case 7: // Yesterday
                ptrMasqueDureeRelative = WDChaineMultilangue.getString(null, "yesterday");
                break;
            case 23: // Today
                ptrMasqueDureeRelative = WDChaineMultilangue.getString(null, "today");
                break;
        }
        return ptrMasqueDureeRelative;
    }

    public static class WDLanceur extends WDAbstractLanceur
    {

        @Override
        public void init()
        {
            // Passes null for the language constant names, so initialiserProjet gets no language
            // list from the launcher.
            GWDPBralaNia_Browser_InitProjet(null);
        }

        @Override
        public void run()
        {
            // run uses the static ms_Project, so it must happen before
            // GWDPBralaNia_Browser_TermineProjet clears that field.
            ms_Project.lancerProjet();
        }
    }

    static void GWDPBralaNia_Browser_InitProjet(String []  pNomConstanteLangue)
    {
        // The project name and the "Application Android" label are fixed strings passed with the
        // language names to the base initialiserProjet.
        ms_Project.initialiserProjet("BralaNia Browser", "Application Android", pNomConstanteLangue);
    }

    @Override
    public void fermerProjet() {
        // term runs before the base close, while the gbNavigation_Bloquee global it reads is still
        // set.
        GWDPBralaNia_Browser_TermineProjet();
        super.fermerProjet();
    }

    protected static void GWDPBralaNia_Browser_TermineProjet() {
        // term runs on the current instance before the field is cleared; a second call to this
        // method would throw a NullPointerException because ms_Project is then null.
        ms_Project.term();
        ms_Project = null;
    }
}
