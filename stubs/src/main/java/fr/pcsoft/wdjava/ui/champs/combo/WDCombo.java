// Stand-in for the WinDev Mobile runtime: combo box shown as a Spinner; its value is the selected row (1-based).
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp
{
	private String[] m_tabElements = {};

	@Override
	protected View creerVue(Context c)
	{
		Spinner s = new Spinner(c);
		s.setAdapter(new ArrayAdapter<>(c, android.R.layout.simple_spinner_dropdown_item, m_tabElements));
		return s;
	}

	/** The rows, CRLF separated. */
	public void setContenuInitial(String s) { m_tabElements = s.split("\r\n"); }

	@Override
	public String getString() { return String.valueOf(((Spinner) getVue()).getSelectedItemPosition() + 1); }

	/** A number outside the rows keeps the selection. */
	@Override
	protected void affecter(WDObjet v)
	{
		int n = v.getInt();
		if (n >= 1 && n <= m_tabElements.length) surUI(() -> ((Spinner) getVue()).setSelection(n - 1));
	}
}
