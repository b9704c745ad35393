// Stand-in for the WinDev Mobile runtime: a property of a WLanguage class.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDPropriete
{
}
