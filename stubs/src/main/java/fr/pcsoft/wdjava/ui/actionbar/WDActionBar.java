// Stand-in for the WinDev Mobile runtime: a window's action bar, shown as the activity's action bar.
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	private boolean m_bBoutonGauche;

	/** The activity's own action bar shows it. */
	@Override
	protected View creerVue(Context c) { return null; }

	/** Left button: the Up arrow, which acts as the Back key. */
	public void setParamBoutonGauche(boolean bVisible, int nType, String sLibelle, String sImage) { m_bBoutonGauche = bVisible; }

	public void appliquer(Activity a)
	{
		if (a.getActionBar() == null) return;
		a.getActionBar().show();
		a.getActionBar().setDisplayHomeAsUpEnabled(m_bBoutonGauche);
	}

	public void setParamBoutonDroit(boolean bVisible, int nType, String sLibelle, String sImage) {}
	public void setStyleActionBar(int a, int b, boolean c) {}
	public void setImageFond(String s) {}
}
