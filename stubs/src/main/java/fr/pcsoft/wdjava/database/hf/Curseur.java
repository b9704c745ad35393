// Stand-in for the WinDev Mobile runtime: HF cursor walking a source along a key item.
package fr.pcsoft.wdjava.database.hf;

public class Curseur
{
	private final String cle;
	int position;
	boolean out;

	public Curseur(String cle) { this.cle = cle; }

	public String getKey() { return cle; }

	/** Record number under the cursor, -1 when it is on none. */
	public int getPosition() { return position > 0 ? position : -1; }
}
