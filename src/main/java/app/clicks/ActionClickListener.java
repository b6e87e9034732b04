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

import j1.d0_2;
import j1.m0_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.ui.AppHelper;
import app.ui.BetHistoryAdapter;
import app.ui.BetListAdapter;
import app.ui.ConfirmDialogClickListener;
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
                androidx.media3.ui.c_2.a((androidx.media3.ui.c_2) target);
                return;
            case 1:
                androidx.media3.ui.c_2 playerView = ((androidx.media3.ui.c_2.i_2) target).this$0$;
                d0_2 player = playerView.x0;
                if (player != null && player.E(29)) {
                    m0_2 trackSelectionParameters = playerView.x0.R();
                    playerView.x0.o(trackSelectionParameters.a().b(3).e().a());
                    playerView.A.dismiss();
                }
                return;
            case 2:
                ActionClickHandler.handleClick((ActionClickHandler) target, view);
                return;
            case 3:
                AllinOne source3 = (AllinOne) target;

                ArrayList listSize = source3.k0;
                if (listSize.size() > 0) {
                    // Nothing happens when the bet list is empty; with bets, the wallet check
                    // decides between the confirm dialog and the error dialog.
                    if (AppHelper.hasSufficientWallet(source3, source3.j0)) {
                        source3.n0 = "";
                        source3.o0 = "";
                        // The joined strings are comma separated, so a bet value containing a
                        // comma would split into extra entries when read back.
                        source3.n0 = TextUtils.join(",", listSize);
                        ArrayList<String> amountList = source3.l0;
                        // The joined amount list is discarded here; only n0 and o0 keep joined
                        // values.
                        TextUtils.join(",", amountList);
                        source3.o0 = TextUtils.join(",", source3.m0);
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
                        title.setText(source3.g0 + " - " + currentDate);
                        total_bid.setText(listSize.size() + "");
                        total_amount.setText(source3.j0 + "");
                        before_deduction.setText(AppHelper.getWallet(source3));
                        after_deduction.setText(AppHelper.remainingWallet(source3, source3.j0));

                        // The three lists are passed side by side and are read by position, so
                        // they are expected to have equal sizes.
                        BetListAdapter adapter = new BetListAdapter(listSize, amountList, source3.m0);
                        recycler_view.setLayoutManager(new LinearLayoutManager(1));
                        recycler_view.setAdapter(adapter);
                        submit.setOnClickListener(new ConfirmDialogClickListener(source3, 0, alertDialog));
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
                if (source.a0) {
                    source.Y.startAnimation(AnimationUtils.loadAnimation(source, R.anim.fade_out));
                    source.Z.startAnimation(AnimationUtils.loadAnimation(source, R.anim.fade_out));
                    source.Y.setVisibility(8);
                    source.Z.setVisibility(8);
                } else {
                    source.Y.startAnimation(AnimationUtils.loadAnimation(source, R.anim.fade_in));
                    source.Z.startAnimation(AnimationUtils.loadAnimation(source, R.anim.fade_in));
                    source.Y.setVisibility(0);
                    source.Z.setVisibility(0);
                }
                // The flag flips after the animation, so a0 true means the two views are currently
                // visible and the next click hides them.
                source.a0 = !source.a0;
                return;
            case 5:
                CrossingJodi source6 = (CrossingJodi) target;
                source6.Y.setTextColor(source6.getResources().getColor(R.color.accent));
                source6.Y.setBackground(source6.getResources().getDrawable(R.drawable.login_button_round));
                source6.Z.setTextColor(source6.getResources().getColor(R.color.md_white_1000));
                source6.Z.setBackground(source6.getResources().getDrawable(R.drawable.button_gray_round));

                // When c0 is "1" the button only restyles; otherwise the three bet lists are
                // emptied and an empty adapter replaces the old one.
                if (source6.c0.equals("1")) {
                } else {
                    source6.h0.clear();
                    source6.i0.clear();
                    source6.j0.clear();
                    RecyclerView.Adapter<BetHistoryAdapter.ViewHolder> mAdapter = new BetHistoryAdapter(source6.h0, source6.i0, source6.j0, source6);
                    androidx.activity.p_2.q(1, source6.U);
                    source6.U.setAdapter(mAdapter);
                    mAdapter.d();
                }
                return;
            case 6:
                DelhiGames source7 = (DelhiGames) target;
                source7.X.clear();
                source7.C();

                // 268435456 is FLAG_ACTIVITY_NEW_TASK; the list extra carries X after C() has run
                // on the cleared list.
                source7.startActivity(new Intent(source7, jodi_bulk.class).
                        putExtra("market", source7.Y)
                        .putExtra("game", "jodi")
                        .putExtra("list", source7.X)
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
                        b0.b_2.b(source10, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            case 10:
                RedBracket source11 = (RedBracket) target;
                source11.W.setTextColor(source11.getResources().getColor(R.color.accent));
                source11.W.setBackground(source11.getResources().getDrawable(R.drawable.login_button_round));
                source11.X.setTextColor(source11.getResources().getColor(R.color.md_white_1000));
                source11.X.setBackground(source11.getResources().getDrawable(R.drawable.button_gray_round));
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
                // s0 is set to 0 before restyling, marking the first of the two toggle buttons as
                // selected.
                source15.s0 = 0;
                source15.Z.setTextColor(source15.getResources().getColor(R.color.accent));
                source15.Z.setBackground(source15.getResources().getDrawable(R.drawable.login_button_round));
                source15.a0.setTextColor(source15.getResources().getColor(R.color.md_white_1000));
                source15.a0.setBackground(source15.getResources().getDrawable(R.drawable.button_gray_round));
                if (source15.e0.equals("1")) {
                } else {
                    source15.j0.clear();
                    source15.k0.clear();
                    source15.l0.clear();
                    RecyclerView.Adapter<BetHistoryAdapter.ViewHolder> mAdapter = new BetHistoryAdapter(source15.j0, source15.k0, source15.l0, source15);
                    androidx.activity.p_2.q(1, source15.W);
                    source15.W.setAdapter(mAdapter);
                    mAdapter.d();

                    if (source15.j0.size() > 0) {
                        source15.r0.setVisibility(View.VISIBLE);
                    } else {
                        source15.r0.setVisibility(View.GONE);
                    }
                    y0.t(source15.j0, new StringBuilder(), "", source15.b0);
                    source15.i0 = 0;
                    // The total is rebuilt from every amount string; a non-numeric entry makes
                    // Integer.parseInt throw NumberFormatException. Amounts 10, 20 and 5 give 35.
                    for (int i = 0; i < source15.k0.size(); i++) {
                        source15.i0 = Integer.parseInt(source15.k0.get(i)) + source15.i0;
                    }
                    androidx.activity.p_2.v(new StringBuilder(), source15.i0, "", source15.X);
                }
                return;
            case 15:
                ((deposit_money) target).onBackPressed();
                return;
            case 16:
                digit_based_jodi source16 = (digit_based_jodi) target;
                // q0 is set to 1 here, the opposite selection from the branch that sets s0 to 0.
                source16.q0 = 1;
                source16.a0.setTextColor(source16.getResources().getColor(R.color.accent));
                source16.a0.setBackground(source16.getResources().getDrawable(R.drawable.login_button_round));
                source16.Z.setTextColor(source16.getResources().getColor(R.color.md_white_1000));
                source16.Z.setBackground(source16.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 17:
                jodi_bulk source17 = (jodi_bulk) target;
                // The number must be non-empty and present in e0, the list of allowed values;
                // otherwise the field shows an error and nothing is added.
                if (androidx.activity.p_2.x(source17.S)
                        || !source17.e0.contains(source17.S.getText().toString())
                ) {
                    source17.S.setError("Enter valid number");
                    return;
                } else if (androidx.activity.p_2.x(source17.T)
                        ||
                        androidx.activity.p_2.g(source17.T) < AppHelper.MIN_BET) {
                    source17.T.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    return;
                }
                y0.p(source17.S, source17.j0);
                y0.p(source17.T, source17.k0);

                // A jodi bet carries no session, so an empty string keeps l0 the same length as
                // the number and amount lists; other games record OPEN when p0 is 0 and CLOSE
                // otherwise.
                if (source17.g0.equals("jodi")) {
                    source17.l0.add("");
                } else {
                    source17.l0.add(source17.p0 != 0 ? "CLOSE" : "OPEN");
                }
                BetHistoryAdapter mAdapter = new BetHistoryAdapter(source17.j0, source17.k0, source17.l0, source17);
                androidx.activity.p_2.q(1, source17.V);
                source17.V.setAdapter(mAdapter);

                if (source17.j0.size() > 0) {
                    source17.o0.setVisibility(View.VISIBLE);
                } else {
                    source17.o0.setVisibility(View.GONE);
                }
                y0.t(source17.j0, new StringBuilder(), "", source17.X);
                source17.i0 = 0;
                for (int i = 0; i < source17.k0.size(); i++) {
                    source17.i0 = Integer.parseInt(source17.k0.get(i)) + source17.i0;
                }
                androidx.activity.p_2.v(new StringBuilder(), source17.i0, "", source17.W);
                // Inputs are cleared only after the bet has been stored, so a rejected entry stays
                // visible for correction.
                source17.S.setText("");
                source17.T.setText("");
                return;
            case 18:
                login source18 = (login) target;
                source18.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppHelper.getWhatsappLink(source18.getApplicationContext()))));
                return;
            case 19:
                ((main_bulk) target).C("2");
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
                if (androidx.activity.p_2.x(source22.Q) || source22.Q.getText().toString().length() != 10) {
                    source22.Q.setError("Enter valid mobile number");
                    return;
                } else if (androidx.activity.p_2.x(source22.R)) {
                    source22.R.setError("Enter name");
                } else if (androidx.activity.p_2.x(source22.T)) {
                    source22.T.setError("Enter valid password");
                } else {
                    // The stored preference decides whether signup goes through OTP verification
                    // first; the default "0" calls B() directly.
                    if (source22.getSharedPreferences("appkey", 0).getString("otp_verification", "0").equals("1")) {
                        source22.X.B(new Intent(source22, OTPVerification.class).putExtra("mobile", source22.Q.getText().toString()));
                    } else {
                        source22.B();
                    }
                }
                return;
            case 22:
                single_bet source22_ = (single_bet) target;
                if (source22_.S.getText().toString().isEmpty()
                        || !source22_.f0.contains(source22_.S.getText().toString())
                ) {
                    source22_.S.setError("Enter valid number");
                    return;
                } else if (
                        androidx.activity.p_2.x(source22_.T)
                                || androidx.activity.p_2.g(source22_.T) < AppHelper.MIN_BET) {
                    source22_.T.setError("Enter amount between " + AppHelper.MIN_BET + " - " + AppHelper.MAX_BET);
                    return;
                }
                // Unlike the bulk screen, the number is added straight from the field text before
                // the amount is appended.
                source22_.k0.add(source22_.S.getText().toString());
                y0.p(source22_.T, source22_.l0);
                if (source22_.h0.equals("jodi")) {
                    source22_.m0.add("");
                } else {
                    source22_.m0.add(source22_.q0 != 0 ? "CLOSE" : "OPEN");
                }
                BetHistoryAdapter mAdapter_ = new BetHistoryAdapter(source22_.k0, source22_.l0, source22_.m0, source22_);
                androidx.activity.p_2.q(1, source22_.V);
                source22_.V.setAdapter(mAdapter_);

                if (source22_.k0.size() > 0) {
                    source22_.p0.setVisibility(View.VISIBLE);
                } else {
                    source22_.p0.setVisibility(View.GONE);
                }
                y0.t(source22_.k0, new StringBuilder(), "", source22_.a0);
                source22_.j0 = 0;
                for (int i = 0; i < source22_.l0.size(); i++) {
                    source22_.j0 = Integer.parseInt(source22_.l0.get(i)) + source22_.j0;
                }
                androidx.activity.p_2.v(new StringBuilder(), source22_.j0, "", source22_.W);
                source22_.S.setText("");
                source22_.T.setText("");
                // Focus returns to the number field so the next bet can be typed at once.
                source22_.T.clearFocus();
                source22_.S.requestFocus();

                return;
            case 23:
                ((starline_timings) target).Y.setVisibility(View.VISIBLE);
                return;
            // Every id above 23 falls here, so target must then be a withdraw screen.
            default:
                ((withdraw) target).startActivity(new Intent(((withdraw) target).getApplicationContext(), MainActivity2.class));
                ((withdraw) target).finish();
        }
    }
}
