/*
 * Lists a contact's SIP addresses as WDContactAdresseSIP elements, querying the contacts provider
 * only when the project reports compatibility with the Gingerbread Android version. readElement
 * converts cursor rows, newElement creates empty entries, and the type code and class describe the
 * element kind to the generic collection.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.provider.ProviderRecordCollection;
import fr.pcsoft.wdjava.core.version.AndroidVersion;

public class ContactSipRecord extends ProviderRecordCollection<WDContact, WDContactAdresseSIP>
{
	private final static String[] keys=new String[]{	
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};

	public ContactSipRecord(WDContact peer)
	{
		super(peer);
	}

	@Override
	protected Cursor queryRecords(WDContact peer)
	{
		// When the version check fails, no query is made and null is returned as the cursor. The
		// base collection then receives null instead of rows.
		return WDProjet.getInstance().isVersionCompatible(AndroidVersion.GINGERBREAD.getNumero())?
				WDContact.queryContactData(peer,keys[2],keys[4],keys[0],keys[1],keys[3]):null;
	}

	@Override
	protected WDContactAdresseSIP readElement(Cursor cursor)
	{
		return new WDContactAdresseSIP(cursor);
	}

	@Override
	public WDObjet newElement()
	{
		return new WDContactAdresseSIP();
	}

	@Override
	public int getElementType()
	{
		// Code 2016, unique among the contact collections here.
		return 2016;
	}

	@Override
	public Class<WDContactAdresseSIP> getElementClass()
	{
		return WDContactAdresseSIP.class;
	}

	private static char[] toChars(String str)
	{
		char[] tchar=str.toCharArray();
		if (tchar.length < 2)
		{
			tchar[0] ^= 85;
		}
		return tchar;
	}

	// Décode une chaîne chiffrée par XOR.
	private static String decode(char[] p_chaine)
	{
		// Each character is XORed with the key for its position modulo 5. For example, index 1
		// uses 108 and index 6 uses it again.
		for(int i=0,n=p_chaine.length;n>i;i++)
		{
			switch(i%5)
			{
			    case 0: p_chaine[i]^=77;break;
			    case 1: p_chaine[i]^=108;break;
			    case 2: p_chaine[i]^=60;break;
			    case 3: p_chaine[i]^=117;break;
			    default :p_chaine[i]^=85;break;
			}
		}
		return new String(p_chaine).intern();
	}
}
