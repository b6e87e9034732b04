/*
 * Opens the manual_request screen from manual_deposit, passing the screen's amount field as the
 * "amount" extra. The amount is read at click time.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.manual_deposit;
import com.evveza.androidmatkaa.manual_request;

public final class ManualRequestClickListener implements View.OnClickListener {
    public final manual_deposit screen;
    public ManualRequestClickListener(manual_deposit screen) { this.screen=screen; }
    @Override public void onClick(View v) {
        screen.startActivity(new Intent(screen, manual_request.class)
                .putExtra("amount", screen.amount).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
