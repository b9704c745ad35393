// Stand-in for the WinDev Mobile runtime: check box (one option) shown as a CheckBox; its value is true when checked.
package fr.pcsoft.wdjava.ui.champs.interrupteur;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp
{
	@Override
	protected View creerVue(Context c) { return new CheckBox(c); }

	@Override
	protected void majLibelle() { ((CheckBox) m_vue).setText(m_sLibelle); }

	@Override
	public String getString() { return ((CheckBox) getVue()).isChecked() ? "1" : "0"; }

	@Override
	protected void affecter(WDObjet v)
	{
		boolean b = v.getBoolean();
		surUI(() -> ((CheckBox) getVue()).setChecked(b));
	}
}
