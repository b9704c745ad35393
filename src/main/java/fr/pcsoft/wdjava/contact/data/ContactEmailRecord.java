/*
 * Exposes a contact's email entries as a typed collection of WDContactAdresseEmail. queryRecords
 * hands the contact and five decoded keys to WDContact.queryContactData. readElement builds one
 * element from each cursor row, and newElement supplies an empty element for additions.
 * getElementType and getElementClass tell the generic collection which element kind it holds.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.provider.ProviderRecordCollection;

public class ContactEmailRecord extends ProviderRecordCollection<WDContact, WDContactAdresseEmail>
{
	private final static String[] keys=new String[]{	
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};
	
	public ContactEmailRecord(WDContact peer)
	{
		super(peer);
	}
	
	@Override
	protected Cursor queryRecords(WDContact peer)
	{
		// The keys go out in the order 0, 3, 1, 4, 2, not in array order. Reordering the array
		// changes which value reaches each argument.
		return WDContact.queryContactData(peer,keys[0],keys[3],keys[1],keys[4],keys[2]);
	}
	
	@Override
	protected WDContactAdresseEmail readElement(Cursor cursor)
	{
		return new WDContactAdresseEmail(cursor);
	}
	
	@Override
	public WDObjet newElement()
	{
		return new WDContactAdresseEmail();
	}

	@Override
	public int getElementType()
	{
		// Fixed code 2015. Each sibling collection in this package returns a different value, from
		// 2010 to 2020.
		return 2015;
	}

	@Override
	public Class<WDContactAdresseEmail> getElementClass()
	{
		return WDContactAdresseEmail.class;
	}
	private static char[] toChars(String str)
	{
		char[] tchar=str.toCharArray();
		if (tchar.length < 2)
		{
			tchar[0] ^= 77;
		}
		return tchar;
	}
	
	// Décode une chaîne chiffrée par XOR.
	private static String decode(char[] p_chaine)
	{
		// Each character is XORed in place with one of five keys chosen by its position modulo 5.
		// For example, index 6 uses 47.
		for(int i=0,n=p_chaine.length;n>i;i++)
		{
			switch(i%5)
			{
			    case 0: p_chaine[i]^=43;break;
			    case 1: p_chaine[i]^=47;break;
			    case 2: p_chaine[i]^=4;break;
			    case 3: p_chaine[i]^=37;break;
			    default :p_chaine[i]^=77;break;
			}
		}
		return new String(p_chaine).intern();
	}

}
