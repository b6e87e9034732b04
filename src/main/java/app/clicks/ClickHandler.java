/*
 * Routes button clicks across many screens of a betting app, with each handler instance keyed by
 * an integer action code and holding the object the click acts on. One onClick switch picks the
 * branch by code, casts host to the type that branch expects, and then works on that object's
 * fields directly. Some branches only change screens or button styles. The bid-entry branches
 * check the inputs, append to the host's parallel number, amount and session lists, and rebuild
 * the list and totals. Others start network requests through a new request queue, or open
 * confirmation, error and video dialogs.
 */
package app.clicks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.LoginUsername;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.thankyou;
import com.evveza.androidmatkaa.withdraw;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callbacks.ResultDispatcher;
import app.callbacks.TaskDispatcher;

import app.ui.AppHelper;
import app.ui.PendingBetAdapter;
import app.ui.BetListAdapter;
import app.ui.DialogClickListener;
import app.ui.DialogDismissListener;
import app.ui.DismissDialogClickListener;
import app.ui.EarnCodeRequest;
import app.ui.LoginUsernameRequest;
import app.ui.OtpErrorListener;
import app.ui.OtpSendRequest;
import app.ui.OtpSentResponseListener;
import app.ui.ProgressDialogHelper;
import app.ui.SubmitIdeaRequest;
import app.util.FormHelpers;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * A single listener class serves many screens; the action chosen at construction decides which
 * branch runs and what type host must be.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; 0 to 21 have their own branches, and any other value
     * falls to the default branch, which expects a withdraw host.
     */
    public final int action;
    /**
     * The object the chosen branch casts and changes; if its type does not match the branch for
     * action, the cast throws ClassCastException when the click happens.
     */
    public final Object host;

    /**
     * Both values are final, so one instance always does the same thing; a different behaviour
     * needs a new instance with another action code.
     */
    public ClickHandler(int action, Object host) {
        this.action = action;
        this.host = host;
    }

    /**
     * Runs the branch for action; the clicked view itself is never read, so only the stored host
     * decides what changes.
     */
    @Override
    public final void onClick(View view) {
        // Each case returns on its own, so branches never fall through into one another.
        switch (action) {
            case 0: {
                // Delegates to the player control's static full-screen handler with the stored
                // control view.
                PlayerControlView.onFullScreenButtonClicked((PlayerControlView) host);
                return;
            }
            case 1: {
                PlayerControlView.SettingViewHolder holder = (PlayerControlView.SettingViewHolder) host;
                // The value from holder.c() picks the submenu: 0 opens the speed list, 1 opens the
                // audio-track list, and anything else just closes the settings window.
                int position = holder.c();
                PlayerControlView controlView = holder.this$0;
                View anchor = controlView.settingsButton;
                if (position == 0) {
                    // getClass() throws NullPointerException here if the settings button is null,
                    // so the window is never shown without an anchor.
                    anchor.getClass();
                    controlView.displaySettingsWindow(controlView.playbackSpeedAdapter, anchor);
                    return;
                }
                // Any value other than 0 or 1 closes the settings popup rather than opening a
                // submenu.
                if (position != 1) {
                    controlView.settingsWindow.dismiss();
                    return;
                } else {
                    anchor.getClass();
                    controlView.displaySettingsWindow(controlView.audioTrackSelectionAdapter, anchor);
                    return;
                }
            }
            case 2: {
                // Adds one bid from the two inputs to the host's lists, then redraws the list and
                // the totals.
                AllinOne allinOne = (AllinOne) host;
                // The number must be non-empty and one of the accepted values, and the amount must
                // be non-empty and between MIN_BET and MAX_BET.
                if (app.util.ViewHelpers.isEmpty(allinOne.numberInput)
                        || !allinOne.validNumbers.contains(allinOne.numberInput.getText().toString())) {
                    allinOne.numberInput.setError("Enter valid number");
                    return;
                }
                if (app.util.ViewHelpers.isEmpty(allinOne.amountInput)
                        || AppHelper.outsideBetLimits(allinOne.amountInput)) {
                    allinOne.amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    return;
                }
                // numbers, amounts and types act as parallel lists: each accepted bid appends
                // exactly one entry to each, so index i in all three describes the same bid.
                ArrayList<String> numbers = allinOne.numbers;
                FormHelpers.addText(allinOne.numberInput, numbers);
                ArrayList<String> amounts = allinOne.amounts;
                FormHelpers.addText(allinOne.amountInput, amounts);
                ArrayList<String> sessions = allinOne.types;
                // Jodi bids carry an empty session; other games record OPEN when session is 0 and
                // CLOSE for any other value, so session 1 gives "CLOSE".
                if (allinOne.game.equals("jodi")) {
                    sessions.add("");
                } else {
                    sessions.add(allinOne.session != 0 ? "CLOSE" : "OPEN");
                }
                // A fresh adapter is built over the same lists on every add, which makes the list
                // show the new entry without a separate change notification.
                PendingBetAdapter betHistoryAdapter = new PendingBetAdapter(numbers, amounts, sessions, allinOne);
                app.util.ViewHelpers.setGridLayout(1, allinOne.recyclerView);
                allinOne.recyclerView.setAdapter(betHistoryAdapter);
                // The bet list shows only while it holds at least one bid.
                if (numbers.size() > 0) {
                    allinOne.betsContainer.setVisibility(View.VISIBLE);
                } else {
                    allinOne.betsContainer.setVisibility(View.GONE);
                }
                FormHelpers.showSize(numbers, new StringBuilder(), "", allinOne.totalBids);
                // The total is recomputed from scratch over every stored amount, not added to, so
                // it stays right however the lists were changed; amounts ["10","20"] give 30. Each
                // entry must parse as a decimal integer, or parseInt throws.
                allinOne.totalAmount = 0;
                for (int i = 0; i < amounts.size(); i++) {
                    allinOne.totalAmount += Integer.parseInt(amounts.get(i));
                }
                app.util.ViewHelpers.showCount(new StringBuilder(), allinOne.totalAmount, "", allinOne.totalAmountView);
                // Both inputs are cleared only after a successful add; on a validation error they
                // keep their text and show the error instead.
                allinOne.numberInput.setText("");
                allinOne.amountInput.setText("");
                return;
            }
            case 3: {
                ChatList activity = (ChatList) host;
                Intent intent = new Intent(activity, ChatStart.class);
                // Opens the chat start screen in a new task and leaves the chat list running.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                LoginUsername loginUsername = (LoginUsername) host;
                // An empty username stops here with a field error and sends no request.
                if (app.util.ViewHelpers.isEmpty(loginUsername.usernameInput)) {
                    loginUsername.usernameInput.setError("Enter username");
                    return;
                }
                // The progress dialog is shown before the request is queued, and the same instance
                // goes to both the response and the error listener, so either callback can reach
                // it.
                ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(loginUsername);
                progressDialogHelper.show();
                RequestQueue queue = Volley.newRequestQueue(loginUsername.getApplicationContext());
                String url = AppHelper.API_URL + "login_username.php";
                // The request is posted to the login_username.php endpoint under the API base URL,
                // with callback codes 9 and 6 telling the listeners which branch to run.
                LoginUsernameRequest loginUsernameRequest = new LoginUsernameRequest(loginUsername, url,
                        new callbacks.ResponseDispatcher(loginUsername, 9, progressDialogHelper),
                        new callbacks.ChatOrLoginListener(loginUsername, 6, progressDialogHelper));
                // The retry policy sets an initial timeout of 0 ms and keeps the library's default
                // retry count and backoff multiplier; the same policy is used for every request
                // built in this class.
                loginUsernameRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Each click makes and starts a new request queue, so repeated clicks send
                // separate requests.
                queue.add(loginUsernameRequest);
                return;
            }
            case 5: {
                OTPVerification otpVerification = (OTPVerification) host;
                // The button's label doubles as state: a resend is sent only while it reads the
                // resend_otp string, and any other label counts as still waiting.
                if (otpVerification.resendButton.getText().toString().equals(otpVerification.getString(R.string.resend_otp))) {
                    otpVerification.progressDialog = new ProgressDialogHelper(otpVerification);
                    otpVerification.progressDialog.show();
                    RequestQueue queue = Volley.newRequestQueue(otpVerification.getApplicationContext());
                    String url = AppHelper.API_URL + "forgotOTP";
                    OtpSendRequest request = new OtpSendRequest(otpVerification, url, new OtpSentResponseListener(otpVerification), new OtpErrorListener(otpVerification));
                    request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                    return;
                }
                // The button was pressed before its label returned to the resend text, so no
                // request is sent.
                Toast.makeText(otpVerification, "Wait before resend", Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                OddEven oddEven = (OddEven) host;
                oddEven.finish();
                return;
            }
            case 7: {
                RedBracket redBracket = (RedBracket) host;
                // Only the styling changes: the second tab gets the accent colour and round
                // background, the first turns grey, and no host state is set.
                redBracket.firstTab.setTextColor(redBracket.getResources().getColor(R.color.md_white_1000));
                redBracket.firstTab.setBackground(redBracket.getResources().getDrawable(R.drawable.button_gray_round));
                redBracket.secondTab.setTextColor(redBracket.getResources().getColor(R.color.accent));
                redBracket.secondTab.setBackground(redBracket.getResources().getDrawable(R.drawable.login_button_round));
                return;
            }
            case 8: {
                Settings settings = (Settings) host;
                // Opens the funds screen and finishes Settings, so Settings is not left on the
                // back stack.
                settings.startActivity(new Intent(settings.getApplicationContext(), funds.class));
                settings.finish();
                return;
            }
            case 9: {
                TextView errorView;
                TextView closeView;
                TextView titleView;
                TextView totalBidView;
                TextView totalAmountView;
                TextView walletBeforeView;
                TextView walletAfterView;
                RecyclerView betRecyclerView;
                // Checks the balance, then shows either an error dialog or a confirmation dialog
                // listing every pending bid before submission.
                SpMotor motor = (SpMotor) host;
                ArrayList<String> numbers = motor.numberList;
                // With no bids there is nothing to confirm, so the click does nothing and no
                // dialog appears.
                if (numbers.size() <= 0) {
                    return;
                }
                // The check uses motor.totalAmount as it stands, so that total must already match
                // the amounts in the lists.
                boolean enoughBalance = AppHelper.hasSufficientWallet(motor, motor.totalAmount);
                ArrayList<String> amounts = motor.amountList;
                if (!enoughBalance) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(motor);
                    LayoutInflater inflater = LayoutInflater.from(motor);
                    View msgView = inflater.inflate(R.layout.msg_dialog_error, null);
                    closeView = (TextView) msgView.findViewById(R.id.close);
                    errorView = (TextView) msgView.findViewById(R.id.msg);
                    AlertDialog dialog = FormHelpers.buildDialog(builder, msgView, false);
                    // The close view only dismisses the error dialog; the bids stay in the lists
                    // for the user to change.
                    closeView.setOnClickListener(new DismissDialogClickListener(dialog, 7));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    return;
                }
                motor.numbersCsv = "";
                motor.sessionsCsv = "";
                // Bids are flattened into comma-joined strings for later use, so numbers
                // ["12","34"] become "12,34"; sessionsCsv is built the same way from the session
                // list.
                motor.numbersCsv = TextUtils.join(",", numbers);
                TextUtils.join(",", amounts);
                ArrayList<String> isClose = motor.sessionList;
                motor.sessionsCsv = TextUtils.join(",", isClose);
                AlertDialog.Builder betDialogBuilder = new AlertDialog.Builder(motor);
                LayoutInflater betInflater = LayoutInflater.from(motor);
                View betDialogView = betInflater.inflate(R.layout.bet_confirm, null);
                betDialogBuilder.setView(betDialogView);
                betDialogBuilder.setCancelable(true);
                // The confirmation dialog is cancelable, so back or a tap outside closes it
                // without submitting.
                AlertDialog finalDialog = betDialogBuilder.create();
                titleView = (TextView) betDialogView.findViewById(R.id.title);
                betRecyclerView = (RecyclerView) betDialogView.findViewById(R.id.recycler);
                totalBidView = (TextView) betDialogView.findViewById(R.id.total_bid);
                totalAmountView = (TextView) betDialogView.findViewById(R.id.total_amount);
                closeView = (TextView) betDialogView.findViewById(R.id.cancel);
                // errorView is reused here for the confirmation's submit button; in this path it
                // no longer points to the error layout's message view.
                errorView = (TextView) betDialogView.findViewById(R.id.submit);
                walletBeforeView = (TextView) betDialogView.findViewById(R.id.before_deduction);
                walletAfterView = (TextView) betDialogView.findViewById(R.id.after_deduction);
                // The title pairs the market name with today's date in the default locale, using
                // the day, month abbreviation and four-digit year pattern.
                Date currentDate = Calendar.getInstance().getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                String date = sdf.format(currentDate);
                titleView.setText(motor.marketName + " - " + date);
                totalBidView.setText("" + numbers.size());
                totalAmountView.setText("" + motor.totalAmount);
                // The wallet before and after deduction come from AppHelper, using the same
                // totalAmount that passed the balance check.
                walletBeforeView.setText(AppHelper.getWallet(motor));
                walletAfterView.setText(AppHelper.remainingWallet(motor, motor.totalAmount));
                BetListAdapter betListAdapter = new BetListAdapter(numbers, amounts, isClose);
                betRecyclerView.setLayoutManager(new LinearLayoutManager(motor));
                betRecyclerView.setAdapter(betListAdapter);
                // Submit hands the host and the dialog to a listener with code 8, while cancel
                // only dismisses through code 6; nothing is sent until submit is pressed.
                errorView.setOnClickListener(new DialogClickListener(motor, 8, finalDialog));
                closeView.setOnClickListener(new DialogDismissListener(finalDialog, 6));
                finalDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                finalDialog.show();
                return;
            }
            case 10: {
                SubmitIdea submitIdea = (SubmitIdea) host;
                // An empty idea field stops here with an error and no request.
                if (app.util.ViewHelpers.isEmpty(submitIdea.ideaInput)) {
                    submitIdea.ideaInput.setError("Enter idea");
                    return;
                }
                // The progress dialog is stored on the host rather than passed to the listeners,
                // so the callbacks, built with codes 10 and 12, are given the host to reach it.
                submitIdea.progressDialog = new ProgressDialogHelper(submitIdea);
                submitIdea.progressDialog.show();
                RequestQueue queue = Volley.newRequestQueue(submitIdea.getApplicationContext());
                String url = AppHelper.API_URL + "submit-idea";
                SubmitIdeaRequest submitIdeaRequest = new SubmitIdeaRequest(submitIdea, url, new callbacks.ResponseDispatcher(submitIdea, 10, null), new ResultDispatcher(12, submitIdea));
                submitIdeaRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(submitIdeaRequest);
                return;
            }
            case 11: {
                deposit_money depositMoney = (deposit_money) host;
                // The link comes from the appkey preferences under deposit_video_link and is empty
                // if that key was never stored.
                String videoLink = depositMoney.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("deposit_video_link", "");
                WebView web = new WebView(depositMoney);
                web.getSettings().setJavaScriptEnabled(true);
                // Pull the video id out of a YouTube watch, videos or embed link
                Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#&?]*").matcher(videoLink);
                // The regex looks behind for watch?v=, /videos/ or embed/ and takes everything up
                // to the first #, & or ?, so a link holding watch?v=abc123&t=5 gives abc123, which
                // is put into an embed address with autoplay on.
                web.loadUrl("https://www.youtube.com/embed/" + (matcher.find() ? matcher.group() : null) + "?autoplay=1&rel=0");
                // The WebView is the whole content of a full-screen, cancelable dialog, so the
                // back key closes the video.
                Dialog dialog = new Dialog(depositMoney, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setCancelable(true);
                dialog.setContentView(web);
                dialog.show();
                return;
            }
            case 12: {
                digit_based_jodi digitBasedJodi = (digit_based_jodi) host;
                // Choosing OPEN sets session 0. Bids are wiped only when openAvailable is not "1",
                // because the open session cannot be used then and existing bids would have the
                // wrong session.
                digitBasedJodi.session = 0;
                // Only the styling swaps here: open takes the accent style and close turns grey.
                digitBasedJodi.openButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.accent));
                digitBasedJodi.openButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.login_button_round));
                digitBasedJodi.closeButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.md_white_1000));
                digitBasedJodi.closeButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.button_gray_round));
                if (!digitBasedJodi.openAvailable.equals("1")) {
                    digitBasedJodi.numbers.clear();
                    digitBasedJodi.amounts.clear();
                    digitBasedJodi.types.clear();
                    PendingBetAdapter betHistoryAdapter = new PendingBetAdapter(digitBasedJodi.numbers, digitBasedJodi.amounts, digitBasedJodi.types, digitBasedJodi);
                    app.util.ViewHelpers.setGridLayout(1, digitBasedJodi.recyclerView);
                    digitBasedJodi.recyclerView.setAdapter(betHistoryAdapter);
                    betHistoryAdapter.notifyDataSetChanged();
                    // Right after the clear, numbers is always empty, so this path always hides
                    // bidsPanel and sets the shown total to 0.
                    if (digitBasedJodi.numbers.size() > 0) {
                        digitBasedJodi.bidsPanel.setVisibility(View.VISIBLE);
                    } else {
                        digitBasedJodi.bidsPanel.setVisibility(View.GONE);
                    }
                    FormHelpers.showSize(digitBasedJodi.numbers, new StringBuilder(), "", digitBasedJodi.totalBidsText);
                    digitBasedJodi.totalAmount = 0;
                    for (int i = 0; i < digitBasedJodi.amounts.size(); i++) {
                        digitBasedJodi.totalAmount += Integer.parseInt(digitBasedJodi.amounts.get(i));
                    }
                    app.util.ViewHelpers.showCount(new StringBuilder(), digitBasedJodi.totalAmount, "", digitBasedJodi.totalAmountText);
                    return;
                }
                return;
            }
            case 13: {
                earn earnActivity = (earn) host;
                if (app.util.ViewHelpers.isEmpty(earnActivity.referralInput)) {
                    earnActivity.referralInput.setError("Enter valid referral code");
                    return;
                }
                // The progress dialog is stored on the host, which is passed to the result and
                // error dispatchers built with codes 14 and 15.
                earnActivity.progressDialog = new ProgressDialogHelper(earnActivity);
                earnActivity.progressDialog.show();
                RequestQueue queue = Volley.newRequestQueue(earnActivity.getApplicationContext());
                // The request goes to the host's referralUrl rather than a fixed endpoint under
                // the API base URL.
                EarnCodeRequest request = new EarnCodeRequest(earnActivity, earnActivity.referralUrl, new ResultDispatcher(14, earnActivity), new TaskDispatcher(15, earnActivity));
                request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(request);
                return;
            }
            case 14: {
                // Turns one entered value into a whole group of bids that share the entered amount
                // and the current session.
                group_jodi groupJodi = (group_jodi) host;
                if (app.util.ViewHelpers.isEmpty(groupJodi.numberInput) || !groupJodi.validNumbers.contains(groupJodi.numberInput.getText().toString())) {
                    groupJodi.numberInput.setError("Enter valid number");
                    return;
                }
                if (app.util.ViewHelpers.isEmpty(groupJodi.amountInput) || AppHelper.outsideBetLimits(groupJodi.amountInput)) {
                    groupJodi.amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    return;
                }
                // The panel_group and Two Digit Panel games look up the entered value in the
                // panelGroups map; any other game searches the jodiGroups lists.
                if (groupJodi.game.equals("panel_group")) {
                    String value = groupJodi.numberInput.getText().toString();
                    // A value missing from the map adds nothing, but both inputs are still cleared
                    // at the end.
                    if (groupJodi.panelGroups.get(value) != null) {
                        for (int i = 0; i < groupJodi.panelGroups.get(value).size(); i++) {
                            groupJodi.numbers.add(groupJodi.panelGroups.get(value).get(i));
                            // Every member of the group gets its own copy of the entered amount,
                            // so a group of three with amount 10 adds three bids and raises the
                            // total by 30.
                            FormHelpers.addText(groupJodi.amountInput, groupJodi.amounts);
                            if (groupJodi.game.equals("jodi")) {
                                groupJodi.sessions.add("");
                            } else if (groupJodi.session == 0) {
                                groupJodi.sessions.add("OPEN");
                            } else {
                                groupJodi.sessions.add("CLOSE");
                            }
                            PendingBetAdapter betHistoryAdapter2 = new PendingBetAdapter(groupJodi.numbers, groupJodi.amounts, groupJodi.sessions, groupJodi);
                            app.util.ViewHelpers.setGridLayout(1, groupJodi.recyclerView);
                            groupJodi.recyclerView.setAdapter(betHistoryAdapter2);
                            if (groupJodi.numbers.size() > 0) {
                                groupJodi.betsContainer.setVisibility(View.VISIBLE);
                            } else {
                                groupJodi.betsContainer.setVisibility(View.GONE);
                            }
                            FormHelpers.showSize(groupJodi.numbers, new StringBuilder(), "", groupJodi.totalBids);
                            // The list and totals are rebuilt after every member is added, so they
                            // already match once the loop ends; the total is written with setText
                            // directly rather than through showCount.
                            groupJodi.totalAmount = 0;
                            for (int j = 0; j < groupJodi.amounts.size(); j++) {
                                groupJodi.totalAmount += Integer.parseInt(groupJodi.amounts.get(j));
                            }
                            groupJodi.totalAmountView.setText("" + groupJodi.totalAmount);
                        }
                        groupJodi.numberInput.requestFocus();
                    }
                } else if (groupJodi.game.equals("Two Digit Panel")) {
                    // Works the same way as the panel_group branch, with the same map lookup and
                    // the same per-member bids.
                    String value2 = groupJodi.numberInput.getText().toString();
                    if (groupJodi.panelGroups.get(value2) != null) {
                        for (int i = 0; i < groupJodi.panelGroups.get(value2).size(); i++) {
                            groupJodi.numbers.add(groupJodi.panelGroups.get(value2).get(i));
                            FormHelpers.addText(groupJodi.amountInput, groupJodi.amounts);
                            if (groupJodi.game.equals("jodi")) {
                                groupJodi.sessions.add("");
                            } else if (groupJodi.session == 0) {
                                groupJodi.sessions.add("OPEN");
                            } else {
                                groupJodi.sessions.add("CLOSE");
                            }
                            PendingBetAdapter betHistoryAdapter3 = new PendingBetAdapter(groupJodi.numbers, groupJodi.amounts, groupJodi.sessions, groupJodi);
                            app.util.ViewHelpers.setGridLayout(1, groupJodi.recyclerView);
                            groupJodi.recyclerView.setAdapter(betHistoryAdapter3);
                            if (groupJodi.numbers.size() > 0) {
                                groupJodi.betsContainer.setVisibility(View.VISIBLE);
                            } else {
                                groupJodi.betsContainer.setVisibility(View.GONE);
                            }
                            FormHelpers.showSize(groupJodi.numbers, new StringBuilder(), "", groupJodi.totalBids);
                            groupJodi.totalAmount = 0;
                            for (int j = 0; j < groupJodi.amounts.size(); j++) {
                                groupJodi.totalAmount += Integer.parseInt(groupJodi.amounts.get(j));
                            }
                            groupJodi.totalAmountView.setText("" + groupJodi.totalAmount);
                        }
                        groupJodi.numberInput.requestFocus();
                    }
                } else {
                    // Every jodi group that contains the entered number is added in full, so a
                    // number found in two groups adds both groups and can add the same number
                    // twice.
                    for (int i = 0; i < groupJodi.jodiGroups.size(); i++) {
                        if (groupJodi.jodiGroups.get(i).contains(groupJodi.numberInput.getText().toString())) {
                            for (int j = 0; j < groupJodi.jodiGroups.get(i).size(); j++) {
                                groupJodi.numbers.add(groupJodi.jodiGroups.get(i).get(j));
                                FormHelpers.addText(groupJodi.amountInput, groupJodi.amounts);
                                if (groupJodi.game.equals("jodi")) {
                                    groupJodi.sessions.add("");
                                } else if (groupJodi.session == 0) {
                                    groupJodi.sessions.add("OPEN");
                                } else {
                                    groupJodi.sessions.add("CLOSE");
                                }
                                PendingBetAdapter betHistoryAdapter4 = new PendingBetAdapter(groupJodi.numbers, groupJodi.amounts, groupJodi.sessions, groupJodi);
                                app.util.ViewHelpers.setGridLayout(1, groupJodi.recyclerView);
                                groupJodi.recyclerView.setAdapter(betHistoryAdapter4);
                                if (groupJodi.numbers.size() > 0) {
                                    groupJodi.betsContainer.setVisibility(View.VISIBLE);
                                } else {
                                    groupJodi.betsContainer.setVisibility(View.GONE);
                                }
                                FormHelpers.showSize(groupJodi.numbers, new StringBuilder(), "", groupJodi.totalBids);
                                groupJodi.totalAmount = 0;
                                for (int k = 0; k < groupJodi.amounts.size(); k++) {
                                    groupJodi.totalAmount += Integer.parseInt(groupJodi.amounts.get(k));
                                }
                                groupJodi.totalAmountView.setText("" + groupJodi.totalAmount);
                            }
                            // Focus goes back to the number field after each matching group so the
                            // next entry can be typed at once.
                            groupJodi.numberInput.requestFocus();
                        }
                    }
                }
                // Runs after every branch of the game choice, so the inputs are cleared even when
                // no group matched.
                groupJodi.numberInput.setText("");
                groupJodi.amountInput.setText("");
                return;
            }
            case 15: {
                jodi_bulk jodiBulk = (jodi_bulk) host;
                // Session 1 marks the close session; the close button gets the accent style and
                // open is greyed, and existing bids are left as they are.
                jodiBulk.session = 1;
                jodiBulk.closeButton.setTextColor(jodiBulk.getResources().getColor(R.color.accent));
                jodiBulk.closeButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.login_button_round));
                jodiBulk.openButton.setTextColor(jodiBulk.getResources().getColor(R.color.md_white_1000));
                jodiBulk.openButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }
            case 16: {
                login loginActivity = (login) host;
                // Opens signup in a new task without finishing login, so login stays underneath.
                loginActivity.startActivity(new Intent(loginActivity, signup.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 17: {
                rate rateActivity = (rate) host;
                // Opens the main screen and finishes the rate screen so it leaves the back stack.
                rateActivity.startActivity(new Intent(rateActivity.getApplicationContext(), MainActivity2.class));
                rateActivity.finish();
                return;
            }
            case 18: {
                signup signupActivity = (signup) host;
                // Closing signup returns to whatever screen started it.
                signupActivity.finish();
                return;
            }
            case 19: {
                single_bet singleBet = (single_bet) host;
                // Session 1 selects close for later bids; only the two buttons' styling changes
                // with it.
                singleBet.session = 1;
                singleBet.closeButton.setTextColor(singleBet.getResources().getColor(R.color.accent));
                singleBet.closeButton.setBackground(singleBet.getResources().getDrawable(R.drawable.login_button_round));
                singleBet.openButton.setTextColor(singleBet.getResources().getColor(R.color.md_white_1000));
                singleBet.openButton.setBackground(singleBet.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }
            // Hides the starline timings overlay; nothing else is changed.
            case 20:
                ((starline_timings) host).overlay.setVisibility(View.GONE);
                return;
            case 21: {
                Intent nextScreen;
                thankyou thankyouActivity = (thankyou) host;
                // An empty market means there is no game screen to return to, so the main screen
                // opens instead.
                if (thankyouActivity.market.equals("")) {
                    nextScreen = new Intent(thankyouActivity, MainActivity2.class);
                } else {
                    nextScreen = new Intent(thankyouActivity, games.class);
                    nextScreen.putExtra("is_open", thankyouActivity.isOpen);
                    nextScreen.putExtra("is_close", thankyouActivity.isClose);
                    nextScreen.putExtra("market", thankyouActivity.market);
                }
                // The thank-you screen finishes after starting the next one, so back does not
                // return to it.
                nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                thankyouActivity.startActivity(nextScreen);
                thankyouActivity.finish();
                return;
            }
            default: {
                // Reached for every action outside 0 to 21; it opens the chat screen and keeps the
                // withdraw screen running.
                withdraw withdrawActivity = (withdraw) host;
                withdrawActivity.startActivity(new Intent(withdrawActivity.getApplicationContext(), ChatScreen.class));
                return;
            }
        }
    }
}
