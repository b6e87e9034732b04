/*
 * On a failed chart-menu request, prints the error, closes the activity's progress dialog and
 * shows a short toast asking the user to check their connection.
 */
package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.chart_menu;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ChartMenuErrorListener implements Response.ErrorListener {
    public final chart_menu menu;

    public ChartMenuErrorListener(chart_menu menu) {
        this.menu = menu;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        menu.progressDialog.dismiss();
        Toast.makeText(menu, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
