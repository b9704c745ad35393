// Stand-in for the WinDev Mobile runtime: names of the WLanguage properties (..Type, ..Etiquette, ...).
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_TYPE, PROP_ETIQUETTE, PROP_VILLE, PROP_PAYS, PROP_REGION, PROP_CODEPOSTAL, PROP_RUE
}
