/*
 * Routes clicks from many screens through one listener. The constructor stores an integer action
 * code and a target object. onClick switches on that code, casts the target to the type that case
 * expects, and does that case's work on it. The cases cover media player controls, a bet
 * confirmation dialog, bet entry forms with validation and running totals, two-button toggle
 * styling, screen navigation and a permission request. No state is kept beyond the two final
 * fields, and each case reads and writes its target's fields directly. The code chosen at
 * construction must match the target's runtime type, or the cast in onClick throws
 * ClassCastException.
 */
package app.clicks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.AllinOne;
import com.evveza.androidmatkaa.ChatList;
import com.evveza.androidmatkaa.ChatScreen;
import com.evveza.androidmatkaa.CrossingJodi;
import com.evveza.androidmatkaa.DelhiGames;
import com.evveza.androidmatkaa.MainActivity2;
import com.evveza.androidmatkaa.Notifications;
import com.evveza.androidmatkaa.OTPVerification;
import com.evveza.androidmatkaa.PermissionScreen;
import com.evveza.androidmatkaa.RedBracket;
import com.evveza.androidmatkaa.Settings;
import com.evveza.androidmatkaa.Wallet;
import com.evveza.androidmatkaa.WithdrawDetails;
import com.evveza.androidmatkaa.choice_pana_spdp;
import com.evveza.androidmatkaa.deposit_money;
import com.evveza.androidmatkaa.digit_based_jodi;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.login;
import com.evveza.androidmatkaa.main_bulk;
import com.evveza.androidmatkaa.passbook;
import com.evveza.androidmatkaa.rate;
import com.evveza.androidmatkaa.signup;
import com.evveza.androidmatkaa.single_bet;
import com.evveza.androidmatkaa.starline_timings;
import com.evveza.androidmatkaa.withdraw;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.ui.AppHelper;
import app.ui.PendingBetAdapter;
import app.ui.BetHelper;
import app.ui.BetListAdapter;
import app.ui.BetSubmitClickListener;
import app.ui.DismissDialogClickListener;
import app.ui.DismissDialogListener;
import app.util.FormHelpers;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick; any value not matched by cases 0 to 23 falls to the default
     * case, which treats target as a withdraw screen.
     */
    public final int actionId;
    /**
     * Held untyped and cast by each case, so its runtime type must fit actionId.
     */
    public final Object target;

    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                PlayerControlView.onFullScreenButtonClicked((PlayerControlView) target);
                return;
            case 1:
                // The text-track adapter's enclosing player view gives access to both the player
                // and the settings popup.
                PlayerControlView playerView = ((PlayerControlView.TextTrackSelectionAdapter) target).this$0;
                Player player = playerView.player;
                // When no player is attached or the player does not accept track selection
                // parameter changes, nothing happens and the popup stays open.
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    TrackSelectionParameters trackSelectionParameters = playerView.player.getTrackSelectionParameters();
                    // Rebuilds the current parameters with the overrides for text tracks cleared,
                    // then applies them to the player.
                    playerView.player.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_TEXT).e().build());
                    // The popup closes only after the new parameters have been applied.
                    playerView.settingsWindow.dismiss();
                }
                return;
            case 2:
                ActionClickHandler.handleClick((ActionClickHandler) target, view);
                return;
            case 3:
                AllinOne allinOne = (AllinOne) target;

                ArrayList betNumbers = allinOne.numbers;
                // With no pending bets the click does nothing and no dialog opens.
                if (betNumbers.size() > 0) {
                    // The wallet check uses the total of all pending bets; if it fails, the error
                    // dialog is shown instead of the confirmation.
                    if (AppHelper.hasSufficientWallet(allinOne, allinOne.totalAmount)) {
                        // The joined strings are reset and rebuilt on every click from the current
                        // bets, so numbers 12 and 34 become "12,34" and the types join the same
                        // way.
                        allinOne.numbersJoined = "";
                        allinOne.typesJoined = "";
                        allinOne.numbersJoined = TextUtils.join(",", betNumbers);
                        ArrayList<String> amountList = allinOne.amounts;
                        allinOne.typesJoined = TextUtils.join(",", allinOne.types);
                        AlertDialog.Builder dialog = new AlertDialog.Builder(allinOne);
                        // The view parameter is reused for the inflated confirmation layout; the
                        // clicked view is not needed after this.
                        view = LayoutInflater.from(allinOne).inflate(R.layout.bet_confirm, null);
                        dialog.setView(view);
                        dialog.setCancelable(true);
                        final AlertDialog alertDialog = dialog.create();
                        final TextView title = (TextView) view.findViewById(R.id.title);
                        final RecyclerView recycler_view = (RecyclerView) view.findViewById(R.id.recycler);
                        final TextView total_bid = (TextView) view.findViewById(R.id.total_bid);
                        final TextView total_amount = (TextView) view.findViewById(R.id.total_amount);
                        final TextView cancel = (TextView) view.findViewById(R.id.cancel);
                        final TextView submit = (TextView) view.findViewById(R.id.submit);
                        final TextView before_deduction = (TextView) view.findViewById(R.id.before_deduction);
                        final TextView after_deduction = (TextView) view.findViewById(R.id.after_deduction);

                        // Formats today's date with the device locale as day, short month and
                        // year, so the title reads market name, a dash, then the date.
                        String currentDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
                        title.setText(allinOne.market + " - " + currentDate);
                        // The bid count is the number of pending numbers; appending an empty
                        // string turns the int into text.
                        total_bid.setText(betNumbers.size() + "");
                        total_amount.setText(allinOne.totalAmount + "");
                        // These show the balance before and after subtracting totalAmount, both as
                        // returned by AppHelper.
                        before_deduction.setText(AppHelper.getWallet(allinOne));
                        after_deduction.setText(AppHelper.remainingWallet(allinOne, allinOne.totalAmount));

                        // The adapter receives the three parallel lists, which are read together
                        // index by index.
                        BetListAdapter adapter = new BetListAdapter(betNumbers, amountList, allinOne.types);
                        recycler_view.setLayoutManager(new LinearLayoutManager(allinOne));
                        recycler_view.setAdapter(adapter);
                        // Submit's listener receives the dialog along with every piece of bet data
                        // shown here, including timing and market.
                        submit.setOnClickListener(new BetSubmitClickListener(new BetHelper(), alertDialog, allinOne, betNumbers, amountList, allinOne.types, allinOne.timing, allinOne.market));
                        cancel.setOnClickListener(new DismissDialogClickListener(alertDialog, 0));
                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(allinOne);
                        view = LayoutInflater.from(allinOne).inflate(R.layout.msg_dialog_error, null);
                        final TextView closeText = (TextView) view.findViewById(R.id.close);
                        // The message text is looked up but left as the layout defines it.
                        final TextView msgText = (TextView) view.findViewById(R.id.msg);
                        AlertDialog errorDialog = FormHelpers.buildDialog(dialog, view, false);
                        // Close dismisses the error dialog.
                        closeText.setOnClickListener(new DismissDialogListener(errorDialog, 0));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                    }
                }
                return;
            case 4:
                ChatList chatList = (ChatList) target;
                // Both action buttons are animated and toggled together, so they always share the
                // same visibility.
                if (chatList.actionsShown) {
                    chatList.sendAllButton.startAnimation(AnimationUtils.loadAnimation(chatList, R.anim.fade_out));
                    chatList.newChatButton.startAnimation(AnimationUtils.loadAnimation(chatList, R.anim.fade_out));
                    chatList.sendAllButton.setVisibility(View.GONE);
                    chatList.newChatButton.setVisibility(View.GONE);
                } else {
                    chatList.sendAllButton.startAnimation(AnimationUtils.loadAnimation(chatList, R.anim.fade_in));
                    chatList.newChatButton.startAnimation(AnimationUtils.loadAnimation(chatList, R.anim.fade_in));
                    chatList.sendAllButton.setVisibility(View.VISIBLE);
                    chatList.newChatButton.setVisibility(View.VISIBLE);
                }
                // The flag flips after the animation; actionsShown true means both are currently
                // visible and the next click hides them.
                chatList.actionsShown = !chatList.actionsShown;
                return;
            case 5:
                CrossingJodi crossingJodi = (CrossingJodi) target;
                // The open button gets the accent style and the close button is grayed, marking
                // open as selected.
                crossingJodi.openButton.setTextColor(crossingJodi.getResources().getColor(R.color.accent));
                crossingJodi.openButton.setBackground(crossingJodi.getResources().getDrawable(R.drawable.login_button_round));
                crossingJodi.closeButton.setTextColor(crossingJodi.getResources().getColor(R.color.md_white_1000));
                crossingJodi.closeButton.setBackground(crossingJodi.getResources().getDrawable(R.drawable.button_gray_round));

                // When openAvailable is "1" the button only restyles; else the three bet lists are
                // emptied and an empty adapter replaces the old one.
                if (!crossingJodi.openAvailable.equals("1")) {
                    crossingJodi.numberList.clear();
                    crossingJodi.amountList.clear();
                    crossingJodi.typeList.clear();
                    RecyclerView.Adapter<PendingBetAdapter.BetViewHolder> mAdapter = new PendingBetAdapter(crossingJodi.numberList, crossingJodi.amountList, crossingJodi.typeList, crossingJodi);
                    // The list layout is set through ViewHelpers with the argument 1, the same
                    // call the other bet lists here use.
                    app.util.ViewHelpers.setGridLayout(1, crossingJodi.recyclerView);
                    crossingJodi.recyclerView.setAdapter(mAdapter);
                    // Notifying the freshly set adapter redraws the now empty list straight away.
                    mAdapter.notifyDataSetChanged();
                }
                return;
            case 6:
                DelhiGames delhiGames = (DelhiGames) target;
                // Clearing first means the list holds only what prepareNumberList adds on this
                // click; the jodi_bulk screen started below gets game "jodi", which case 17 uses
                // to store an empty type for each bet.
                delhiGames.numberList.clear();
                delhiGames.prepareNumberList();

                // The list extra carries numberList as prepareNumberList() refilled it.
                delhiGames.startActivity(new Intent(delhiGames, jodi_bulk.class).
                        putExtra("market", delhiGames.market)
                        .putExtra("game", "jodi")
                        .putExtra("list", delhiGames.numberList)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                        putExtra("open_av", "1"));
                return;
            case 7:
                ((Activity) target).onBackPressed();
                return;
            case 8:
                ((Notifications) target).finish();
                return;
            case 9:
                PermissionScreen permissionScreen = (PermissionScreen) target;
                try {
                    // The notification permission is requested only on API level 33 and up, where
                    // POST_NOTIFICATIONS is a runtime permission; request code 1 identifies the
                    // result in the screen's callback.
                    if (Build.VERSION.SDK_INT > 32) {
                        androidx.core.app.ActivityCompat.requestPermissions(permissionScreen, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                    }
                } catch (Exception exception) {
                    // Any exception is only printed, and the click otherwise has no effect.
                    exception.printStackTrace();
                }
                return;
            case 10:
                RedBracket redBracket = (RedBracket) target;
                // Same styling as case 5, but no lists are touched.
                redBracket.firstTab.setTextColor(redBracket.getResources().getColor(R.color.accent));
                redBracket.firstTab.setBackground(redBracket.getResources().getDrawable(R.drawable.login_button_round));
                redBracket.secondTab.setTextColor(redBracket.getResources().getColor(R.color.md_white_1000));
                redBracket.secondTab.setBackground(redBracket.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 11:
                Settings settings = (Settings) target;
                // Opens the chat screen without finishing settings, so back returns here.
                settings.startActivity(new Intent(settings.getApplicationContext(), ChatScreen.class));
                return;
            case 12:
                Wallet wallet = (Wallet) target;
                // Opens the withdraw screen with FLAG_ACTIVITY_NEW_TASK; the wallet screen stays
                // open.
                wallet.startActivity(new Intent(wallet, withdraw.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 13:
                WithdrawDetails withdrawDetails = (WithdrawDetails) target;
                // Goes to MainActivity2 and then finishes this screen, so back does not return to
                // it.
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), MainActivity2.class));
                withdrawDetails.finish();
                return;
            case 14:
                choice_pana_spdp choicePana = (choice_pana_spdp) target;
                // session is set to 0 before restyling, marking the first of the two toggle buttons as
                // selected.
                choicePana.session = 0;
                choicePana.openButton.setTextColor(choicePana.getResources().getColor(R.color.accent));
                choicePana.openButton.setBackground(choicePana.getResources().getDrawable(R.drawable.login_button_round));
                choicePana.closeButton.setTextColor(choicePana.getResources().getColor(R.color.md_white_1000));
                choicePana.closeButton.setBackground(choicePana.getResources().getDrawable(R.drawable.button_gray_round));
                // Works like case 5, but this branch also refreshes the bid count and the amount
                // total.
                if (!choicePana.openAvailable.equals("1")) {
                    choicePana.numbers.clear();
                    choicePana.amounts.clear();
                    choicePana.types.clear();
                    RecyclerView.Adapter<PendingBetAdapter.BetViewHolder> mAdapter = new PendingBetAdapter(choicePana.numbers, choicePana.amounts, choicePana.types, choicePana);
                    app.util.ViewHelpers.setGridLayout(1, choicePana.recyclerView);
                    choicePana.recyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();

                    // Right after clearing, numbers is empty, so this branch hides the bottom bar
                    // and the totals show zero bids and an amount of zero.
                    if (choicePana.numbers.size() > 0) {
                        choicePana.bottomBar.setVisibility(View.VISIBLE);
                    } else {
                        choicePana.bottomBar.setVisibility(View.GONE);
                    }
                    FormHelpers.showSize(choicePana.numbers, new StringBuilder(), "", choicePana.totalBidsText);
                    // The total is recomputed from scratch by summing the parsed amounts; with the
                    // lists just cleared, the loop runs zero times.
                    choicePana.totalAmount = 0;
                    for (int i = 0; i < choicePana.amounts.size(); i++) {
                        choicePana.totalAmount = Integer.parseInt(choicePana.amounts.get(i)) + choicePana.totalAmount;
                    }
                    app.util.ViewHelpers.showCount(new StringBuilder(), choicePana.totalAmount, "", choicePana.totalAmountText);
                }
                return;
            case 15:
                ((deposit_money) target).onBackPressed();
                return;
            case 16:
                digit_based_jodi digitJodi = (digit_based_jodi) target;
                // session is set to 1 here, the opposite selection from the OPEN branch, which sets 0.
                digitJodi.session = 1;
                // Mirrors case 14's styling in reverse: close gets the accent style and open is
                // grayed.
                digitJodi.closeButton.setTextColor(digitJodi.getResources().getColor(R.color.accent));
                digitJodi.closeButton.setBackground(digitJodi.getResources().getDrawable(R.drawable.login_button_round));
                digitJodi.openButton.setTextColor(digitJodi.getResources().getColor(R.color.md_white_1000));
                digitJodi.openButton.setBackground(digitJodi.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 17:
                jodi_bulk jodiBulk = (jodi_bulk) target;
                // The number must be non-empty and present in validNumbers, the list of allowed values;
                // otherwise the field shows an error and nothing is added.
                if (app.util.ViewHelpers.isEmpty(jodiBulk.numberInput)
                        || !jodiBulk.validNumbers.contains(jodiBulk.numberInput.getText().toString())
                ) {
                    jodiBulk.numberInput.setError("Enter valid number");
                    return;
                } else if (app.util.ViewHelpers.isEmpty(jodiBulk.amountInput)
                        ||
                        AppHelper.outsideBetLimits(jodiBulk.amountInput)) {
                    // The message quotes AppHelper.MIN_BET and MAX_BET as the accepted range.
                    jodiBulk.amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    return;
                }
                // Adds the number field's text and the amount field's text to their lists through
                // FormHelpers.
                FormHelpers.addText(jodiBulk.numberInput, jodiBulk.numberList);
                FormHelpers.addText(jodiBulk.amountInput, jodiBulk.amountList);

                // A jodi bet carries no session, so an empty string keeps typeList the same length as
                // the number and amount lists; other games record OPEN when session is 0 and CLOSE
                // otherwise.
                if (jodiBulk.game.equals("jodi")) {
                    jodiBulk.typeList.add("");
                } else {
                    jodiBulk.typeList.add(jodiBulk.session != 0 ? "CLOSE" : "OPEN");
                }
                // A new adapter over the updated lists is installed on each add rather than
                // notifying the old one.
                PendingBetAdapter mAdapter = new PendingBetAdapter(jodiBulk.numberList, jodiBulk.amountList, jodiBulk.typeList, jodiBulk);
                app.util.ViewHelpers.setGridLayout(1, jodiBulk.recyclerView);
                jodiBulk.recyclerView.setAdapter(mAdapter);

                // After a successful add the list has at least one entry, so this shows the panel.
                if (jodiBulk.numberList.size() > 0) {
                    jodiBulk.bidsPanel.setVisibility(View.VISIBLE);
                } else {
                    jodiBulk.bidsPanel.setVisibility(View.GONE);
                }
                FormHelpers.showSize(jodiBulk.numberList, new StringBuilder(), "", jodiBulk.totalBidsText);
                // The total is rebuilt by parsing each amount as an int, so amounts "10", "20" and
                // "5" give 35.
                jodiBulk.totalAmount = 0;
                for (int i = 0; i < jodiBulk.amountList.size(); i++) {
                    jodiBulk.totalAmount = Integer.parseInt(jodiBulk.amountList.get(i)) + jodiBulk.totalAmount;
                }
                app.util.ViewHelpers.showCount(new StringBuilder(), jodiBulk.totalAmount, "", jodiBulk.totalAmountText);
                // The inputs are cleared only after a bet is added, ready for the next entry.
                jodiBulk.numberInput.setText("");
                jodiBulk.amountInput.setText("");
                return;
            case 18:
                login loginScreen = (login) target;
                // Opens the link returned by AppHelper.getWhatsappLink with an ACTION_VIEW intent,
                // so whichever app handles that URI shows it.
                loginScreen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppHelper.getWhatsappLink(loginScreen.getApplicationContext()))));
                return;
            case 19:
                ((main_bulk) target).selectDigit("2");
                return;
            case 20:
                rate rateScreen = (rate) target;
                // Replaces this screen with the passbook screen.
                rateScreen.startActivity(new Intent(rateScreen.getApplicationContext(), passbook.class));
                rateScreen.finish();
                return;
            case 21:
                signup signupScreen = (signup) target;
                // The mobile check looks only at length: exactly 10 characters passes, so 9 or 11
                // characters fail.
                if (app.util.ViewHelpers.isEmpty(signupScreen.mobileInput) || signupScreen.mobileInput.getText().toString().length() != 10) {
                    signupScreen.mobileInput.setError("Enter valid mobile number");
                    return;
                } else if (app.util.ViewHelpers.isEmpty(signupScreen.nameInput)) {
                    signupScreen.nameInput.setError("Enter name");
                } else if (app.util.ViewHelpers.isEmpty(signupScreen.passwordInput)) {
                    signupScreen.passwordInput.setError("Enter valid password");
                } else {
                    // The stored preference decides whether signup goes through OTP verification
                    // first; the default "0" calls completeSignup() directly.
                    if (signupScreen.getSharedPreferences("appkey", Context.MODE_PRIVATE).getString("otp_verification", "0").equals("1")) {
                        // The OTP screen is started through launcher, so its result comes back to
                        // signup; the mobile number is passed as an extra.
                        signupScreen.launcher.launch(new Intent(signupScreen, OTPVerification.class).putExtra("mobile", signupScreen.mobileInput.getText().toString()));
                    } else {
                        signupScreen.completeSignup();
                    }
                }
                return;
            case 22:
                single_bet singleBet = (single_bet) target;
                // Unlike case 17, emptiness is tested on the raw text here, and the number is
                // added directly rather than through FormHelpers.
                if (singleBet.numberInput.getText().toString().isEmpty()
                        || !singleBet.validNumbers.contains(singleBet.numberInput.getText().toString())
                ) {
                    singleBet.numberInput.setError("Enter valid number");
                    return;
                } else if (
                        app.util.ViewHelpers.isEmpty(singleBet.amountInput)
                                || AppHelper.outsideBetLimits(singleBet.amountInput)) {
                    singleBet.amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    return;
                }
                singleBet.numberList.add(singleBet.numberInput.getText().toString());
                FormHelpers.addText(singleBet.amountInput, singleBet.amountList);
                // Same type rule as case 17: empty for jodi, otherwise OPEN when session is 0 and
                // CLOSE for any other value.
                if (singleBet.game.equals("jodi")) {
                    singleBet.typeList.add("");
                } else {
                    singleBet.typeList.add(singleBet.session != 0 ? "CLOSE" : "OPEN");
                }
                PendingBetAdapter betAdapter = new PendingBetAdapter(singleBet.numberList, singleBet.amountList, singleBet.typeList, singleBet);
                app.util.ViewHelpers.setGridLayout(1, singleBet.recyclerView);
                singleBet.recyclerView.setAdapter(betAdapter);

                if (singleBet.numberList.size() > 0) {
                    singleBet.bidsPanel.setVisibility(View.VISIBLE);
                } else {
                    singleBet.bidsPanel.setVisibility(View.GONE);
                }
                FormHelpers.showSize(singleBet.numberList, new StringBuilder(), "", singleBet.totalBidsText);
                singleBet.totalAmount = 0;
                for (int i = 0; i < singleBet.amountList.size(); i++) {
                    singleBet.totalAmount = Integer.parseInt(singleBet.amountList.get(i)) + singleBet.totalAmount;
                }
                app.util.ViewHelpers.showCount(new StringBuilder(), singleBet.totalAmount, "", singleBet.totalAmountText);
                singleBet.numberInput.setText("");
                singleBet.amountInput.setText("");
                // Focus moves back to the number field so the next bet can be typed straight away.
                singleBet.amountInput.clearFocus();
                singleBet.numberInput.requestFocus();

                return;
            // Shows the timings screen's overlay; this case never hides it again.
            case 23:
                ((starline_timings) target).overlay.setVisibility(View.VISIBLE);
                return;
            // Every actionId not matched above lands here and casts target to withdraw; like case
            // 13, it goes to MainActivity2 and finishes the current screen.
            default:
                ((withdraw) target).startActivity(new Intent(((withdraw) target).getApplicationContext(), MainActivity2.class));
                ((withdraw) target).finish();
        }
    }
}
