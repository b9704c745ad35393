// Stand-in for the WinDev Mobile runtime: drawing functions (an image control saved as JPEG).
package fr.pcsoft.wdjava.api;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class WDAPIDessin
{
	/** The image of the control as JPEG bytes; only the "*EN MEMOIRE*" destination. */
	public static WDBuffer dSauveImageJPEG(WDObjet champ, String sDestination)
	{
		if (!"*EN MEMOIRE*".equals(sDestination)) throw new WDException("Destination " + sDestination + " non prise en charge");
		Drawable d = champ.checkType(WDChampImage.class).getDrawable();
		if (d == null) return new WDBuffer();
		int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		d.setBounds(0, 0, w, h);
		d.draw(new Canvas(b));
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 90, o);
		return new WDBuffer(o.toByteArray());
	}
}
