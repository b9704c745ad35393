// Stand-in for the WinDev Mobile runtime: an item of a list control, holding the value stored for it.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

public class ItemComponent
{
	WDObjet valeurStockee;
}
