/*
 * Undoes ShowLoadingRunnable: it restores the connection note in the shared text view and
 * re-enables the retrieve button so another fetch can start. It touches views, so it must run on
 * the UI thread.
 */
package app.lotto;

import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

/*
 * Dynamically update textview, enable button.
 */
public final class ShowNoteRunnable implements Runnable {
  public final Ref.ObjectRef textViewHolder;
  public final Button button;

  public ShowNoteRunnable(Ref.ObjectRef textViewHolder,
    Button button) {
    this.textViewHolder = textViewHolder;
    this.button = button;
  }

  @Override
  public final void run() {
    Ref.ObjectRef textViewHolder = this.textViewHolder;
    Button button = this.button;
    TextView textView = (TextView) textViewHolder.element;
    textView.setText("[Note]Requires Internet Connection");
    button.setEnabled(true);
  }
}
