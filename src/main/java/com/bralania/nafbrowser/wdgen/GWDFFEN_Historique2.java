package com.bralania.nafbrowser.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The history list of FEN_historique_liste under its own name and activity; FEN_Browser reads
 * its choice the same way.
 */
public class GWDFFEN_Historique2
		extends GWDFFEN_historique_liste
{
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom("FEN_Historique2");
	}

	public static class WDActiviteFenetre
			extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBralaNia_Browser.ms_Project.mWD_FEN_Historique2;
		}
	}
}
