// Stand-in for the WinDev Mobile runtime: list control whose rows hold texts and images, shown as a scrolling column of rows.
package fr.pcsoft.wdjava.ui.champs.liste;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** The value is the selected row number (0: none); get(n) is row n, whose get(k) is its cell k. A tap on a row selects it and runs selectionLigne(). */
public class WDListe extends WDChamp
{
	private final List<WDSerie> m_lignes = new ArrayList<>();
	private int m_nSelection;
	private boolean m_bEcouteSelection;

	@Override
	protected View creerVue(Context c)
	{
		LinearLayout l = new LinearLayout(c);
		l.setOrientation(LinearLayout.VERTICAL);
		ScrollView s = new ScrollView(c);
		s.addView(l);
		for (int i = 0; i < m_lignes.size(); i++) l.addView(creerVueLigne(c, i + 1));
		return s;
	}

	/** A row: its images, then its texts one under the other. */
	private View creerVueLigne(Context c, int n)
	{
		LinearLayout r = new LinearLayout(c), t = new LinearLayout(c);
		t.setOrientation(LinearLayout.VERTICAL);
		WDSerie ligne = m_lignes.get(n - 1);
		for (int k = 1; k <= ligne.getNbElements(); k++)
		{
			if (ligne.get(k) instanceof WDBuffer)
			{
				byte[] b = ((WDBuffer) ligne.get(k)).getDonnees();
				ImageView i = new ImageView(c);
				i.setImageBitmap(BitmapFactory.decodeByteArray(b, 0, b.length));
				r.addView(i, new LinearLayout.LayoutParams(160, 120));
			}
			else
			{
				TextView v = new TextView(c);
				v.setText(ligne.get(k).getString());
				t.addView(v);
			}
		}
		r.addView(t, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		r.setPadding(8, 12, 8, 12);
		r.setOnClickListener(v ->
		{
			m_nSelection = n;
			if (m_bEcouteSelection) executer(this::selectionLigne);
		});
		return r;
	}

	/** Adds a row; its cells are copied (texts, or images in buffers). */
	public void ajouterLigne(WDObjet... tabCellules)
	{
		WDObjet[] t = new WDObjet[tabCellules.length];
		for (int k = 0; k < t.length; k++) t[k] = tabCellules[k] instanceof WDBuffer ? new WDBuffer(((WDBuffer) tabCellules[k]).getDonnees().clone()) : new WDChaineU(tabCellules[k].getString());
		m_lignes.add(new WDSerie(t));
		int n = m_lignes.size();
		if (m_vue != null) surUI(() -> ((LinearLayout) ((ScrollView) m_vue).getChildAt(0)).addView(creerVueLigne(m_vue.getContext(), n)));
	}

	@Override
	public WDObjet get(int n) { return m_lignes.get(n - 1); }

	@Override
	public String getString() { return String.valueOf(m_nSelection); }

	@Override
	protected void affecter(WDObjet v)
	{
		int n = v.getInt();
		m_nSelection = n >= 1 && n <= m_lignes.size() ? n : 0;
	}

	public void selectionLigne() {}

	public void activerEcouteurSelection() { m_bEcouteSelection = true; }
}
