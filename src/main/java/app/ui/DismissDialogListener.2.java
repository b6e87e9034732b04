package app.ui;

/**
 * Shared negative-button action that only closes the dialog.
 */
public final class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
