// Stand-in for the WinDev Mobile runtime: a pane of a tab control, holding its controls.
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDVoletOnglet extends WDChamp
{
	private final List<WDChamp> m_fils = new ArrayList<>();
	private WDOnglet m_onglet;

	@Override
	protected View creerVue(Context c)
	{
		FrameLayout f = new FrameLayout(c);
		for (WDChamp ch : m_fils) if (ch.getVue() != null) f.addView(ch.getVue());
		return f;
	}

	public void setOnglet(WDOnglet o)
	{
		m_onglet = o;
		m_fenetre = o.getFenetre();
	}

	public void initialiserSousObjets() {}

	/** A control of the pane; it fills the pane and the window knows it by its name. */
	public void ajouterFils(String nom, WDChamp c)
	{
		m_fils.add(c);
		c.getFenetre().enregistrer(nom, c);
	}

	@Override
	public void setVisible(boolean b)
	{
		super.setVisible(b);
		if (m_onglet != null) m_onglet.voletModifie(this);
	}

	@Override
	public void setLibelle(String s)
	{
		super.setLibelle(s);
		if (m_onglet != null) m_onglet.libelleModifie();
	}

	public void setImage(String s) {}
}
