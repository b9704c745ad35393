// Stand-in for the WinDev Mobile runtime: one-dimension array, 1-based.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> m_elements = new ArrayList<>();
	private final IWDAllocateur m_allocateur;
	private final int m_nType;

	public WDTableauSimple(int nDimensions, int[] tabTailles, int nOptions, int nType)
	{
		this(tabTailles, null, nType);
	}

	public WDTableauSimple(int nDimensions, int[] tabTailles, int nOptions, IWDAllocateur allocateur)
	{
		this(tabTailles, allocateur, allocateur.getTypeWL());
	}

	private WDTableauSimple(int[] tabTailles, IWDAllocateur allocateur, int nType)
	{
		m_allocateur = allocateur;
		m_nType = nType;
		for (int i = 0; i < tabTailles[0]; i++) m_elements.add(creerElement());
	}

	private WDObjet creerElement() { return m_allocateur != null ? m_allocateur.creerInstance() : creerValeur(m_nType); }

	@Override
	public WDObjet get(int i)
	{
		if (i < 1 || i > m_elements.size()) throw new WDException("Indice " + i + " hors du tableau (1 à " + m_elements.size() + ")");
		return m_elements.get(i - 1);
	}

	/** Assigning a list [a, b, ...] makes the array hold exactly those values. */
	@Override
	protected void affecter(WDObjet v)
	{
		if (!(v instanceof WDSerie)) throw new WDException("Affectation d'un tableau par " + v.getClass().getSimpleName());
		WDSerie serie = (WDSerie) v;
		m_elements.clear();
		for (int i = 1; i <= serie.getNbElements(); i++)
		{
			WDObjet e = creerElement();
			e.setValeur(serie.get(i));
			m_elements.add(e);
		}
	}
}
