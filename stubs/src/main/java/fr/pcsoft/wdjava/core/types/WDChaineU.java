// Stand-in for the WinDev Mobile runtime: Unicode text value.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaine
{
	public WDChaineU() {}

	public WDChaineU(String s) { super(s); }
}
