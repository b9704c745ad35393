/*
 * Serves the history table through the ContentProvider calls. onCreate only builds the
 * SQLiteOpenHelper, so history.db is created or opened when the first query, insert or delete asks
 * for a database. Each of those calls checks the path with verifie first and then works on the
 * table. insert and delete notify observers of the same URI, which is the URI query registers its
 * cursors on, so open cursors can reload. update always throws.
 */
package com.bralania.libnafbrowser;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * History of visited pages (content://com.bralania.nafbrowser.provider/history), in a SQLite
 * database of its own: table history (_id, nafurl, titre, domaine).
 */
public class HistoryProvider extends ContentProvider {

    private static final String TABLE = "history";
    private SQLiteOpenHelper mBase;

    @Override
    public boolean onCreate() {
        mBase = new SQLiteOpenHelper(getContext(), "history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when history.db does not exist yet. With version 1 and an empty
                // onUpgrade, a change to this schema reaches only new databases.
                db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, nafurl TEXT, titre TEXT, domaine TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static void verifie(Uri uri) {
        // Only the exact path /history passes. Paths such as /history/5, a trailing slash or any
        // other path throw, and that includes the row URI that insert returns.
        if (!("/" + TABLE).equals(uri.getPath())) throw new IllegalArgumentException("Unknown URL " + uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        verifie(uri);
        Cursor c = mBase.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        verifie(uri);
        long id = mBase.getWritableDatabase().insertOrThrow(TABLE, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        verifie(uri);
        // A null selection becomes "1", which deletes every row and still returns how many there
        // were. Example: three stored pages give n = 3.
        int n = mBase.getWritableDatabase().delete(TABLE, selection == null ? "1" : selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
