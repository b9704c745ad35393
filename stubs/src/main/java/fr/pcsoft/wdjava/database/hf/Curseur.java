// Stand-in for the WinDev Mobile runtime: HF cursor walking a source along a key item.
package fr.pcsoft.wdjava.database.hf;

public class Curseur
{
	private final String cle;
	int position = -1;
	boolean out;

	public Curseur(String cle) { this.cle = cle; }

	public String getKey() { return cle; }

	/** Position of the record under the cursor (0 for the first), -1 when it is on none. */
	public int getPosition() { return position; }
}
