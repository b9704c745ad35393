// Stand-in for the WinDev Mobile runtime: a contact of the device's address book.
package fr.pcsoft.wdjava.contact;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract.Data;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDContact extends WDObjet
{
	private final ContentResolver resolver;
	private final long id;

	public WDContact(ContentResolver resolver, long id)
	{
		this.resolver = resolver;
		this.id = id;
	}

	/** The contact's data rows of one MIME type, with the columns asked. */
	public static Cursor queryContactData(WDContact contact, String mimeType, String... colonnes)
	{
		return contact.resolver.query(Data.CONTENT_URI, colonnes, Data.CONTACT_ID + "=? AND " + Data.MIMETYPE + "=?",
			new String[] { String.valueOf(contact.id), mimeType }, null);
	}
}
