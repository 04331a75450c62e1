/*
 * Shared singleton dialog click listener whose onClick ignores both the dialog and the pressed
 * button.
 */
package app.lotto;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final static DismissListener INSTANCE = new DismissListener();
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // No action needed.
    }
}
