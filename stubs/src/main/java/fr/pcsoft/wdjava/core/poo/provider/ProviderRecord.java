// Stand-in for the WinDev Mobile runtime: a content-provider row seen as a WLanguage value (id -1 until stored).
package fr.pcsoft.wdjava.core.poo.provider;

import android.content.ContentProviderOperation.Builder;
import android.database.Cursor;
import android.provider.BaseColumns;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;

public abstract class ProviderRecord<P> extends WDObjet
{
	protected long id = -1;
	/** A stored row whose values changed. */
	protected boolean modified;

	public ProviderRecord() {}

	public ProviderRecord(Cursor cursor) { id = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID)); }

	public abstract Builder getInsertOperation(long rawId);
	public abstract Builder getUpdateOperation();
	public abstract Builder getDeleteOperation();
	public abstract WDObjet getType();
	public abstract void setType(int type);
	public abstract void release();

	protected void copyValues(ProviderRecord<P> source) { modified = id >= 0L; }

	public void razVariable() { modified = id >= 0L; }

	public void setProp(EWDPropriete prop, int valeur) { setProp(prop, new WDEntier(valeur)); }

	public void setProp(EWDPropriete prop, String valeur) { setProp(prop, new WDChaine(valeur)); }
}
