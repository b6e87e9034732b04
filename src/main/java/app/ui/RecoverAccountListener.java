/*
 * On click, it shows a dialog on the lock screen that asks whether to recover the account. Yes
 * clears the screen's preferences, starts the splash activity in a new task and finishes the lock
 * screen. No uses a DismissDialogListener.
 */
package app.ui;

public final class RecoverAccountListener implements android.view.View.OnClickListener {
    public final com.evveza.androidmatkaa.LockScreen screen;

    public RecoverAccountListener(com.evveza.androidmatkaa.LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(android.view.View view) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(screen);
        builder.setTitle("Recover Account");
        builder.setMessage("Do you want to recover your account?");
        builder.setPositiveButton("Yes", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                // apply clears the in-memory values at once and writes the change to storage in
                // the background.
                screen.prefs.edit().clear().apply();
                android.content.Intent intent = new android.content.Intent(screen.getApplicationContext(), com.evveza.androidmatkaa.splash.class);
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                screen.startActivity(intent);
                // Finishing removes the lock screen from the back stack, so Back from splash does
                // not return to it.
                screen.finish();
            }
        });
        builder.setNegativeButton("No", new DismissDialogListener());
        builder.create().show();
    }
}
