/*
 * Exposes a contact's web addresses as a collection of WDContactAdresseWeb. queryRecords passes
 * the contact and five decoded keys to WDContact.queryContactData. readElement builds one element
 * per cursor row, newElement returns an empty one, and getElementType with getElementClass
 * identify the element kind to the generic collection.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.provider.ProviderRecordCollection;

public class ContactWebRecord extends ProviderRecordCollection<WDContact, WDContactAdresseWeb>
{
	private final static String[] keys=new String[]{	
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};

	public ContactWebRecord(WDContact peer)
	{
		super(peer);
	}

	@Override
	protected Cursor queryRecords(WDContact peer)
	{
		// The argument order is 4, 1, 2, 0, 3. Moving entries in the keys array changes what each
		// argument receives.
		return WDContact.queryContactData(peer,keys[4],keys[1],keys[2],keys[0],keys[3]);
	}

	@Override
	protected WDContactAdresseWeb readElement(Cursor cursor)
	{
		return new WDContactAdresseWeb(cursor);
	}

	@Override
	public WDObjet newElement()
	{
		return new WDContactAdresseWeb();
	}

	@Override
	public int getElementType()
	{
		// Code 2017 marks web-address elements; every sibling collection returns a different code.
		return 2017;
	}

	@Override
	public Class<WDContactAdresseWeb> getElementClass()
	{
		return WDContactAdresseWeb.class;
	}

	private static char[] toChars(String str)
	{
		char[] tchar=str.toCharArray();
		if (tchar.length < 2)
		{
			tchar[0] ^= 125;
		}
		return tchar;
	}

	// Décode une chaîne chiffrée par XOR.
	private static String decode(char[] p_chaine)
	{
		// The key depends on position modulo 5. For example, index 0 is XORed with 123 and index 3
		// with 26.
		for(int i=0,n=p_chaine.length;n>i;i++)
		{
			switch(i%5)
			{
			    case 0: p_chaine[i]^=123;break;
			    case 1: p_chaine[i]^=89;break;
			    case 2: p_chaine[i]^=32;break;
			    case 3: p_chaine[i]^=26;break;
			    default :p_chaine[i]^=125;break;
			}
		}
		return new String(p_chaine).intern();
	}
}
