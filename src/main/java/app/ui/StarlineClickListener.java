/*
 * Handles two taps on the starline timings screen: action 0 flips its notification switch, and any
 * other value opens WebViewScreen on the charts page.
 */
package app.ui;

import android.content.Intent;

import com.evveza.androidmatkaa.starline_timings;

public final class StarlineClickListener implements android.view.View.OnClickListener {

    public final starline_timings timings;
    public final int action;

    public StarlineClickListener(starline_timings timings, int action) {
        this.action = action;
        this.timings = timings;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (action) {
            case 0: // Toggle the notification switch
                timings.notificationSwitch.setChecked(!timings.notificationSwitch.isChecked());
                return;
            default: { // Charts
                StringBuilder sb = new StringBuilder();
                // The URL is BASE_URL with "/charts" appended and is passed as the "url" extra;
                // for example, a base of "B" gives "B/charts".
                sb.append(AppHelper.BASE_URL).append("/charts");
                String url = sb.toString();
                Intent intent = new Intent(timings, com.evveza.androidmatkaa.WebViewScreen.class).putExtra("url", url);
                timings.startActivity(intent);
                return;
            }
        }
    }
}
