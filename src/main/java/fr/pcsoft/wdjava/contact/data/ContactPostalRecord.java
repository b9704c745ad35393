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
		return 2010;
	}

	@Override
	public void setElement(WDObjet maskKey,WDObjet fieldValue)
	{
		GeoAddress mask=maskKey.checkType(GeoAddress.class);
		if (mask!=null)
		{
			WDObjet maskObjet=(WDObjet)mask;
			WDContactAdressePostale water=new WDContactAdressePostale();
			water.setProp(EWDPropriete.PROP_TYPE,maskObjet.getProp(EWDPropriete.PROP_TYPE));
			water.setProp(EWDPropriete.PROP_ETIQUETTE,maskObjet.getProp(EWDPropriete.PROP_ETIQUETTE));
			water.setProp(EWDPropriete.PROP_VILLE,maskObjet.getProp(EWDPropriete.PROP_VILLE));
			water.setProp(EWDPropriete.PROP_PAYS,maskObjet.getProp(EWDPropriete.PROP_PAYS));
			water.setProp(EWDPropriete.PROP_REGION,maskObjet.getProp(EWDPropriete.PROP_REGION));
			water.setProp(EWDPropriete.PROP_CODEPOSTAL,maskObjet.getProp(EWDPropriete.PROP_CODEPOSTAL));
			water.setProp(EWDPropriete.PROP_RUE,maskObjet.getProp(EWDPropriete.PROP_RUE));
			
			maskKey=water;
		}
		super.setElement(maskKey,fieldValue);
	}
	@Override
	public WDObjet get(int offset)
	{
		// Valeur de base.
		WDObjet val=super.get(offset);
		
		// Si c'est une adresse postale, on la copie dans une instance de la classe chargée par son nom.
		WDContactAdressePostale ref=val.checkType(WDContactAdressePostale.class);
		if (ref!=null)
		{
			try
			{
				WDObjet mask=(WDObjet)Class.forName(keys[9]).newInstance();
				mask.setProp(EWDPropriete.PROP_TYPE,ref.getProp(EWDPropriete.PROP_TYPE));
				mask.setProp(EWDPropriete.PROP_ETIQUETTE,ref.getProp(EWDPropriete.PROP_ETIQUETTE));
				mask.setProp(EWDPropriete.PROP_VILLE,ref.getProp(EWDPropriete.PROP_VILLE));
				mask.setProp(EWDPropriete.PROP_PAYS,ref.getProp(EWDPropriete.PROP_PAYS));
				mask.setProp(EWDPropriete.PROP_REGION,ref.getProp(EWDPropriete.PROP_REGION));
				mask.setProp(EWDPropriete.PROP_CODEPOSTAL,ref.getProp(EWDPropriete.PROP_CODEPOSTAL));
				mask.setProp(EWDPropriete.PROP_RUE,ref.getProp(EWDPropriete.PROP_RUE));
				val=mask;
			}
			catch(Exception e)
			{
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
