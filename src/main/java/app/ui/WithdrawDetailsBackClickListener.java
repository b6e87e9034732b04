/*
 * Back button handler for WithdrawDetails: every finishAction value, 0 or any other, finishes the
 * activity, which returns to whatever screen lies beneath it in the back stack.
 */
package app.ui;

import android.view.View;

import com.evveza.androidmatkaa.WithdrawDetails;

public final class WithdrawDetailsBackClickListener implements View.OnClickListener {
    public final int finishAction;
    public final WithdrawDetails activity;

    @Override
    public final void onClick(View view) {
        int action = this.finishAction;
        WithdrawDetails withdrawDetails = this.activity;
        switch (action) {
            case 0: {
                withdrawDetails.finish();
                return;
            }
            default: {
                withdrawDetails.finish();
                return;
            }
        }
    }

    public WithdrawDetailsBackClickListener(WithdrawDetails activity, int finishAction) {
        this.finishAction = finishAction;
        this.activity = activity;
    }
}
