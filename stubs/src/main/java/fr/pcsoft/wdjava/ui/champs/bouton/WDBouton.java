// Stand-in for the WinDev Mobile runtime: button shown as a Button (its caption, or its image when it has none).
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	private String m_sImage = "";

	@Override
	protected View creerVue(Context c)
	{
		Button b = new Button(c);
		b.setAllCaps(false);
		b.setOnClickListener(v -> { if (m_bEcouteClic) executerClic(); });
		return b;
	}

	@Override
	protected void majLibelle()
	{
		Button b = (Button) m_vue;
		b.setText(m_sLibelle);
		int n = WDProjet.getInstance().getIdFichierAssocie(m_sImage);
		if (m_sLibelle.isEmpty() && n != 0) b.setBackgroundResource(n);
	}

	public void setImage(String sImage, int a, int b, int c, Object d, Object e, Object f)
	{
		m_sImage = sImage;
		if (m_vue != null) surUI(this::majLibelle);
	}

	/** Type 3 (abandon): the Back key runs the button. */
	public void setTypeBouton(int n) { if (n == 3 && m_fenetre != null) m_fenetre.setBoutonAbandon(this); }

	public void setImageEtat(int n) {}
	public void setImageFondEtat(int n) {}
	public void setTypeActionPredefinie(int n) {}
	public void setBoutonOnOff(boolean b) {}
	public void setLibelleVAlign(int n) {}
	public void setLibelleHAlign(int n) {}
	public void setStyleLibelleRepos(int couleur, Object police, int a, int b) {}
	public void setStyleLibelleSurvol(int couleur, Object police, int a, int b) {}
	public void setStyleLibelleEnfonce(int couleur, Object police, int a, int b) {}
	public void setCadreRepos(Object cadre) {}
	public void setCadreSurvol(Object cadre) {}
	public void setCadreEnfonce(Object cadre) {}
	public void setImageFond9Images(int[] t, int a, int b, int c, int d) {}
	public void setImageFond(String s, int a, int b, int c, int d) {}
}
