/*
 * Click listener for the main_bulk screen. It forwards a fixed digit string to screen.selectDigit,
 * chosen by the kind given at construction.
 */
package app.ui;

/**
 * Kind 0 sends "8", kind 1 sends "0", and any other kind sends "5" to screen.selectDigit.
 */
public final class MainBulkClickListener2 implements android.view.View.OnClickListener {
    public final int kind;
    public final com.evveza.androidmatkaa.main_bulk screen;

    public MainBulkClickListener2(com.evveza.androidmatkaa.main_bulk screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                screen.selectDigit("8");
                break;
            case 1:
                screen.selectDigit("0");
                break;
            // Every kind other than 0 and 1, negatives included, sends "5".
            default:
                screen.selectDigit("5");
                break;
        }
    }
}
