// Stand-in for the WinDev Mobile runtime: label shown as a TextView; its value is its caption.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	@Override
	protected View creerVue(Context c)
	{
		TextView t = new TextView(c);
		t.setOnClickListener(v -> { if (m_bEcouteClic) executerClic(); });
		return t;
	}

	@Override
	protected void majLibelle() { ((TextView) m_vue).setText(m_sLibelle); }

	@Override
	public String getString() { return m_sLibelle; }

	@Override
	protected void affecter(WDObjet v) { setLibelle(v.getString()); }
}
