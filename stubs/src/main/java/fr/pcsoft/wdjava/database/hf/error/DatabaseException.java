// Stand-in for the WinDev Mobile runtime: HF database error.
package fr.pcsoft.wdjava.database.hf.error;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class DatabaseException extends WDException
{
	public DatabaseException(String message) { super(message); }
}
