// Stand-in for the WinDev Mobile runtime: base of every WLanguage value (conversions, operators).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public abstract class WDObjet
{
	public String getString() { return ""; }

	public long getLong()
	{
		Double d = nombre(getString());
		return d == null ? 0 : d.longValue();
	}

	public int getInt() { return (int) getLong(); }

	public double getDouble()
	{
		Double d = nombre(getString());
		return d == null ? 0 : d;
	}

	public boolean getBoolean()
	{
		String s = getString().trim();
		Double d = nombre(s);
		return d != null ? d != 0 : s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true");
	}

	/** Every assignment ends here: the value takes v's content, converted to its own type. */
	protected void affecter(WDObjet v)
	{
		throw new WDException("Affectation impossible sur " + getClass().getSimpleName());
	}

	public void setValeur(WDObjet v) { affecter(v); }
	public void setValeur(String v) { affecter(new WDChaineU(v)); }
	public void setValeur(int v) { affecter(new WDEntier8(v)); }
	public void setValeur(long v) { affecter(new WDEntier8(v)); }
	public void setValeur(boolean v) { affecter(new WDBooleen(v)); }

	/** True for the numeric types: their "+" adds, and they compare as numbers. */
	public boolean isNumerique() { return false; }

	public WDObjet opPlus(Object o)
	{
		WDObjet v = valeur(o);
		if (isNumerique() && (v.isNumerique() || nombre(v.getString()) != null)) return new WDEntier8(getLong() + v.getLong());
		return new WDChaineU(getString() + v.getString());
	}

	public WDObjet opMoins(Object o) { return new WDEntier8(getLong() - valeur(o).getLong()); }

	public void opInc() { setValeur(getLong() + 1); }

	public boolean opEgal(Object o) { return comparer(valeur(o)) == 0; }
	public boolean opDiff(Object o) { return comparer(valeur(o)) != 0; }
	public boolean opSup(Object o) { return comparer(valeur(o)) > 0; }
	public boolean opInf(Object o) { return comparer(valeur(o)) < 0; }
	public boolean opInfEgal(Object o) { return comparer(valeur(o)) <= 0; }

	/** WLanguage rules: booleans compare as booleans; a number and a text holding a number compare as numbers; else texts. */
	protected int comparer(WDObjet v)
	{
		if (this instanceof WDBooleen || v instanceof WDBooleen) return Boolean.compare(getBoolean(), v.getBoolean());
		if (isNumerique() || v.isNumerique())
		{
			Double a = isNumerique() ? (Double) getDouble() : nombre(getString());
			Double b = v.isNumerique() ? (Double) v.getDouble() : nombre(v.getString());
			if (a != null && b != null) return Double.compare(a, b);
		}
		return getString().compareTo(v.getString());
	}

	/** Element i (1-based) of an array or of a control holding several elements. */
	public WDObjet get(int i) { throw new WDException(getClass().getSimpleName() + " n'est pas un tableau"); }
	public WDObjet get(WDObjet i) { return get(i.getInt()); }

	public <T> T checkType(Class<T> c)
	{
		if (c.isInstance(this)) return c.cast(this);
		throw new WDException("Type " + getClass().getSimpleName() + " incompatible avec " + c.getSimpleName());
	}

	public WDObjet getProp(EWDPropriete p) { throw new WDException("Propriété " + p + " inconnue"); }
	public void setProp(EWDPropriete p, WDObjet v) { throw new WDException("Propriété " + p + " inconnue"); }

	@Override
	public String toString() { return getString(); }

	/** The WLanguage value of a Java value. */
	public static WDObjet valeur(Object o)
	{
		if (o instanceof WDObjet) return (WDObjet) o;
		if (o instanceof Boolean) return new WDBooleen((Boolean) o);
		if (o instanceof Number) return new WDEntier8(((Number) o).longValue());
		return new WDChaineU(o == null ? "" : o.toString());
	}

	/** A new value of a WLanguage type code: 1 boolean, 8 integer, 16 text, anything else text. */
	public static WDObjet creerValeur(int nType)
	{
		switch (nType)
		{
			case 1: return new WDBooleen();
			case 8: return new WDEntier();
			default: return new WDChaineU();
		}
	}

	/** The number a text holds, or null when it holds none. */
	public static Double nombre(String s)
	{
		try { return Double.valueOf(s.trim()); }
		catch (NumberFormatException e) { return null; }
	}
}
