// Stand-in for the WinDev Mobile runtime: an option of a main menu.
package fr.pcsoft.wdjava.ui.menu;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp
{
	private boolean m_bActionBar, m_bEcoute;
	private String m_sImage = "";
	private int m_nNumero;

	public WDOptionMenu(boolean bAfficherDansActionBar, boolean b) { m_bActionBar = bAfficherDansActionBar; }

	/** An option has no view of its own: the activity's menu shows it. */
	@Override
	protected View creerVue(Context c) { return null; }

	public void selectionOptionMenu() {}

	public void activerEcouteurSelectionMenu() { m_bEcoute = true; }

	public boolean isEcoute() { return m_bEcoute; }

	public void setNumero(int n) { m_nNumero = n; }
	public int getNumero() { return m_nNumero; }
	public void setImage(String s) { m_sImage = s; }
	public String getImage() { return m_sImage; }
	public void setAffichageDansActionBar(boolean b) { m_bActionBar = b; }
	public boolean isAffichageDansActionBar() { return m_bActionBar; }

	public void setConteneurMenu(WDMenuPrincipal m) {}
	public void setCochee(boolean b) {}
	public void setIconePredefinie(int n) {}
}
