/*
 * Holds a contact's postal addresses as WDContactAdressePostale elements read through
 * WDContact.queryContactData. On the way in, setElement turns a GeoAddress into a postal address
 * before storing it. On the way out, get copies each postal address into a new instance of a class
 * loaded by name from keys[9]. Both conversions copy the same seven properties: type, label, city,
 * country, region, postal code and street.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugTrace;
import fr.pcsoft.wdjava.core.poo.provider.ProviderRecordCollection;
import fr.pcsoft.wdjava.geo.GeoAddress;

public class ContactPostalRecord extends ProviderRecordCollection<WDContact, WDContactAdressePostale>
{
	/**
	 * Eleven entries. Indexes 0 to 8 feed the query, index 9 names the class built in get, and
	 * index 10 is the message logged when building that class fails.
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
		decode(toChars("")),
		decode(toChars("")),
	};
	
	public ContactPostalRecord(WDContact peer)
	{
		super(peer);
	}
	
	@Override
	protected Cursor queryRecords(WDContact peer)
	{
		// Only the first nine keys are queried, in the order 5, 1, 7, 0, 8, 4, 3, 6, 2.
		return WDContact.queryContactData(peer,keys[5],keys[1],keys[7],keys[0],keys[8],keys[4],keys[3],keys[6],keys[2]);
	}
	
	@Override
	protected WDContactAdressePostale readElement(Cursor cursor)
	{
		return new WDContactAdressePostale(cursor);
	}
	
	@Override
	public WDObjet newElement()
	{
		return new WDContactAdressePostale();
	}

	@Override
	public int getElementType()
	{
		// Code 2010, the lowest among the sibling collections.
		return 2010;
	}

	@Override
	public void setElement(WDObjet element,WDObjet indice)
	{
		// checkType yields null when the element is not a GeoAddress, and such an element is
		// stored unchanged.
		GeoAddress adresseGeo=element.checkType(GeoAddress.class);
		if (adresseGeo!=null)
		{
			WDObjet adresseObjet=(WDObjet)adresseGeo;
			// A fresh postal address receives the seven copied properties, so the stored element
			// is a WDContactAdressePostale rather than the caller's object.
			WDContactAdressePostale adressePostale=new WDContactAdressePostale();
			adressePostale.setProp(EWDPropriete.PROP_TYPE,adresseObjet.getProp(EWDPropriete.PROP_TYPE));
			adressePostale.setProp(EWDPropriete.PROP_ETIQUETTE,adresseObjet.getProp(EWDPropriete.PROP_ETIQUETTE));
			adressePostale.setProp(EWDPropriete.PROP_VILLE,adresseObjet.getProp(EWDPropriete.PROP_VILLE));
			adressePostale.setProp(EWDPropriete.PROP_PAYS,adresseObjet.getProp(EWDPropriete.PROP_PAYS));
			adressePostale.setProp(EWDPropriete.PROP_REGION,adresseObjet.getProp(EWDPropriete.PROP_REGION));
			adressePostale.setProp(EWDPropriete.PROP_CODEPOSTAL,adresseObjet.getProp(EWDPropriete.PROP_CODEPOSTAL));
			adressePostale.setProp(EWDPropriete.PROP_RUE,adresseObjet.getProp(EWDPropriete.PROP_RUE));
			
			element=adressePostale;
		}
		super.setElement(element,indice);
	}
	@Override
	public WDObjet get(int offset)
	{
		// Valeur de base.
		WDObjet val=super.get(offset);
		
		// Si c'est une adresse postale, on la copie dans une instance de la classe chargée par son nom.
		WDContactAdressePostale adressePostale=val.checkType(WDContactAdressePostale.class);
		// Values that are not postal addresses are returned as the base collection gave them.
		if (adressePostale!=null)
		{
			try
			{
				// The class named by keys[9] needs a public no-argument constructor and must be a
				// WDObjet. Otherwise an exception is thrown and caught below.
				WDObjet adresse=(WDObjet)Class.forName(keys[9]).newInstance();
				adresse.setProp(EWDPropriete.PROP_TYPE,adressePostale.getProp(EWDPropriete.PROP_TYPE));
				adresse.setProp(EWDPropriete.PROP_ETIQUETTE,adressePostale.getProp(EWDPropriete.PROP_ETIQUETTE));
				adresse.setProp(EWDPropriete.PROP_VILLE,adressePostale.getProp(EWDPropriete.PROP_VILLE));
				adresse.setProp(EWDPropriete.PROP_PAYS,adressePostale.getProp(EWDPropriete.PROP_PAYS));
				adresse.setProp(EWDPropriete.PROP_REGION,adressePostale.getProp(EWDPropriete.PROP_REGION));
				adresse.setProp(EWDPropriete.PROP_CODEPOSTAL,adressePostale.getProp(EWDPropriete.PROP_CODEPOSTAL));
				adresse.setProp(EWDPropriete.PROP_RUE,adressePostale.getProp(EWDPropriete.PROP_RUE));
				val=adresse;
			}
			catch(Exception e)
			{
				// On any failure the error is logged and val keeps the original postal address, so
				// callers still get a usable value.
				DebugTrace.logError(keys[10],e);
			}
		}
		return val;
	}
	@Override
	public Class<WDContactAdressePostale> getElementClass()
	{
		return WDContactAdressePostale.class;
	}
	private static char[] toChars(String str)
	{
		char[] tchar=str.toCharArray();
		if (tchar.length < 2)
		{
			tchar[0] ^= 61;
		}
		return tchar;
	}
	
	// Décode une chaîne chiffrée par XOR.
	private static String decode(char[] p_chaine)
	{
		// Position modulo 5 picks the key. For example, index 4 is XORed with 61, the same value
		// toChars uses for one-character input.
		for(int i=0,n=p_chaine.length;n>i;i++)
		{
			switch(i%5)
			{
			    case 0: p_chaine[i]^=111;break;
			    case 1: p_chaine[i]^=9;break;
			    case 2: p_chaine[i]^=18;break;
			    case 3: p_chaine[i]^=68;break;
			    default :p_chaine[i]^=61;break;
			}
		}
		return new String(p_chaine).intern();
	}

}
