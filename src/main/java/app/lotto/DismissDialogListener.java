/*
 * Shared no-op click handler for dialog buttons; the dialog itself closes after a button click.
 */
package app.lotto;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public static final DismissDialogListener INSTANCE = new DismissDialogListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}
