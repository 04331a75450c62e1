/*
 * Enters six numbers on the My Numbers page, saves them twice, and checks that row 1 holds a
 * single padded, hyphen-joined JSON entry that a fresh page shows again. The fields start as 00,
 * and a blank entry is saved as 00.
 */
package app.lotto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.TextView;

import com.simago.lucky_lotto.R;

import database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyNumbersFragmentTest {
    @Test
    public void savedSetIsStoredInRowOneAndShownByANewPage() {
        MyNumbersFragment page = Pages.open(1);
        EditText[] fields = fields(page);
        assertArrayEquals(new String[] {"00", "00", "00", "00", "00", "00"}, texts(fields));

        // One short number and one blank field test padding: "5" becomes "05" and "" becomes "00".
        String[] entered = {"5", "14", "", "23", "35", "38"};
        for (int i = 0; i < 6; i++) {
            fields[i].setText(entered[i]);
        }
        page.getView().findViewById(R.id.button_my_numbers).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Saved.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A second save must not add a row; the count below stays 1.
        page.getView().findViewById(R.id.button_my_numbers).performClick();

        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT entry_json FROM lotto_table WHERE entry_id = ?", new String[] {"1"})) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            // The exact text, including the fortytwo key and the spacing around the colon, is what
            // MyNumbersStore reads back.
            assertEquals("{\"fortytwo\" : \"05-14-00-23-35-38\"}", cursor.getString(0));
        }

        // A new activity and fragment take the numbers from row 1, not from the old fields.
        MyNumbersFragment newPage = Pages.open(1);
        assertArrayEquals(new String[] {"05", "14", "00", "23", "35", "38"}, texts(fields(newPage)));
    }

    private static EditText[] fields(final MyNumbersFragment page) {
        return new EditText[] {page.numberEditText1, page.numberEditText2, page.numberEditText3,
            page.numberEditText4, page.numberEditText5, page.numberEditText6};
    }

    private static String[] texts(final EditText[] fields) {
        String[] texts = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            texts[i] = fields[i].getText().toString();
        }
        return texts;
    }
}
