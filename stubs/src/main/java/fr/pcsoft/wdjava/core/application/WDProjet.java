// Stand-in for the WinDev Mobile runtime: the project (languages, windows, globals, associated files, start and end).
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet
{
	private static WDProjet ms_instance;
	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final Map<String, WDObjet> m_globales = new HashMap<>();
	private final Map<String, Integer> m_fichiers = new HashMap<>();
	/** Set once by the project class's static block, so they hold for any instance. */
	private static String m_sNomAnalyse = "";
	private static String[] m_tabCollections = {};
	private static int[] m_tabLangues = {};
	private Context m_app;

	protected WDProjet() { ms_instance = this; }

	public static WDProjet getInstance() { return ms_instance; }

	/** True when the device runs at least this Android API level. */
	public boolean isVersionCompatible(int nApi) { return android.os.Build.VERSION.SDK_INT >= nApi; }

	/** Languages of the project (nation codes); the first is French, the second English. */
	public void setLangueProjet(int[] tabLangues, int[] tabSousLangues, int nLangueDefaut, boolean bLangueSysteme)
	{
		m_tabLangues = tabLangues;
		appliquerLangue();
	}

	/** French when the device speaks French, else English. */
	private void appliquerLangue() { WDChaineMultilangue.setLangueCourante("fr".equals(Locale.getDefault().getLanguage()) ? 0 : 1); }

	/** Nation code of the current language. */
	public int getNation() { return m_tabLangues.length > WDChaineMultilangue.getLangueCourante() ? m_tabLangues[WDChaineMultilangue.getLangueCourante()] : 0; }

	public void setNomAnalyseProjet(String s) { m_sNomAnalyse = s; }
	public String getNomAnalyse() { return m_sNomAnalyse; }
	/** File modes: the data layer creates the missing data files in any case. */
	public void setModeGestionFichier(boolean b) {}
	public void setCreationAutomatiqueFichierDonnees(boolean b) {}
	public void setNomCollectionProcedure(String[] t) { m_tabCollections = t; }
	public String[] getCollectionsProcedures() { return m_tabCollections; }

	public void ajouterFenetre(String nom, WDFenetre f) { m_fenetres.put(nom.toLowerCase(Locale.ROOT), f); }
	public WDFenetre getFenetre(String nom) { return m_fenetres.get(nom.toLowerCase(Locale.ROOT)); }

	public List<WDFenetre> getFenetresOuvertes()
	{
		List<WDFenetre> l = new ArrayList<>();
		for (WDFenetre f : m_fenetres.values()) if (f.estOuverte()) l.add(f);
		return l;
	}

	public void ajouterVariableGlobale(String nom, WDObjet v) { m_globales.put(nom.toLowerCase(Locale.ROOT), v); }
	public WDObjet getVariableGlobale(String nom) { return m_globales.get(nom.toLowerCase(Locale.ROOT)); }

	/** An image of the project: its design-time path and its resource. */
	public void ajouterFichierAssocie(String chemin, int nIdRessource, String s) { m_fichiers.putIfAbsent(nomFichier(chemin), nIdRessource); }

	/** The resource of a design-time path, found by file name without case (folders differ), or 0. */
	public int getIdFichierAssocie(String chemin)
	{
		Integer n = m_fichiers.get(nomFichier(chemin));
		return n == null ? 0 : n;
	}

	private static String nomFichier(String chemin)
	{
		int q = chemin.indexOf('?');
		String s = q < 0 ? chemin : chemin.substring(0, q);
		return s.substring(Math.max(s.lastIndexOf('\\'), s.lastIndexOf('/')) + 1).toLowerCase(Locale.ROOT);
	}

	/** Starts the project: ends the threads of an earlier start, then declares the resources and runs initProjet. */
	public void initialiserProjet(String sNom, String sDescription, String[] tabNomConstanteLangue)
	{
		WDAPIVM.arreterThreads();
		appliquerLangue();
		declarerRessources();
		initProjet();
	}

	protected void declarerRessources() {}

	public abstract void initProjet();

	public void lancerProjet() { m_app = WDCollProcAndroid.getContexteApplication(); }

	public boolean estLance() { return m_app != null; }

	public boolean estLancePour(Context app) { return m_app != null && m_app == app; }

	public void fermerProjet() { m_app = null; }

	/** Ends the project once its last window has closed. */
	public void verifierFin() { if (estLance() && getFenetresOuvertes().isEmpty()) fermerProjet(); }

	/** Closes every window (the last one ends the project), or ends it at once. */
	public void finProgramme()
	{
		List<WDFenetre> l = getFenetresOuvertes();
		if (l.isEmpty() && estLance()) fermerProjet();
		for (WDFenetre f : l) f.fermer();
	}

	public void activationApplication() { for (WDFenetre f : getFenetresOuvertes()) f.executer(f::activationApplication); }

	public void desactivationApplication() { for (WDFenetre f : getFenetresOuvertes()) f.executer(f::desactivationApplication); }

	public abstract String getVersionApplication();
	public abstract String getNomSociete();
	public abstract String getNomAPK();
	public abstract int getIdNomApplication();
	public abstract boolean isModeAnsi();
	public abstract boolean isAffectationTableauParCopie();
	public abstract boolean isAssistanceAutoHFActive();
	public abstract String getPackageRacine();
	public abstract int getIdIconeApplication();
	public abstract int getInfoPlateforme(EWDInfoPlateforme nTypeInfoPlateforme);
	public abstract boolean isActiveThemeMaterialDesign();
	public abstract String getAdresseEmail();
	public abstract boolean isIgnoreErreurCertificatHTTPS();
	public abstract boolean isUniteAffichageLogique();
	public abstract String getFormatMasqueDureeRelative(int nIndex);
}
