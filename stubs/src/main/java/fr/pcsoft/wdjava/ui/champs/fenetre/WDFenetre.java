// Stand-in for the WinDev Mobile runtime: a window, opened in its own activity, with its controls and events.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

public abstract class WDFenetre extends WDChamp
{
	/** Windows whose code runs, innermost last, per thread. */
	private static final ThreadLocal<ArrayDeque<WDFenetre>> ms_pile = ThreadLocal.withInitial(ArrayDeque::new);

	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private final List<WDChamp> m_listeChamps = new ArrayList<>();
	private final Map<String, WDObjet> m_globales = new LinkedHashMap<>();
	private WDActivite m_activite;
	private WDFenetre m_parent;
	private WDObjet[] m_tabParametres;
	private WDMenuPrincipal m_menu;
	private WDActionBar m_actionBar;
	private WDBouton m_boutonAbandon;
	private String m_sTitre = "";
	private boolean m_bFermee = true, m_bFermeture, m_bFocus, m_bEcouteFocus, m_bEcouteClavier;
	private int m_nLargeur = 1, m_nHauteur;

	protected abstract void creerChamps();

	public void declarerGlobale(WDObjet[] p) {}

	public void ajouterVariableGlobale(String nom, WDObjet v) { m_globales.put(nom.toLowerCase(Locale.ROOT), v); }

	/** The window whose code runs now, else the window of the current activity. */
	public static WDFenetre getFenetreEnCours()
	{
		WDFenetre f = ms_pile.get().peekLast();
		if (f != null) return f;
		android.app.Activity a = WDActivite.getActiviteEnCours();
		return a instanceof WDActivite ? ((WDActivite) a).getFenetreActivite() : null;
	}

	public void initExecProcLocale(String nom) { ms_pile.get().addLast(this); }

	public void finExecProcLocale() { ms_pile.get().pollLast(); }

	@Override
	public void executer(Runnable r)
	{
		initExecProcLocale(null);
		try { r.run(); }
		finally { finExecProcLocale(); }
	}

	/** Parent and parameters of the next opening (ouvreFille). */
	public void preparerOuverture(WDFenetre parent, WDObjet[] tabParametres)
	{
		m_parent = parent;
		m_tabParametres = tabParametres;
	}

	/** Opens the window in activity a: creates and sets up its controls, runs its opening code, shows it. */
	public void ouvrir(WDActivite a)
	{
		m_activite = a;
		m_bFermee = m_bFermeture = m_bFocus = false;
		m_champs.clear();
		m_listeChamps.clear();
		m_globales.clear();
		m_menu = null;
		m_actionBar = null;
		m_boutonAbandon = null;
		m_vue = null;
		WDObjet[] p = m_tabParametres;
		m_tabParametres = null;
		executer(() ->
		{
			creerChamps();
			initialiserObjet();
			declarerGlobale(p);
			for (WDChamp c : new ArrayList<>(m_champs.values())) c.init();
			init();
		});
		a.setTitle(m_sTitre);
		a.setContentView(getVue());
		if (m_actionBar != null) m_actionBar.appliquer(a);
	}

	@Override
	protected View creerVue(Context c)
	{
		ViewGroup g = new ViewGroup(c)
		{
			private float m_s = 1;
			private int m_nExtra;

			@Override
			protected void onMeasure(int lw, int lh)
			{
				int w = MeasureSpec.getSize(lw), h = MeasureSpec.getSize(lh);
				setMeasuredDimension(w, h);
				m_s = (float) w / m_nLargeur;
				m_nExtra = Math.max(0, Math.round(h - m_nHauteur * m_s));
				for (int i = 0; i < getChildCount(); i++)
				{
					int[] r = ((WDChamp) getChildAt(i).getTag()).getRectangle(m_s, m_nExtra);
					getChildAt(i).measure(MeasureSpec.makeMeasureSpec(r[2], MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(r[3], MeasureSpec.EXACTLY));
				}
			}

			@Override
			protected void onLayout(boolean changed, int l, int t, int r, int b)
			{
				for (int i = 0; i < getChildCount(); i++)
				{
					int[] rc = ((WDChamp) getChildAt(i).getTag()).getRectangle(m_s, m_nExtra);
					getChildAt(i).layout(rc[0], rc[1], rc[0] + rc[2], rc[1] + rc[3]);
				}
			}
		};
		for (WDChamp ch : m_listeChamps) if (ch.getVue() != null) g.addView(ch.getVue());
		return g;
	}

	@Override
	protected void majVue() {}

	@Override
	public Context getContexte() { return m_activite != null ? m_activite : super.getContexte(); }

	public WDActivite getActivite() { return m_activite; }

	public boolean estOuverte() { return !m_bFermee && !m_bFermeture; }

	public void verifierOuverte()
	{
		if (!estOuverte()) throw new WDException("La fenêtre " + getNom() + " n'est pas ouverte");
	}

	/** Closes the window: its activity finishes and the closing code runs once the current code ends. */
	public void fermer()
	{
		if (!estOuverte()) return;
		m_bFermeture = true;
		new Handler(Looper.getMainLooper()).post(this::terminerFermeture);
		if (m_activite != null) surUI(m_activite::finish);
	}

	/** Closing code of the window, then the parent's fermetureFenetreFille; the last window ends the project. */
	public void terminerFermeture()
	{
		if (m_bFermee) return;
		m_bFermee = true;
		executer(() ->
		{
			if (m_bFocus && m_bEcouteFocus) perteDeFocus();
			m_bFocus = false;
			fermetureFenetre();
		});
		WDFenetre p = m_parent;
		m_parent = null;
		if (p != null && p.estOuverte())
		{
			WDContexte.setMaFenetreFille(this);
			try { p.executer(p::fermetureFenetreFille); }
			finally { WDContexte.setMaFenetreFille(null); }
		}
		WDProjet.getInstance().verifierFin();
	}

	/** The window's activity gained (true) or lost the focus. */
	public void changementFocus(boolean b)
	{
		if (!estOuverte() || m_bFocus == b) return;
		m_bFocus = b;
		if (m_bEcouteFocus) executer(b ? this::priseDeFocus : this::perteDeFocus);
	}

	public void toucheRelacheeActivite() { if (m_bEcouteClavier && estOuverte()) executer(this::toucheRelachee); }

	public void ajouter(String nom, WDChamp c)
	{
		m_listeChamps.add(c);
		enregistrer(nom, c);
	}

	/** Makes a control (also one inside a tab pane) reachable by its name. */
	public void enregistrer(String nom, WDChamp c) { m_champs.put(nom.toLowerCase(Locale.ROOT), c); }

	/** A control or a global variable of the window, or null. */
	public WDObjet getElement(String nom)
	{
		String n = nom.toLowerCase(Locale.ROOT);
		WDObjet o = m_champs.get(n);
		return o != null ? o : m_globales.get(n);
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal m) { m_menu = m; }
	public WDMenuPrincipal getMenuPrincipal() { return m_menu; }
	public void ajouterActionBar(WDActionBar a) { m_actionBar = a; }
	public void setBoutonAbandon(WDBouton b) { m_boutonAbandon = b; }
	public WDBouton getBoutonAbandon() { return m_boutonAbandon; }
	public WDFenetre getWDFenetreThis() { return this; }

	public void setTitre(String s)
	{
		m_sTitre = s == null ? "" : s;
		if (m_activite != null && estOuverte()) surUI(() -> m_activite.setTitle(m_sTitre));
	}

	@Override
	public void setTailleInitiale(int l, int h)
	{
		m_nLargeur = Math.max(1, l);
		m_nHauteur = h;
	}

	public Typeface creerPolice_GEN(String nom, double taille, int style) { return Typeface.create(nom, style & 3); }

	public void activerEcouteurFocus() { m_bEcouteFocus = true; }
	public void activerEcouteurClavier() { m_bEcouteClavier = true; }

	public void priseDeFocus() {}
	public void perteDeFocus() {}
	public void fermetureFenetre() {}
	public void fermetureFenetreFille() {}
	public void demandeMAJAffichage() {}
	public void toucheRelachee() {}
	public void activationApplication() {}
	public void desactivationApplication() {}

	public boolean isUniteAffichageLogique() { return false; }
	public int getModeActionBar() { return 0; }
	public boolean isMaximisee() { return true; }
	public boolean isAvecBarreDeTitre() { return true; }
	public int getModeBarreSysteme() { return 0; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isThemeDark() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public String getNomGabarit() { return ""; }

	public void setGFI(boolean b) {}
	public void setAnimationFenetre(int n) {}
	public void setImageFond(String s, int a, int b, int c) {}
	public void setCouleurBarreSysteme(int n) {}
}
