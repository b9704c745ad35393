// Stand-in for the WinDev Mobile runtime: tab control, a row of pane buttons over the selected pane.
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Tab control kept as a list of panes plus a selected pane number. creerVue builds a scrolling row
 * of buttons over a frame that holds each pane's view, and majVue rebuilds the buttons and shows
 * only the selected pane. Assigning a value, tapping a button, showing or hiding a pane and
 * changing a pane's caption all change the selection or redraw it on the UI thread. Only a tap
 * runs modification(). The tab style and scrolling setters have empty bodies here.
 */
public class WDOnglet extends WDChamp
{
	private final List<WDVoletOnglet> m_volets = new ArrayList<>();
	private int m_nSelection;
	private LinearLayout m_rangee;
	private FrameLayout m_contenu;

	@Override
	protected View creerVue(Context c)
	{
		LinearLayout l = new LinearLayout(c);
		l.setOrientation(LinearLayout.VERTICAL);
		HorizontalScrollView h = new HorizontalScrollView(c);
		m_rangee = new LinearLayout(c);
		h.addView(m_rangee);
		m_contenu = new FrameLayout(c);
		for (WDVoletOnglet v : m_volets) m_contenu.addView(v.getVue());
		l.addView(h);
		l.addView(m_contenu, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		return l;
	}

	@Override
	protected void majVue()
	{
		super.majVue();
		if (m_rangee == null) return;
		m_rangee.removeAllViews();
		int n = getSelection();
		for (int i = 1; i <= m_volets.size(); i++)
		{
			WDVoletOnglet v = m_volets.get(i - 1);
			v.getVue().setVisibility(i == n ? View.VISIBLE : View.GONE);
			if (!v.getVisible().getBoolean()) continue;
			Button b = new Button(getContexte());
			b.setAllCaps(false);
			b.setText(v.getLibelle());
			b.setTypeface(null, i == n ? Typeface.BOLD : Typeface.NORMAL);
			b.setTextColor(i == n ? 0xFF33B5E5 : 0xFF404040);
			int k = i;
			b.setOnClickListener(x -> selectionner(k, true));
			m_rangee.addView(b);
		}
	}

	private void maj() { if (m_vue != null) surUI(this::majVue); }

	public WDOnglet getWDOngletThis() { return this; }

	public void initialiserSousObjets() {}

	public void ajouterVolet(WDVoletOnglet v) { m_volets.add(v); }

	public int getNbVolets() { return m_volets.size(); }

	/** Pane n (1-based). */
	@Override
	public WDVoletOnglet get(int n)
	{
		if (n < 1 || n > m_volets.size()) throw new WDException("Volet " + n + " inexistant dans " + getNom());
		return m_volets.get(n - 1);
	}

	@Override
	public WDVoletOnglet get(WDObjet n) { return get(n.getInt()); }

	/** The selected pane, 0 when no pane is visible. */
	private int getSelection()
	{
		return m_nSelection >= 1 && m_nSelection <= m_volets.size() && m_volets.get(m_nSelection - 1).getVisible().getBoolean() ? m_nSelection : 0;
	}

	@Override
	public String getString() { return Integer.toString(getSelection()); }

	@Override
	public boolean isNumerique() { return true; }

	@Override
	protected void affecter(WDObjet v) { selectionner(v.getInt(), false); }

	public void setValeurInitiale(int n) { m_nSelection = n; }

	/** Selects pane n; a change made by the user runs modification(). */
	private void selectionner(int n, boolean bUtilisateur)
	{
		m_nSelection = n;
		maj();
		if (bUtilisateur && m_bEcouteModification) executer(this::modification);
	}

	/** A pane was shown or hidden: hiding the selected one selects the nearest visible one; the first shown is selected. */
	void voletModifie(WDVoletOnglet v)
	{
		int n = m_volets.indexOf(v) + 1;
		if (n == 0) return;
		if (!v.getVisible().getBoolean() && n == m_nSelection)
		{
			for (int d = 1; d < m_volets.size(); d++)
			{
				if (n - d >= 1 && m_volets.get(n - d - 1).getVisible().getBoolean()) { m_nSelection = n - d; break; }
				if (n + d <= m_volets.size() && m_volets.get(n + d - 1).getVisible().getBoolean()) { m_nSelection = n + d; break; }
			}
		}
		else if (v.getVisible().getBoolean() && getSelection() == 0) m_nSelection = n;
		maj();
	}

	void libelleModifie() { maj(); }

	public void setParamTabs(int a, int b, int c) {}
	public void setScrollAuDoigt(boolean b) {}
	public void setStyleVoletActif(int a, int b, Object police, int c, int d, int e) {}
	public void setStyleVoletInactif(int a, int b, Object police, int c, int d, int e) {}
}
