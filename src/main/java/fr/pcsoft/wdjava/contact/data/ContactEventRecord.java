/*
 * Exposes a contact's event entries as a collection of WDContactEvenement. queryRecords asks
 * WDContact.queryContactData for the contact's rows, passing five decoded keys. readElement wraps
 * each cursor row, and newElement creates a blank element when one is added. The type code and
 * element class let the generic collection handle its elements without knowing this subclass.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.provider.ProviderRecordCollection;

public class ContactEventRecord extends ProviderRecordCollection<WDContact, WDContactEvenement>
{
	private final static String[] keys=new String[]{	
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};
	
	public ContactEventRecord(WDContact peer)
	{
		super(peer);
	}
	
	@Override
	protected Cursor queryRecords(WDContact peer)
	{
		// The argument order is 1, 2, 0, 4, 3. Changing the order of the keys array would shift
		// which value each argument receives.
		return WDContact.queryContactData(peer,keys[1],keys[2],keys[0],keys[4],keys[3]);
	}
	
	@Override
	protected WDContactEvenement readElement(Cursor cursor)
	{
		return new WDContactEvenement(cursor);
	}
	
	@Override
	public WDObjet newElement()
	{
		return new WDContactEvenement();
	}
	

	@Override
	public int getElementType()
	{
		// Code 2019 identifies the event element kind; no other collection here uses it.
		return 2019;
	}
	

	@Override
	public Class<WDContactEvenement> getElementClass()
	{
		return WDContactEvenement.class;
	}
	private static char[] toChars(String str)
	{
		char[] tchar=str.toCharArray();
		if (tchar.length < 2)
		{
			tchar[0] ^= 14;
		}
		return tchar;
	}
	
	// Décode une chaîne chiffrée par XOR.
	private static String decode(char[] p_chaine)
	{
		// Position modulo 5 selects the key. For example, index 3 is XORed with 107 and index 4
		// with 14.
		for(int i=0,n=p_chaine.length;n>i;i++)
		{
			switch(i%5)
			{
			    case 0: p_chaine[i]^=34;break;
			    case 1: p_chaine[i]^=84;break;
			    case 2: p_chaine[i]^=125;break;
			    case 3: p_chaine[i]^=107;break;
			    default :p_chaine[i]^=14;break;
			}
		}
		return new String(p_chaine).intern();
	}
}
