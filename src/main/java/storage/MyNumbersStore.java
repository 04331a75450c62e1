/*
 * Queries row 1 of lotto_table and splits its stored string on hyphens into the saved numbers. The
 * cursor is closed by try-with-resources on every path, including the exception.
 */
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the saved set that SaveNumbersListener writes to row 1 as {"fortytwo" : "NN-NN-NN-NN-NN-NN"}.
 */
public final class MyNumbersStore {
    private MyNumbersStore() {
    }

    /**
     * The six saved numbers as two-digit strings. With nothing saved, six "00", as a save of six
     * blank fields would give.
     */
    public static List<String> readNumbers(final SQLiteDatabase db) {
        try (Cursor cursor = db.query("lotto_table", new String[] { "entry_json" },
                "entry_id = ?", new String[] { "1" }, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return Arrays.asList("00", "00", "00", "00", "00", "00");
            }
            // Example: "05-14-00-23-35-38" gives the list 05, 14, 00, 23, 35, 38; Arrays.asList
            // returns a fixed-size list.
            return Arrays.asList(new JSONObject(cursor.getString(0)).getString("fortytwo").split("-"));
        } catch (JSONException e) {
            // Invalid JSON or a missing fortytwo key ends up here as an unchecked exception.
            throw new IllegalStateException("Saved numbers are not valid JSON", e);
        }
    }
}
