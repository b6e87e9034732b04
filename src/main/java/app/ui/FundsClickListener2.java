/*
 * Click handler for the funds screen, with the action code chosen at construction. Code 0 opens
 * WithdrawRequests with type "withdraw", code 1 acts as the back button, and any other code opens
 * ChatScreen.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.funds;

public final class FundsClickListener2 implements View.OnClickListener {
    public final int     action;
    public final funds funds;
    public FundsClickListener2(funds funds, int action) { this.action=action;this.funds=funds; }
    @Override public void onClick(View v) {
        switch (action) {
            case 0 -> { Activity a=funds; a.startActivity(new Intent(a,WithdrawRequests.class).putExtra("type","withdraw").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));  }
            case 1 -> funds.onBackPressed();
            // The intent is built from the application context and has no flags, unlike the
            // withdraw branch.
            default -> { Activity a=funds; a.startActivity(new Intent(a.getApplicationContext(),ChatScreen.class)); }
        }
    }
}
