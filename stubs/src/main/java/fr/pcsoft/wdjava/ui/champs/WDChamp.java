// Stand-in for the WinDev Mobile runtime: base of every control (state, design-time setters, events, Android view).
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A control: its state (name, caption, visible, state, design rectangle) and its events, shown by
 * an Android view made on first use (getVue()) by {@link #creerVue(Context)}.
 * A new kind of control plugs in by extending this class:
 * - creerVue(c) makes its view (null for a part without a view, as a menu option);
 * - its value: override getString() to read it from the view and affecter(WDObjet) to put it there
 *   (every setValeur ends in affecter);
 * - its caption: majLibelle() shows m_sLibelle (base: nothing), called when the view is made and
 *   by setLibelle;
 * - its events: the view's listeners call executer(...) (runs in the window's context, so that
 *   WDIndirection finds the window's controls), e.g.
 *   v.setOnClickListener(x -> { if (m_bEcouteClic) executerClic(); });
 *   m_bEcouteClic / m_bEcouteModification follow activerEcouteurClic() / activerEcouteurModification(),
 *   which the generated activerEcoute() calls.
 * The window places the view on its design rectangle (setPositionInitiale, setTailleInitiale)
 * scaled to the screen width; setAncrageInitial bit 2 stretches it to the bottom, bit 1 moves it down.
 * Design-time setters that no view shows are no-ops; a new kind adds the ones it receives.
 */
public abstract class WDChamp extends WDObjet
{
	protected WDFenetre m_fenetre;
	protected View m_vue;
	protected String m_sLibelle = "";
	protected String m_sValeurInitiale;
	protected boolean m_bPresenceLibelle = true, m_bEcouteClic, m_bEcouteModification;
	private String m_sNom = "";
	private boolean m_bVisible = true;
	private int m_nEtat, m_nX, m_nY, m_nLargeur, m_nHauteur, m_nAncrage;

	/** Makes the Android view of the control, or null when it has none. */
	protected abstract View creerVue(Context c);

	public View getVue()
	{
		if (m_vue == null)
		{
			m_vue = creerVue(getContexte());
			if (m_vue != null)
			{
				m_vue.setTag(this);
				majVue();
			}
		}
		return m_vue;
	}

	/** The context views are made in: the window's activity once it opens. */
	public Context getContexte() { return m_fenetre != null ? m_fenetre.getContexte() : WDCollProcAndroid.getContexteApplication(); }

	protected void majVue()
	{
		m_vue.setVisibility(m_bVisible ? View.VISIBLE : View.GONE);
		m_vue.setEnabled(m_nEtat == 0);
		majLibelle();
	}

	protected void majLibelle() {}

	/** Left, top, width and height of the view for a window scaled by s and taller by extra pixels. */
	public int[] getRectangle(float s, int extra)
	{
		int y = Math.round(m_nY * s) + ((m_nAncrage & 1) != 0 ? extra : 0);
		int h = Math.round(m_nHauteur * s) + ((m_nAncrage & 2) != 0 ? extra : 0);
		return new int[]{Math.round(m_nX * s), y, Math.round(m_nLargeur * s), Math.max(0, h)};
	}

	/** Runs r on the main thread: now when already there, else posted. */
	public static void surUI(Runnable r)
	{
		if (Looper.myLooper() == Looper.getMainLooper()) r.run();
		else new Handler(Looper.getMainLooper()).post(r);
	}

	/** Runs event code in the context of the control's window. */
	public void executer(Runnable r)
	{
		if (m_fenetre != null) m_fenetre.executer(r);
		else r.run();
	}

	/** The click code (event 18), as a click on the control runs it. */
	public void executerClic() { executer(this::clicSurBoutonGauche); }

	public void setFenetre(WDFenetre f) { m_fenetre = f; }
	public WDFenetre getFenetre() { return m_fenetre; }
	public void setNom(String s) { m_sNom = s; }
	public String getNom() { return m_sNom; }

	public void setLibelle(String s)
	{
		m_sLibelle = s == null ? "" : s;
		if (m_vue != null) surUI(this::majLibelle);
	}

	public String getLibelle() { return m_sLibelle; }

	public void setVisible(boolean b)
	{
		m_bVisible = b;
		if (m_vue != null) surUI(() -> m_vue.setVisibility(b ? View.VISIBLE : View.GONE));
	}

	public WDObjet getVisible() { return new WDBooleen(m_bVisible); }

	public void setEtat(int n)
	{
		m_nEtat = n;
		if (m_vue != null) surUI(() -> m_vue.setEnabled(n == 0));
	}

	public int getEtat() { return m_nEtat; }
	public void setVisibleInitial(boolean b) { m_bVisible = b; }
	public void setEtatInitial(int n) { m_nEtat = n; }
	public void setValeurInitiale(String s) { m_sValeurInitiale = s; }
	public void setPositionInitiale(int x, int y) { m_nX = x; m_nY = y; }
	public void setTailleInitiale(int l, int h) { m_nLargeur = l; m_nHauteur = h; }
	public void setAncrageInitial(int n, int a, int b, int c, int d) { m_nAncrage = n; }
	public void setPresenceLibelle(boolean b) { m_bPresenceLibelle = b; }

	public void initialiserObjet() {}

	/** Ends the design-time set-up: the initial value goes in. */
	public void terminerInitialisation()
	{
		if (m_sValeurInitiale != null) setValeur(m_sValeurInitiale);
	}

	public void activerEcoute() {}
	public void activerEcouteurClic() { m_bEcouteClic = true; }
	public void activerEcouteurModification() { m_bEcouteModification = true; }

	public void init() {}
	public void clicSurBoutonGauche() {}
	public void relacheBoutonGauche() {}
	public void modification() {}

	public void setQuid(long n) {}
	public void setChecksum(String s) {}
	public void setType(int n) {}
	public void setMenuContextuelSysteme() {}
	public void setNote(String s, String t) {}
	public void setNavigable(boolean b) {}
	public void setPlan(int n) {}
	public void setTailleMin(int l, int h) {}
	public void setTailleMax(int l, int h) {}
	public void setAltitude(int n) {}
	public void setNumTab(int n) {}
	public void setLettreAppel(int n) {}
	public void setPersistant(boolean b) {}
	public void setCouleur(int n) {}
	public void setCouleurFond(int n) {}
	public void setCouleurTexteAutomatique(int n) {}
	public void setTauxParallaxe(int a, int b) {}
	public void setStyleLibelle(int couleur, Object police, int a, int b, int c) {}
	public void setCadreExterieur(Object cadre) {}
	public void setCadreExterieur(Object cadre, int a, int b, int c, int d) {}
}
