/*
 * Builds the home screen from values cached in the "appkey" preferences, then fills it from the
 * server. Each resume posts the "home" request, and its reply is handled by a separate listener
 * that receives this activity. Until that reply, the list and its pull-to-refresh layout stay
 * hidden behind a loading image. Most view clicks are delegated to listener classes built with
 * this activity and a kind number, so onCreate is mostly wiring. Back first closes an open drawer
 * and otherwise asks before exiting.
 */
package com.evveza.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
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

import app.callbacks.TaskDispatcher;
import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.DialogClickListener;
import app.ui.DialogConfirmClick;
import app.ui.DialogDismissListener;
import app.ui.ImageSliderAdapter;
import app.ui.MainActivityClickListener;
import app.ui.MainActivityResponseListener;
import app.ui.MainMenuClick;
import app.ui.MainMenuClickListener;
import app.ui.MainNavClick;
import app.ui.MainNavClickListener;
import app.ui.MainRefreshListener;
import app.ui.NotificationToggleListener;
import app.ui.NotificationsClickListener;
import app.ui.NotificationsClickListener2;
import app.ui.NotificationsClickListener3;
import app.util.FormHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Second home screen, reached from funds and deposit_money. Same content as MainActivity2, with
 * its own listeners: the home reply goes to MainActivityResponseListener and the lock-screen
 * result to TaskDispatcher kind 9.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Read in onCreate for the cached texts and flags, and again in each home request for the
     * session values.
     */
    public SharedPreferences appPrefs;

    public DrawerLayout drawerLayout;

    public LinearLayout moneyActionLayout;
    public TextView balanceText, pendingMsgCountText;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public ImageView loadingGifView, newNotificationIcon;

    public SliderView imageSlider;
    public ImageSliderAdapter sliderAdapter;

    public SwitchCompat resultNotificationSwitch, darkModeSwitch;

    /**
     * Its results go to TaskDispatcher kind 9. It is registered in onCreate because the Activity
     * Result API rejects registration after the activity has started.
     */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same screen as MainActivity2, wired through this screen's own listeners.
        setContentView(R.layout.activity_main2);
        appPrefs = getSharedPreferences("appkey", MODE_PRIVATE);

        drawerLayout = findViewById(R.id.drawer);
        moneyActionLayout = findViewById(R.id.money_action);
        balanceText = findViewById(R.id.balance);
        pendingMsgCountText = findViewById(R.id.pending_msg_count);
        recyclerView = findViewById(R.id.recyclerview);
        refreshLayout = findViewById(R.id.swiperefresh);
        loadingGifView = findViewById(R.id.loading_gif);
        newNotificationIcon = findViewById(R.id.new_notification);
        imageSlider = findViewById(R.id.imageSlider);
        resultNotificationSwitch = findViewById(R.id.resultNotification);
        darkModeSwitch = findViewById(R.id.dark_switch);

        ((TextView) findViewById(R.id.name)).setText(appPrefs.getString("name", ""));
        ((TextView) findViewById(R.id.mobile)).setText(appPrefs.getString("mobile", ""));
        ((TextView) findViewById(R.id.tet)).setText(appPrefs.getString("homescreen_text", ""));
        ((TextView) findViewById(R.id.whatsapp_number)).setText("+91" + appPrefs.getString("whatsapp", null));
        ((TextView) findViewById(R.id.whatsapp_number2)).setText("+91" + appPrefs.getString("whatsapp", null));
        // Two flag rules are used. live_result and both starline buttons show only for "1", while
        // the two group buttons hide only for "0". So a value such as "2" shows telegram_group but
        // hides play_starline, and a missing key hides all five.
        findViewById(R.id.live_result).setVisibility(appPrefs.getString("live_result_button", "0").equals("1") ? View.VISIBLE : View.GONE);
        findViewById(R.id.telegram_group).setVisibility(appPrefs.getString("telegram_group", "0").equals("0") ? View.GONE : View.VISIBLE);
        findViewById(R.id.whatsapp_group).setVisibility(appPrefs.getString("whatsapp_group", "0").equals("0") ? View.GONE : View.VISIBLE);
        findViewById(R.id.play_starline).setVisibility(appPrefs.getString("starline_enable", "0").equals("1") ? View.VISIBLE : View.GONE);
        findViewById(R.id.play_starline2).setVisibility(appPrefs.getString("delhi_enable", "0").equals("1") ? View.VISIBLE : View.GONE);
        // Hidden regardless of preferences, although it still gets MainMenuClickListener kind 5
        // below.
        findViewById(R.id.language).setVisibility(View.GONE);
        balanceText.setText(appPrefs.getString("wallet", "Loading"));
        // Comparing from the constant keeps a missing "result" key (null) from throwing and leaves
        // the switch off.
        resultNotificationSwitch.setChecked("1".equals(appPrefs.getString("result", null)));
        darkModeSwitch.setChecked(appPrefs.getString("dark_mode", "0").equals("1"));

        // Four parallel id tables: position i of each pair gets kind i. For example, i = 5 wires
        // mpin to MainNavClickListener kind 5 and language to MainMenuClickListener kind 5. Each
        // loop runs over the first array's length, so its partner must be at least as long (8 and
        // 8, then 9 and 9).
        int[] navIds = {R.id.withdraw_points, R.id.not_icon, R.id.wallet, R.id.funds_nav, R.id.telegram_group, R.id.mpin, R.id.transfer_coins, R.id.profile};
        int[] menuIds = {R.id.withdraw, R.id.dark_switch, R.id.add_money, R.id.my_bids, R.id.funds, R.id.language, R.id.back, R.id.add_points};
        int[] navClickIds = {R.id.play_starline, R.id.call, R.id.live_result, R.id.support, R.id.refer, R.id.chart, R.id.logout, R.id.game_rate, R.id.how_to_play};
        int[] menuClickIds = {R.id.play_starline2, R.id.whatsapp_nm, R.id.rate_us, R.id.idea, R.id.whatsapp_group, R.id.passbook, R.id.share_now, R.id.game_history, R.id.contact_us};
        for (int i = 0; i < navIds.length; i++) {
            findViewById(navIds[i]).setOnClickListener(new MainNavClickListener(this, i));
            findViewById(menuIds[i]).setOnClickListener(new MainMenuClickListener(this, i));
        }
        for (int i = 0; i < navClickIds.length; i++) {
            findViewById(navClickIds[i]).setOnClickListener(new MainNavClick(this, i));
            findViewById(menuClickIds[i]).setOnClickListener(new MainMenuClick(this, i));
        }
        // These two screens open directly. The remaining clicks below go to listener objects,
        // MainActivityClickListener taking kinds 1 to 5 and 8.
        findViewById(R.id.starline_markets).setOnClickListener(view -> startActivity(new Intent(this, starline_markets.class)));
        findViewById(R.id.bazar).setOnClickListener(view -> startActivity(new Intent(this, bazar.class)));
        findViewById(R.id.whatsapp).setOnClickListener(new MainActivityClickListener(this, 1));
        findViewById(R.id.wallet_view).setOnClickListener(new MainActivityClickListener(this, 2));
        findViewById(R.id.videos).setOnClickListener(new MainActivityClickListener(this, 3));
        findViewById(R.id.telegram).setOnClickListener(new MainActivityClickListener(this, 4));
        findViewById(R.id.passbook_nav).setOnClickListener(new MainActivityClickListener(this, 5));
        findViewById(R.id.bank_details).setOnClickListener(new MainActivityClickListener(this, 8));
        findViewById(R.id.not_view).setOnClickListener(new NotificationsClickListener(this));
        findViewById(R.id.not_ic).setOnClickListener(new NotificationsClickListener2(this));
        findViewById(R.id.new_notification).setOnClickListener(new NotificationsClickListener3(this));
        // Only the result switch gets a change listener; darkModeSwitch instead gets
        // MainMenuClickListener kind 1 from the menu loop.
        resultNotificationSwitch.setOnCheckedChangeListener(new NotificationToggleListener(this, 0));

        // The list stays hidden behind the loading GIF until the home reply arrives.
        refreshLayout.setVisibility(View.GONE);
        loadingGifView.setVisibility(View.VISIBLE);
        // A pull-to-refresh is handed to MainRefreshListener with this activity.
        refreshLayout.setOnRefreshListener(new MainRefreshListener(this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(9, this));
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back from any screen re-shows the session check and
        // re-posts the home request. The app-lock tracker is told first and super.onResume runs
        // last.
        AppLockApplication.onAppResumed();
        reload();
        refreshData();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the app-lock tracker after the platform pause has run.
        AppLockApplication.onAppPaused();
    }

    @Override
    public void onBackPressed() {
        // An open drawer swallows the back press; only with the drawer closed does the exit dialog
        // appear.
        if (drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            drawerLayout.closeDrawers();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.exit_app, null);
        AlertDialog dialog = FormHelpers.buildDialog(builder, view, true);
        // No dismisses through DialogDismissListener kind 3; yes goes to DialogClickListener kind
        // 4 along with the dialog.
        view.findViewById(R.id.no).setOnClickListener(new DialogDismissListener(dialog, 3));
        view.findViewById(R.id.yes).setOnClickListener(new DialogClickListener(this, 4, dialog));
        // Transparent window background, so only the exit_app layout's own background shows around
        // its content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Posts the "home" request. The response goes to MainActivityResponseListener, and a network
     * failure only logs and shows a toast, so the screen keeps whatever it last displayed.
     */
    public final void refreshData() {

        // A fresh queue on the application context for each refresh, so every resume builds its
        // own queue.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());

        Request request = new StringRequest(Request.Method.POST, AppHelper.API_URL + "home", new MainActivityResponseListener(this), new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(MainActivity.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley calls getParams when it builds the body, so the preferences are read at send
            // time. A missing session, mpin or setting_hash is sent as an empty string, and a
            // missing new_notification as "0".
            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("new_notification", appPrefs.getString("new_notification", "0"));
                params.put("session", appPrefs.getString("session", ""));
                params.put("mpin", appPrefs.getString("mpin", ""));
                params.put("hash", appPrefs.getString("setting_hash", ""));
                return params;
            }
        };

        // Zero initial timeout, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Shows the session message while the app is locked, unless the PIN was asked and no mpin is
     * stored. Its close view opens LockScreen through lockScreenLauncher.
     */
    public final void reload() {
        // The dialog factory builds DialogConfirmClick kind 2 with this activity and the dialog
        // being shown.
        AppHelper.showSessionDialog(this, dialog -> new DialogConfirmClick(this, dialog, 2));
    }
}
