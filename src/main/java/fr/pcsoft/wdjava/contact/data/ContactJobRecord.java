/*
 * Presents a contact's job entries as a collection of WDContactEmploi built from the contacts
 * provider. queryRecords passes the contact and nine decoded keys to WDContact.queryContactData.
 * readElement turns every cursor row into an element, and newElement yields an empty one for new
 * entries. getElementType and getElementClass describe the element kind to the generic base
 * collection.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.provider.ProviderRecordCollection;

public class ContactJobRecord extends ProviderRecordCollection<WDContact, WDContactEmploi>
{
	/**
	 * Nine entries, more than any other record class in this package. Every entry is forwarded to
	 * the query.
	 */
	private final static String[] keys=new String[]{	
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};

	public ContactJobRecord(WDContact peer)
	{
		super(peer);
	}

	@Override
	protected Cursor queryRecords(WDContact peer)
	{
		// Passed in the order 4, 7, 5, 3, 6, 8, 2, 1, 0, so every position depends on the array
		// order.
		return WDContact.queryContactData(peer,keys[4],keys[7],keys[5],keys[3],keys[6],keys[8],keys[2],keys[1],keys[0]);
	}

	@Override
	protected WDContactEmploi readElement(Cursor cursor)
	{
		return new WDContactEmploi(cursor);
	}

	@Override
	public WDObjet newElement()
	{
		return new WDContactEmploi();
	}

	@Override
	public int getElementType()
	{
		// Type code 2020, the highest of the sibling collections.
		return 2020;
	}
	

	@Override
	public Class<WDContactEmploi> getElementClass()
	{
		return WDContactEmploi.class;
	}

	private static char[] toChars(String str)
	{
		char[] tchar=str.toCharArray();
		if (tchar.length < 2)
		{
			tchar[0] ^= 60;
		}
		return tchar;
	}

	// Décode une chaîne chiffrée par XOR.
	private static String decode(char[] p_chaine)
	{
		// The key depends on the position modulo 5. For example, index 5 wraps back to 100 and
		// index 8 uses 84.
		for(int i=0,n=p_chaine.length;n>i;i++)
		{
			switch(i%5)
			{
			    case 0: p_chaine[i]^=100;break;
			    case 1: p_chaine[i]^=30;break;
			    case 2: p_chaine[i]^=5;break;
			    case 3: p_chaine[i]^=84;break;
			    default :p_chaine[i]^=60;break;
			}
		}
		return new String(p_chaine).intern();
	}
}
