/*
 * Builds the Android content-provider operations that write one row of the contacts Data table,
 * using the id inherited from ProviderRecord. Subclasses supply the stored value through
 * getContent. An insert ties that value to a raw contact id. Update and delete select the row by
 * its own id and return null while the id is negative.
 */
package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation;
import android.content.ContentProviderOperation.Builder;
import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.poo.provider.ProviderRecord;

public abstract class ContactDataRecord extends ProviderRecord<WDContact>
{
	/**
	 * Filled once when the class loads. Index 0 is the column given getContent, index 1 the column
	 * given the raw contact id, and index 2 the selection whose single argument is the row id.
	 */
	private final static String[] keys=new String[]{	
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
	};
	
	public ContactDataRecord()
	{
		super();
	}

	public ContactDataRecord(Cursor p_cursor)
	{
		super(p_cursor);
	}

	protected abstract String getContent();
	
	@Override
	public Builder getInsertOperation(long p_rawID)
	{
		Builder ops=ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
				.withValue(keys[1],p_rawID)
				.withValue(keys[0],getContent());
		return ops;
	}

	@Override
	public Builder getUpdateOperation()
	{
		Builder ops=null;
		// A negative id means the row does not exist in the provider yet, so the method returns
		// null and callers must check for it.
		if (id>=0)
		{
			ops=ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
					.withSelection(keys[2],new String[]{String.valueOf(id)});
		}
		return ops;
	}

	@Override
	public Builder getDeleteOperation()
	{
		return id<0?null:ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
		.withSelection(keys[2],new String[]{String.valueOf(id)});
	}

	// Décode une chaîne chiffrée par XOR.
	private static String decode(char[] p_chaine)
	{
		// The position modulo 5 picks the XOR key. For example, index 7 gives 7 % 5 = 2 and is
		// XORed with 79.
		for(int i=0,n=p_chaine.length;n>i;i++)
		{
			switch(i%5)
			{
			    case 0: p_chaine[i]^=18;break;
			    case 1: p_chaine[i]^=19;break;
			    case 2: p_chaine[i]^=79;break;
			    case 3: p_chaine[i]^=85;break;
			    default :p_chaine[i]^=80;break;
			}
		}
		// Interning makes equal results share one String instance.
		return new String(p_chaine).intern();
	}

	private static char[] toChars(String str)
	{
		// For a one-character input, the character is XORed with 0x50 here before decode applies
		// its own key to it.
		char[] tchar=str.toCharArray();
		if (tchar.length < 2)
		{
			tchar[0] ^= 0x50;
		}
		return tchar;
	}
}
