/*
 * Saves the six numbers typed into MyNumbersFragment. Each field is parsed to an int, formatted to
 * two digits and joined with dashes into a JSON string. That string replaces row 1 of lotto_table,
 * and a "Saved." dialog confirms the save.
 */
package app.lotto;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import database.DatabaseHelper;

import kotlin.text.StringsKt;

public final class SaveNumbersListener implements View.OnClickListener {
  public final MyNumbersFragment fragment;
  public final DatabaseHelper dbHelper;

  /*
   * JSON Format : {"fortytwo" : "02-05-14-23-35-38"}
   */
  public SaveNumbersListener(MyNumbersFragment fragment, DatabaseHelper dbHelper) {
    this.fragment = fragment;
    this.dbHelper = dbHelper;
  }

  @Override
  public final void onClick(View it) {
    // a blank field counts as 0
    int no1 = StringsKt.isBlank(fragment.numberEditText1.getText().toString()) ?
      0 : Integer.parseInt(fragment.numberEditText1.getText().toString());
    // Every field follows the same rule; text that is not an int, such as "4a", makes
    // Integer.parseInt throw NumberFormatException before anything is saved.
    int no2 = StringsKt.isBlank(fragment.numberEditText2.getText().toString()) ?
      0 : Integer.parseInt(fragment.numberEditText2.getText().toString());
    int no3 = StringsKt.isBlank(fragment.numberEditText3.getText().toString()) ?
      0 : Integer.parseInt(fragment.numberEditText3.getText().toString());
    int no4 = StringsKt.isBlank(fragment.numberEditText4.getText().toString()) ?
      0 : Integer.parseInt(fragment.numberEditText4.getText().toString());
    int no5 = StringsKt.isBlank(fragment.numberEditText5.getText().toString()) ?
      0 : Integer.parseInt(fragment.numberEditText5.getText().toString());
    int no6 = StringsKt.isBlank(fragment.numberEditText6.getText().toString()) ?
      0 : Integer.parseInt(fragment.numberEditText6.getText().toString());

    // For example, fields 2, 5, 14, 23, 35 and 38 give {"fortytwo" : "02-05-14-23-35-38"}, and
    // all-blank fields give "00-00-00-00-00-00".
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    sb.append("\"fortytwo\" : ");
    sb.append("\"" + fragment.formatNumber(no1) +
      "-" + fragment.formatNumber(no2) +
      "-" + fragment.formatNumber(no3));
    sb.append("-" + fragment.formatNumber(no4) +
      "-" + fragment.formatNumber(no5) +
      "-" + fragment.formatNumber(no6) + "\"");
    sb.append("}");
    Log.e(fragment.logTag, sb.toString());

    SQLiteDatabase db = dbHelper.getWritableDatabase();
    String str = sb.toString();
    // Deleting row 1 first makes the insert act as a replace, so repeated saves leave only the
    // latest set.
    db.delete("lotto_table", "entry_id = ?", new String[] { "1" });
    ContentValues cv = new ContentValues();
    cv.put("entry_id", 1);
    cv.put("entry_json", str);
    // insert returns the new row id, or -1 on failure; the value is only logged, and the dialog
    // appears either way.
    Log.e("***DatabaseMyNumberUtil", db.insert("lotto_table", null, cv) + "");

    // Alert
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity());
    alertDialog.setMessage("Saved.");
    alertDialog.setPositiveButton("Ok", DismissListener.INSTANCE);
    AlertDialog alert = alertDialog.create();
    // Touching outside the dialog will not close it, so the user has to acknowledge it with Ok.
    alert.setCanceledOnTouchOutside(false);
    alert.show();
  }
}
