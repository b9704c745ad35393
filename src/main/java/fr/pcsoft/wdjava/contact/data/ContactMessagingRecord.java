/*
 * Collects a contact's instant-messaging entries as WDContactMessagerieInstantanee objects.
 * queryRecords forwards the contact and six decoded keys to WDContact.queryContactData.
 * readElement maps each returned cursor row to an element, and newElement gives a blank element to
 * fill in. The element type code and class are reported to the generic collection so it can create
 * and check its elements.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.provider.ProviderRecordCollection;

public class ContactMessagingRecord extends ProviderRecordCollection<WDContact, WDContactMessagerieInstantanee>
{
	private final static String[] keys=new String[]{	
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};
	
	public ContactMessagingRecord(WDContact peer)
	{
		super(peer);
	}
	
	@Override
	protected Cursor queryRecords(WDContact peer)
	{
		// The six keys are passed as 0, 3, 1, 5, 2, 4. Reordering the array swaps what each
		// argument receives.
		return WDContact.queryContactData(peer,keys[0],keys[3],keys[1],keys[5],keys[2],keys[4]);
	}
	
	@Override
	protected WDContactMessagerieInstantanee readElement(Cursor cursor)
	{
		return new WDContactMessagerieInstantanee(cursor);
	}
	
	@Override
	public WDObjet newElement()
	{
		return new WDContactMessagerieInstantanee();
	}
	

	@Override
	public int getElementType()
	{
		// Element code 2018, distinct from the other contact collections.
		return 2018;
	}
	

	@Override
	public Class<WDContactMessagerieInstantanee> getElementClass()
	{
		return WDContactMessagerieInstantanee.class;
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
		// The key cycles every five characters. For example, index 2 is XORed with 59 and index 7,
		// since 7 % 5 = 2, also with 59.
		for(int i=0,n=p_chaine.length;n>i;i++)
		{
			switch(i%5)
			{
			    case 0: p_chaine[i]^=120;break;
			    case 1: p_chaine[i]^=4;break;
			    case 2: p_chaine[i]^=59;break;
			    case 3: p_chaine[i]^=23;break;
			    default :p_chaine[i]^=77;break;
			}
		}
		return new String(p_chaine).intern();
	}
}
