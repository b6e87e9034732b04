package app.ui;

import android.widget.Toast;

import com.evveza.androidmatkaa.chart_menu;

import x3.p_2;
import x3.t_2;

/**
 * Handles a failed chart menu request by hiding the progress dialog and showing a toast.
 */
public final class ChartMenuErrorListener implements p_2.a_2 {
    public final chart_menu menu;

    public ChartMenuErrorListener(chart_menu menu) {
        this.menu = menu;
    }

    @Override
    public void f(t_2 error) {
        error.printStackTrace();
        menu.progressDialog.hideDialog();
        Toast.makeText(menu, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
