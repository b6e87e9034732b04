/*
 * Routes each click to one of many screen-specific behaviours, picked by the integer action code
 * given at construction, and casts the stored target to the activity type that code expects. Most
 * branches do one of three things: restyle a pair of open/close session buttons, start another
 * activity (sometimes finishing the current one), or rebuild a pending-bet list. A bet-list
 * rebuild appends to the activity's parallel number, amount and type lists, binds a fresh
 * PendingBetAdapter, shows or hides bidsPanel, and recomputes the bid count and totalAmount. Two
 * branches open a confirmation dialog that shows the wallet before and after deduction, and one
 * finishes account recovery by checking an OTP and MPIN and then storing session values in
 * SharedPreferences. All mutable state lives in the target activities' fields, so a code and
 * target that do not match fail only when the view is clicked, with a ClassCastException.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.DelhiJodiMarkets;
import com.evveza.androidmatkaa.FamilySangam;
import com.evveza.androidmatkaa.ForgotPassword;
import com.evveza.androidmatkaa.GameHistory;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.OddEven;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.ReoverAccount;
import com.evveza.androidmatkaa.SpMotor;
import com.evveza.androidmatkaa.Videos;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WebViewScreen;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.fullsangam;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.my_bids;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.played;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_games;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.withdraw;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ui.AppHelper;
import app.ui.AppLockApplication;
import app.ui.PendingBetAdapter;
import app.ui.BetListAdapter;
import app.ui.ChatSendClickListener;
import app.ui.DialogActionListener;
import app.ui.DialogDismissClickListener;
import app.ui.DialogDismissListener;
import app.util.ViewHelpers;
import app.util.FormHelpers;

import org.json.JSONException;

/**
 * Holds a fixed action code and target pair and acts on them on every click; the same instance can
 * be attached to several views, and each view then does the same thing.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Codes 0 to 21 each have their own branch, and any
     * other value, negative or larger, falls to the default branch, which expects a withdraw
     * activity.
     */
    private final int action;
    /**
     * The object that the chosen branch casts and then reads or mutates. For code 0 it is an
     * ActionClickHandler; for every other code it is an activity. It stays strongly referenced for
     * as long as the view keeps this listener.
     */
    private final Object target;

    /**
     * Neither argument is checked here. A wrong pairing shows up only when onClick casts the
     * target.
     */
    public ClickDispatcher2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in return, so exactly one branch runs per click and none falls
        // through.
        switch (action) {
            case 0: {
                // Passes the cast target and the clicked view to the static handler and does
                // nothing else.
                ActionClickHandler.handle((ActionClickHandler) target, view);
                return;
            }
            case 1: {
                ChatList ownerActivity = (ChatList) target;
                // Builds a cancelable dialog around the send_to_all layout, with a message field,
                // a cancel text and a submit text.
                AlertDialog.Builder sendMessageBuilder = new AlertDialog.Builder(ownerActivity);
                LayoutInflater inflater = LayoutInflater.from(ownerActivity);
                // Because the layout is inflated with a null parent, layout parameters declared on
                // its root are not applied; the dialog window sizes the view instead.
                View sendMessageBidView = inflater.inflate(R.layout.send_to_all, null);
                sendMessageBuilder.setView(sendMessageBidView);
                sendMessageBuilder.setCancelable(true);

                // The dialog is created before the listeners are attached, because both listeners
                // take the dialog instance they will act on.
                AlertDialog sendMessageDialog = sendMessageBuilder.create();

                EditText messageEt = sendMessageBidView.findViewById(R.id.message);
                TextView close = sendMessageBidView.findViewById(R.id.cancel);
                TextView submit = sendMessageBidView.findViewById(R.id.submit);

                // The listener receives the EditText itself rather than its text, so it reads
                // whatever has been typed at the moment submit is pressed.
                submit.setOnClickListener(new ChatSendClickListener(ownerActivity, sendMessageDialog, messageEt));

                close.setOnClickListener(new DialogDismissListener(sendMessageDialog, 1));
                // The window background is made transparent so that only the layout's own
                // background and shape are drawn around the content.
                sendMessageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                sendMessageDialog.show();
                return;
            }
            case 2: {
                // Gives close the highlighted style and gives open the gray style. Unlike codes 6
                // and 13, this branch sets no session field on the activity.
                CrossingJodi ownerActivity = (CrossingJodi) target;
                ownerActivity.closeButton.setTextColor(ownerActivity.getResources().getColor(R.color.accent));
                ownerActivity.closeButton.setBackground(ownerActivity.getResources().getDrawable(R.drawable.login_button_round));
                ownerActivity.openButton.setTextColor(ownerActivity.getResources().getColor(R.color.md_white_1000));
                ownerActivity.openButton.setBackground(ownerActivity.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }
            case 3: {
                DelhiGames ownerActivity = (DelhiGames) target;
                // The activity's list is cleared in place and refilled by prepareNumberList, and
                // that same list object is then put into the Intent under "list". Stale numbers
                // from an earlier click therefore never reach the next screen.
                ArrayList<String> doubleDigitsList = ownerActivity.numberList;
                doubleDigitsList.clear();
                ownerActivity.prepareNumberList();
                // Opens digit_based_jodi with the market, game "jodi", the prepared list and
                // open_av "1", in a new task.
                ownerActivity.startActivity(new Intent(ownerActivity, digit_based_jodi.class).putExtra("market", ownerActivity.market).putExtra("game", "jodi")
                        .putExtra("list", doubleDigitsList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", "1"));
                return;
            }
            case 4: {
                DelhiJodiMarkets ownerActivity = (DelhiJodiMarkets) target;

                // The chart address is BASE_URL with "/charts" appended, and it is shown inside
                // WebViewScreen through the "url" extra, not in an external browser.
                String url = AppHelper.BASE_URL + "/charts";
                Log.e("asdasd", url);
                Uri.parse(url);
                ownerActivity.startActivity(new Intent(ownerActivity, WebViewScreen.class).putExtra("url", url));
                return;
            }
            case 5: {
                FamilySangam ownerActivity = (FamilySangam) target;
                // Either number field containing the text "Line" stops the branch with a toast
                // before the amount is checked.
                if (ownerActivity.firstNumberInput.getText().toString().contains("Line")
                        || ownerActivity.secondNumberInput.getText().toString().contains("Line")) {
                    Toast.makeText(ownerActivity, "Please enter A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An empty amount puts an error on the amount field and leaves the bid lists
                // untouched.
                if (ViewHelpers.isEmpty(ownerActivity.amountInput)) {
                    ownerActivity.amountInput.setError("Enter valid amount");
                } else if (!ownerActivity.firstNumberInput.getText().toString().isEmpty() && !ownerActivity.firstNumberInput.getText().toString().isEmpty()) {
                    String openNumberString = ownerActivity.firstNumberInput.getText().toString();
                    String closeNumberString = ownerActivity.secondNumberInput.getText().toString();
                    ArrayList<String> bidList = ownerActivity.numberList;
                    // All three parallel lists are cleared first. Each valid click therefore
                    // replaces the previous bids with the new pairing, whereas the code 15 branch
                    // appends to its lists.
                    bidList.clear();
                    ArrayList<String> bidAmountList = ownerActivity.amountList;
                    bidAmountList.clear();
                    ArrayList<String> betStatusList = ownerActivity.typeList;
                    betStatusList.clear();
                    // Only element 0 of the first split is used, and that element is split again.
                    // The resulting array supplies the left side of every pair, and an empty first
                    // split puts an error on the first field.
                    String[] digitsSplitForOpenNumber = FamilySangam.splitNumberIntoDoubleDigits(openNumberString);
                    if (digitsSplitForOpenNumber.length > 0) {
                        String startingNumber = digitsSplitForOpenNumber[0];
                        String[] digitsSplitForStartingNumber = FamilySangam.splitNumberIntoDoubleDigits(startingNumber);
                        String[] digitsSplitForCloseNuber = FamilySangam.splitNumberIntoDoubleDigits(closeNumberString);
                        // The second number is handled in the same way. An empty split here puts
                        // an error on the second field and leaves the three lists empty, because
                        // they were already cleared.
                        if (digitsSplitForCloseNuber.length > 0) {
                            String lastNumber = digitsSplitForCloseNuber[0];
                            String[] digitsSplitForLastNuber = FamilySangam.splitNumberIntoDoubleDigits(lastNumber);
                            // Pair every digit group of the first number with every one of the second
                            for (String digit : digitsSplitForStartingNumber) {
                                // Produces one entry for each combination, so m left groups and n
                                // right groups give m×n entries. For example, 2 and 3 groups give
                                // 6 bids such as "a - x", and each bid gets the same amount text
                                // and an empty type, which keeps the three lists the same length.
                                for (int j = 0, lastNumberLength2 = digitsSplitForLastNuber.length; j < lastNumberLength2; j++) {
                                    bidList.add(digit + " - " + digitsSplitForLastNuber[j]);
                                    bidAmountList.add(ownerActivity.amountInput.getText().toString());
                                    betStatusList.add("");
                                }
                            }

                            // A new adapter is built over the same list objects, so it sees
                            // exactly what was just added.
                            PendingBetAdapter betHistoryAdapter = new PendingBetAdapter(bidList, bidAmountList, betStatusList, ownerActivity);
                            ViewHelpers.setGridLayout(1, ownerActivity.recyclerView);
                            ownerActivity.recyclerView.setAdapter(betHistoryAdapter);

                            // The panel stays hidden when the pairing produced nothing, which
                            // happens when either side's inner split is empty.
                            if (bidList.isEmpty()) {
                                ownerActivity.bidsPanel.setVisibility(View.GONE);
                            } else {
                                ownerActivity.bidsPanel.setVisibility(View.VISIBLE);
                            }

                            // Writes the number of bids into totalBidsText.
                            FormHelpers.showSize(bidList, new StringBuilder(), "", ownerActivity.totalBidsText);
                            // The total is reset and then summed from the amount strings; for
                            // example, 6 bids of "10" give 60. An amount that is not an integer
                            // throws NumberFormatException, because the amount was only checked
                            // for being non-empty.
                            ownerActivity.totalAmount = 0;
                            for (int i = 0; i < bidAmountList.size(); i++) {
                                ownerActivity.totalAmount += Integer.parseInt(bidAmountList.get(i));
                            }
                            ViewHelpers.showCount(new StringBuilder(), ownerActivity.totalAmount, "", ownerActivity.totalAmountText);

                            // Clears all three inputs and moves focus to the first number, so the
                            // next pair can be typed straight away.
                            ownerActivity.amountInput.setText("");
                            ownerActivity.firstNumberInput.setText("");
                            ownerActivity.secondNumberInput.setText("");
                            ownerActivity.amountInput.clearFocus();
                            ownerActivity.firstNumberInput.requestFocus();
                        } else {
                            ownerActivity.secondNumberInput.setError("Enter Valid Number");
                        }
                    } else {
                        ownerActivity.firstNumberInput.setError("Enter Valid Number");
                    }

                } else {
                    Toast.makeText(ownerActivity, "Enter valid number", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                OddEven ownerActivity = (OddEven) target;
                // Records the close session (index 1) before restyling, so that later code reading
                // sessionIndex sees the close button as selected.
                ownerActivity.sessionIndex = 1;
                ownerActivity.openButton.setTextColor(ownerActivity.getResources().getColor(R.color.md_white_1000));
                ownerActivity.openButton.setBackground(ownerActivity.getResources().getDrawable(R.drawable.button_gray_round));
                ownerActivity.closeButton.setTextColor(ownerActivity.getResources().getColor(R.color.accent));
                ownerActivity.closeButton.setBackground(ownerActivity.getResources().getDrawable(R.drawable.login_button_round));
                return;
            }
            case 7: {

                RedBracket ownerActivity = (RedBracket) target;
                // The amount must be present and within the bet limits; the error text is built
                // from MIN_BET and MAX_BET.
                if (ViewHelpers.isEmpty(ownerActivity.amountInput) || AppHelper.outsideBetLimits(ownerActivity.amountInput)) {
                    ownerActivity.amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    return;
                }
                // The list is not cleared, so every valid click appends ten more numbers, and the
                // amount and type lists grow in step with it.
                ArrayList<String> numberList = ownerActivity.numberList;
                // A checked switch adds ten numbers whose second digit is the first digit plus 5,
                // wrapping past 9 (05, 16 … 94). An unchecked switch adds the ten repeated-digit
                // numbers 00 to 99.
                if (ownerActivity.bracketTypeSwitch.isChecked()) {

                    ViewHelpers.addFour(numberList, "05", "16", "27", "38");
                    ViewHelpers.addFour(numberList, "49", "50", "61", "72");
                    numberList.add("83");
                    numberList.add("94");
                } else {
                    ViewHelpers.addFour(numberList, "00", "11", "22", "33");
                    ViewHelpers.addFour(numberList, "44", "55", "66", "77");
                    numberList.add("88");
                    numberList.add("99");

                }
                // One amount and one empty status for each of the ten numbers
                ArrayList<String> amountList = ownerActivity.amountList;
                FormHelpers.addText(ownerActivity.amountInput, amountList);
                FormHelpers.addText(ownerActivity.amountInput, amountList);
                FormHelpers.addText(ownerActivity.amountInput, amountList);
                FormHelpers.addText(ownerActivity.amountInput, amountList);
                FormHelpers.addText(ownerActivity.amountInput, amountList);
                FormHelpers.addText(ownerActivity.amountInput, amountList);
                FormHelpers.addText(ownerActivity.amountInput, amountList);
                FormHelpers.addText(ownerActivity.amountInput, amountList);
                FormHelpers.addText(ownerActivity.amountInput, amountList);
                FormHelpers.addText(ownerActivity.amountInput, amountList);
                ArrayList<String> betStatusList = ownerActivity.typeList;
                // Ten empty type strings, matching the ten numbers and ten amounts added above.
                ViewHelpers.addFour(betStatusList, "", "", "", "");
                ViewHelpers.addFour(betStatusList, "", "", "", "");
                betStatusList.add("");
                betStatusList.add("");

                PendingBetAdapter betHistoryAdapter = new PendingBetAdapter(numberList, amountList, betStatusList, ownerActivity);
                ViewHelpers.setGridLayout(1, ownerActivity.recyclerView);
                ownerActivity.recyclerView.setAdapter(betHistoryAdapter);

                // At least ten numbers were added just above, so this branch always makes the
                // panel visible.
                if (numberList.size() > 0) {
                    ownerActivity.bidsPanel.setVisibility(View.VISIBLE);
                } else {
                    ownerActivity.bidsPanel.setVisibility(View.GONE);
                }

                FormHelpers.showSize(numberList, new StringBuilder(), "", ownerActivity.totalBidsText);
                // Sums every accumulated amount, including those from earlier clicks; for example,
                // two clicks at 20 give 20 entries and a total of 400.
                ownerActivity.totalAmount = 0;
                for (int i = 0; i < amountList.size(); i++) {
                    ownerActivity.totalAmount += Integer.parseInt(amountList.get(i));
                }
                ViewHelpers.showCount(new StringBuilder(), ownerActivity.totalAmount, "", ownerActivity.totalAmountText);


                return;
            }
            case 8: {
                ReoverAccount ownerActivity = (ReoverAccount) target;
                // Nothing happens until an OTP has been stored on the activity, so a click made
                // before that is silently ignored.
                if (ownerActivity.otp != null) {
                    // The OTP field must hold exactly four characters; anything else shows "Enter
                    // OTP".
                    if (ViewHelpers.isEmpty(ownerActivity.otpInput) || ownerActivity.otpInput.getText().toString().length() != 4) {
                        Toast.makeText(ownerActivity, "Enter OTP", Toast.LENGTH_SHORT).show();
                    } else if (!ownerActivity.otpInput.getText().toString().equals(ownerActivity.otp)) {
                        Toast.makeText(ownerActivity.activity, "Invalid OTP", Toast.LENGTH_SHORT).show();
                    } else if (ownerActivity.mpinInput.getText().length() == 4) {
                        // Clears the static lock flag, so that any code reading
                        // AppLockApplication.isLocked treats the app as unlocked.
                        AppLockApplication.isLocked = false;
                        // Writes to the private "appkey" preferences file.
                        SharedPreferences settings = ownerActivity.getSharedPreferences("appkey", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        try {
                            // Each put is applied on its own. If accountData lacks a key,
                            // getString throws JSONException and the remaining puts are skipped,
                            // while the ones already applied stay saved.
                            editor.putString("mobile", ownerActivity.accountData.getString("mobile")).apply();
                            editor.putString("login", "true").apply();
                            editor.putString("name", ownerActivity.accountData.getString("name")).apply();
                            editor.putString("session", ownerActivity.accountData.getString("session")).apply();
                            editor.putString("mpin", ownerActivity.mpinInput.getText().toString()).apply();

                        } catch (JSONException e) {
                            // After a JSONException a toast is shown and the stack trace printed,
                            // and the navigation below still runs.
                            Toast.makeText(ownerActivity, "Facing some error on recovering the account, try again or login", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();

                        }
                        // Opens MainActivity2 from the application context, then finishes recovery
                        // so that Back does not return to it.
                        Intent i = new Intent(ownerActivity.getApplicationContext(), MainActivity2.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ownerActivity.startActivity(i);
                        ownerActivity.finish();
                    } else {
                        ownerActivity.mpinInput.setError("Enter 4 digit MPIN");
                    }
                }
                return;
            }
            case 9: {
                SpMotor ownerActivity = (SpMotor) target;
                // Selects the open session (0), highlights open with the primary colour, grays
                // close, and gives the submit button the primary colour.
                ownerActivity.selectedSession = 0;
                ownerActivity.openButton.setTextColor(ownerActivity.getResources().getColor(R.color.md_white_1000));
                ownerActivity.openButton.setBackgroundColor(ownerActivity.getResources().getColor(R.color.primary));
                ownerActivity.closeButton.setTextColor(ownerActivity.getResources().getColor(R.color.font));
                ownerActivity.closeButton.setBackgroundColor(ownerActivity.getResources().getColor(R.color.gray));
                ownerActivity.submitButton.setBackgroundColor(ownerActivity.getResources().getColor(R.color.primary));
                // When openAvailable is anything other than "1", the open session cannot take
                // bids: the lists are emptied and the submit button is relabelled and grayed.
                // openAvailable must not be null here.
                if (!ownerActivity.openAvailable.equals("1")) {
                    ArrayList<String> bidList = ownerActivity.numberList;
                    bidList.clear();
                    ArrayList<String> bidAmountList = ownerActivity.amountList;
                    bidAmountList.clear();
                    ArrayList<String> betStatusList = ownerActivity.sessionList;
                    betStatusList.clear();

                    PendingBetAdapter betHistoryAdapter = new PendingBetAdapter(bidList, bidAmountList, betStatusList, ownerActivity);
                    ViewHelpers.setGridLayout(1, ownerActivity.recyclerView);
                    ownerActivity.recyclerView.setAdapter(betHistoryAdapter);
                    betHistoryAdapter.notifyDataSetChanged();
                    // The lists were just cleared, so the panel is always hidden on this path.
                    if (bidList.size() > 0) {
                        ownerActivity.bidsPanel.setVisibility(View.VISIBLE);
                    } else {
                        ownerActivity.bidsPanel.setVisibility(View.GONE);
                    }

                    FormHelpers.showSize(bidList, new StringBuilder(), "", ownerActivity.totalBidsText);
                    ownerActivity.submitButton.setText("Bidding closed");
                    ownerActivity.submitButton.setBackgroundColor(ownerActivity.getResources().getColor(R.color.gray));
                }
                return;
            }
            case 10: {
                Videos ownerActivity = (Videos) target;
                // Closes the Videos screen without starting anything.
                ownerActivity.finish();
                return;
            }
            case 11: {
                Wallet ownerActivity = (Wallet) target;
                // Opens the played screen in a new task and leaves Wallet running underneath.
                ownerActivity.startActivity(new Intent(ownerActivity, played.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 12: {
                WithdrawDetails ownerActivity = (WithdrawDetails) target;
                // Replaces WithdrawDetails with passbook, so Back from passbook does not land on
                // it.
                ownerActivity.startActivity(new Intent(ownerActivity.getApplicationContext(), passbook.class));
                ownerActivity.finish();
                return;
            }
            case 13: {
                choice_pana_spdp ownerActivity = (choice_pana_spdp) target;
                // Selects the close session (1), which later decides whether a bid is typed OPEN
                // or CLOSE.
                ownerActivity.session = 1;
                ownerActivity.closeButton.setTextColor(ownerActivity.getResources().getColor(R.color.accent));
                ownerActivity.closeButton.setBackground(ownerActivity.getResources().getDrawable(R.drawable.login_button_round));
                ownerActivity.openButton.setTextColor(ownerActivity.getResources().getColor(R.color.md_white_1000));
                ownerActivity.openButton.setBackground(ownerActivity.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }
            case 14: {
                digit_based_jodi ownerActivity = (digit_based_jodi) target;
                // An error is shown only when both digit fields are empty; either digit on its own
                // is enough to continue.
                if ((ViewHelpers.isEmpty(ownerActivity.firstDigitInput) && ViewHelpers.isEmpty(ownerActivity.secondDigitInput))) {
                    ownerActivity.firstDigitInput.setError("Enter valid number");
                } else {
                    // The amount must be present and within the bet limits before any jodi is
                    // added.
                    if (ViewHelpers.isEmpty(ownerActivity.amountInput) || AppHelper.outsideBetLimits(ownerActivity.amountInput)) {
                        ownerActivity.amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    } else {
                        // Add every jodi whose first digit or second digit matches the entered one
                        for (int index = 0; index < ownerActivity.jodiList.size(); index++) {
                            // Each jodiList entry needs at least two characters. The first-digit
                            // test wins, so an entry such as "35", with first digit 3 and second
                            // digit 5, is added once through this branch and the else-if is
                            // skipped, which prevents duplicates within one click.
                            if (!ViewHelpers.isEmpty(ownerActivity.firstDigitInput) && (String.valueOf(ownerActivity.jodiList.get(index).charAt(0))).equals(ownerActivity.firstDigitInput.getText().toString())) {
                                ArrayList<String> array = ownerActivity.numbers;
                                array.add(ownerActivity.jodiList.get(index));
                                ArrayList<String> arrayAmount = ownerActivity.amounts;
                                FormHelpers.addText(ownerActivity.amountInput, arrayAmount);
                                ArrayList<String> arrayBetStatus = ownerActivity.types;
                                // Game "jodi" gets an empty type; any other game gets OPEN when
                                // session is 0 and CLOSE for any other session value.
                                if (ownerActivity.game.equals("jodi")) {
                                    arrayBetStatus.add("");
                                } else {
                                    if (ownerActivity.session == 0) {
                                        arrayBetStatus.add("OPEN");
                                    } else {
                                        arrayBetStatus.add("CLOSE");
                                    }
                                }
                                // The adapter, panel and totals are rebuilt after every matching
                                // entry inside the loop. The final state is the same as a single
                                // rebuild after the loop.
                                PendingBetAdapter betHistoryAdapter = new PendingBetAdapter(array, arrayAmount, arrayBetStatus, ownerActivity);
                                ViewHelpers.setGridLayout(1, ownerActivity.recyclerView);
                                ownerActivity.recyclerView.setAdapter(betHistoryAdapter);

                                if (array.size() > 0) {
                                    ownerActivity.bidsPanel.setVisibility(View.VISIBLE);
                                } else {
                                    ownerActivity.bidsPanel.setVisibility(View.GONE);
                                }

                                FormHelpers.showSize(array, new StringBuilder(), "", ownerActivity.totalBidsText);
                                ownerActivity.totalAmount = 0;
                                // Sums every amount in the list, including bids left from earlier
                                // clicks, because these lists are never cleared here.
                                for (int i = 0; i < arrayAmount.size(); i++) {
                                    ownerActivity.totalAmount += Integer.parseInt(arrayAmount.get(i));
                                }
                                ViewHelpers.showCount(new StringBuilder(), ownerActivity.totalAmount, "", ownerActivity.totalAmountText);
                            } else if (!ViewHelpers.isEmpty(ownerActivity.secondDigitInput) && (String.valueOf(ownerActivity.jodiList.get(index).charAt(1))).equals(ownerActivity.secondDigitInput.getText().toString())) {
                                ArrayList<String> array = ownerActivity.numbers;
                                array.add(ownerActivity.jodiList.get(index));
                                ArrayList<String> arrayAmount = ownerActivity.amounts;
                                FormHelpers.addText(ownerActivity.amountInput, arrayAmount);
                                ArrayList<String> arrayBetStatus = ownerActivity.types;
                                if (ownerActivity.game.equals("jodi")) {
                                    arrayBetStatus.add("");
                                } else {
                                    if (ownerActivity.session == 0) {
                                        arrayBetStatus.add("OPEN");
                                    } else {
                                        arrayBetStatus.add("CLOSE");
                                    }
                                }
                                PendingBetAdapter betHistoryAdapter = new PendingBetAdapter(array, arrayAmount, arrayBetStatus, ownerActivity);
                                ViewHelpers.setGridLayout(1, ownerActivity.recyclerView);
                                ownerActivity.recyclerView.setAdapter(betHistoryAdapter);

                                if (array.size() > 0) {
                                    ownerActivity.bidsPanel.setVisibility(View.VISIBLE);
                                } else {
                                    ownerActivity.bidsPanel.setVisibility(View.GONE);
                                }

                                FormHelpers.showSize(array, new StringBuilder(), "", ownerActivity.totalBidsText);
                                ownerActivity.totalAmount = 0;
                                for (int i = 0; i < arrayAmount.size(); i++) {
                                    ownerActivity.totalAmount += Integer.parseInt(arrayAmount.get(i));
                                }
                                ViewHelpers.showCount(new StringBuilder(), ownerActivity.totalAmount, "", ownerActivity.totalAmountText);
                            }
                        }
                        // The inputs are cleared even when no entry matched, so a typed digit that
                        // matches nothing is simply lost.
                        ownerActivity.firstDigitInput.setText("");
                        ownerActivity.secondDigitInput.setText("");
                        ownerActivity.amountInput.setText("");
                        ownerActivity.firstDigitInput.requestFocus();


                    }

                }

                return;
            }
            case 15: {
                fullsangam ownerActivity = (fullsangam) target;
                // As in code 5, text containing "Line" in either field is rejected first.
                if (ownerActivity.firstNumberInput.getText().toString().contains("Line")
                        || ownerActivity.secondNumberInput.getText().toString().contains("Line")) {
                    Toast.makeText(ownerActivity, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both numbers must appear in validNumbers, so only values from the activity's own
                // set are accepted.
                if (!ownerActivity.validNumbers.contains(ownerActivity.secondNumberInput.getText().toString())
                        || !ownerActivity.validNumbers.contains(ownerActivity.firstNumberInput.getText().toString())) {
                    Toast.makeText(ownerActivity, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }

                // An empty amount puts an error on the amount field, and no bid is added.
                if (ViewHelpers.isEmpty(ownerActivity.amountInput)) {
                    ownerActivity.amountInput.setError("Enter valid amount");
                } else if (!ownerActivity.firstNumberInput.getText().toString().isEmpty() && !ownerActivity.firstNumberInput.getText().toString().isEmpty()) {
                    if (ownerActivity.validNumbers.contains(ownerActivity.firstNumberInput.getText()
                            .toString()) && ownerActivity.validNumbers
                            .contains(ownerActivity.secondNumberInput.getText().toString())) {

                        // Appends a single "first - second" entry. The lists are not cleared, so
                        // each valid click adds one more bid to the running list.
                        ArrayList<String> bidList = ownerActivity.numberList;
                        bidList.add(ownerActivity.firstNumberInput.getText()
                                .toString() + " - " + ownerActivity.secondNumberInput.getText().toString());
                        ArrayList<String> bidAmountList = ownerActivity.amountList;
                        FormHelpers.addText(ownerActivity.amountInput, bidAmountList);
                        ArrayList<String> betStatusList = ownerActivity.typeList;
                        betStatusList.add("");

                        PendingBetAdapter betHistoryAdapter = new PendingBetAdapter(bidList, bidAmountList, betStatusList, ownerActivity);
                        ViewHelpers.setGridLayout(1, ownerActivity.recyclerView);
                        ownerActivity.recyclerView.setAdapter(betHistoryAdapter);

                        if (bidList.size() > 0) {
                            ownerActivity.bidsPanel.setVisibility(View.VISIBLE);
                        } else {
                            ownerActivity.bidsPanel.setVisibility(View.GONE);
                        }

                        FormHelpers.showSize(bidList, new StringBuilder(), "", ownerActivity.totalBidsText);
                        // Recomputes the total from every stored amount string; for example, three
                        // bids of 50 give 150.
                        ownerActivity.totalAmount = 0;
                        for (int i = 0; i < bidAmountList.size(); i++) {
                            ownerActivity.totalAmount += Integer.parseInt(bidAmountList.get(i));
                        }
                        ViewHelpers.showCount(new StringBuilder(), ownerActivity.totalAmount, "", ownerActivity.totalAmountText);

                        // Clears the form and refocuses the first number, ready for the next pair.
                        ownerActivity.amountInput.setText("");
                        ownerActivity.firstNumberInput.setText("");
                        ownerActivity.secondNumberInput.setText("");
                        ownerActivity.amountInput.clearFocus();
                        ownerActivity.firstNumberInput.requestFocus();

                    }
                } else {
                    Toast.makeText(ownerActivity, "Enter valid number", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 16: {
                jodi_bulk ownerActivity = (jodi_bulk) target;
                // Clicking with an empty bid list does nothing at all.
                ArrayList<String> bidNumbers = ownerActivity.numberList;
                if (bidNumbers.size() > 0) {
                    // When the wallet cannot cover totalAmount, the error dialog in the else
                    // branch is shown instead of the confirmation.
                    if (AppHelper.hasSufficientWallet(ownerActivity, ownerActivity.totalAmount)) {

                        // Stores the bid numbers and types as comma-joined strings on the
                        // activity; for example, ["12","34"] becomes "12,34".
                        ownerActivity.numbersJoined = "";
                        ownerActivity.typesJoined = "";
                        ownerActivity.numbersJoined = TextUtils.join(",", bidNumbers);
                        ArrayList<String> bidAmount = ownerActivity.amountList;
                        TextUtils.join(",", bidAmount);
                        ArrayList<String> betStatus = ownerActivity.typeList;
                        ownerActivity.typesJoined = TextUtils.join(",", betStatus);

                        AlertDialog.Builder bidConfirmDialog = new AlertDialog.Builder(ownerActivity);
                        LayoutInflater inflater = LayoutInflater.from(ownerActivity);
                        View bidConfirmView = inflater.inflate(R.layout.bet_confirm, null);
                        bidConfirmDialog.setView(bidConfirmView);
                        bidConfirmDialog.setCancelable(true);

                        AlertDialog dialog = bidConfirmDialog.create();

                        TextView titleTv = bidConfirmView.findViewById(R.id.title);
                        RecyclerView recyclerView = bidConfirmView.findViewById(R.id.recycler);
                        TextView totalBidTv = bidConfirmView.findViewById(R.id.total_bid);
                        TextView totalAmountTv = bidConfirmView.findViewById(R.id.total_amount);
                        TextView cancelTv = bidConfirmView.findViewById(R.id.cancel);
                        TextView submitTv = bidConfirmView.findViewById(R.id.submit);
                        TextView beforeDeductionTv = bidConfirmView.findViewById(R.id.before_deduction);
                        TextView afterDeductionTv = bidConfirmView.findViewById(R.id.after_deduction);

                        // The dialog title is the market followed by today's date in dd-MMM-yyyy
                        // form, using the device's default locale for the month name.
                        Calendar calendar = Calendar.getInstance();
                        Date dd = calendar.getTime();
                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String dateonly = formatter.format(dd);

                        titleTv.setText(ownerActivity.market + " - " + dateonly);

                        totalBidTv.setText(bidNumbers.size() + "");
                        totalAmountTv.setText(ownerActivity.totalAmount + "");
                        // Shows the wallet before deduction and the amount that would remain after
                        // subtracting totalAmount.
                        beforeDeductionTv.setText(AppHelper.getWallet(ownerActivity));
                        afterDeductionTv.setText(AppHelper.remainingWallet(ownerActivity, ownerActivity.totalAmount));


                        // The confirmation list reads the same three lists the activity holds, so
                        // it shows exactly the pending bids.
                        BetListAdapter betAdapter = new BetListAdapter(bidNumbers, bidAmount, betStatus);
                        recyclerView.setLayoutManager(new LinearLayoutManager(ownerActivity));
                        recyclerView.setAdapter(betAdapter);

                        // Each dialog listener gets an integer code along with the dialog; the
                        // single_bet branch passes different codes for the same two roles.
                        submitTv.setOnClickListener(new DialogActionListener(ownerActivity, 11, dialog));

                        cancelTv.setOnClickListener(new DialogDismissClickListener(dialog, 11));

                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                    } else {
                        // Error path: a non-cancelable-style dialog built by FormHelpers, whose
                        // close text dismisses it through code 14.
                        AlertDialog.Builder builder = new AlertDialog.Builder(ownerActivity);
                        LayoutInflater inflater = LayoutInflater.from(ownerActivity);
                        View errorView = inflater.inflate(R.layout.msg_dialog_error, null);
                        TextView close = errorView.findViewById(R.id.close);
                        TextView msg = errorView.findViewById(R.id.msg);

                        AlertDialog dialog = FormHelpers.buildDialog(builder, errorView, false);
                        close.setOnClickListener(new DialogDismissListener(dialog, 14));

                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                    }
                }
                return;
            }
            case 17: {
                login ownerActivity = (login) target;
                // Opens ForgotPassword in a new task and leaves login open underneath.
                ownerActivity.startActivity(new Intent(ownerActivity, ForgotPassword.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 18: {
                rate ownerActivity = (rate) target;
                // Replaces rate with my_bids.
                ownerActivity.startActivity(new Intent(ownerActivity.getApplicationContext(), my_bids.class));
                ownerActivity.finish();
                return;
            }
            case 19: {
                single_bet ownerActivity = (single_bet) target;
                // Follows the same confirm-or-error flow as code 16 for single_bet, using listener
                // codes 14 and 12 for submit and cancel and 16 for closing the error dialog.
                ArrayList<String> bidNumbers = ownerActivity.numberList;
                if (bidNumbers.size() > 0) {
                    // The wallet is checked against the accumulated totalAmount before anything is
                    // joined or shown.
                    if (AppHelper.hasSufficientWallet(ownerActivity, ownerActivity.totalAmount)) {

                        ownerActivity.numbersJoined = "";
                        ownerActivity.typesJoined = "";
                        ownerActivity.numbersJoined = TextUtils.join(",", bidNumbers);
                        ArrayList<String> bidAmount = ownerActivity.amountList;
                        TextUtils.join(",", bidAmount);
                        ArrayList<String> betStatus = ownerActivity.typeList;
                        ownerActivity.typesJoined = TextUtils.join(",", betStatus);

                        AlertDialog.Builder bidConfirmDialog = new AlertDialog.Builder(ownerActivity);
                        LayoutInflater inflater = LayoutInflater.from(ownerActivity);
                        View bidConfirmView = inflater.inflate(R.layout.bet_confirm, null);
                        bidConfirmDialog.setView(bidConfirmView);
                        bidConfirmDialog.setCancelable(true);

                        AlertDialog dialog = bidConfirmDialog.create();

                        TextView titleTv = bidConfirmView.findViewById(R.id.title);
                        RecyclerView recyclerView = bidConfirmView.findViewById(R.id.recycler);
                        TextView totalBidTv = bidConfirmView.findViewById(R.id.total_bid);
                        TextView totalAmountTv = bidConfirmView.findViewById(R.id.total_amount);
                        TextView cancelTv = bidConfirmView.findViewById(R.id.cancel);
                        TextView submitTv = bidConfirmView.findViewById(R.id.submit);
                        TextView beforeDeductionTv = bidConfirmView.findViewById(R.id.before_deduction);
                        TextView afterDeductionTv = bidConfirmView.findViewById(R.id.after_deduction);

                        // The title date is built the same way as in code 16.
                        Calendar calendar = Calendar.getInstance();
                        Date dd = calendar.getTime();
                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        String dateonly = formatter.format(dd);

                        titleTv.setText(ownerActivity.market + " - " + dateonly);

                        totalBidTv.setText(bidNumbers.size() + "");
                        totalAmountTv.setText(ownerActivity.totalAmount + "");

                        beforeDeductionTv.setText(AppHelper.getWallet(ownerActivity));
                        afterDeductionTv.setText(AppHelper.remainingWallet(ownerActivity, ownerActivity.totalAmount));


                        BetListAdapter betAdapter = new BetListAdapter(bidNumbers, bidAmount, betStatus);
                        recyclerView.setLayoutManager(new LinearLayoutManager(ownerActivity));
                        recyclerView.setAdapter(betAdapter);

                        submitTv.setOnClickListener(new DialogActionListener(ownerActivity, 14, dialog));

                        cancelTv.setOnClickListener(new DialogDismissClickListener(dialog, 12));

                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();

                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ownerActivity);
                        LayoutInflater inflater = LayoutInflater.from(ownerActivity);
                        View errorView = inflater.inflate(R.layout.msg_dialog_error, null);
                        TextView close = errorView.findViewById(R.id.close);
                        TextView msg = errorView.findViewById(R.id.msg);

                        AlertDialog dialog = FormHelpers.buildDialog(builder, errorView, false);
                        close.setOnClickListener(new DialogDismissListener(dialog, 16));

                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                    }
                }
                return;
            }
            case 20: {
                starline_games ownerActivity = (starline_games) target;
                // Runs before numberList is read into the extras below.
                ownerActivity.prepareDoublePattis();
                // Opens SpMotor with the market, list, game "doublepatti" and timing, in a new
                // task.
                ownerActivity.startActivity(
                        new Intent(ownerActivity, SpMotor.class)
                                .putExtra("market", ownerActivity.market)
                                .putExtra("list", ownerActivity.numberList)
                                .putExtra("game", "doublepatti")
                                .putExtra("timing", ownerActivity.timing)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 21: {
                starline_timings ownerActivity = (starline_timings) target;
                // Opens GameHistory with type "starline" in a new task, without finishing the
                // timings screen.
                ownerActivity.startActivity(
                        new Intent(ownerActivity, GameHistory.class)
                                .putExtra("type", "starline")
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            // Catches every code not listed above, so any unrecognised code must be paired with a
            // withdraw target; otherwise the cast fails.
            default: {
                withdraw ownerActivity = (withdraw) target;
                // Replaces withdraw with passbook, as code 12 does for WithdrawDetails.
                ownerActivity.startActivity(new Intent(ownerActivity.getApplicationContext(), passbook.class));
                ownerActivity.finish();

                return;
            }
        }
    }
}
