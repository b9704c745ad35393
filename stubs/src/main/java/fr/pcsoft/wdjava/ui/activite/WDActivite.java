// Stand-in for the WinDev Mobile runtime: the Android activity a window opens in; the first one starts the project.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

public abstract class WDActivite extends Activity
{
	private static WDActivite ms_active, ms_derniere;
	private static int ms_nDemarrees;
	private static boolean ms_bArrierePlan;
	private WDFenetre m_fenetre;

	protected abstract WDFenetre getFenetre();

	/** The resumed window activity, else the last one created. */
	public static Activity getActiviteEnCours() { return ms_active != null ? ms_active : ms_derniere; }

	public WDFenetre getFenetreActivite() { return m_fenetre; }

	@Override
	protected void onCreate(Bundle b)
	{
		super.onCreate(b);
		ms_derniere = this;
		WDProjet p = WDProjet.getInstance();
		if (p == null || !p.estLancePour(getApplication())) lancer();
		m_fenetre = getFenetre();
		if (!m_fenetre.isAvecBarreDeTitre() && m_fenetre.getModeActionBar() == 0) requestWindowFeature(Window.FEATURE_NO_TITLE);
		m_fenetre.ouvrir(this);
	}

	/** Starts the project once: the launcher named by the application's meta-data runs init(), then run(). */
	private void lancer()
	{
		ms_nDemarrees = 0;
		ms_bArrierePlan = false;
		try
		{
			String s = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("fr.pcsoft.wdjava.lanceur");
			WDAbstractLanceur l = (WDAbstractLanceur) Class.forName(s).getDeclaredConstructor().newInstance();
			l.init();
			l.run();
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException | NullPointerException e)
		{
			throw new WDException("Lanceur du projet introuvable", e);
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		WDProjet p = WDProjet.getInstance();
		if (ms_nDemarrees++ == 0 && ms_bArrierePlan)
		{
			ms_bArrierePlan = false;
			if (p != null && p.estLance()) p.activationApplication();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ms_active = this;
		if (m_fenetre.getActivite() == this) m_fenetre.changementFocus(true);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if (ms_active == this) ms_active = null;
		if (m_fenetre.getActivite() == this) m_fenetre.changementFocus(false);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		WDProjet p = WDProjet.getInstance();
		if (--ms_nDemarrees <= 0 && !isFinishing())
		{
			ms_nDemarrees = 0;
			ms_bArrierePlan = true;
			if (p != null && p.estLance()) p.desactivationApplication();
		}
	}

	@Override
	protected void onDestroy()
	{
		if (ms_derniere == this) ms_derniere = null;
		if (isFinishing() && m_fenetre.getActivite() == this) m_fenetre.terminerFermeture();
		super.onDestroy();
	}

	/** The Back key runs the window's abandon button (type 3), else closes the window. */
	@Override
	public void onBackPressed()
	{
		if (m_fenetre.getBoutonAbandon() != null && m_fenetre.estOuverte()) m_fenetre.getBoutonAbandon().executerClic();
		else
		{
			m_fenetre.fermer();
			finish();
		}
	}

	@Override
	public boolean onKeyUp(int code, KeyEvent e)
	{
		m_fenetre.toucheRelacheeActivite();
		return super.onKeyUp(code, e);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		WDMenuPrincipal m = m_fenetre.getMenuPrincipal();
		if (m != null) m.remplir(menu);
		return m != null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home) onBackPressed();
		else if (m_fenetre.getMenuPrincipal() == null || !m_fenetre.getMenuPrincipal().selectionner(item.getItemId())) return super.onOptionsItemSelected(item);
		return true;
	}
}
