// Stand-in for the WinDev Mobile runtime: HTML control shown as a WebView; its value is the URL.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampHTML extends WDChamp
{
	/** Emptied by assigning "": reads "" until another page is asked for. */
	private volatile boolean m_bVide = true;

	@Override
	protected View creerVue(Context c)
	{
		WebView w = new WebView(c);
		w.setWebViewClient(new WebViewClient());
		w.setOnTouchListener((v, e) ->
		{
			if (e.getAction() == MotionEvent.ACTION_UP && m_bEcouteClic) v.post(() -> executer(this::relacheBoutonGauche));
			return false;
		});
		return w;
	}

	public WebView getWebView() { return (WebView) getVue(); }

	/** The page shown. */
	@Override
	public String getString()
	{
		String s = m_bVide ? null : getWebView().getUrl();
		return s == null ? "" : s;
	}

	/** Loads the URL; "" empties the control. */
	@Override
	protected void affecter(WDObjet v)
	{
		String s = v.getString();
		m_bVide = s.isEmpty();
		surUI(() ->
		{
			WebView w = getWebView();
			w.loadUrl(s.isEmpty() ? "about:blank" : s);
			if (s.isEmpty()) w.clearHistory();
		});
	}

	/** 0 back, 1 forward, 3 reload. */
	public void naviguer(int nAction)
	{
		WebView w = getWebView();
		m_bVide = false;
		if (nAction == 0) w.goBack();
		else if (nAction == 1) w.goForward();
		else if (nAction == 3) w.reload();
	}

	public void setSecuriteHTML(boolean b) {}
	public void setParamZoom(boolean b) {}
}
