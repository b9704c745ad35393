// Stand-in for the WinDev Mobile runtime: image control shown as an ImageView.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
	private WDObjet m_valeur = new WDChaineU();

	@Override
	protected View creerVue(Context c)
	{
		ImageView i = new ImageView(c)
		{
			/** A picture set from another thread (the MAJ_URL thread's screenshot) is laid out on the main thread. */
			@Override
			public void requestLayout() { surUI(super::requestLayout); }
		};
		i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		i.setOnClickListener(v -> { if (m_bEcouteClic) executerClic(); });
		return i;
	}

	@Override
	public String getString() { return m_valeur.getString(); }

	/** The value is a design-time image path (an associated file of the project), a file, or an image in a buffer. */
	@Override
	protected void affecter(WDObjet v)
	{
		WDObjet val = v instanceof WDBuffer ? new WDBuffer(((WDBuffer) v).getDonnees()) : new WDChaineU(v.getString());
		m_valeur = val;
		surUI(() ->
		{
			ImageView i = (ImageView) getVue();
			String s = val.getString();
			int n = WDProjet.getInstance().getIdFichierAssocie(s);
			if (val instanceof WDBuffer) i.setImageBitmap(BitmapFactory.decodeByteArray(((WDBuffer) val).getDonnees(), 0, ((WDBuffer) val).getDonnees().length));
			else if (n != 0) i.setImageResource(n);
			else if (!s.isEmpty() && new File(s).isFile()) i.setImageURI(Uri.fromFile(new File(s)));
			else i.setImageDrawable(null);
		});
	}

	public Drawable getDrawable() { return ((ImageView) getVue()).getDrawable(); }

	public void setTransparence(int n) {}
	public void setParamImage(int a, int b, boolean c, int d) {}
	public void setSymetrie(int n) {}
	public void setZoneClicage(boolean b) {}
	public void setPCodeMultitouch(boolean b) {}
	public void setChargementEnTacheDeFond(boolean b) {}
	public void setOrientationExif(boolean b) {}
	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) {}
	public void setAnimationInitiale(boolean b) {}
}
