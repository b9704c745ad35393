// Stand-in for the WinDev Mobile runtime: Android versions by their API level.
package fr.pcsoft.wdjava.core.version;

public enum AndroidVersion
{
	GINGERBREAD(9);

	private final int numero;

	AndroidVersion(int numero) { this.numero = numero; }

	public int getNumero() { return numero; }
}
