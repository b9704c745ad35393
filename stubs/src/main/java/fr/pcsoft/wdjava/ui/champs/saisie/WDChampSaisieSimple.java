// Stand-in for the WinDev Mobile runtime: edit field shown as an EditText.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Single-line edit field whose value is its text. The password and keyboard-action settings are
 * read only when the view is created, and any editor action runs clicBtnActionClavier(). The mask,
 * style and most other setters have empty bodies here.
 */
public class WDChampSaisieSimple extends WDChamp
{
	private int m_nActionClavier;
	private boolean m_bMotDePasse;

	@Override
	protected View creerVue(Context c)
	{
		EditText e = new EditText(c);
		e.setSingleLine();
		e.setGravity(Gravity.CENTER_VERTICAL);
		e.setInputType(InputType.TYPE_CLASS_TEXT | (m_bMotDePasse ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
		e.setImeOptions(m_nActionClavier);
		e.setOnEditorActionListener((v, a, ev) ->
		{
			executer(this::clicBtnActionClavier);
			return true;
		});
		return e;
	}

	private EditText getEditText() { return (EditText) getVue(); }

	@Override
	protected void majLibelle() { getEditText().setHint(m_bPresenceLibelle ? m_sLibelle : ""); }

	@Override
	public String getString() { return getEditText().getText().toString(); }

	@Override
	protected void affecter(WDObjet v)
	{
		String s = v.getString();
		surUI(() -> getEditText().setText(s));
	}

	/** Code of the keyboard action button. */
	public WDObjet clicBtnActionClavier() { return new WDVoid("clicBtnActionClavier"); }

	/** Keyboard action button: n is its IME action (EditorInfo.IME_ACTION_*). */
	public void setParamBtnActionClavier(int n, String sLibelle) { m_nActionClavier = n; }

	public void setMotDePasse(boolean b) { m_bMotDePasse = b; }

	public void setRectCompPrincipal(int x, int y, int l, int h) {}
	public void setTaille(int n) {}
	public void setCadrageHorizontal(int n) {}
	public void setTypeSaisie(int n) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setMasqueAffichage(WDObjet masque) {}
	public void setEllipse(int n) {}
	public void setIndication(String s) {}
	public void setModeAscenseur(int a, int b) {}
	public void setEffacementAutomatique(boolean b) {}
	public void setFinSaisieAutomatique(boolean b) {}
	public void setSelectionEnAffichage(boolean b) {}
	public void setClavierEnSaisie(boolean b) {}
	public void setRetraitGauche(int n) {}
	public void setMiseABlancSiZero(boolean b) {}
	public void setVerifieOrthographe(boolean b) {}
	public void setBoutonSuppression(int n) {}
	public void setCadreInterne(Object cadre) {}
	public void setStyleSaisie(int couleur, Object police) {}
}
