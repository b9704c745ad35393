// Stand-in for the WinDev Mobile runtime: postal address of a contact (its content column is hidden with the keys of contact.data).
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

public class WDContactAdressePostale extends LabeledContactRecord
{
	public WDContactAdressePostale() {}

	public WDContactAdressePostale(Cursor cursor) { super(cursor); }

	@Override
	protected String getContent() { return ""; }

	@Override
	protected int normalizeType(int type) { return type; }
}
