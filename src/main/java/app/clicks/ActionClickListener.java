package app.clicks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.y0;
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
import app.ui.BetHistoryAdapter;
import app.ui.BetHelper;
import app.ui.BetListAdapter;
import app.ui.BetSubmitClickListener;
import app.ui.DismissDialogClickListener;
import app.ui.DismissDialogListener;

/**
 * One click listener shared by many screens; actionId picks the behaviour and target must be the
 * matching object for that id, or the cast in that branch throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int actionId;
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
                PlayerControlView playerView = ((PlayerControlView.TextTrackSelectionAdapter) target).this$0;
                Player player = playerView.player;
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    TrackSelectionParameters trackSelectionParameters = playerView.player.getTrackSelectionParameters();
                    playerView.player.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_TEXT).e().build());
                    playerView.settingsWindow.dismiss();
                }
                return;
            case 2:
                ActionClickHandler.handleClick((ActionClickHandler) target, view);
                return;
            case 3:
                AllinOne source3 = (AllinOne) target;

                ArrayList listSize = source3.numbers;
                if (listSize.size() > 0) {
                    // Nothing happens when the bet list is empty; with bets, the wallet check
                    // decides between the confirm dialog and the error dialog.
                    if (AppHelper.hasSufficientWallet(source3, source3.totalAmount)) {
                        source3.numbersJoined = "";
                        source3.typesJoined = "";
                        // The joined strings are comma separated, so a bet value containing a
                        // comma would split into extra entries when read back.
                        source3.numbersJoined = TextUtils.join(",", listSize);
                        ArrayList<String> amountList = source3.amounts;
                        // The joined amount list is discarded here; only numbersJoined and typesJoined
                        // keep joined values.
                        TextUtils.join(",", amountList);
                        source3.typesJoined = TextUtils.join(",", source3.types);
                        AlertDialog.Builder dialog = new AlertDialog.Builder(source3);
                        view = LayoutInflater.from(source3).inflate(R.layout.bet_confirm, null);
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

                        // The date uses the device locale, so the month abbreviation differs by
                        // language, for example 05-Mar-2024 in English.
                        String currentDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
                        title.setText(source3.market + " - " + currentDate);
                        total_bid.setText(listSize.size() + "");
                        total_amount.setText(source3.totalAmount + "");
                        before_deduction.setText(AppHelper.getWallet(source3));
                        after_deduction.setText(AppHelper.remainingWallet(source3, source3.totalAmount));

                        // The three lists are passed side by side and are read by position, so
                        // they are expected to have equal sizes.
                        BetListAdapter adapter = new BetListAdapter(listSize, amountList, source3.types);
                        recycler_view.setLayoutManager(new LinearLayoutManager(source3));
                        recycler_view.setAdapter(adapter);
                        submit.setOnClickListener(new BetSubmitClickListener(new BetHelper(), alertDialog, source3, listSize, amountList, source3.types, source3.timing, source3.market));
                        cancel.setOnClickListener(new DismissDialogClickListener(alertDialog, 0));
                        // The transparent window background lets the rounded shape of the inflated
                        // layout show instead of the default dialog frame.
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(source3);
                        view = LayoutInflater.from(source3).inflate(R.layout.msg_dialog_error, null);
                        final TextView textView = (TextView) view.findViewById(R.id.close);
                        final TextView textView2 = (TextView) view.findViewById(R.id.msg);
                        // The error dialog is built not cancelable, so only the close text
                        // dismisses it.
                        AlertDialog alertDialog2 = y0.i(dialog, view, false);
                        textView.setOnClickListener(new DismissDialogListener(alertDialog2, 0));
                        alertDialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog2.show();
                    }
                }
                return;
            case 4:
                ChatList source = (ChatList) target;
                if (source.actionsShown) {
                    source.sendAllButton.startAnimation(AnimationUtils.loadAnimation(source, R.anim.fade_out));
                    source.newChatButton.startAnimation(AnimationUtils.loadAnimation(source, R.anim.fade_out));
                    source.sendAllButton.setVisibility(8);
                    source.newChatButton.setVisibility(8);
                } else {
                    source.sendAllButton.startAnimation(AnimationUtils.loadAnimation(source, R.anim.fade_in));
                    source.newChatButton.startAnimation(AnimationUtils.loadAnimation(source, R.anim.fade_in));
                    source.sendAllButton.setVisibility(0);
                    source.newChatButton.setVisibility(0);
                }
                // The flag flips after the animation; actionsShown true means both are currently
                // visible and the next click hides them.
                source.actionsShown = !source.actionsShown;
                return;
            case 5:
                CrossingJodi source6 = (CrossingJodi) target;
                source6.firstOptionButton.setTextColor(source6.getResources().getColor(R.color.accent));
                source6.firstOptionButton.setBackground(source6.getResources().getDrawable(R.drawable.login_button_round));
                source6.secondOptionButton.setTextColor(source6.getResources().getColor(R.color.md_white_1000));
                source6.secondOptionButton.setBackground(source6.getResources().getDrawable(R.drawable.button_gray_round));

                // When openAvailable is "1" the button only restyles; else the three bet lists are
                // emptied and an empty adapter replaces the old one.
                if (source6.openAvailable.equals("1")) {
                } else {
                    source6.numberList.clear();
                    source6.amountList.clear();
                    source6.jodiNumbers.clear();
                    RecyclerView.Adapter<BetHistoryAdapter.BetViewHolder> mAdapter = new BetHistoryAdapter(source6.numberList, source6.amountList, source6.jodiNumbers, source6);
                    androidx.activity.p_2.q(1, source6.recyclerView);
                    source6.recyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
                return;
            case 6:
                DelhiGames source7 = (DelhiGames) target;
                source7.numberList.clear();
                source7.prepareNumberList();

                // 268435456 is FLAG_ACTIVITY_NEW_TASK; the list extra carries numberList as
                // prepareNumberList() refilled it.
                source7.startActivity(new Intent(source7, jodi_bulk.class).
                        putExtra("market", source7.market)
                        .putExtra("game", "jodi")
                        .putExtra("list", source7.numberList)
                        .setFlags(268435456).
                        putExtra("open_av", "1"));
                return;
            case 7:
                ((Activity) target).onBackPressed();
                return;
            case 8:
                ((Notifications) target).finish();
                return;
            case 9:
                PermissionScreen source10 = (PermissionScreen) target;
                try {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // versions skip the request.
                    if (Build.VERSION.SDK_INT > 32) {
                        androidx.core.app.ActivityCompat.requestPermissions(source10, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            case 10:
                RedBracket source11 = (RedBracket) target;
                source11.firstTab.setTextColor(source11.getResources().getColor(R.color.accent));
                source11.firstTab.setBackground(source11.getResources().getDrawable(R.drawable.login_button_round));
                source11.secondTab.setTextColor(source11.getResources().getColor(R.color.md_white_1000));
                source11.secondTab.setBackground(source11.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 11:
                Settings source12 = (Settings) target;
                source12.startActivity(new Intent(source12.getApplicationContext(), ChatScreen.class));
                return;
            case 12:
                Wallet source13 = (Wallet) target;
                source13.startActivity(new Intent(source13, withdraw.class).setFlags(268435456));
                return;
            case 13:
                WithdrawDetails source14 = (WithdrawDetails) target;
                // finish() after starting the main screen removes this screen from the back stack.
                source14.startActivity(new Intent(source14.getApplicationContext(), MainActivity2.class));
                source14.finish();
                return;
            case 14:
                choice_pana_spdp source15 = (choice_pana_spdp) target;
                // session is set to 0 before restyling, marking the first of the two toggle buttons as
                // selected.
                source15.session = 0;
                source15.openButton.setTextColor(source15.getResources().getColor(R.color.accent));
                source15.openButton.setBackground(source15.getResources().getDrawable(R.drawable.login_button_round));
                source15.closeButton.setTextColor(source15.getResources().getColor(R.color.md_white_1000));
                source15.closeButton.setBackground(source15.getResources().getDrawable(R.drawable.button_gray_round));
                if (source15.openAvailable.equals("1")) {
                } else {
                    source15.numbers.clear();
                    source15.amounts.clear();
                    source15.types.clear();
                    RecyclerView.Adapter<BetHistoryAdapter.BetViewHolder> mAdapter = new BetHistoryAdapter(source15.numbers, source15.amounts, source15.types, source15);
                    androidx.activity.p_2.q(1, source15.recyclerView);
                    source15.recyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();

                    if (source15.numbers.size() > 0) {
                        source15.bottomBar.setVisibility(View.VISIBLE);
                    } else {
                        source15.bottomBar.setVisibility(View.GONE);
                    }
                    y0.t(source15.numbers, new StringBuilder(), "", source15.totalBidsText);
                    source15.totalAmount = 0;
                    // The total is rebuilt from every amount string; a non-numeric entry makes
                    // Integer.parseInt throw NumberFormatException. Amounts 10, 20 and 5 give 35.
                    for (int i = 0; i < source15.amounts.size(); i++) {
                        source15.totalAmount = Integer.parseInt(source15.amounts.get(i)) + source15.totalAmount;
                    }
                    androidx.activity.p_2.v(new StringBuilder(), source15.totalAmount, "", source15.totalAmountText);
                }
                return;
            case 15:
                ((deposit_money) target).onBackPressed();
                return;
            case 16:
                digit_based_jodi source16 = (digit_based_jodi) target;
                // session is set to 1 here, the opposite selection from the OPEN branch, which sets 0.
                source16.session = 1;
                source16.closeButton.setTextColor(source16.getResources().getColor(R.color.accent));
                source16.closeButton.setBackground(source16.getResources().getDrawable(R.drawable.login_button_round));
                source16.openButton.setTextColor(source16.getResources().getColor(R.color.md_white_1000));
                source16.openButton.setBackground(source16.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 17:
                jodi_bulk source17 = (jodi_bulk) target;
                // The number must be non-empty and present in validNumbers, the list of allowed values;
                // otherwise the field shows an error and nothing is added.
                if (androidx.activity.p_2.x(source17.numberInput)
                        || !source17.validNumbers.contains(source17.numberInput.getText().toString())
                ) {
                    source17.numberInput.setError("Enter valid number");
                    return;
                } else if (androidx.activity.p_2.x(source17.amountInput)
                        ||
                        AppHelper.outsideBetLimits(source17.amountInput)) {
                    source17.amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    return;
                }
                y0.p(source17.numberInput, source17.numberList);
                y0.p(source17.amountInput, source17.amountList);

                // A jodi bet carries no session, so an empty string keeps typeList the same length as
                // the number and amount lists; other games record OPEN when session is 0 and CLOSE
                // otherwise.
                if (source17.game.equals("jodi")) {
                    source17.typeList.add("");
                } else {
                    source17.typeList.add(source17.session != 0 ? "CLOSE" : "OPEN");
                }
                BetHistoryAdapter mAdapter = new BetHistoryAdapter(source17.numberList, source17.amountList, source17.typeList, source17);
                androidx.activity.p_2.q(1, source17.recyclerView);
                source17.recyclerView.setAdapter(mAdapter);

                if (source17.numberList.size() > 0) {
                    source17.bidsPanel.setVisibility(View.VISIBLE);
                } else {
                    source17.bidsPanel.setVisibility(View.GONE);
                }
                y0.t(source17.numberList, new StringBuilder(), "", source17.totalBidsText);
                source17.totalAmount = 0;
                for (int i = 0; i < source17.amountList.size(); i++) {
                    source17.totalAmount = Integer.parseInt(source17.amountList.get(i)) + source17.totalAmount;
                }
                androidx.activity.p_2.v(new StringBuilder(), source17.totalAmount, "", source17.totalAmountText);
                // Inputs are cleared only after the bet has been stored, so a rejected entry stays
                // visible for correction.
                source17.numberInput.setText("");
                source17.amountInput.setText("");
                return;
            case 18:
                login source18 = (login) target;
                source18.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppHelper.getWhatsappLink(source18.getApplicationContext()))));
                return;
            case 19:
                ((main_bulk) target).selectDigit("2");
                return;
            case 20:
                rate source20 = (rate) target;
                source20.startActivity(new Intent(source20.getApplicationContext(), passbook.class));
                source20.finish();
                return;
            case 21:
                signup source22 = (signup) target;
                // The mobile number must be exactly 10 characters; the checks run in order and
                // only the first failing field gets an error.
                if (androidx.activity.p_2.x(source22.mobileInput) || source22.mobileInput.getText().toString().length() != 10) {
                    source22.mobileInput.setError("Enter valid mobile number");
                    return;
                } else if (androidx.activity.p_2.x(source22.nameInput)) {
                    source22.nameInput.setError("Enter name");
                } else if (androidx.activity.p_2.x(source22.passwordInput)) {
                    source22.passwordInput.setError("Enter valid password");
                } else {
                    // The stored preference decides whether signup goes through OTP verification
                    // first; the default "0" calls completeSignup() directly.
                    if (source22.getSharedPreferences("appkey", 0).getString("otp_verification", "0").equals("1")) {
                        source22.launcher.launch(new Intent(source22, OTPVerification.class).putExtra("mobile", source22.mobileInput.getText().toString()));
                    } else {
                        source22.completeSignup();
                    }
                }
                return;
            case 22:
                single_bet source22_ = (single_bet) target;
                if (source22_.numberInput.getText().toString().isEmpty()
                        || !source22_.validNumbers.contains(source22_.numberInput.getText().toString())
                ) {
                    source22_.numberInput.setError("Enter valid number");
                    return;
                } else if (
                        androidx.activity.p_2.x(source22_.amountInput)
                                || AppHelper.outsideBetLimits(source22_.amountInput)) {
                    source22_.amountInput.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    return;
                }
                // Unlike the bulk screen, the number is added straight from the field text before
                // the amount is appended.
                source22_.numberList.add(source22_.numberInput.getText().toString());
                y0.p(source22_.amountInput, source22_.amountList);
                if (source22_.game.equals("jodi")) {
                    source22_.typeList.add("");
                } else {
                    source22_.typeList.add(source22_.session != 0 ? "CLOSE" : "OPEN");
                }
                BetHistoryAdapter mAdapter_ = new BetHistoryAdapter(source22_.numberList, source22_.amountList, source22_.typeList, source22_);
                androidx.activity.p_2.q(1, source22_.recyclerView);
                source22_.recyclerView.setAdapter(mAdapter_);

                if (source22_.numberList.size() > 0) {
                    source22_.bidsPanel.setVisibility(View.VISIBLE);
                } else {
                    source22_.bidsPanel.setVisibility(View.GONE);
                }
                y0.t(source22_.numberList, new StringBuilder(), "", source22_.totalBidsText);
                source22_.totalAmount = 0;
                for (int i = 0; i < source22_.amountList.size(); i++) {
                    source22_.totalAmount = Integer.parseInt(source22_.amountList.get(i)) + source22_.totalAmount;
                }
                androidx.activity.p_2.v(new StringBuilder(), source22_.totalAmount, "", source22_.totalAmountText);
                source22_.numberInput.setText("");
                source22_.amountInput.setText("");
                // Focus returns to the number field so the next bet can be typed at once.
                source22_.amountInput.clearFocus();
                source22_.numberInput.requestFocus();

                return;
            case 23:
                ((starline_timings) target).overlay.setVisibility(View.VISIBLE);
                return;
            // Every id above 23 falls here, so target must then be a withdraw screen.
            default:
                ((withdraw) target).startActivity(new Intent(((withdraw) target).getApplicationContext(), MainActivity2.class));
                ((withdraw) target).finish();
        }
    }
}
