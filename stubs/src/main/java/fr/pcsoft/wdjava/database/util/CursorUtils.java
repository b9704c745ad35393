// Stand-in for the WinDev Mobile runtime: reading a column of a cursor by its name (0 or "" when it is absent).
package fr.pcsoft.wdjava.database.util;

import android.database.Cursor;

public final class CursorUtils
{
	public static int getInt(Cursor c, String colonne)
	{
		int i = c.getColumnIndex(colonne);
		return i < 0 || c.isNull(i) ? 0 : c.getInt(i);
	}

	public static String getString(Cursor c, String colonne)
	{
		int i = c.getColumnIndex(colonne);
		return i < 0 || c.isNull(i) ? "" : c.getString(i);
	}
}
