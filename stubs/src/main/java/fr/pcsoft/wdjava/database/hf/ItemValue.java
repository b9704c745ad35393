// Stand-in for the WinDev Mobile runtime: an item (rubrique) of an HF source, read on the source's current record.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public class ItemValue
{
	private final DataSource source;
	private final String rubrique;

	public ItemValue(DataSource source, String rubrique)
	{
		this.source = source;
		this.rubrique = rubrique;
	}

	public WDObjet getValeur() { return WDObjet.valeur(source.getValeur(rubrique)); }
}
