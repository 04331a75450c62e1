/*
 * Keeps one set of six lottery numbers for the user. When the view is created, the stored numbers
 * are read through MyNumbersStore into six EditText fields. The button's SaveNumbersListener later
 * reads those public fields back, formats each value with formatNumber and writes them as JSON to
 * row 1 of lotto_table. The fragment and that listener share the fields and the DatabaseHelper.
 */
package app.lotto;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.simago.lucky_lotto.R;

import database.DatabaseHelper;

import storage.MyNumbersStore;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MyNumbersFragment extends Fragment {
  public final String logTag = "***MyNumberFragment";
  public EditText numberEditText1;
  public EditText numberEditText2;
  public EditText numberEditText3;
  public EditText numberEditText4;
  public EditText numberEditText5;
  public EditText numberEditText6;
  /**
   * Assigned in onAttach, which the fragment lifecycle runs before onCreateView builds the
   * DatabaseHelper from it.
   */
  public Context context;
  public Map<Integer, View> viewCache = new LinkedHashMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    // inflate root view
    View v = inflater.inflate(R.layout.fragment_my_numbers, container, false);

    // setup database
    DatabaseHelper dbHelper = new DatabaseHelper(context);

    // get edit text widgets
    View findViewById = v.findViewById(R.id.edittext_no1);
    numberEditText1 = (EditText) findViewById;
    findViewById = v.findViewById(R.id.edittext_no2);
    numberEditText2 = (EditText) findViewById;
    View findViewById2 = v.findViewById(R.id.edittext_no3);
    numberEditText3 = (EditText) findViewById2;
    findViewById2 = v.findViewById(R.id.edittext_no4);
    numberEditText4 = (EditText) findViewById2;
    findViewById2 = v.findViewById(R.id.edittext_no5);
    numberEditText5 = (EditText) findViewById2;
    findViewById2 = v.findViewById(R.id.edittext_no6);
    numberEditText6 = (EditText) findViewById2;

    // retrieve data from database
    SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
    // readNumbers must return at least six entries, because indexes 0 to 5 are read without a size
    // check; a shorter list throws IndexOutOfBoundsException here.
    List<String> numbers = MyNumbersStore.readNumbers(readableDatabase);
    numberEditText1.setText(numbers.get(0));
    numberEditText2.setText(numbers.get(1));
    numberEditText3.setText(numbers.get(2));
    numberEditText4.setText(numbers.get(3));
    numberEditText5.setText(numbers.get(4));
    numberEditText6.setText(numbers.get(5));
    View findViewById4 = v.findViewById(R.id.button_my_numbers);
    ((Button) findViewById4).setOnClickListener(new SaveNumbersListener(this, dbHelper));

    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewCache.clear();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    this.context = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  // two-digit form, zero-padded below 10
  public final String formatNumber(int number) {
    StringBuilder sb;
    if (number < 10) {
      sb = new StringBuilder();
      sb.append('0');
    } else {
      sb = new StringBuilder().append("");
    }
    return sb.append(number).toString();
  }

  public static final int ZERO = 0;
}
