/*
 * Creates the single table on first open and leaves upgrades empty. Rows are keyed by entry_id, so
 * each id holds at most one JSON text.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database. lotto_table keeps one JSON entry a row: row 1 the saved numbers, row 5
 * the last fetched draw results.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "lotto.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which does nothing here.
     */
    public static final int DATABASE_VERSION = 1;

    public DatabaseHelper(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // entry_id is the INTEGER PRIMARY KEY, so a second insert with an existing id does not add
        // a row.
        db.execSQL("CREATE TABLE lotto_table (entry_id INTEGER PRIMARY KEY, entry_json TEXT)");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Version 1 is the only schema so far.
    }
}
