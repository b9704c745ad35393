/*
 * Gathers static helpers for a browser app. They cover web views, intents, downloads, HTTP and a
 * history content provider, plus procedures on the runtime's HF data files. The central one,
 * fWD_mAJ_URL, loops every 100 ms while shared flags in GWDPBralaNia_Browser keep it alive. Each
 * pass reads the current page's title and URL through Java_Get_Title and Java_Get_Url or the
 * WebChromeClient statics, records new pages in historique, pushes changes to the provider through
 * Java_URL_AddProvider and fills the per-tab screenshot table. fWD_modif_Structure copies an HF
 * file's fields into SQLite columns after checking them with Java_SGBDisColumnExists. fWD_alerte
 * sends a message through fWD_rEQUETE_HTTP, JAVA_REQUETE_HTTP and DownloadWebPage_class, and most
 * Android helpers depend on the runtime's current activity or application context.
 */
package com.bralania.nafbrowser.wdgen;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bralania.libnafbrowser.MyAppWebViewClient;
import com.bralania.libnafbrowser.WebChromeClientActivity;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;

/**
 * Holds only static members. State shared with the rest of the app lives in GWDPBralaNia_Browser
 * globals and in the statics of the library classes MyAppWebViewClient and
 * WebChromeClientActivity.
 */
class GWDCPCOL_NafBrowser extends WDCollProcAndroid{


	/**
	 * Inserts one row into the app's history provider with the full URL, the title and a domain.
	 * It returns an empty string on success and the exception message on failure, and fWD_mAJ_URL
	 * inspects that message to decide whether to stop using the provider.
	 */
	public static String Java_URL_AddProvider(String Loc_url, String Loc_titre)
{ContentValues values = new ContentValues();
	values.put("nafurl", Loc_url);
	values.put("titre", Loc_titre);
	Uri Loc_Uri = Uri.parse(Loc_url);
    String schema =  Loc_Uri.getScheme();	
    String host =  Loc_Uri.getHost();
    values.put("domaine", schema+"://"+host);
	final String URL = "content://com.bralania.nafbrowser.provider/history";
	Uri nafHistory = Uri.parse(URL);
	Context myContext = getContexteApplication();
	try
		{ myContext.getContentResolver().insert(nafHistory, values);
		  Java_Log_Debug("AddProvider: OK");
		  // An empty string is the success signal, so callers test the returned text rather than
		  // catch anything.
		  return "";
		} 
	catch (Exception e) 
		{Java_Log_Debug("AddProvider: ERREUR "+e.getMessage());
		 return e.getMessage();
		}
}











/**
 * Rebuilds the URL the current activity was started with from its intent data. It returns an empty
 * string when the intent carries no data.
 */
public static String Java_Get_Url_Envoyee()
{String Url = "";
String Recherche="";
// The context result is not kept; only the current activity is used below.
getContexteApplication();
Activity Myactivity = getActiviteEnCours();
Intent Intent = Myactivity.getIntent(); 
if (Intent.getData()!=null)
	{String schema = Intent.getData().getScheme();
     String host = Intent.getData().getHost();
     String path = Intent.getData().getPath();
  	 Recherche = Intent.getData().getQuery();
  	 Url = schema+"://"+host+path+(Recherche != null ? "?"+Recherche : "");
  	 Java_Log_Debug("Java_Get_Url_Envoyee: Url ="+Url);
	}
return Url;
}









public static void Java_Log_Debug(String Mon_Debug)
{
}










/**
 * retourne le domaine de l'url passée en paramètre
 * @param Loc_url
 * @return le domaine
 */
public static String Java_Domain(String Loc_url)
{String host = "";
// Returns the host only, with no scheme or port. Any exception leaves the initial empty string,
// while a URL that parses but has no host returns whatever getHost gives, which can be null.
try{
	 Uri Loc_Uri = Uri.parse(Loc_url);
     host =  Loc_Uri.getHost();
   }
catch (Exception e)
   {}
return host;
}

 /**
  * Lance l'écran d'accueil (touche home)
  */

public static void Java_HomeKey()
	{ 
	// FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context
	// rather than from an activity.
	Context Mycontext = getContexteApplication();
	Mycontext.startActivity(new Intent(Intent.ACTION_MAIN)
	.addCategory(Intent.CATEGORY_HOME)
	.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}


/**
 * Empties the history table of the same provider that Java_URL_AddProvider writes to. Errors are
 * caught and only logged.
 */
public static void Java_URL_DeleteProvider()
{
	final String URL = "content://com.bralania.nafbrowser.provider/history";
	Uri nafHistory = Uri.parse(URL);
	int count = 0;
	Context myContext = getContexteApplication();
	try 
		{// Pour effacer tout
		 // A null selection and null arguments mean every row of the history table is deleted;
		 // count receives the number of rows removed.
		 count = myContext.getContentResolver().delete(nafHistory, null, null);
		 Java_Log_Debug("DeleteProvider: "+count+" records are deleted.");
		} 
	catch (Exception e) 
		{Java_Log_Debug("DeleteProvider: erreur suppression");}
}




























/**
 * Adds to the SQLite table named by the parameter each field of the HF file that the table lacks.
 * Each HF type code is mapped to an SQL type. Fields that already exist are skipped, and the first
 * unexpected SQL error stops work on the remaining fields.
 */
public static void fWD_modif_Structure(final WDObjet vWD_nom_fichier){
initExecProcGlobale("Modif_Structure");
try {
final WDObjet vWD_sChampAajouter = new WDChaineU();
final WDObjet vWD_sNom_table = new WDChaineU();
final WDObjet vWD_sType_champ = new WDChaineU();
final WDObjet vWD_MaListeRubrique = new WDChaineU();
final WDObjet vWD_Rub_nom = new WDChaineU();
final WDObjet vWD_sRub_type = new WDChaineU();
final WDObjet vWD_sRub_typeHF = new WDChaineU();
final WDObjet vWD_sRub_taille = new WDChaineU();
final WDObjet vWD_sRub_NbIndice = new WDChaineU();
final WDObjet vWD_sRub_lib = new WDChaineU();
// The same parameter value serves both as the HF file whose fields are listed and as the SQLite
// table name used in ALTER TABLE.
final WDObjet vWD_fic = WDParametre.traiterParametre(vWD_nom_fichier,1,false,16);
// The field list holds one field per CR-LF separated line. Each line has tab-separated columns,
// read below as name, type, HF type, size, index count and label.
vWD_MaListeRubrique.setValeur(WDAPIHF.hListeRubrique(vWD_fic, new WDEntier(0x80)));
IWDParcours parcours = null;
try { 
WDObjet vWD_sMarubrique = new WDChaineU();
// Walks the list one CR-LF separated line at a time; each line becomes the loop variable split by
// the calls below.
parcours = (WDParcoursSousChaine.pourTout(vWD_sMarubrique, null, null, vWD_MaListeRubrique, "\r\n"));
while (parcours.testParcours()) {
vWD_Rub_nom.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(),1,new WDChaineU("\t")));
vWD_sRub_type.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(),2,new WDChaineU("\t")));
vWD_sRub_typeHF.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(),3,new WDChaineU("\t")));
vWD_sRub_taille.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(),4,new WDChaineU("\t")));
vWD_sRub_NbIndice.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(),5,new WDChaineU("\t")));
vWD_sRub_lib.setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(),6,new WDChaineU("\t")));
// A new query source is created for each field and passed to hExecuteRequeteSQL.
final WDObjet vWD_req1 = new WDSourceDonnees("req1");
vWD_sChampAajouter.setValeur(vWD_Rub_nom);
vWD_sNom_table.setValeur(vWD_fic);
// HF type codes 5, 6, 2, 14, 27, 24 and 12 map to INTEGER, REAL, CHAR(size), DATE, BOOLEAN,
// TIMESTAMP and SMALLINT. For example, code 2 with size 30 gives CHAR(30).
final WDObjet _WDExpSelon0 = vWD_sRub_typeHF;
if (_WDExpSelon0.opEgal(5)) {
{
vWD_sType_champ.setValeur("INTEGER");
}
}
else if (_WDExpSelon0.opEgal(6)) {
{
vWD_sType_champ.setValeur("REAL");
}
}
else if (_WDExpSelon0.opEgal(2)) {
{
vWD_sType_champ.setValeur(new WDChaineU("CHAR(").opPlus(vWD_sRub_taille).opPlus(")"));
}
}
else if (_WDExpSelon0.opEgal(14)) {
{
vWD_sType_champ.setValeur("DATE");
}
}
else if (_WDExpSelon0.opEgal(27)) {
{
vWD_sType_champ.setValeur("BOOLEAN");
}
}
else if (_WDExpSelon0.opEgal(24)) {
{
vWD_sType_champ.setValeur("TIMESTAMP");
}
}
else if (_WDExpSelon0.opEgal(12)) {
{
vWD_sType_champ.setValeur("SMALLINT");
}
}
// Before each ALTER, the column is looked up in databases/nafbrowser.db under the application
// directory, with a case-insensitive name comparison.
if (Java_SGBDisColumnExists(WDAPIFichier.fRepExe().opPlus("/databases/nafbrowser.db").getString(),vWD_sNom_table.getString(),vWD_sChampAajouter.getString())) {
{
Java_Log_Debug(new WDChaineU("Modif Structure: ").opPlus(vWD_sNom_table).opPlus(" ").opPlus(vWD_sChampAajouter).opPlus(" existe d\u00e9j\u00e0").getString());
// continue goes on to the next field, so the fields after this one are still added. An
// unexpected error below ends the loop.
continue;
}
}
// Builds text such as ALTER TABLE historique ADD titre CHAR(30) from the table, field name and
// mapped type. A true result means the column was added.
if (WDAPIHF.hExecuteRequeteSQL(vWD_req1,new WDChaineU("ALTER TABLE ").opPlus(vWD_sNom_table).opPlus(" ADD ").opPlus(vWD_sChampAajouter).opPlus(" ").opPlus(vWD_sType_champ).getString()).getBoolean()) {
{
Java_Log_Debug(new WDChaineU("Modif Structure: ").opPlus(vWD_sChampAajouter).opPlus(" Ajout\u00e9 dans ").opPlus(vWD_sNom_table).getString());
}
}
else {
// This pair of error code values is taken as a column that is already present, so the loop
// continues. Any other failure logs the error text and breaks out, and later fields are not
// processed.
if (WDAPIHF.hErreur(2000).opEgal(73001) & WDAPIHF.hErreurInfo(1083).opEgal(99)) {
{
Java_Log_Debug(new WDChaineU("Modif Structure: Structure d\u00e9j\u00e0 modifi\u00e9e pour ").opPlus(vWD_sNom_table).opPlus(" ").opPlus(vWD_sChampAajouter).getString());
continue;
}
}
else {
Java_Log_Debug(new WDChaineU("Modif Structure: erreur non pr\u00e9vue: ").opPlus(WDAPIHF.hErreurInfo(1089)).getString());
break;
}
}
}
}
finally
{
// The traversal is closed whether the loop ends normally, by break or by an exception.
if (null!=parcours) {

parcours.finParcours();
}
}
}
finally
{
// Every initExecProcGlobale here is paired with finExecProcGlobale in a finally block, so the
// runtime's procedure context is released on every exit path.
finExecProcGlobale();
}
}


//****************************************************************************************************************************

public static String Java_Get_Title(String LocNomWebView)
	{getContexteApplication();
     // Finds the view by its runtime name, such as FEN_Browser.HTM_page1. If the name is unknown
     // or the view is not a WebView, the exception is swallowed and the empty string is returned.
     String titre="";
	 try 
	  	{WebView mWebView = (WebView)getView(LocNomWebView);
     titre = mWebView.getTitle();
	  	}
	  	 catch(Exception e)
	  	 {
	  	 }
		return titre;}
    // ////////////////////////////////////////////////////////////////////////////
	public static String Java_Get_Url(String LocNomWebView)
	  {getContexteApplication();
		// Works like Java_Get_Title but returns the WebView's current URL. A lookup failure gives
		// an empty string.
		String url = "";
		 try 
		   {WebView mWebView = (WebView)getView(LocNomWebView);
		    url=mWebView.getUrl();
		    }
		catch (Exception e)
		  {
			}
	  return url;}
//////////////////////////////////////////////////////////////////////////////////
	public static void Java_Webview_Zoom(String LocNomWebView)
	  {getContexteApplication();
		// Turns on pinch zoom while hiding the on-screen zoom buttons, then enables JavaScript,
		// plugins and DOM storage. Because all of this sits in one try block, a failure at any
		// step skips the settings after it.
		try 
		 {WebView mWebView = (WebView)getView(LocNomWebView);
		  mWebView.getSettings().setBuiltInZoomControls(true);
		  mWebView.getSettings().setDisplayZoomControls(false);
		  Java_Log_Debug("Zoom webview fait");
		  mWebView.getSettings().setJavaScriptEnabled(true);
		  Java_Log_Debug("SetJavaScriptEnabled fait");
		  mWebView.getSettings().setPluginState(WebSettings.PluginState.ON); 
		  Java_Log_Debug("SetPluginState fait");
		  mWebView.getSettings().setDomStorageEnabled(true);
		  Java_Log_Debug("setDomStorageEnabled fait");
		 }
		catch (Exception e)
		 	{Java_Log_Debug("ERREUR Zoom webview");}
	 }
	// ////////////////////////////////////////////////////////////////////////////
	public static void Java_Share(String UrltoShare)
		{Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		// The URL is sent as plain text through a chooser, so the user picks the target app each
		// time.
		shareIntent.setType("text/plain");
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, UrltoShare);	
		Activity Myactivity =  getActiviteEnCours() ;
		Myactivity.startActivity(Intent.createChooser(shareIntent, "Share link using"));
		}
	// ////////////////////////////////////////////////////////////////////////////
	public static void Java_Default_App_choix()
		{Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			Activity Myactivity =  getActiviteEnCours() ;
			Myactivity.startActivity(intent);
		}
	// ////////////////////////////////////////////////////////////////////////////
	 public static String Java_Default_App_Browser()
	    {String ChaineRetour = "";
		 // Lists the packages that handle a plain http VIEW intent as a default match.
		 Context Mycontext= getContexteApplication();
                  PackageManager pm = Mycontext.getPackageManager();  
                  final Intent intent = new Intent(Intent.ACTION_VIEW);

                  intent.setData(Uri.parse("http://www.google.com")); 
              final List<ResolveInfo> list = pm.queryIntentActivities(intent,
                      PackageManager.MATCH_DEFAULT_ONLY); 
              // Each package name is followed by a semicolon. Two matching browsers a and b give
              // "a;b;", and no match gives an empty string.
              for (ResolveInfo info : list) 
              {String x = info.activityInfo.packageName +";"  ;
               Java_Log_Debug("autre liste: "+x);
                  ChaineRetour = ChaineRetour.concat(x);
              }
		return ChaineRetour;
	  }
	// ////////////////////////////////////////////////////////////////////////////
	 public static String Java_Class_Account()
	 {Context Mycontext= getContexteApplication();
	 return  UserEmailFetcher.getEmail(Mycontext);}

	 // ////////////////////////////////////////////////////////////////////////////
	 public static void fWD_mAJ_URL()
	 {initExecProcGlobale("MAJ_URL");
	 try 
	 {WDObjet vWD_monurl = new WDChaineU();
	  WDObjet vWD_sTitre = new WDChaineU();
	  WDObjet vWD_sRetour_Provider = new WDChaineU();
	  WDObjet vWD_bufMonimage = new WDBuffer();
	   if (!WDAPIVM.enModeTest().getBoolean()) Java_Log_Debug("Thread: Entrée");
	   // Runs while the global thread flag is true or the WebChromeClient activity is alive. Each
	   // pass ends with a 100 ms pause through multitache.
	   while (GWDPBralaNia_Browser.vWD_gbThreadEnVie.getBoolean() | java_Get_WebChromeClientActivity_EnVie())
	    {Java_Log_Debug(new WDChaineU("Thread: Thread en vie , WCCActivity_EnVie() : ").opPlus(GWDPBralaNia_Browser.vWD_gbThreadEnVie).opPlus(" ").opPlus(java_Get_WebChromeClientActivity_EnVie()).opPlus(" ").opPlus(GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours).opPlus(" ").opPlus(GWDPBralaNia_Browser.vWD_gnInit_Projet).getString());
	     // When only the activity keeps the loop alive, the current window is switched so that the
	     // title and URL are read from the client statics.
	     if (!GWDPBralaNia_Browser.vWD_gbThreadEnVie.getBoolean() & java_Get_WebChromeClientActivity_EnVie())
	       {GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours.setValeur("WebChromeClientActivity");
	       }
	     // The page control name gets the current tab number appended, so tab 2 reads
	     // FEN_Browser.HTM_page2. This and the next branch are skipped in test mode.
	     if (GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours.opEgal("FEN_Browser") && !WDAPIVM.enModeTest().getBoolean())
	       {vWD_sTitre.setValeur(Java_Get_Title(new WDChaineU("FEN_Browser.HTM_page").opPlus(GWDPBralaNia_Browser.vWD_gnVolet_en_Cours).getString()));
	        vWD_monurl.setValeur(Java_Get_Url(new WDChaineU("FEN_Browser.HTM_page").opPlus(GWDPBralaNia_Browser.vWD_gnVolet_en_Cours).getString()));
	       }
	     if (!WDAPIVM.enModeTest().getBoolean() & GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours.opEgal("FEN_Data_Externe"))
	       {vWD_sTitre.setValeur(Java_Get_Title("FEN_Data_Externe.HTM_page1"));
	        vWD_monurl.setValeur(Java_Get_Url("FEN_Data_Externe.HTM_page1"));
	       }
	     if (GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours.opEgal("WebChromeClientActivity"))
	       {vWD_sTitre.setValeur(Java_Get_WCCTitre());
	        vWD_monurl.setValeur(Java_Get_WCCurl());
	       }
	        // On regarde si l'enreg n'existe pas déjà dans historique.
	     WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("historique"), WDAPIHF.getRubriqueSansCasseNiAccent("date_titre_url"), WDAPIDate.dateSys().opPlus(vWD_sTitre).opPlus(vWD_monurl), 524288L);
	     if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("historique")).getBoolean())
	       {WDAPIHF.getFichierSansCasseNiAccent("historique").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate.dateSys());
	        WDAPIHF.getFichierSansCasseNiAccent("historique").getRubriqueSansCasseNiAccent("date_heure").setValeur(WDAPIDate.dateHeureSys());
	        WDAPIHF.getFichierSansCasseNiAccent("historique").getRubriqueSansCasseNiAccent("url").setValeur(vWD_monurl);
	        WDAPIHF.getFichierSansCasseNiAccent("historique").getRubriqueSansCasseNiAccent("titre").setValeur(vWD_sTitre);
	        // The key is written with the same concatenation as the search, so later passes on the
	        // same day find the record and do not add it again.
	        WDAPIHF.getFichierSansCasseNiAccent("historique").getRubriqueSansCasseNiAccent("date_titre_url").setValeur(WDAPIDate.dateSys().opPlus(vWD_sTitre).opPlus(vWD_monurl));
	        if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("historique")).getBoolean())
	          {if (!WDAPIVM.enModeTest().getBoolean()) Java_Log_Debug(new WDChaineU("Enreg_Site: Erreur ajout ").opPlus(vWD_monurl).opPlus(" --> ").opPlus(vWD_sTitre).getString());
	          }
	        else
	          {if (!WDAPIVM.enModeTest().getBoolean()) Java_Log_Debug(new WDChaineU("Thread: Enregistrement dans HISTORIQUE: ").opPlus(vWD_sTitre).opPlus(" ").opPlus(vWD_monurl).getString());
	          }
	       }
	     // Provider, intent and screenshot work happen only when the URL or title changed since
	     // the last pass and the init counter is above zero. Otherwise the counter is only
	     // increased by one.
	     if ((GWDPBralaNia_Browser.vWD_gsLast_url_thread.opDiff(vWD_monurl) | GWDPBralaNia_Browser.vWD_gsLast_titre_thread.opDiff(vWD_sTitre)) & GWDPBralaNia_Browser.vWD_gnInit_Projet.opSup(0))
	       {GWDPBralaNia_Browser.vWD_gsLast_url_thread.setValeur(vWD_monurl);
	        GWDPBralaNia_Browser.vWD_gsLast_titre_thread.setValeur(vWD_sTitre);
	        if (!WDAPIVM.enModeTest().getBoolean())
	          {}
	        // After a provider error containing "Unknown URL content", this flag stays set and
	        // later changes skip the provider. Other error texts leave the flag clear, so the
	        // insert is tried again on the next change.
	        if (!GWDPBralaNia_Browser.vWD_Erreur_provider.getBoolean())
	          {vWD_sRetour_Provider.setValeur(Java_URL_AddProvider(vWD_monurl.getString(), vWD_sTitre.getString()));
	           if (vWD_sRetour_Provider.opDiff(""))
	             {if (WDAPIChaine.chaineOccurrence(vWD_sRetour_Provider, new WDChaineU("Unknown URL content"), 4).opDiff(0))
	                {if (!WDAPIVM.enModeTest().getBoolean()) Java_Log_Debug(new WDChaineU("Thread: ERREUR en retour Java_URL_AddProvider: ").opPlus(vWD_sRetour_Provider).getString());
	                 GWDPBralaNia_Browser.vWD_Erreur_provider.setValeur(true);
	                }
	             }
	           else
	             {if (!WDAPIVM.enModeTest().getBoolean())
	                {Java_Log_Debug(new WDChaineU("Thread: Enregistrement dans PROVIDER: ").opPlus(vWD_sTitre).opPlus(" ").opPlus(vWD_monurl).getString());
	                 // A URL starting with intent: is handed to Java_LanceIntent, and the page
	                 // control is set back to the last ordinary URL stored in gsLast_url.
	                 if (WDAPIChaine.gauche(vWD_monurl, 7).opEgal("intent:"))
	                   {Java_LanceIntent(vWD_monurl.getString());
	                    if (GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours.opEgal("FEN_Browser"))
	                      {WDIndirection.get(new WDChaineU("FEN_Browser.HTM_page").opPlus(GWDPBralaNia_Browser.vWD_gnVolet_en_Cours).getString()).setValeur(GWDPBralaNia_Browser.vWD_gsLast_url);
	                      }
	                    if (GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours.opEgal("FEN_Data_Externe"))
	                      {WDIndirection.get("FEN_Data_Externe.HTM_page1").setValeur(GWDPBralaNia_Browser.vWD_gsLast_url);
	                      }
	                   }
	                 // Screenshots are taken only for browser tabs numbered above zero whose image
	                 // slot does not hold tab number -1.
	                 if (GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours.opEgal("FEN_Browser") & GWDPBralaNia_Browser.vWD_gnVolet_en_Cours.opSup(0))
	                   {if (GWDPBralaNia_Browser.vWD_gtabTabimage.get(GWDPBralaNia_Browser.vWD_gnVolet_en_Cours).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet.opDiff(-1) & GWDPBralaNia_Browser.vWD_gnVolet_en_Cours.opSup(0))
	                      {if (GWDPBralaNia_Browser.vWD_gnInit_Projet.opSup(3))
	                         {Java_Log_Debug("Avant ScreenShot");
	                          if (Java_ScreenShot("FEN_Browser.IMG_ScreenShot"))
	                            {vWD_bufMonimage.setValeur(WDAPIDessin.dSauveImageJPEG(GWDPBralaNia_Browser.ms_Project.getFEN_Browser().mWD_IMG_ScreenShot, "*EN MEMOIRE*"));
	                             GWDPBralaNia_Browser.vWD_gtabTabimage.get(GWDPBralaNia_Browser.vWD_gnVolet_en_Cours).checkType(GWDCSTStruc_Image.class).mWD_bufImage.setValeur(vWD_bufMonimage);
	                             GWDPBralaNia_Browser.vWD_gtabTabimage.get(GWDPBralaNia_Browser.vWD_gnVolet_en_Cours).checkType(GWDCSTStruc_Image.class).mWD_sTitre.setValeur(vWD_sTitre);
	                             GWDPBralaNia_Browser.vWD_gtabTabimage.get(GWDPBralaNia_Browser.vWD_gnVolet_en_Cours).checkType(GWDCSTStruc_Image.class).mWD_sUrl.setValeur(vWD_monurl);
	                             GWDPBralaNia_Browser.vWD_gtabTabimage.get(GWDPBralaNia_Browser.vWD_gnVolet_en_Cours).checkType(GWDCSTStruc_Image.class).mWD_nNumOnglet.setValeur(GWDPBralaNia_Browser.vWD_gnVolet_en_Cours);
	                            }
	                          else
	                            {Java_Log_Debug("ScreenShot: erreur");
	                            }
	                          Java_Log_Debug("Après ScreenShot");
	                         }
	                       else
	                         {GWDPBralaNia_Browser.vWD_gnInit_Projet.setValeur(GWDPBralaNia_Browser.vWD_gnInit_Projet.opPlus(1));
	                         }
	                      }
	                   }
	                }
	             }
	          }
	        else
	          {if (!WDAPIVM.enModeTest().getBoolean()) Java_Log_Debug("Thread: Provider indisponible");
	          }
	       }
	     else
	       {GWDPBralaNia_Browser.vWD_gnInit_Projet.setValeur(GWDPBralaNia_Browser.vWD_gnInit_Projet.opPlus(1));
	       }
	     // Caps the counter. Beyond 100 it drops to 10, which is still above 3, so screenshots
	     // keep being taken while the value stays bounded.
	     if (GWDPBralaNia_Browser.vWD_gnInit_Projet.opSup(100))
	       {GWDPBralaNia_Browser.vWD_gnInit_Projet.setValeur(10);
	       }
	     WDAPIVM.multitache(100);
	    }
	   if (!WDAPIVM.enModeTest().getBoolean())
	     {Java_Log_Debug(new WDChaineU("Thread: Sortie sur: ").opPlus(GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours).getString());
	      // Outside test mode, if the loop ended while the WebChromeClient activity was the
	      // current window, the program is ended.
	      if (GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours.opEgal("WebChromeClientActivity"))
	        {Java_Log_Debug(new WDChaineU("Thread: Sortie sur: ").opPlus(GWDPBralaNia_Browser.vWD_gsFenetre_En_Cours).opPlus(" alors arrêt du programme").getString());
	         WDAPIVM.finProgramme();
	        }
	     }
	 }
	 finally
	 {finExecProcGlobale();
	 }
	 }
	
	
	
	 /**
	  * Queues a download of the URL into the public Downloads folder under the given file name.
	  * The returned id identifies this download in DownloadManager.
	  */
	 public static long Java_Download_APK(String url,  String NomFic)
		{
		DownloadManager downloadManager = (DownloadManager)getContexteApplication().getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		// The download is limited to Wi-Fi, so it waits while the device is only on mobile data.
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
		request.setTitle(NomFic);
		request.setDescription(NomFic);
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, NomFic);
        // The system notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		long downloadReference = downloadManager.enqueue(request);
		return downloadReference;
		}
	 // **********************************************************************************************
	 public static boolean Java_SGBDisColumnExists(String MaBase,
		      String Matable, String MonChamp)
		     {boolean monretour = true;
		      SQLiteDatabase myDatabase;
		     try  {myDatabase = SQLiteDatabase.openDatabase(MaBase, null, SQLiteDatabase.OPEN_READONLY);
		           if ( myDatabase != null) 
		           	{Cursor Mc = myDatabase.rawQuery("PRAGMA table_info(" + Matable + ")", null);
		             if (Mc != null) 
		            	{Boolean encore = Mc.moveToLast();
		              	 while (encore)
		              	 	{String Lenom = Mc.getString(Mc.getColumnIndex("name"));
		                	 if (MonChamp.equalsIgnoreCase(Lenom))
		                	 {Mc.close();
		                	 myDatabase.close();
		                	 return monretour;}
		                	 encore = Mc.moveToPrevious();
		              	 	}
		              	 Mc.close();
		            	}
		             myDatabase.close();
		           	}
		           // Reached when no column matched, the table does not exist or the cursor was
		           // empty.
		           monretour=false;
		          }
		     catch (Exception e) 
		     	{monretour = false;}
		      return monretour;
		     }
		 // *************************************************************************************************
		 public static void Java_Reset_Default_Browser(String Package_Name)
		 {Intent showSettings = new Intent();
		  // Opens the system's application details screen for the package name given.
		  showSettings.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		  Uri uriAppSettings = Uri.fromParts("package", Package_Name, null);
		  showSettings.setData(uriAppSettings);
		  Activity Myactivity =  getActiviteEnCours() ;
		  Myactivity.startActivity(showSettings);}
		 // ////////////////////////////////////////////////////////////////////////////
		 public static void Java_LanceIntent(String intentUrl) 
			{
			if (intentUrl.startsWith("intent://")) 
				{try 
			  		{Context Mycontext = getContexteApplication();
			  		 Activity Myactivity =  getActiviteEnCours() ;
                     Intent intent = Intent.parseUri(intentUrl, Intent.URI_INTENT_SCHEME);
                      if (intent != null)  
                      {intent.addCategory(Intent.CATEGORY_BROWSABLE);
                       intent.setComponent(null);
                       intent.setSelector(null);
                       // The intent is started only if some activity resolves it as a default
                       // match.
                       ResolveInfo info = Mycontext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                       if (info != null) 
                    	   Myactivity.startActivity(intent);
                       else 
                          {final String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                          }
                      	}
                      } 
  		  catch (URISyntaxException ex) 
  			  {Log.e("nafbrowser", "Can't resolve intent://", ex);    
  			  }
  		}
		}
			
		 // ////////////////////////////////////////////////////////////////////////////
		 public static class UserEmailFetcher {
			 /**
			  * Returns the account name, or null when there is no account or any exception is
			  * thrown.
			  */
			 static String getEmail(Context context) {
				    try 
				    	{AccountManager accountManager = AccountManager.get(context);
				         Account account = getAccount(accountManager);
				         if (account == null) {return null;}
				         else {return account.name;}
				    	}
				    catch (Exception ObjException)
				  	{return null;}
				    }

			 
			 private static Account getAccount(AccountManager accountManager) {
				    
				 try 
				    {Account[] accounts = accountManager.getAccountsByType("com.google");
				     Account account;
				    // When several accounts of the type exist, only the first one returned is
				    // used.
				    if (accounts.length > 0) {account = accounts[0];} 
				    else {account = null;}
				     return account;
				    }
				  catch (Exception ObjException)
				    {return null;}
				 }
		 }
		 // ////////////////////////////////////////////////////////////////////////////
		 public static long Java_Get_Android_Time() 
		 {long timeInMilliseconds = System.currentTimeMillis();
		   return timeInMilliseconds;
		 }
		 // //////////////////////////////////////////////////////////////////////////////
		 public static WDObjet fWD_lit_Fichier_Url(){initExecProcGlobale("Lit_Fichier_Url");
		 // Non-fatal runtime errors in this procedure end in the outer catch, which returns the
		 // value the runtime attaches to the error.
		 WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0x5, new WDChaineU());
		 try 
		   {WDObjet vWD_RepStockage = new WDChaineU();
		    WDObjet vWD_sUrlLue = new WDChaineU();
		    WDObjet vWD_nSysAndroidTime = new WDEntier8();
		    WDObjet vWD_nSysCurrentAndroidTime = new WDEntier8();
		    WDObjet vWD_nSysDifTime = new WDEntier8();
		     try 
		       {vWD_sUrlLue.setValeur("");
		        Java_Log_Debug("Lit_Fichier_Url: entrée");
		        // The file is read only when the external storage state check returns 1; otherwise
		        // the empty URL is returned.
		        if (WDAPIStorage.sysEtatStockageExterne(1).opEgal(1))
		          {Java_Log_Debug("Lit_Fichier_Url: sseDisponible");
		           // Below this Android version number a fixed Documents path is used; otherwise
		           // the directory comes from the runtime's external storage query.
		           if (WDAPISys.sysVersionAndroid(0x6).opInf(0x13))
		             {vWD_RepStockage.setValeur("/storage/sdcard0/Documents");
		             }
		           else
		             {vWD_RepStockage.setValeur(WDAPIStorage.sysRepStockageExterne(1, 12));
		             }
		           Java_Log_Debug(new WDChaineU("Lit_Fichier_Url: RepStockage = ").opPlus(vWD_RepStockage).getString());
		           if (vWD_RepStockage.opDiff(""))
		             {if (WDAPIFichier.fFichierExiste(vWD_RepStockage.opPlus("\\").opPlus("NafURL.txt").getString()).getBoolean())
		                {vWD_sUrlLue.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIFichier.fChargeBuffer(vWD_RepStockage.opPlus("\\").opPlus("NafURL.txt").getString())));
		                 Java_Log_Debug(new WDChaineU("Lecture Enreg URL: ").opPlus(vWD_sUrlLue).getString());
		                 vWD_nSysCurrentAndroidTime.setValeur(Java_Get_Android_Time());
		                 // val turns the first line into a number; non-numeric text makes the
		                 // difference large, so such a file counts as stale.
		                 vWD_nSysAndroidTime.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sUrlLue, 1, new WDChaineU("\r\n"))));
		                 vWD_nSysDifTime.setValeur(vWD_nSysCurrentAndroidTime.opMoins(vWD_nSysAndroidTime));
		                 Java_Log_Debug(new WDChaineU("time: old, current, current - old : ").opPlus(vWD_nSysAndroidTime).opPlus(" ").opPlus(vWD_nSysCurrentAndroidTime).opPlus(" ").opPlus(vWD_nSysDifTime).getString());
		                 vWD_sUrlLue.setValeur(WDAPIChaine.extraitChaine(vWD_sUrlLue, 2, new WDChaineU("\r\n")));
		                 Java_Log_Debug(new WDChaineU("Url extraite: ").opPlus(vWD_sUrlLue).getString());
		                 // The file's first line holds the epoch milliseconds at which it was
		                 // written. A file written at 10000 and read at 11500 gives 1500, which is
		                 // under 2000, so the URL is returned and the file kept. A stale file is
		                 // deleted and its URL dropped.
		                 if (vWD_nSysDifTime.opInf(2000))
		                   {//Si pas dépassement de temps pour ouvrir l'URL dans le thread - 2 secondes
		                    return vWD_sUrlLue;
		                   }
		                 // A deletion failure is only logged, and the URL is dropped either way.
		                 if (WDAPIFichier.fSupprime(vWD_RepStockage.opPlus("\\").opPlus("NafURL.txt").getString()).getBoolean())
		                   {Java_Log_Debug("Suppression NafURL.txt confirmée");
		                   }
		                 else
		                   {Java_Log_Debug("Erreur Suppression NafURL.txt");
		                   }
		                 vWD_sUrlLue.setValeur("");
		                }
		              else
		                {Java_Log_Debug(new WDChaineU("Lecture URL: fichier inexistant : ").opPlus(vWD_RepStockage).opPlus("\\").opPlus("NafURL.txt").getString());
		                }
		             }
		          }
		        else
		          {Java_Log_Debug("Lecture URL: Erreur Stockage indisponible ou pas parmission ou service Externe non installé");
		          }
		        Java_Log_Debug(new WDChaineU("Avant retour url: ").opPlus(vWD_sUrlLue).getString());
		        // Reaching this point means no fresh URL was found, so the value is empty.
		        return vWD_sUrlLue;
		       }
		     catch (WDException ObjException)
		       {Java_Log_Debug(new WDChaineU("Exception: ").opPlus(vWD_sUrlLue).getString());
		        // A runtime exception returns whatever text has been read so far, which may still
		        // be the whole file content.
		        return vWD_sUrlLue;
		       }
		    }
		 catch (WDErreurNonFatale ObjException)
		    {return ObjException.getValeurRetour();
		    }
		 finally
		 {finExecProcGlobale();
		 }
		}
		
		 // ////////////////////////////////////////////////////////////////////////////
		 public static boolean Java_ScreenShot(String champ)
		 {boolean monretour = true;
		   Activity Myactivity =  getActiviteEnCours() ;
		   Context myContext =  getContexteApplication();
		  try 
		    {View v1 = Myactivity.getWindow().getDecorView().getRootView();						
		     // Enables the drawing cache on the root view so getDrawingCache can return a bitmap
		     // of the whole window.
		     v1.setDrawingCacheEnabled(true);
		     //create a bitmap from the view fort the rootView
		     Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
		     //disable drawing cache
		     v1.setDrawingCacheEnabled(false);
		     // The bitmap copy made above outlives the cache, which is disabled right after the
		     // copy.
		     final Drawable Mydrawable = new BitmapDrawable(myContext.getResources(), bitmap);
		     ImageView myImageView = (ImageView)getView(champ);
		     myImageView.setImageDrawable(Mydrawable);; 
		    }
		  catch (Exception e)
		   {monretour = false;}
		   return monretour;
		 }	
		 
		 public static void Java_StartActivityWebChromeClient(String Url)
		 {Context Mycontext = getContexteApplication();
		  // NEW_TASK is needed because the start comes from the application context. The URL
		  // travels in the url extra.
		  Intent monintent = new Intent(Mycontext, WebChromeClientActivity.class);
		  monintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		  monintent.putExtra("url",Url);
		  Mycontext.startActivity(monintent);
		 }

		 /**
		  * Reports whether the library's WebChromeClientActivity is alive; fWD_mAJ_URL uses this
		  * both to keep its loop going and to choose the source window.
		  */
		 public static boolean  java_Get_WebChromeClientActivity_EnVie()
		 {return WebChromeClientActivity.Get_WebChromeClientActivity_EnVie();}
		 
		 /**
		  * Reads the library's current title, which fWD_mAJ_URL polls while
		  * WebChromeClientActivity is the current window.
		  */
		 public static String  Java_Get_WCCTitre()
		 {return MyAppWebViewClient.titre_en_cours;}

		 /**
		  * Reads the library's current URL, polled together with Java_Get_WCCTitre.
		  */
		 public static String  Java_Get_WCCurl()
		 {return MyAppWebViewClient.url_en_cours;}
		 // ////////////////////////////////////////////////////////////////////////////
		 public static WDObjet fWD_alerte(final WDObjet vWD_MonSujet, final WDObjet vWD_MonTexte){
		 // Sends a subject and text to the remote mail page by HTTP GET. Returns true when the
		 // response body is non-empty.
		 initExecProcGlobale("Alerte");
		 try {
		 final WDObjet vWD_Tmpmail = new WDChaineU();
		 final WDObjet vWD_tmpordi = new WDChaineU();
		 final WDObjet vWD_tmpuser = new WDChaineU();
		 final WDObjet vWD_sList_param = new WDChaineU();
		 final WDObjet vWD_sMarequette = new WDChaineU();
		 final WDObjet vWD_tmpTitre = new WDChaineU();
		 final WDObjet vWD_sTmpTexte = new WDChaineU();
		 final WDObjet vWD_sResHttp = new WDChaineU();
		 // The admin address comes from the current record of the parametres file. The computer
		 // and user variables are never filled, so P2 and P3 go out empty.
		 vWD_Tmpmail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("email_admin"));
		 // Subject and text are converted to ANSI, then URL-encoded, so spaces and ampersands
		 // cannot break the parameter list.
		 vWD_tmpTitre.setValeur(WDAPIDiversSTD.urlEncode(WDAPIChaine.UnicodeVersAnsi(vWD_MonSujet)));
		 vWD_sTmpTexte.setValeur(WDAPIDiversSTD.urlEncode(WDAPIChaine.UnicodeVersAnsi(vWD_MonTexte)));
		 vWD_sList_param.setValeur(new WDChaineU("P1=").opPlus(vWD_Tmpmail).opPlus("&P2=").opPlus(vWD_tmpordi).opPlus("&P3=").opPlus(vWD_tmpuser).opPlus("&P4=").opPlus(vWD_tmpTitre).opPlus("&P5=").opPlus(vWD_sTmpTexte));
		 // With subject Hi the query becomes P1=<admin email>&P2=&P3=&P4=Hi&P5=<text>, appended to
		 // the remote site address and the mail page path.
		 vWD_sMarequette.setValeur(GWDPBralaNia_Browser.vWD_AdresseSiteRemote.opPlus("/FR/PAGE_MailSansPieceJointe.php?").opPlus(vWD_sList_param));
		 if (fWD_rEQUETE_HTTP(vWD_sMarequette,vWD_sResHttp).getBoolean())
		 	{return new WDBooleen(true);
		 	}
		 else
		 	{return new WDBooleen(false);
		 	}
		 }
		 finally
		 {finExecProcGlobale();
		 }
		 }
		 // ////////////////////////////////////////////////////////////////////////////
		 public static WDObjet fWD_rEQUETE_HTTP(final WDObjet vWD_sUrl, final WDObjet vWD_sResHttp, final WDObjet vWD_nTimeoutChargement, final WDObjet vWD_nTimeoutReseau, final WDObjet vWD_duree_requete){
		 // Fetches the URL with the given read and connect timeouts in milliseconds. It stores the
		 // body in P2 and the elapsed time in P5, and returns true only for a non-empty body.
		 initExecProcGlobale("REQUETE_HTTP");
		 try {
		 final WDObjet vWD_P1 = WDParametre.traiterParametre(vWD_sUrl,1,false,16) ;
		 final WDObjet vWD_P2 = WDParametre.traiterParametre(vWD_sResHttp,2,false,16) ;
		 final WDObjet vWD_P3 = WDParametre.traiterParametre(vWD_nTimeoutChargement,3,false,8) ;
		 final WDObjet vWD_P4 = WDParametre.traiterParametre(vWD_nTimeoutReseau,4,false,8) ;
		 final WDObjet vWD_P5 = WDParametre.traiterParametre(vWD_duree_requete,5,false,8) ;
		 // A URL ending in php, in any case, gets ?Ptime= appended; any other URL gets &Ptime=, as
		 // if a query were already present. page.php becomes page.php?Ptime=<date-time>, and
		 // page.php?P1=x becomes page.php?P1=x&Ptime=<date-time>.
		 if (WDAPIChaine.minuscule(WDAPIChaine.droite(vWD_P1, 3)).opEgal("php"))
		 	{vWD_P1.setValeur(vWD_P1.opPlus("?Ptime=").opPlus(WDAPIDate.dateHeureSys()));
		 	 //Uniqueness request to avoid cache
		 	}
		 else
		 	{vWD_P1.setValeur(vWD_P1.opPlus("&Ptime=").opPlus(WDAPIDate.dateHeureSys()));
		 	}
		 // Timer 1 measures the call alone, and its value is copied to P5 before the timer is
		 // stopped.
		 WDAPIVM.chronoDebut(1);
		 vWD_P2.setValeur(JAVA_REQUETE_HTTP(vWD_P1.getString(),vWD_P3.getInt(),vWD_P4.getInt()));
		 vWD_P5.setValeur(WDAPIVM.chronoValeur(1));
		 WDAPIVM.chronoFin(1);
		 // An empty body counts as failure whether it came from an exception, a 404 or an
		 // over-long response.
		 if (vWD_P2.opEgal(""))
		 	{Java_Log_Debug(new WDChaineU("REQUETE_HTTP: ").opPlus(vWD_P5).opPlus(" Erreur ").opPlus(vWD_P1).getString());
		 	 return new WDBooleen(false);
		 	}
		 else
		 	{Java_Log_Debug(new WDChaineU("REQUETE_HTTP: ").opPlus(vWD_P5).opPlus(" ok ").opPlus(vWD_P1).getString());
		 	 return new WDBooleen(true);
		 	}
		 }
		 finally
		 {finExecProcGlobale();
		 }
		 }
		 // ////////////////////////////////////////////////////////////////////////////
		public static WDObjet fWD_rEQUETE_HTTP(WDObjet P1,WDObjet P2){
		 // Defaults are a 1500 ms read timeout and a 500 ms connect timeout, and 0 fills the
		 // duration slot.
		 return fWD_rEQUETE_HTTP(P1,P2,new WDEntier(1500),new WDEntier(500),new WDEntier(0));
		}
		// ////////////////////////////////////////////////////////////////////////////
		public static WDObjet fWD_rEQUETE_HTTP(WDObjet P1,WDObjet P2,WDObjet P3){
		 // Uses the caller's read timeout with the default 500 ms connect timeout.
		 return fWD_rEQUETE_HTTP(P1,P2,P3,new WDEntier(500),new WDEntier(0));
		}
		// ////////////////////////////////////////////////////////////////////////////
		public static WDObjet fWD_rEQUETE_HTTP(WDObjet P1,WDObjet P2,WDObjet P3,WDObjet P4){
		 // Only the duration slot is defaulted here.
		 return fWD_rEQUETE_HTTP(P1,P2,P3,P4,new WDEntier(0));
		}
		// ////////////////////////////////////////////////////////////////////////////
		 public static String JAVA_REQUETE_HTTP(String monurl,int timeoutchargement,int timeoutreseau)
		{String monretour = "";
		try
		{
		// Any exception becomes an empty string, so callers only ever see empty versus non-empty
		// text.
		monretour=DownloadWebPage_class.downloadUrl(monurl, timeoutchargement, timeoutreseau);
		}
		catch (Exception ObjException) 
		{monretour ="";}
		    return monretour;}
		 // ////////////////////////////////////////////////////////////////////////////
			 public static class DownloadWebPage_class
			 {public static String downloadUrl(String myurl, int timeoutchargement, int timeoutreseau) {
					// Returns the body of a GET request, or an empty string on any error, on a 404
					// or when the whole exchange took longer than the read timeout.
					String contentAsString;
					getContexteApplication();
					long StartTime=java.lang.System.currentTimeMillis();
					HttpURLConnection conn = null;
					try {
						URL url = new URL(myurl);
					    conn = (HttpURLConnection) url.openConnection();
					    // The read timeout comes from the loading value and the connect timeout
					    // from the network value, both in milliseconds.
					    conn.setReadTimeout(timeoutchargement);// milliseconds
					    conn.setConnectTimeout(timeoutreseau);// milliseconds
					    conn.setRequestMethod("GET");
					    conn.setDoInput(true);
					    conn.setUseCaches(false);
					    // Starts the query
					    conn.connect();
					    // For status codes of 400 and above, getInputStream throws, which sends
					    // control to the catch and gives an empty result.
					    int response = conn.getResponseCode();
					    InputStream is = conn.getInputStream();
					    contentAsString = readStream(is);
					    // A 404 body is read and then discarded.
					    if (response==404)
					     	{contentAsString="";
					     	}
					    if (is != null) 
						 {is.close(); }
				        if (conn != null) 
					     { conn.disconnect(); }
					} catch(Exception e) {
							contentAsString="";
							if (conn != null) 
							 { conn.disconnect(); }
					}
					 long finalTime=java.lang.System.currentTimeMillis()-StartTime ;
					 // The total elapsed time is checked too. With a 1500 ms read timeout, a body
					 // that took 1600 ms in all is dropped even though it arrived.
					 if ( finalTime > timeoutchargement)
					  	  { contentAsString=""; }
					return contentAsString;
				}
			 

			 
			    // Reads an InputStream and converts it to a String.
			    private static String readStream(InputStream in) throws IOException 
			    	{BufferedReader reader = null;
			         StringBuilder sb = new StringBuilder();
			         try  
			         	{reader = new BufferedReader(new InputStreamReader(in));
			          	 String line;
			          	 // readLine strips line breaks, so a multi-line body is returned joined
			          	 // into a single line.
			          	 while ((line = reader.readLine()) != null) 
			          	 {sb.append(line);} 
			         	}
			         catch (IOException e) 
			         	{e.printStackTrace();} 
			         finally 
			        	 {reader.close();}
			     return sb.toString();}
			 	 
			 }
}
