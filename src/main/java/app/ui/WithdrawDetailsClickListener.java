package app.ui;

import android.content.Intent;
import android.view.View;

import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.WithdrawDetails;

/**
 * Click handler on the withdraw details screen: index 0 submits the bank details, anything else
 * opens chat.
 */
public final class WithdrawDetailsClickListener implements View.OnClickListener {
    public final WithdrawDetails details;
    public final int index;


    public WithdrawDetailsClickListener(WithdrawDetails details, int index) {
        this.index = index;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        WithdrawDetails activity = this.details;
        int screenCode;
        switch (index) {
            case 0:
                screenCode = WithdrawDetails.SCREEN_CODE;
                (activity.progressDialog = new ProgressDialogHelper(activity)).show();
                x3.o queue = y3.k_2.a(activity.getApplicationContext());
                String url = s.g_2.b(new StringBuilder(), AppHelper.API_URL, "withdraw-details-update");
                x3.n_2 request = new WithdrawBankRequest(activity, url,
                        new WithdrawResponseHandler(activity), new WithdrawErrorListener2(activity));
                // The retry policy is replaced with one built from 0, applied before the request
                // is queued.
                request.A = new x3.f_2(0);
                queue.a(request);
                return;
            default:
                screenCode = WithdrawDetails.SCREEN_CODE;
                activity.startActivity(new Intent(activity.getApplicationContext(), ChatScreen.class));
        }
    }
}
