package app.ui;

import android.content.Intent;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.WithdrawDetails;

import strings.StringUtil;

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
        switch (index) {
            case 0:
                (activity.progressDialog = new ProgressDialogHelper(activity)).show();
                RequestQueue queue = Volley.newRequestQueue(activity.getApplicationContext());
                String url = StringUtil.concat(new StringBuilder(), AppHelper.API_URL, "withdraw-details-update");
                Request request = new WithdrawBankRequest(activity, url,
                        new WithdrawResponseHandler(activity), new WithdrawErrorListener2(activity));
                // The retry policy is replaced with one built from 0, applied before the request
                // is queued.
                request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(request);
                return;
            default:
                activity.startActivity(new Intent(activity.getApplicationContext(), ChatScreen.class));
        }
    }
}
