/*
 * Handles clicks for many activities through one View.OnClickListener. The constructor stores a
 * target activity and an action number, and onClick switches on that number, casts target to the
 * activity class that the branch expects, and reads or writes that activity's fields directly.
 * Depending on the branch, a click starts another screen (sometimes finishing the current one),
 * switches the open/close session buttons, shows a dialog, or rebuilds bid lists and totals. The
 * action number has to match the target's class, or the cast in onClick throws ClassCastException.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.naseeb.live.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.SetMPin;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.SubmitIdea;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.thankyou;
import com.evveza.androidmatkaa.transactions;
import com.evveza.androidmatkaa.withdraw;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.util.StringUtil;

/**
 * Holds an immutable target and action pair. One instance is attached per button, and this single
 * class serves every activity handled below.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity target;

    /**
     * action selects the switch branch in onClick. Values 0 to 18 have their own branch, and every
     * other value, negatives included, falls to the default branch, which expects a withdraw
     * activity.
     */
    public ActionClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in return, so no case ever falls through into the next one.
        switch (this.action) {
            case 0:
                // Selects the close session (1) and swaps the two buttons' colors and backgrounds
                // so the highlighted button matches session.
                AllinOne allinOne = (AllinOne) this.target;
                allinOne.session = 1;
                allinOne.closeButton.setTextColor(allinOne.getResources().getColor(R.color.accent));
                allinOne.closeButton.setBackground(allinOne.getResources().getDrawable(R.drawable.login_button_round));
                allinOne.openButton.setTextColor(allinOne.getResources().getColor(R.color.md_white_1000));
                allinOne.openButton.setBackground(allinOne.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 1:
                ChatList chatList = (ChatList) this.target;
                AlertDialog.Builder builder = new AlertDialog.Builder(chatList);
                // Inflated with a null parent, so layout params from the sendDialog root are not
                // applied; the transparent window background lets the layout's own shape show.
                View sendView = LayoutInflater.from(chatList).inflate(R.layout.send_to_all, (ViewGroup) null);
                // The dialog is cancelable, so a back press or an outside tap closes it as well as
                // the cancel view.
                builder.setView(sendView);
                builder.setCancelable(true);
                AlertDialog sendDialog = builder.create();
                EditText messageInput = (EditText) sendView.findViewById(R.id.message);
                TextView cancelButton = (TextView) sendView.findViewById(R.id.cancel);
                ((TextView) sendView.findViewById(R.id.submit)).setOnClickListener(new ChatSendListener(chatList, sendDialog, messageInput));
                cancelButton.setOnClickListener(new DismissDialogListener(sendDialog, 1));
                sendDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                sendDialog.show();
                return;
            case 2:
                ChatScreen chatScreen = (ChatScreen) this.target;
                // Actions 2 and 9 do nothing but run the target's own back handling.
                chatScreen.onBackPressed();
                return;
            case 3:
                DelhiGames delhiGames = (DelhiGames) this.target;
                // prepareNumberList must run first because numberList is sent as the "list" extra
                // on the very next line. The intent opens OddEven with open_av "1", game "single"
                // and the current market.
                delhiGames.prepareNumberList();
                delhiGames.startActivity(new Intent(delhiGames, OddEven.class).putExtra("open_av", "1").putExtra("market", delhiGames.market).putExtra("list", delhiGames.numberList).putExtra("game", "single").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 4:
                LockScreenReset lockScreenReset = (LockScreenReset) this.target;
                // Opens funds and finishes LockScreenReset, so pressing back from funds does not
                // return to the reset screen.
                lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), funds.class));
                lockScreenReset.finish();
                return;
            case 5:
                OTPVerification oTPVerification = (OTPVerification) this.target;
                // When verificationData is null, the press does nothing: no toast appears and no
                // request is sent.
                if (oTPVerification.verificationData != null) {
                    // The OTP must be exactly four characters. An empty field, "123" or "12345"
                    // all show the same toast and send nothing.
                    if (app.util.ViewHelpers.isEmpty(oTPVerification.otpInput) || oTPVerification.otpInput.getText().toString().length() != 4) {
                        Toast.makeText(oTPVerification, "Enter OTP", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        oTPVerification.progressDialog = new ProgressDialogHelper(oTPVerification);
                        oTPVerification.progressDialog.show();
                        // A new Volley queue is built on each press. The request goes to API_URL
                        // followed by "verifyForgotOTP", and its outcome goes to
                        // OtpResponseListener or OtpErrorListener, both of which receive the
                        // activity.
                        RequestQueue requestQueue = Volley.newRequestQueue(oTPVerification.getApplicationContext());
                        Request<String> request = new OtpVerifyRequest(oTPVerification, StringUtil.concat(new StringBuilder(), AppHelper.API_URL, "verifyForgotOTP"), new OtpResponseListener(oTPVerification), new OtpErrorListener(oTPVerification));
                        // The retry policy is set before the request is queued, so it applies to
                        // this request. It keeps Volley's default retry count and backoff
                        // multiplier.
                        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        requestQueue.add(request);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                // Only a four-character PIN is accepted. Any other length returns with no message
                // to the user.
                int length = ((SetMPin) this.target).pinInput.getText().toString().length();
                SetMPin setMPin = (SetMPin) this.target;
                if (length == 4) {
                    // Clears the static lock flag, stores the PIN under "mpin", and sets
                    // "is_pin_asked" to "true" in the same preferences, all before MainActivity2
                    // is started.
                    AppLockApplication.isLocked = false;
                    app.util.ViewHelpers.putString(setMPin.preferences, "mpin", setMPin.pinInput.getText().toString());
                    setMPin.preferences.edit().putString("is_pin_asked", "true").apply();
                    Intent intent = new Intent(setMPin, MainActivity2.class);
                    // The new_account marker is forwarded only when SetMPin was itself started
                    // with that extra.
                    if (setMPin.getIntent().hasExtra("new_account")) {
                        intent.putExtra("new_account", "new_account");
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    setMPin.startActivity(intent);
                    setMPin.finish();
                    return;
                }
                return;
            case 7:
                Settings settings = (Settings) this.target;
                settings.startActivity(new Intent(settings.getApplicationContext(), my_bids.class));
                settings.finish();
                return;
            case 8:
                SpMotor spMotor = (SpMotor) this.target;
                // The amount must lie between MIN_BET and MAX_BET.
                if (app.util.ViewHelpers.isEmpty(spMotor.amountInput) || AppHelper.outsideBetLimits(spMotor.amountInput)) {
                    spMotor.amountInput.setError("Enter amount between" + " " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    return;
                }
                String digits = spMotor.digitsInput.getText().toString();
                StringBuilder uniqueBuilder = new StringBuilder();
                // Counts how often each digit occurs, but only the map's keys are used afterwards,
                // so duplicates collapse: "1223" gives the three digits 1, 2 and 3. Their order
                // follows HashMap iteration, which Java does not tie to the order of input.
                HashMap<Character, Integer> hashMap = new HashMap<>();
                for (char digit : digits.toCharArray()) {
                    if (hashMap.containsKey(Character.valueOf(digit))) {
                        hashMap.put(Character.valueOf(digit), Integer.valueOf(((Integer) hashMap.get(Character.valueOf(digit))).intValue() + 1));
                    } else {
                        hashMap.put(Character.valueOf(digit), 1);
                    }
                }
                for (Map.Entry<Character, Integer> entry : hashMap.entrySet()) {
                    uniqueBuilder.append(entry.getKey().toString());
                }
                spMotor.uniqueDigits = uniqueBuilder.toString();
                // Every three-digit combination of the entered digits that is a valid pana becomes a bid
                for (int i7 = 0; i7 < spMotor.uniqueDigits.length(); i7++) {
                    for (int i8 = 0; i8 < spMotor.uniqueDigits.length(); i8++) {
                        for (int i9 = 0; i9 < spMotor.uniqueDigits.length(); i9++) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(spMotor.uniqueDigits.charAt(i7));
                            sb.append("");
                            sb.append(spMotor.uniqueDigits.charAt(i8));
                            sb.append("");
                            sb.append(spMotor.uniqueDigits.charAt(i9));
                            String pana = sb.toString();
                            Log.e("nd", pana);
                            if (spMotor.validPanas.contains(pana)) {
                                // Each kept pana gets the same amount text, plus a session label
                                // taken from selectedSession: 0 gives OPEN and any other value
                                // gives CLOSE. The three lists grow in step, so index i in each
                                // describes one bid. They are appended to here and never cleared,
                                // so bids from earlier presses stay listed.
                                spMotor.amountList.add(spMotor.amountInput.getText().toString());
                                spMotor.numberList.add(pana);
                                spMotor.sessionList.add(spMotor.selectedSession == 0 ? "OPEN" : "CLOSE");
                            }
                        }
                    }
                }
                // A new adapter over the same three lists is set on each press, so the list shows
                // every bid collected so far.
                PendingBetAdapter betAdapter = new PendingBetAdapter(spMotor.numberList, spMotor.amountList, spMotor.sessionList, spMotor);
                app.util.ViewHelpers.setGridLayout(1, spMotor.recyclerView);
                spMotor.recyclerView.setAdapter(betAdapter);
                // The digits field is replaced by the deduplicated digits in map order, so "1223"
                // becomes three characters.
                spMotor.digitsInput.setText(spMotor.uniqueDigits);
                // The bids panel is shown only while at least one bid exists.
                if (spMotor.numberList.size() > 0) {
                    spMotor.bidsPanel.setVisibility(View.VISIBLE);
                } else {
                    spMotor.bidsPanel.setVisibility(View.GONE);
                }
                TextView totalBidsView = spMotor.totalBidsText;
                StringBuilder bidCountText = new StringBuilder();
                bidCountText.append(spMotor.numberList.size());
                bidCountText.append("");
                totalBidsView.setText(bidCountText.toString());
                // The totalText is rebuilt from amountList on every press; each amount must parse as
                // an int or parseInt throws.
                spMotor.totalAmount = 0;
                // Example: four kept panas entered with amount "10" give 10+10+10+10 = 40 in
                // totalAmount.
                for (int i10 = 0; i10 < spMotor.amountList.size(); i10++) {
                    int i11 = spMotor.totalAmount;
                    spMotor.totalAmount = Integer.parseInt(spMotor.amountList.get(i10)) + i11;
                }
                TextView totalView = spMotor.totalAmountView;
                StringBuilder totalText = new StringBuilder();
                totalText.append(spMotor.totalAmount);
                totalText.append("");
                totalView.setText(totalText.toString());
                return;
            case 9:
                SubmitIdea submitIdea = (SubmitIdea) this.target;
                submitIdea.onBackPressed();
                return;
            case 10:
                Wallet wallet = (Wallet) this.target;
                // Opens transactions without finishing Wallet, so back returns to the wallet.
                wallet.startActivity(new Intent(wallet, transactions.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 11:
                // When there are no bids, the press does nothing.
                if (((choice_pana_spdp) this.target).numbers.size() > 0) {
                    // If the wallet cannot cover totalAmount, only the error dialog is shown and
                    // no confirmation dialog is built.
                    if (!AppHelper.hasSufficientWallet((choice_pana_spdp) this.target, ((choice_pana_spdp) this.target).totalAmount)) {
                        AlertDialog.Builder errorBuilder = new AlertDialog.Builder((choice_pana_spdp) this.target);
                        View errorView = LayoutInflater.from((choice_pana_spdp) this.target).inflate(R.layout.msg_dialog_error, (ViewGroup) null);
                        TextView closeView = (TextView) errorView.findViewById(R.id.close);
                        TextView msgView = (TextView) errorView.findViewById(R.id.msg);
                        AlertDialog errorDialog = app.util.FormHelpers.buildDialog(errorBuilder, errorView, false);
                        // The error dialog's close view dismisses it through DialogDismissListener
                        // with action 10.
                        closeView.setOnClickListener(new DialogDismissListener(errorDialog, 10));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                        return;
                    }
                    ((choice_pana_spdp) this.target).numbersJoined = "";
                    ((choice_pana_spdp) this.target).typesJoined = "";
                    ((choice_pana_spdp) this.target).numbersJoined = TextUtils.join(",", ((choice_pana_spdp) this.target).numbers);
                    TextUtils.join(",", ((choice_pana_spdp) this.target).amounts);
                    ((choice_pana_spdp) this.target).typesJoined = TextUtils.join(",", ((choice_pana_spdp) this.target).types);
                    AlertDialog.Builder confirmBuilder = new AlertDialog.Builder((choice_pana_spdp) this.target);
                    View confirmView = LayoutInflater.from((choice_pana_spdp) this.target).inflate(R.layout.bet_confirm, (ViewGroup) null);
                    confirmBuilder.setView(confirmView);
                    confirmBuilder.setCancelable(true);
                    AlertDialog confirmDialog = confirmBuilder.create();
                    TextView titleView = (TextView) confirmView.findViewById(R.id.title);
                    RecyclerView recyclerView = (RecyclerView) confirmView.findViewById(R.id.recycler);
                    TextView totalBidView = (TextView) confirmView.findViewById(R.id.total_bid);
                    TextView totalAmountView = (TextView) confirmView.findViewById(R.id.total_amount);
                    TextView cancelView = (TextView) confirmView.findViewById(R.id.cancel);
                    TextView submitView = (TextView) confirmView.findViewById(R.id.submit);
                    TextView beforeDeductionView = (TextView) confirmView.findViewById(R.id.before_deduction);
                    TextView afterDeductionView = (TextView) confirmView.findViewById(R.id.after_deduction);
                    // The confirmDialog title is the market name with today's date, in the device's
                    // default locale.
                    Date time = Calendar.getInstance().getTime();
                    String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                    titleView.setText(((choice_pana_spdp) this.target).marketName + " - " + date);
                    totalBidView.setText(((choice_pana_spdp) this.target).numbers.size() + "");
                    totalAmountView.setText(((choice_pana_spdp) this.target).totalAmount + "");
                    // The before and after figures come from AppHelper: the current wallet, and
                    // the wallet less totalAmount.
                    beforeDeductionView.setText(AppHelper.getWallet((choice_pana_spdp) this.target));
                    afterDeductionView.setText(AppHelper.remainingWallet((choice_pana_spdp) this.target, ((choice_pana_spdp) this.target).totalAmount));
                    // The confirmation list is built on the activity's three lists of numbers,
                    // amounts and types.
                    BetListAdapter betListAdapter = new BetListAdapter(((choice_pana_spdp) this.target).numbers, ((choice_pana_spdp) this.target).amounts, ((choice_pana_spdp) this.target).types);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.target));
                    recyclerView.setAdapter(betListAdapter);
                    // Submitting goes through ClickDispatcher action 11 with this confirmDialog, so the
                    // confirm handler can dismiss it.
                    submitView.setOnClickListener(new ClickDispatcher((choice_pana_spdp) this.target, 11, confirmDialog));
                    // Cancel only dismisses the confirmation through DialogDismissListener with
                    // action 4, and the lists stay as they were.
                    cancelView.setOnClickListener(new DialogDismissListener(confirmDialog, 4));
                    confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    confirmDialog.show();
                    return;
                }
                return;
            case 12:
                earn earn = (earn) this.target;
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                StringBuilder text = app.util.ViewHelpers.stringBuilder("Use this referral code ");
                // Mode 0 opens the private "appkey" preferences. If "code" is absent, getString
                // returns null and StringBuilder appends the text "null". The share link falls
                // back to BASE_URL when "share_link" is missing.
                text.append(earn.getSharedPreferences("appkey", 0).getString("code", null));
                text.append(" at signup, Download ");
                text.append(earn.getString(R.string.app_name));
                text.append(" and earn points at home, Download link - ");
                text.append(earn.getSharedPreferences("appkey", 0).getString("share_link", AppHelper.BASE_URL));
                shareIntent.putExtra(Intent.EXTRA_TEXT, text.toString());
                shareIntent.setType("text/plain");
                // The send intent is started directly, without Intent.createChooser.
                earn.startActivity(shareIntent);
                return;
            case 13:
                group_jodi group_jodi = (group_jodi) this.target;
                // Uses the same close-session (1) button swap as action 0. It then rebuilds the
                // bid count and total from group_jodi's lists, showing betsContainer only when
                // numbers is non-empty.
                group_jodi.session = 1;
                group_jodi.closeButton.setTextColor(group_jodi.getResources().getColor(R.color.accent));
                group_jodi.closeButton.setBackground(group_jodi.getResources().getDrawable(R.drawable.login_button_round));
                group_jodi.openButton.setTextColor(group_jodi.getResources().getColor(R.color.md_white_1000));
                group_jodi.openButton.setBackground(group_jodi.getResources().getDrawable(R.drawable.button_gray_round));
                if (group_jodi.numbers.size() > 0) {
                    group_jodi.betsContainer.setVisibility(View.VISIBLE);
                } else {
                    group_jodi.betsContainer.setVisibility(View.GONE);
                }
                TextView totalBids = group_jodi.totalBids;
                StringBuilder bidCount = new StringBuilder();
                bidCount.append(group_jodi.numbers.size());
                bidCount.append("");
                totalBids.setText(bidCount.toString());
                group_jodi.totalAmount = 0;
                // Every entry in amounts must parse as an int: "20" and "30" sum to 50.
                for (int i15 = 0; i15 < group_jodi.amounts.size(); i15++) {
                    int i16 = group_jodi.totalAmount;
                    group_jodi.totalAmount = Integer.parseInt(group_jodi.amounts.get(i15)) + i16;
                }
                TextView totalAmountText = group_jodi.totalAmountView;
                StringBuilder total = new StringBuilder();
                total.append(group_jodi.totalAmount);
                total.append("");
                totalAmountText.setText(total.toString());
                return;
            case 14:
                jodi_bulk jodi_bulk = (jodi_bulk) this.target;
                // Selects the open session (0), the mirror of action 0, by highlighting openButton
                // and greying closeButton.
                jodi_bulk.session = 0;
                jodi_bulk.openButton.setTextColor(jodi_bulk.getResources().getColor(R.color.accent));
                jodi_bulk.openButton.setBackground(jodi_bulk.getResources().getDrawable(R.drawable.login_button_round));
                jodi_bulk.closeButton.setTextColor(jodi_bulk.getResources().getColor(R.color.md_white_1000));
                jodi_bulk.closeButton.setBackground(jodi_bulk.getResources().getDrawable(R.drawable.button_gray_round));
                // When openAvailable is anything other than "1", the three bid lists are cleared
                // and an empty adapter is bound, so no pending bids remain shown. When it is "1",
                // only the buttons change.
                if (!jodi_bulk.openAvailable.equals("1")) {
                    jodi_bulk.numberList.clear();
                    jodi_bulk.amountList.clear();
                    jodi_bulk.typeList.clear();
                    PendingBetAdapter jodiBetAdapter = new PendingBetAdapter(jodi_bulk.numberList, jodi_bulk.amountList, jodi_bulk.typeList, jodi_bulk);
                    app.util.ViewHelpers.setGridLayout(1, jodi_bulk.recyclerView);
                    jodi_bulk.recyclerView.setAdapter(jodiBetAdapter);
                    jodiBetAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 15:
                login login = (login) this.target;
                // The URI is the WhatsApp link from AppHelper, then "?text=", then the URL-encoded
                // help message. Uri.encode turns the spaces into %20 and the comma into %2C.
                Uri parse = Uri.parse(app.util.ViewHelpers.stringBuilder(AppHelper.getWhatsappLink(login.getApplicationContext()), "?text=").append(Uri.encode("Hello, I forgot my password. Please help.")).toString());
                login.startActivity(new Intent(Intent.ACTION_VIEW, parse));
                return;
            case 16:
                rate rate = (rate) this.target;
                // Opens ChatScreen and keeps rate on the back stack.
                rate.startActivity(new Intent(rate.getApplicationContext(), ChatScreen.class));
                return;
            case 17:
                single_bet single_bet = (single_bet) this.target;
                single_bet.session = 0;
                single_bet.openButton.setTextColor(single_bet.getResources().getColor(R.color.accent));
                single_bet.openButton.setBackground(single_bet.getResources().getDrawable(R.drawable.login_button_round));
                single_bet.closeButton.setTextColor(single_bet.getResources().getColor(R.color.md_white_1000));
                single_bet.closeButton.setBackground(single_bet.getResources().getDrawable(R.drawable.button_gray_round));
                // Has the same open-session and clearing logic as action 14, applied to
                // single_bet's lists.
                if (!single_bet.openAvailable.equals("1")) {
                    single_bet.numberList.clear();
                    single_bet.amountList.clear();
                    single_bet.typeList.clear();
                    PendingBetAdapter singleBetAdapter = new PendingBetAdapter(single_bet.numberList, single_bet.amountList, single_bet.typeList, single_bet);
                    app.util.ViewHelpers.setGridLayout(1, single_bet.recyclerView);
                    single_bet.recyclerView.setAdapter(singleBetAdapter);
                    singleBetAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 18:
                thankyou thankyou = (thankyou) this.target;
                Intent nextScreen;
                // An empty market goes to MainActivity2. Otherwise games opens for that market
                // with its is_open and is_close values. In both cases thankyou finishes
                // afterwards.
                if (thankyou.market.equals("")) {
                    nextScreen = new Intent(thankyou, MainActivity2.class);
                } else {
                    nextScreen = new Intent(thankyou, games.class);
                    nextScreen.putExtra("is_open", thankyou.isOpen);
                    nextScreen.putExtra("is_close", thankyou.isClose);
                    nextScreen.putExtra("market", thankyou.market);
                }
                nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                thankyou.startActivity(nextScreen);
                thankyou.finish();
                return;
            default:
                // Every action outside 0 to 18 lands here, and the target must be a withdraw
                // activity.
                withdraw withdraw = (withdraw) this.target;
                withdraw.finish();
                return;
        }
    }
}
