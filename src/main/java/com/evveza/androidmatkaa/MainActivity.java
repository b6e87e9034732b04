package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.y0;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;
import com.smarteist.autoimageslider.SliderView;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogConfirmClick;
import app.ui.ImageSliderAdapter;
import app.ui.MainActivityResponseListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Second home screen, reached from funds and deposit_money. Same content as MainActivity2, with
 * its own listeners: the home reply goes to MainActivityResponseListener and the lock-screen
 * result to TaskDispatcher kind 9.
 */
public class MainActivity extends AppCompatActivity {

    public static int requestCode;
    public static int screenCode;
    public static int state;
    public static int defaultZero;

    public SharedPreferences appPrefs;

    public DrawerLayout drawerLayout;

    public LinearLayout fundsLayout;
    public TextView walletText, pendingMsgCountText;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeLayout;
    public ImageView loadingGifView, newNotificationDot;

    public SliderView imageSlider;
    public ImageSliderAdapter imageAdapter;

    public SwitchCompat toggleSwitch, darkModeSwitch;

    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Posts the "home" request. The response goes to MainActivityResponseListener, and a network
     * failure only logs and shows a toast, so the screen keeps whatever it last displayed.
     */
    public final void refreshData() {

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());

        Request request = new StringRequest(1, AppHelper.API_URL + "home", new MainActivityResponseListener(this), new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(MainActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("new_notification", appPrefs.getString("new_notification", "0"));
                params.put("session", appPrefs.getString("session", null));
                params.put("mpin", appPrefs.getString("mpin", null));
                params.put("hash", appPrefs.getString("setting_hash", ""));
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen through lockScreenLauncher.
     */
    public final void reload() {
        if (AppLockApplication.isLocked) {
            SharedPreferences sharedPreferences = getSharedPreferences("appkey", 0);
            if (!sharedPreferences.getString("is_pin_asked", "").equals("true")
                    || !sharedPreferences.getString("mpin", "").equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                View v1 = LayoutInflater.from(MainActivity.this).inflate(R.layout.session_msg, null);
                TextView close = (TextView) v1.findViewById(R.id.close);
                final AlertDialog b = y0.i(builder, v1, false);
                close.setOnClickListener(new DialogConfirmClick(this, b, 2));
                b.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                b.show();
            }
        }
    }
}
