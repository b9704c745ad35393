// Stand-in for the WinDev Mobile runtime: a window's main menu, shown as the activity's options menu.
package fr.pcsoft.wdjava.ui.menu;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDMenuPrincipal extends WDChamp
{
	private final List<WDOptionMenu> m_options = new ArrayList<>();

	/** A menu has no view of its own: the activity shows it. */
	@Override
	protected View creerVue(Context c) { return null; }

	public void initialiserSousObjets() {}

	public void ajouterMenu(WDOptionMenu o) { m_options.add(o); }

	/** Puts the visible options in the activity's menu; an option's id is its number. */
	public void remplir(Menu menu)
	{
		for (WDOptionMenu o : m_options)
		{
			if (!o.getVisible().getBoolean()) continue;
			MenuItem i = menu.add(Menu.NONE, o.getNumero(), o.getNumero(), o.getLibelle());
			i.setEnabled(o.getEtat() == 0);
			int n = WDProjet.getInstance().getIdFichierAssocie(o.getImage());
			if (n != 0) i.setIcon(n);
			if (o.isAffichageDansActionBar()) i.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
	}

	/** Runs the option of this number; false when there is none. */
	public boolean selectionner(int nNumero)
	{
		for (WDOptionMenu o : m_options)
		{
			if (o.getNumero() != nNumero) continue;
			if (o.isEcoute()) o.executer(o::selectionOptionMenu);
			return true;
		}
		return false;
	}

	public void setStyleOptionRepos(int a, int b, Object police) {}
	public void setStyleOptionSurvol(int a, int b, Object police) {}
}
