/*
 * Adds a numeric type and a text label to a contact data row. Both values are read from the
 * cursor, exposed as the PROP_TYPE and PROP_ETIQUETTE properties, and appended to the insert and
 * update operations of ContactDataRecord. Subclasses decide through normalizeType which type
 * values are kept. The setters flag the record as modified only once it has an id.
 */
package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation.Builder;
import android.database.Cursor;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.util.CursorUtils;

public abstract class LabeledContactRecord extends ContactDataRecord
{
	/**
	 * Index 0 is the column holding the type and index 1 the column holding the label, both for
	 * reading and for writing.
	 */
	private final static String[] keys=new String[]{	
		decode(toChars("")),
		decode(toChars("")),
	};

	protected int type;
	protected String label;

	public LabeledContactRecord()
	{
		super();
		type = 0;
		label = "";
	}

	public LabeledContactRecord(Cursor p_cursor)
	{
		super(p_cursor);
		// The raw stored type goes through normalizeType, so unexpected values are mapped by the
		// subclass before use.
		type = normalizeType(CursorUtils.getInt(p_cursor, keys[0]));
		label = CursorUtils.getString(p_cursor, keys[1]);
	}

	protected abstract int normalizeType(int type);

	@Override
	public Builder getUpdateOperation()
	{
		// Both fields are appended to the update that selects the row by id.
		return super.getUpdateOperation().withValue(keys[0],type).withValue(keys[1],label);
	}

	@Override
	public Builder getInsertOperation(long p_rawID)
	{
		return super.getInsertOperation(p_rawID).withValue(keys[0],type).withValue(keys[1],label);
	}

	protected void copyFrom(LabeledContactRecord obj)
	{
		// Copies base values first, then normalizes the source type again, so an element from
		// another subclass is kept within this subclass's rules.
		super.copyValues(obj);
		type = normalizeType(obj.type);
		label = obj.label;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
		case PROP_ETIQUETTE:
			return new WDChaine(getLabel());
		case PROP_TYPE:
			// The type is returned as a WDChaine built from the WDEntier that getType produces.
			return new WDChaine(getType());
		default:
			return super.getProp(prop);
		}
	}

	@Override
	public WDObjet getType()
	{
		return new WDEntier(type);
	}

	@Override
	public void razVariable()
	{
		super.razVariable();
		// Resets the fields to the same defaults as the no-argument constructor: type 0 and an
		// empty label.
		type = 0;
		label = "";
	}

	@Override
	public void release()
	{
		label = null;
	}

	@Override
	public void setProp(EWDPropriete prop, int valeur)
	{
		// Only PROP_TYPE is handled for integer values; every other property, including the label,
		// is passed to the parent.
		switch (prop)
		{
		case PROP_TYPE:
			setType(valeur);
			break;
		default:
			super.setProp(prop, valeur);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		switch (prop)
		{
		case PROP_ETIQUETTE:
			setLabel(valeur.getString());
			break;
		case PROP_TYPE:
			setType(valeur.getInt());
			break;
		default:
			super.setProp(prop, valeur);
			break;
		}
	}

	@Override
	public void setProp(EWDPropriete prop, String valeur)
	{
		switch (prop)
		{
		case PROP_ETIQUETTE:
			setLabel(valeur);
			break;
		default:
			super.setProp(prop, valeur);
			break;
		}
	}

	@Override
	public void setType(int p_iType)
	{
		// Setting the current value again changes nothing. A real change sets modified to whether
		// id is at least 0. For example, with id -1, setType(3) stores 3 and leaves modified
		// false.
		if (type != p_iType)
		{
			type = p_iType;
			modified = id >= 0L;
		}
	}

	private final void setLabel(String p_sLabel)
	{
		// The label is compared by content. A change on a stored record, id 0 or above, marks it
		// modified, while a record without an id stays unmodified.
		if (!label.equals(p_sLabel))
		{
			label = p_sLabel;
			modified = id >= 0L;
		}
	}

	private final String getLabel()
	{
		return label;
	}

	// Décode une chaîne chiffrée par XOR.
	private static String decode(char[] p_chaine)
	{
		// Position modulo 5 picks the key. For example, index 4 is XORed with 10, the value
		// toChars applies to a single character.
		for(int i=0,n=p_chaine.length;n>i;i++)
		{
			switch(i%5)
			{
			    case 0: p_chaine[i]^=55;break;
			    case 1: p_chaine[i]^=27;break;
			    case 2: p_chaine[i]^=71;break;
			    case 3: p_chaine[i]^=75;break;
			    default :p_chaine[i]^=10;break;
			}
		}
		return new String(p_chaine).intern();
	}

	private static char[] toChars(String str)
	{
		char[] tchar=str.toCharArray();
		if (tchar.length < 2)
		{
			tchar[0] ^= 0xa;
		}
		return tchar;
	}
}
