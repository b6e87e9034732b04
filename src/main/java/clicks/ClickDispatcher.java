/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs an integer
 * clickType with a target object, and onClick switches on clickType, casts target to the type that
 * branch expects and runs that screen's action. The actions work directly on the target's own
 * fields: session flags, parallel bet lists (numbers, amounts and types kept the same length),
 * totals and input views. They then refresh adapters or text views. Some branches validate input
 * and stop with an error, toast or dialog, while others build an Intent and start another
 * activity, often finishing the current one.
 */
package clicks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatStart;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.DepositHistory;
import com.evveza.androidmatkaa.GameSelection;
import com.evveza.androidmatkaa.LockScreen;
import com.evveza.androidmatkaa.LockScreenReset;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ReoverAccount;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.WithdrawRequests;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.earn;
import com.evveza.androidmatkaa.funds;
import com.evveza.androidmatkaa.group_jodi;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.manual_deposit;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.withdraw;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.PendingBetAdapter;
import app.ui.BetListAdapter;
import app.ui.DialogActionListener;
import app.ui.DialogDismissClickListener;
import app.ui.DialogDismissListener;
import app.ui.DismissDialogListener;
import app.ui.LoginRequest;
import app.ui.LoginResponseListener;
import app.ui.ProgressDialogHelper;
import app.util.ViewHelpers;
import app.util.FormHelpers;

/**
 * Shared click listener; clickType selects which screen action runs for the target.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 through 27 each have their own case, and
     * every other value falls to the default, which treats target as the withdraw screen.
     */
    public final int clickType;
    /**
     * The object the chosen action works on. It is cast to the type the clickType branch expects,
     * so a target of any other type throws ClassCastException when the view is clicked.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatch between clickType and target only
     * shows up at click time.
     */
    public ClickDispatcher(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    /**
     * Every branch returns right after its action, so no case falls through to the next. The
     * clicked view itself is never read.
     */
    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                // Switches the player's track selection back to automatic
                PlayerControlView controlView = ((PlayerControlView.AudioTrackSelectionAdapter) target).this$0;
                Player player = controlView.player;
                // Only acts when a player exists and can set track selection parameters.
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    TrackSelectionParameters parameters = controlView.player.getTrackSelectionParameters();
                    // Audio track overrides are cleared so the player picks audio tracks itself
                    // again, and the rebuilt parameters replace the current ones on the same
                    // player.
                    controlView.player.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_AUDIO).g(C.TRACK_TYPE_AUDIO).build());
                    String autoLabel = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Entry 1 of the settings adapter's sub-text array is overwritten with the
                    // localized auto label before the settings popup is closed.
                    controlView.settingsAdapter.subTexts[1] = autoLabel;
                    controlView.settingsWindow.dismiss();
                }
                return;
            }
            case 1: {
                // Selects the open session: session becomes 0, the open button gets the accent
                // styling and the close button gets the gray styling.
                AllinOne allinOne = (AllinOne) target;
                allinOne.session = 0;
                allinOne.openButton.setTextColor(allinOne.getResources().getColor(R.color.accent));
                allinOne.openButton.setBackground(allinOne.getResources().getDrawable(R.drawable.login_button_round));

                allinOne.closeButton.setTextColor(allinOne.getResources().getColor(R.color.md_white_1000));
                allinOne.closeButton.setBackground(allinOne.getResources().getDrawable(R.drawable.button_gray_round));

                // When openAvailable is anything other than "1", every pending bet is discarded.
                // The three parallel lists are cleared in place, so the activity keeps the same
                // list objects, and a fresh adapter over them is attached to show the empty list.
                // When it is "1", only the button styling changes.
                if (!allinOne.openAvailable.equals("1")) {
                    ArrayList<String> numbers = allinOne.numbers;
                    numbers.clear();
                    ArrayList<String> amounts = allinOne.amounts;
                    amounts.clear();
                    ArrayList<String> types = allinOne.types;
                    types.clear();
                    PendingBetAdapter betAdapter = new PendingBetAdapter(numbers, amounts, types, allinOne);
                    ViewHelpers.setGridLayout(1, allinOne.recyclerView);
                    allinOne.recyclerView.setAdapter(betAdapter);
                    betAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 2: {
                ChatList chatList = (ChatList) target;
                // Opens the chat start screen with NEW_TASK and leaves the chat list running.
                chatList.startActivity(new Intent(chatList, ChatStart.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 3:
                ((ChatStart) target).onBackPressed();
                return;
            case 4: {
                CrossingJodi crossingJodi = (CrossingJodi) target;
                // The amount must be present and between MIN_BET and MAX_BET.
                if (ViewHelpers.isEmpty(crossingJodi.amount) || AppHelper.outsideBetLimits(crossingJodi.amount)) {
                    // The error names both limits from AppHelper, so changing MIN_BET or MAX_BET
                    // changes the message too.
                    crossingJodi.amount.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    return;
                }
                // Each checked digit box from 0 to 9 is passed to addDigit in ascending order. For
                // example, with boxes 2 and 7 checked, addDigit("2") then addDigit("7") run. No
                // box checked adds nothing, and because the amount check runs first, no digit is
                // added while the amount is bad.
                if (crossingJodi.digit0.isChecked()) {
                    crossingJodi.addDigit("0");
                }
                if (crossingJodi.digit1.isChecked()) {
                    crossingJodi.addDigit("1");
                }
                if (crossingJodi.digit2.isChecked()) {
                    crossingJodi.addDigit("2");
                }
                if (crossingJodi.digit3.isChecked()) {
                    crossingJodi.addDigit("3");
                }
                if (crossingJodi.digit4.isChecked()) {
                    crossingJodi.addDigit("4");
                }
                if (crossingJodi.digit5.isChecked()) {
                    crossingJodi.addDigit("5");
                }
                if (crossingJodi.digit6.isChecked()) {
                    crossingJodi.addDigit("6");
                }
                if (crossingJodi.digit7.isChecked()) {
                    crossingJodi.addDigit("7");
                }
                if (crossingJodi.digit8.isChecked()) {
                    crossingJodi.addDigit("8");
                }
                if (crossingJodi.digit9.isChecked()) {
                    crossingJodi.addDigit("9");
                    return;
                }
                return;
            }
            case 5: {
                DelhiGames delhiGames = (DelhiGames) target;
                ArrayList<String> numbers = delhiGames.numberList;
                // The number list is cleared, then refilled with the jodis before launch.
                numbers.clear();
                // prepareNumberList runs after the clear and before the same list object is put
                // into the Intent, so the extra carries what it prepared.
                delhiGames.prepareNumberList();
                // The group_jodi screen receives the market, game "jodi", the list and open_av
                // "1". It starts in a new task without finishing this screen.
                delhiGames.startActivity(new Intent(delhiGames, group_jodi.class)
                        .putExtra("market", delhiGames.market)
                        .putExtra("game", "jodi")
                        .putExtra("list", numbers)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("open_av", "1"));
                return;
            }
            case 6:
                ((DepositHistory) target).onBackPressed();
                return;
            case 7:
                ((GameSelection) target).finish();
                return;
            case 8: {
                LockScreen lockScreen = (LockScreen) target;
                // Nothing happens until exactly four characters are entered. Three digits, for
                // example, return with no dialog and no stored change.
                String pin = lockScreen.pinInput.getText().toString();
                if (pin.length() == 4) {
                    Intent resultIntent;
                    // An empty stored mpin, which is also the default when the key is absent,
                    // means none is set yet. The entered value then becomes the MPin and the flow
                    // drops to the shared result code after the if chain.
                    if (lockScreen.prefs.getString("mpin", "").equals("")) {
                        // No MPin stored yet: save the entered one
                        AppLockApplication.isLocked = false;
                        // ViewHelpers.putString stores the MPin, then is_pin_asked is written as
                        // the string "true" with apply, which saves in the background.
                        ViewHelpers.putString(lockScreen.prefs, "mpin", pin);
                        lockScreen.prefs.edit().putString("is_pin_asked", "true").apply();
                        resultIntent = new Intent();
                    } else if (!lockScreen.prefs.getString("mpin", "").equals(pin)) {
                        // A stored MPin that differs from the entry shows the error dialog, whose
                        // close button dismisses it. The input is cleared so the next four-digit
                        // entry starts empty, and isLocked is left unchanged.
                        AlertDialog.Builder errorBuilder = new AlertDialog.Builder(lockScreen);
                        View errorView = LayoutInflater.from(lockScreen).inflate(R.layout.msg_dialog_error, null);
                        View closeButton = (TextView) errorView.findViewById(R.id.close);
                        TextView messageText = errorView.findViewById(R.id.msg);
                        AlertDialog errorDialog = ViewHelpers.buildMessageDialog(messageText, "MPin does not match !!", errorBuilder, errorView, false);
                        closeButton.setOnClickListener(new DismissDialogListener(errorDialog, 4));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                        lockScreen.pinInput.setText("");
                        return;
                    } else if (!lockScreen.source.equals("")) {
                        // With a non-empty source, a matching entry unlocks and starts
                        // MainActivity2, then finishes; no result is set on this path.
                        AppLockApplication.isLocked = false;
                        Intent mainIntent = new Intent(lockScreen.getApplicationContext(), MainActivity2.class);
                        // NEW_TASK together with CLEAR_TOP clears activities above an existing
                        // MainActivity2 instead of stacking a new one on them; adding NEW_TASK
                        // again changes nothing.
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        lockScreen.startActivity(mainIntent);
                        lockScreen.finish();
                        return;
                    } else {
                        // With an empty source, a matching entry unlocks and returns "lock_passed"
                        // under the "result" key with RESULT_OK before finishing.
                        AppLockApplication.isLocked = false;
                        resultIntent = new Intent();
                        resultIntent.putExtra("result", "lock_passed");
                        lockScreen.setResult(Activity.RESULT_OK, resultIntent);
                        lockScreen.finish();
                        return;
                    }
                    // Reached only from the first-MPin branch, so the caller gets the same
                    // lock_passed result as after a matching entry.
                    resultIntent.putExtra("result", "lock_passed");
                    lockScreen.setResult(Activity.RESULT_OK, resultIntent);
                    lockScreen.finish();
                    return;
                }
                return;
            }
            case 9: {
                LockScreenReset lockScreenReset = (LockScreenReset) target;
                // Opens my_bids and finishes this screen so Back does not return to it.
                lockScreenReset.startActivity(new Intent(lockScreenReset.getApplicationContext(), my_bids.class));
                lockScreenReset.finish();
                return;
            }
            case 10: {
                OddEven oddEven = (OddEven) target;
                // Selects the open session: sessionIndex becomes 0, the open button gets the
                // accent styling and the close button turns gray.
                oddEven.sessionIndex = 0;
                oddEven.closeButton.setTextColor(oddEven.getResources().getColor(R.color.md_white_1000));
                oddEven.closeButton.setBackground(oddEven.getResources().getDrawable(R.drawable.button_gray_round));

                oddEven.openButton.setTextColor(oddEven.getResources().getColor(R.color.accent));
                oddEven.openButton.setBackground(oddEven.getResources().getDrawable(R.drawable.login_button_round));
                return;
            }
            case 11: {
                RedBracket redBracket = (RedBracket) target;
                // The confirmation is built only when hasSufficientWallet accepts totalAmount.
                // Otherwise the error dialog appears, whose close button only dismisses it, and
                // nothing is joined or stored.
                if (!AppHelper.hasSufficientWallet(redBracket, redBracket.totalAmount)) {
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(redBracket);
                    View errorView = LayoutInflater.from(redBracket).inflate(R.layout.msg_dialog_error, null);
                    TextView closeButton = errorView.findViewById(R.id.close);
                    TextView messageText = errorView.findViewById(R.id.msg);
                    AlertDialog errorDialog = FormHelpers.buildDialog(errorBuilder, errorView, false);
                    closeButton.setOnClickListener(new DialogDismissListener(errorDialog, 0));
                    errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.show();
                    return;
                }
                ArrayList<String> numbers = redBracket.numberList;
                // Bet numbers and types are joined with commas into fields on the activity; for
                // example numbers ["12","34"] give "12,34".
                redBracket.numbersJoined = TextUtils.join(",", numbers);
                ArrayList<String> amounts = redBracket.amountList;
                TextUtils.join(",", amounts);
                ArrayList<String> types = redBracket.typeList;
                redBracket.typesJoined = TextUtils.join(",", types);
                // A cancelable confirmation dialog lists each bet through BetListAdapter, with a
                // title, bid count, total amount and the wallet before and after deduction.
                AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(redBracket);
                View confirmView = LayoutInflater.from(redBracket).inflate(R.layout.bet_confirm, null);
                confirmBuilder.setView(confirmView);
                confirmBuilder.setCancelable(true);
                AlertDialog confirmDialog = confirmBuilder.create();
                TextView titleText = (TextView) confirmView.findViewById(R.id.title);
                RecyclerView betList = (RecyclerView) confirmView.findViewById(R.id.recycler);
                TextView totalBidText = (TextView) confirmView.findViewById(R.id.total_bid);
                TextView totalAmountText = (TextView) confirmView.findViewById(R.id.total_amount);
                TextView cancelButton = (TextView) confirmView.findViewById(R.id.cancel);
                TextView submitButton = (TextView) confirmView.findViewById(R.id.submit);
                TextView beforeDeductionText = (TextView) confirmView.findViewById(R.id.before_deduction);
                TextView afterDeductionText = (TextView) confirmView.findViewById(R.id.after_deduction);
                Date time = Calendar.getInstance().getTime();
                // The month text depends on the device's default locale, because the MMM field is
                // formatted with Locale.getDefault.
                String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                StringBuilder title = new StringBuilder();
                title.append(redBracket.marketName);
                title.append(" - ");
                title.append(date);
                titleText.setText(title.toString());
                StringBuilder bidCount = new StringBuilder();
                bidCount.append("");
                // The bid count is the size of the numbers list. The total shown is totalAmount as
                // kept on the activity, not a sum computed here.
                bidCount.append(numbers.size());
                totalBidText.setText(bidCount.toString());
                StringBuilder totalAmount = new StringBuilder();
                totalAmount.append("");
                totalAmount.append(redBracket.totalAmount);
                totalAmountText.setText(totalAmount.toString());
                // Both wallet figures come from AppHelper, and the after-deduction value uses the
                // same totalAmount that passed the wallet check.
                String wallet = AppHelper.getWallet(redBracket);
                beforeDeductionText.setText(wallet);
                String remainingWallet = AppHelper.remainingWallet(redBracket, redBracket.totalAmount);
                afterDeductionText.setText(remainingWallet);
                BetListAdapter betListAdapter = new BetListAdapter(numbers, amounts, types);
                betList.setLayoutManager(new LinearLayoutManager(redBracket));
                betList.setAdapter(betListAdapter);
                // Submit passes the activity and this dialog to DialogActionListener with action
                // 4; cancel only dismisses the dialog.
                submitButton.setOnClickListener(new DialogActionListener(redBracket, 4, confirmDialog));
                cancelButton.setOnClickListener(new DialogDismissClickListener(confirmDialog, 3));
                confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                confirmDialog.show();
                return;
            }
            case 12: {
                ReoverAccount reoverAccount = (ReoverAccount) target;
                // Resend runs only while the label text equals the resend_otp string exactly; any
                // other label text shows a toast instead.
                if (reoverAccount.resendText.getText().toString().equals(reoverAccount.getString(R.string.resend_otp))) {
                    reoverAccount.resendOtp();
                    return;
                } else {
                    Toast.makeText(reoverAccount, "Wait before resend", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 13: {
                Settings settings = (Settings) target;
                // Opens passbook and finishes the settings screen.
                settings.startActivity(new Intent(settings.getApplicationContext(), passbook.class));
                settings.finish();
                return;
            }
            case 14: {
                SpMotor spMotor = (SpMotor) target;
                // Selects the close session: selectedSession becomes 1, the close button and
                // session indicator take the primary color, and the open button turns gray. Unlike
                // the other session handlers here, this one sets background colors rather than
                // drawables.
                spMotor.selectedSession = 1;
                spMotor.closeButton.setTextColor(spMotor.getResources().getColor(R.color.md_white_1000));
                spMotor.closeButton.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                spMotor.openButton.setTextColor(spMotor.getResources().getColor(R.color.font));
                spMotor.openButton.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                spMotor.sessionIndicator.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                return;
            }
            case 15: {
                WithdrawDetails withdrawDetails = (WithdrawDetails) target;
                // Opens my_bids and finishes the withdraw details screen.
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), my_bids.class));
                withdrawDetails.finish();
                return;
            }
            case 16:
                ((WithdrawRequests) target).onBackPressed();
                return;
            case 17: {
                choice_pana_spdp choicePana = (choice_pana_spdp) target;
                // At least one of the three digit fields must be filled, and when all are empty
                // the error goes on the first field. The amount is checked only after that.
                if (ViewHelpers.isEmpty(choicePana.digitOne) && ViewHelpers.isEmpty(choicePana.digitTwo) && ViewHelpers.isEmpty(choicePana.digitThree)) {
                    choicePana.digitOne.setError("Enter valid number");
                    return;
                } else if (ViewHelpers.isEmpty(choicePana.amount) || AppHelper.outsideBetLimits(choicePana.amount)) {
                    choicePana.amount.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    return;
                } else {
                    // Empty digit fields act as "*" wildcards
                    String pana;
                    // A pattern is built from the three fields in order; for example digitOne "1",
                    // digitTwo empty and digitThree "5" give "1*5".
                    if (!ViewHelpers.isEmpty(choicePana.digitOne)) {
                        pana = choicePana.digitOne.getText().toString();
                    } else {
                        pana = "*";
                    }
                    Log.e("getPan", pana);
                    pana = ViewHelpers.isEmpty(choicePana.digitTwo) ? ViewHelpers.stringBuilder(pana, "*").toString() : ViewHelpers.stringBuilder(pana).append(choicePana.digitTwo.getText().toString()).toString();
                    Log.e("getPan", pana);
                    pana = ViewHelpers.isEmpty(choicePana.digitThree) ? ViewHelpers.stringBuilder(pana, "*").toString() : ViewHelpers.stringBuilder(pana).append(choicePana.digitThree.getText().toString()).toString();
                    Log.e("getPan", pana);
                    Log.e("getPan", pana);
                    // A pattern made only of wildcards adds no bets and leaves the lists and
                    // totals untouched.
                    if (!pana.equals("***")) {
                        // A one- or two-character pattern is doubled and padded with wildcards, so
                        // "1" becomes "11**". Only the first three characters are read below, one
                        // per position.
                        if (pana.length() == 1) {
                            StringBuilder padded = new StringBuilder();
                            padded.append(pana);
                            padded.append(pana);
                            padded.append("**");
                            pana = padded.toString();
                        } else if (pana.length() == 2) {
                            StringBuilder padded = new StringBuilder();
                            padded.append(pana);
                            padded.append(pana);
                            padded.append("*");
                            pana = padded.toString();
                        }
                        String firstDigit = pana.substring(0, 1);
                        String secondDigit = pana.substring(1, 2);
                        String thirdDigit = pana.substring(2, 3);
                        Log.e("firstDigit", firstDigit);
                        Log.e("SecondDigit", secondDigit);
                        Log.e("thirdDigit", thirdDigit);
                        // Each checked kind (sp, dp, tp) scans its own pana list and adds every
                        // entry whose three characters match the pattern, where "*" matches any
                        // character. For "1*5", "125" and "145" match but "126" does not. Each
                        // match appends the entry to numbers, the amount text to amounts, and OPEN
                        // when session is 0 or CLOSE otherwise, keeping the three lists the same
                        // length.
                        if (choicePana.spCheck.isChecked()) {
                            for (int i = 0; i < choicePana.spPanas.size(); i++) {
                                // In the sp scan, a mismatch at the first, second or third
                                // position is logged and the entry is skipped; only an entry
                                // passing all three positions is added.
                                if (!firstDigit.equals("*") && !choicePana.spPanas.get(i).substring(0, 1).equals(firstDigit)) {
                                    Log.e("spchec", ViewHelpers.stringBuilder(firstDigit, "-").append(choicePana.spPanas.get(i).substring(0, 1)).toString());
                                } else if (!secondDigit.equals("*") && !choicePana.spPanas.get(i).substring(1, 2).equals(secondDigit)) {
                                    Log.e("spchec2", ViewHelpers.stringBuilder(secondDigit, "-").append(choicePana.spPanas.get(i).substring(1, 2)).toString());
                                } else if (thirdDigit.equals("*") || choicePana.spPanas.get(i).substring(2, 3).equals(thirdDigit)) {
                                    choicePana.numbers.add(choicePana.spPanas.get(i));
                                    FormHelpers.addText(choicePana.amount, choicePana.amounts);
                                    if (choicePana.session == 0) {
                                        choicePana.types.add("OPEN");
                                    } else {
                                        choicePana.types.add("CLOSE");
                                    }
                                } else {
                                    Log.e("spchec3", ViewHelpers.stringBuilder(thirdDigit, "-").append(choicePana.spPanas.get(i).substring(2, 3)).toString());
                                }
                            }
                        }
                        // The dp scan applies the same rule in one condition and logs nothing.
                        if (choicePana.dpCheck.isChecked()) {
                            for (int i = 0; i < choicePana.dpPanas.size(); i++) {
                                if ((firstDigit.equals("*") || choicePana.dpPanas.get(i).substring(0, 1).equals(firstDigit)) && ((secondDigit.equals("*") || choicePana.dpPanas.get(i).substring(1, 2).equals(secondDigit)) && (thirdDigit.equals("*") || choicePana.dpPanas.get(i).substring(2, 3).equals(thirdDigit)))) {
                                    choicePana.numbers.add(choicePana.dpPanas.get(i));
                                    FormHelpers.addText(choicePana.amount, choicePana.amounts);
                                    if (choicePana.session == 0) {
                                        choicePana.types.add("OPEN");
                                    } else {
                                        choicePana.types.add("CLOSE");
                                    }
                                }
                            }
                        }
                        // The tp scan repeats the dp rule over tpPanas.
                        if (choicePana.tpCheck.isChecked()) {
                            for (int i = 0; i < choicePana.tpPanas.size(); i++) {
                                if ((firstDigit.equals("*") || choicePana.tpPanas.get(i).substring(0, 1).equals(firstDigit)) && ((secondDigit.equals("*") || choicePana.tpPanas.get(i).substring(1, 2).equals(secondDigit)) && (thirdDigit.equals("*") || choicePana.tpPanas.get(i).substring(2, 3).equals(thirdDigit)))) {
                                    choicePana.numbers.add(choicePana.tpPanas.get(i));
                                    FormHelpers.addText(choicePana.amount, choicePana.amounts);
                                    if (choicePana.session == 0) {
                                        choicePana.types.add("OPEN");
                                    } else {
                                        choicePana.types.add("CLOSE");
                                    }
                                }
                            }
                        }
                        // This branch never clears numbers, so each click appends to the bets from
                        // earlier clicks, and a new adapter shows the whole list.
                        PendingBetAdapter betAdapter = new PendingBetAdapter(choicePana.numbers, choicePana.amounts, choicePana.types, choicePana);
                        ViewHelpers.setGridLayout(1, choicePana.recyclerView);
                        choicePana.recyclerView.setAdapter(betAdapter);
                        // The bottom bar is shown only while at least one bet exists.
                        if (choicePana.numbers.size() > 0) {
                            choicePana.bottomBar.setVisibility(View.VISIBLE);
                        } else {
                            choicePana.bottomBar.setVisibility(View.GONE);
                        }
                        TextView totalBidsText = choicePana.totalBidsText;
                        FormHelpers.showSize(choicePana.numbers, new StringBuilder(), "", totalBidsText);
                        // The total is recomputed from zero over every stored amount, so it always
                        // matches the list. Each amount must parse as an int or Integer.parseInt
                        // throws NumberFormatException. Amounts "10", "10" and "20" give 40.
                        choicePana.totalAmount = 0;
                        for (int i = 0; i < choicePana.amounts.size(); i++) {
                            int runningTotal = choicePana.totalAmount;
                            choicePana.totalAmount = Integer.parseInt(choicePana.amounts.get(i)) + runningTotal;
                        }
                        TextView totalAmountText = choicePana.totalAmountText;
                        ViewHelpers.showCount(new StringBuilder(), choicePana.totalAmount, "", totalAmountText);
                        return;
                    }
                    return;
                }
            }
            case 18: {
                digit_based_jodi digitJodi = (digit_based_jodi) target;
                ArrayList<String> numbers = digitJodi.numbers;
                // With no bets the click does nothing.
                if (numbers.size() > 0) {
                    // Follows the red bracket confirmation: a wallet check first, then
                    // comma-joined numbers and types stored on the activity and a dialog listing
                    // the bets.
                    if (!AppHelper.hasSufficientWallet(digitJodi, digitJodi.totalAmount)) {
                        AlertDialog.Builder errorBuilder = new AlertDialog.Builder(digitJodi);
                        View errorView = LayoutInflater.from(digitJodi).inflate(R.layout.msg_dialog_error, null);
                        TextView closeButton = errorView.findViewById(R.id.close);
                        TextView messageText = (TextView) errorView.findViewById(R.id.msg);
                        AlertDialog errorDialog = FormHelpers.buildDialog(errorBuilder, errorView, false);
                        closeButton.setOnClickListener(new DialogDismissListener(errorDialog, 12));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                        return;
                    }
                    // Both joined fields are reset before joining; numbers ["12","21"] give
                    // numbersJoined "12,21".
                    digitJodi.numbersJoined = "";
                    digitJodi.typesJoined = "";
                    digitJodi.numbersJoined = TextUtils.join(",", numbers);
                    ArrayList<String> amounts = digitJodi.amounts;
                    TextUtils.join(",", amounts);
                    ArrayList<String> types = digitJodi.types;
                    digitJodi.typesJoined = TextUtils.join(",", types);
                    AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(digitJodi);
                    View confirmView = LayoutInflater.from(digitJodi).inflate(R.layout.bet_confirm, null);
                    confirmBuilder.setView(confirmView);
                    confirmBuilder.setCancelable(true);
                    AlertDialog confirmDialog = confirmBuilder.create();
                    TextView titleText = (TextView) confirmView.findViewById(R.id.title);
                    RecyclerView betList = (RecyclerView) confirmView.findViewById(R.id.recycler);
                    TextView totalBidText = (TextView) confirmView.findViewById(R.id.total_bid);
                    TextView totalAmountText = (TextView) confirmView.findViewById(R.id.total_amount);
                    TextView cancelButton = (TextView) confirmView.findViewById(R.id.cancel);
                    TextView submitButton = (TextView) confirmView.findViewById(R.id.submit);
                    TextView beforeDeductionText = (TextView) confirmView.findViewById(R.id.before_deduction);
                    TextView afterDeductionText = (TextView) confirmView.findViewById(R.id.after_deduction);
                    Date time = Calendar.getInstance().getTime();
                    String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(time);
                    StringBuilder title = new StringBuilder();
                    title.append(digitJodi.market);
                    title.append(" - ");
                    title.append(date);
                    titleText.setText(title.toString());
                    StringBuilder bidCount = new StringBuilder();
                    bidCount.append("");
                    bidCount.append(numbers.size());
                    totalBidText.setText(bidCount.toString());
                    StringBuilder totalAmount = new StringBuilder();
                    totalAmount.append("");
                    totalAmount.append(digitJodi.totalAmount);
                    totalAmountText.setText(totalAmount.toString());
                    String wallet = AppHelper.getWallet(digitJodi);
                    beforeDeductionText.setText(wallet);
                    String remainingWallet = AppHelper.remainingWallet(digitJodi, digitJodi.totalAmount);
                    afterDeductionText.setText(remainingWallet);
                    BetListAdapter betListAdapter = new BetListAdapter(numbers, amounts, types);
                    betList.setLayoutManager(new LinearLayoutManager(digitJodi));
                    betList.setAdapter(betListAdapter);
                    // Submit uses the ClickDispatcher from the app.ui package, a different class
                    // from this one, with the activity, action 12 and the dialog.
                    submitButton.setOnClickListener(new app.ui.ClickDispatcher(digitJodi, 12, confirmDialog));
                    cancelButton.setOnClickListener(new DialogDismissListener(confirmDialog, 6));
                    confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    confirmDialog.show();
                    return;
                }
                return;
            }
            case 19:
                ((earn) target).finish();
                return;
            case 20: {
                group_jodi groupJodi = (group_jodi) target;
                // Selects the open session for group jodi with the same styling as the other
                // open-session handlers.
                groupJodi.session = 0;
                groupJodi.openButton.setTextColor(groupJodi.getResources().getColor(R.color.accent));

                groupJodi.openButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.login_button_round));

                groupJodi.closeButton.setTextColor(groupJodi.getResources().getColor(R.color.md_white_1000));
                groupJodi.closeButton.setBackground(groupJodi.getResources().getDrawable(R.drawable.button_gray_round));
                // When openAvailable is not "1", all pending bets are dropped. The three lists are
                // cleared in place and the list view gets a fresh adapter. The bets container is
                // hidden because the list is now empty, and the bid count and total are refreshed,
                // with the total coming out 0.
                if (!groupJodi.openAvailable.equals("1")) {
                    ArrayList<String> numbers = groupJodi.numbers;
                    numbers.clear();
                    ArrayList<String> amounts = groupJodi.amounts;
                    amounts.clear();
                    ArrayList<String> types = groupJodi.sessions;
                    types.clear();
                    PendingBetAdapter betAdapter = new PendingBetAdapter(numbers, amounts, types, groupJodi);
                    ViewHelpers.setGridLayout(1, groupJodi.recyclerView);
                    groupJodi.recyclerView.setAdapter(betAdapter);
                    betAdapter.notifyDataSetChanged();
                    if (numbers.size() > 0) {
                        groupJodi.betsContainer.setVisibility(View.VISIBLE);
                    } else {
                        groupJodi.betsContainer.setVisibility(View.GONE);
                    }
                    TextView totalBidsText = groupJodi.totalBids;
                    FormHelpers.showSize(numbers, new StringBuilder(), "", totalBidsText);
                    groupJodi.totalAmount = 0;
                    for (int i = 0; i < amounts.size(); i++) {
                        int runningTotal = groupJodi.totalAmount;
                        groupJodi.totalAmount = Integer.parseInt(amounts.get(i)) + runningTotal;
                    }
                    TextView totalAmountText = groupJodi.totalAmountView;
                    ViewHelpers.showCount(new StringBuilder(), groupJodi.totalAmount, "", totalAmountText);
                    return;
                }
                return;
            }
            case 21: {
                boolean invalid;
                halfsangam halfSangam = (halfsangam) target;
                // The type extra decides which number must be a known pana: with type "1" the
                // second number is checked against validPanas, otherwise the first. Either number
                // containing "Line" is also invalid. getStringExtra returns null when the extra is
                // absent, and equals on it then throws NullPointerException.
                if (halfSangam.getIntent().getStringExtra("type").equals("1")) {
                    invalid = halfSangam.firstNumber.getText().toString().contains("Line")
                            || halfSangam.secondNumber.getText().toString().contains("Line")
                            || !halfSangam.validPanas.contains(halfSangam.secondNumber.getText().toString());
                } else {
                    invalid = halfSangam.firstNumber.getText().toString().contains("Line")
                            || halfSangam.secondNumber.getText().toString().contains("Line")
                            || !halfSangam.validPanas.contains(halfSangam.firstNumber.getText().toString());
                }
                if (invalid) {
                    Toast.makeText(halfSangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The amount is checked only after the number check passes, and both numbers must
                // then be non-empty.
                if (ViewHelpers.isEmpty(halfSangam.amount)) {
                    halfSangam.amount.setError("Enter valid amount");
                    return;
                } else if (!halfSangam.firstNumber.getText().toString().isEmpty() && !halfSangam.secondNumber.getText().toString().isEmpty()) {
                    TextView firstNumber = halfSangam.firstNumber;
                    // Any number of exactly three characters must also be in validPanas. Otherwise
                    // the click returns with no message.
                    if (firstNumber.getText().toString().length() != 3 || halfSangam.validPanas.contains(halfSangam.firstNumber.getText().toString())) {
                        TextView secondNumber = halfSangam.secondNumber;
                        if (secondNumber.getText().toString().length() != 3 || halfSangam.validPanas.contains(halfSangam.secondNumber.getText().toString())) {
                            // A bet is stored as "first - second" with the amount text and an
                            // empty type. For example type "1", first "5", second "123" listed in
                            // validPanas and amount "10" add "5 - 123" with amount "10".
                            ArrayList<String> numbers = halfSangam.numbers;
                            StringBuilder entry = new StringBuilder();
                            entry.append(halfSangam.firstNumber.getText().toString());
                            entry.append(" - ");
                            entry.append(halfSangam.secondNumber.getText().toString());
                            numbers.add(entry.toString());
                            ArrayList<String> amounts = halfSangam.amounts;
                            FormHelpers.addText(halfSangam.amount, amounts);
                            ArrayList<String> types = halfSangam.types;
                            // The empty type keeps types the same length as numbers and amounts
                            // for the adapter.
                            types.add("");
                            PendingBetAdapter betAdapter = new PendingBetAdapter(numbers, amounts, types, halfSangam);
                            ViewHelpers.setGridLayout(1, halfSangam.recyclerView);
                            halfSangam.recyclerView.setAdapter(betAdapter);
                            if (numbers.size() > 0) {
                                halfSangam.bottomBar.setVisibility(View.VISIBLE);
                            } else {
                                halfSangam.bottomBar.setVisibility(View.GONE);
                            }
                            TextView totalBidsText = halfSangam.totalBidsText;
                            FormHelpers.showSize(numbers, new StringBuilder(), "", totalBidsText);
                            // The total is rebuilt by summing every stored amount, each parsed
                            // with Integer.parseInt.
                            halfSangam.totalAmount = 0;
                            for (int i = 0; i < amounts.size(); i++) {
                                int runningTotal = halfSangam.totalAmount;
                                halfSangam.totalAmount = Integer.parseInt(amounts.get(i)) + runningTotal;
                            }
                            TextView totalAmountText = halfSangam.totalAmountText;
                            ViewHelpers.showCount(new StringBuilder(), halfSangam.totalAmount, "", totalAmountText);
                            // The inputs are cleared and focus returns to the first number, ready
                            // for the next bet.
                            halfSangam.amount.setText("");
                            halfSangam.firstNumber.setText("");
                            halfSangam.secondNumber.setText("");
                            halfSangam.amount.clearFocus();
                            halfSangam.firstNumber.requestFocus();
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    // Reached when either number is empty after the pana check passed.
                    Toast.makeText(halfSangam, "Enter valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 22:
                ((jodi_bulk) target).finish();
                return;
            case 23: {
                login loginActivity = (login) target;
                // The mobile number is checked before the password, and only the first empty field
                // gets an error.
                if (ViewHelpers.isEmpty(loginActivity.mobileInput)) {
                    loginActivity.mobileInput.setError("Enter mobile number");
                    return;
                } else if (ViewHelpers.isEmpty(loginActivity.passwordInput)) {
                    loginActivity.passwordInput.setError("Enter password");
                    return;
                } else {
                    (loginActivity.progressDialog = new ProgressDialogHelper(loginActivity)).show();
                    // A new Volley queue is created on each valid login click, using the
                    // application context.
                    RequestQueue queue = Volley.newRequestQueue(loginActivity.getApplicationContext());
                    StringBuilder url = new StringBuilder();
                    url.append(AppHelper.API_URL);
                    url.append("login");
                    // The request goes to API_URL followed by "login". LoginResponseListener
                    // receives the response, and the callbacks dispatcher with code 21 is the
                    // error listener.
                    Request loginRequest = new LoginRequest(loginActivity, url.toString(), new LoginResponseListener(loginActivity), new callbacks.CallbackDispatcher(21, loginActivity));
                    // The retry policy gets an initial timeout of 0 ms with Volley's default retry
                    // count and backoff multiplier.
                    loginRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(loginRequest);
                    return;
                }
            }
            case 24:
                ((manual_deposit) target).onBackPressed();
                return;
            case 25:
                ((passbook) target).onBackPressed();
                return;
            case 26: {
                rate rateScreen = (rate) target;
                // Opens funds and finishes the rate screen.
                rateScreen.startActivity(new Intent(rateScreen.getApplicationContext(), funds.class));
                rateScreen.finish();
                return;
            }
            case 27: {
                starline_games starlineGames = (starline_games) target;
                // prepareSingleDigits runs before numberList is read for the list extra.
                starlineGames.prepareSingleDigits();
                // Unlike the jodi launch, this one also passes the timing and sets open_av to "0".
                starlineGames.startActivity(new Intent(starlineGames, main_bulk.class)
                        .putExtra("market", starlineGames.market)
                        .putExtra("game", "single")
                        .putExtra("list", starlineGames.numberList)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("timing", starlineGames.timing)
                        .putExtra("open_av", "0"));
                return;
            }
            default: {
                // Any clickType without its own case lands here, so target must be the withdraw
                // screen. It opens my_bids and finishes.
                withdraw withdrawScreen = (withdraw) target;
                withdrawScreen.startActivity(new Intent(withdrawScreen.getApplicationContext(), my_bids.class));
                withdrawScreen.finish();
                return;
            }
        }
    }
}
