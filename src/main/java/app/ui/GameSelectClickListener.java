/*
 * Routes a tap on a game tile of the games screen to the matching bet screen, or shows the
 * market_close dialog when the session that game needs is unavailable. Indexes 0, 1 and 3 require
 * closeAvailable to equal "1". Index 2 and every other index require openAvailable to equal "1".
 * Before a launch, the screen's shared numbers list is cleared and refilled by its load methods,
 * and that same list goes out as the "list" extra. So what the next screen receives depends on
 * which loads ran.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.naseeb.live.R;
import com.evveza.androidmatkaa.SpDpTp;
import com.evveza.androidmatkaa.games;
import com.evveza.androidmatkaa.halfsangam;
import com.evveza.androidmatkaa.jodi_bulk;
import com.evveza.androidmatkaa.single_bet;

import java.util.ArrayList;

public final class GameSelectClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built, one listener per tile. It selects the switch case below.
     */
    public final int index;
    public final games activity;

    public GameSelectClickListener(games activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int selected = this.index;
        final games activityContext = this.activity;
        // closeAvailable and openAvailable must be non-null for the equals checks in each case.
        // Every case returns, so no case falls through to the next.
        switch (selected) {
            case 0:
                // Single patti is gated on closeAvailable rather than openAvailable, so it stays
                // reachable after the open session ends.
                if (activityContext.closeAvailable.equals("1")) {
                    // arrayList is the activity's own numbers list, not a copy, so clearing it
                    // clears the screen's list too.
                    ArrayList<String> arrayList = activityContext.numbers;
                    arrayList.clear();
                    // The list is cleared first, so after this call it holds only single pannas.
                    activityContext.loadSinglePanna();
                    // open_av tells the next screen whether the open session may still be chosen.
                    activityContext.startActivity(new Intent(activityContext, single_bet.class).putExtra("market", activityContext.market).putExtra("game", "singlepatti").putExtra("list", arrayList).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", activityContext.openAvailable));
                    return;
                }
                // The closed-market dialog is built on the activity's context field. The same
                // dialog is repeated, unchanged, in every case below.
                final AlertDialog.Builder builder = new AlertDialog.Builder(activityContext.context);
                View inflate = LayoutInflater.from(activityContext.context).inflate(R.layout.market_close, null);
                TextView textView = inflate.findViewById(R.id.open_result);
                TextView textView2 = inflate.findViewById(R.id.open_bid);
                TextView textView3 = inflate.findViewById(R.id.close_result);
                TextView textView4 = inflate.findViewById(R.id.close_bid);
                TextView textView5 = inflate.findViewById(R.id.market_name);
                TextView textView6 = inflate.findViewById(R.id.submit);
                textView5.setText(activityContext.market);
                // Both open views show openTime, and the two close views below both show
                // closeTime.
                textView.setText(activityContext.openTime);
                textView2.setText(activityContext.openTime);
                textView3.setText(activityContext.closeTime);
                textView4.setText(activityContext.closeTime);
                builder.setView(inflate);
                builder.setCancelable(true);
                final AlertDialog create = builder.create();
                // A transparent window lets only the layout's own background show.
                create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create.show();
                // The listener is attached after show. That still works, because it only runs on a
                // later click.
                textView6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        create.dismiss();
                    }
                });
                // Returns so the closed dialog isn't followed by another case's code.
                return;
            case 1:
                // Gated like case 0, on closeAvailable.
                if (activityContext.closeAvailable.equals("1")) {
                    ArrayList<String> arrayList2 = activityContext.numbers;
                    arrayList2.clear();
                    activityContext.loadSinglePanna();
                    // Launches SpDpTp with the same "singlepatti" game extra as case 0, and a list
                    // holding only single pannas.
                    activityContext.startActivity(new Intent(activityContext, SpDpTp.class).putExtra("market", activityContext.market).putExtra("game", "singlepatti").putExtra("list", arrayList2).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", activityContext.openAvailable));
                    return;
                }
                // Same closed-market dialog as in case 0.
                final AlertDialog.Builder builder2 = new AlertDialog.Builder(activityContext.context);
                View inflate2 = LayoutInflater.from(activityContext.context).inflate(R.layout.market_close, null);
                TextView textView7 = inflate2.findViewById(R.id.open_result);
                TextView textView8 = inflate2.findViewById(R.id.open_bid);
                TextView textView9 = inflate2.findViewById(R.id.close_result);
                TextView textView10 = inflate2.findViewById(R.id.close_bid);
                TextView textView11 = inflate2.findViewById(R.id.market_name);
                TextView textView12 = inflate2.findViewById(R.id.submit);
                textView11.setText(activityContext.market);
                textView7.setText(activityContext.openTime);
                textView8.setText(activityContext.openTime);
                textView9.setText(activityContext.closeTime);
                textView10.setText(activityContext.closeTime);
                builder2.setView(inflate2);
                builder2.setCancelable(true);
                final AlertDialog create2 = builder2.create();
                create2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create2.show();
                textView12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        create2.dismiss();
                    }
                });
                return;
            case 2:
                // Half sangam requires the open session, so this case checks openAvailable instead
                // of closeAvailable.
                if (activityContext.openAvailable.equals("1")) {
                    // The numbers list is cleared, then each load call appends to it.
                    activityContext.numbers.clear();
                    // The loads run in this order, so the list holds single, then double, then
                    // triple pannas.
                    activityContext.loadSinglePanna();
                    activityContext.loadDoublePanna();
                    activityContext.loadTriplePanna();
                    // No open_av extra is added here. The type extra is "1".
                    activityContext.startActivity(new Intent(activityContext, halfsangam.class).putExtra("market", activityContext.market).putExtra("game", "halfsangam").putExtra("type", "1").putExtra("list", activityContext.numbers).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                // Same closed-market dialog as in case 0, shown here when openAvailable is not
                // "1".
                final AlertDialog.Builder builder3 = new AlertDialog.Builder(activityContext.context);
                View inflate3 = LayoutInflater.from(activityContext.context).inflate(R.layout.market_close, null);
                TextView textView13 = inflate3.findViewById(R.id.open_result);
                TextView textView14 = inflate3.findViewById(R.id.open_bid);
                TextView textView15 = inflate3.findViewById(R.id.close_result);
                TextView textView16 = inflate3.findViewById(R.id.close_bid);
                TextView textView17 = inflate3.findViewById(R.id.market_name);
                TextView textView18 = inflate3.findViewById(R.id.submit);
                textView17.setText(activityContext.market);
                textView13.setText(activityContext.openTime);
                textView14.setText(activityContext.openTime);
                textView15.setText(activityContext.closeTime);
                textView16.setText(activityContext.closeTime);
                builder3.setView(inflate3);
                builder3.setCancelable(true);
                final AlertDialog create3 = builder3.create();
                create3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create3.show();
                textView18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        create3.dismiss();
                    }
                });
                return;
            case 3:
                // Single digit game. It uses loadSingleDigits in place of the patti list.
                if (activityContext.closeAvailable.equals("1")) {
                    ArrayList<String> arrayList3 = activityContext.numbers;
                    arrayList3.clear();
                    // After the clear, the list holds only what loadSingleDigits adds.
                    activityContext.loadSingleDigits();
                    // Goes to single_bet like case 0, but with the game extra "single".
                    activityContext.startActivity(new Intent(activityContext, single_bet.class).putExtra("market", activityContext.market).putExtra("game", "single").putExtra("list", arrayList3).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", activityContext.openAvailable));
                    return;
                }
                // Same closed-market dialog as in case 0.
                final AlertDialog.Builder builder4 = new AlertDialog.Builder(activityContext.context);
                View inflate4 = LayoutInflater.from(activityContext.context).inflate(R.layout.market_close, null);
                TextView textView19 = inflate4.findViewById(R.id.open_result);
                TextView textView20 = inflate4.findViewById(R.id.open_bid);
                TextView textView21 = inflate4.findViewById(R.id.close_result);
                TextView textView22 = inflate4.findViewById(R.id.close_bid);
                TextView textView23 = inflate4.findViewById(R.id.market_name);
                TextView textView24 = inflate4.findViewById(R.id.submit);
                textView23.setText(activityContext.market);
                textView19.setText(activityContext.openTime);
                textView20.setText(activityContext.openTime);
                textView21.setText(activityContext.closeTime);
                textView22.setText(activityContext.closeTime);
                builder4.setView(inflate4);
                builder4.setCancelable(true);
                final AlertDialog create4 = builder4.create();
                create4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create4.show();
                textView24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        create4.dismiss();
                    }
                });
                return;
            // Every index other than 0 to 3, negatives included, opens the jodi screen.
            default:
                if (activityContext.openAvailable.equals("1")) {
                    ArrayList<String> arrayList4 = activityContext.numbers;
                    arrayList4.clear();
                    // After the clear, the list holds only the jodi numbers.
                    activityContext.loadJodiNumbers();
                    // This branch runs only when openAvailable equals "1", so the open_av extra
                    // sent here is always "1".
                    activityContext.startActivity(new Intent(activityContext, jodi_bulk.class).putExtra("market", activityContext.market).putExtra("game", "jodi").putExtra("list", arrayList4).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("open_av", activityContext.openAvailable));
                    return;
                }
                // Same closed-market dialog as in case 0, shown here when openAvailable is not
                // "1".
                final AlertDialog.Builder builder5 = new AlertDialog.Builder(activityContext.context);
                View inflate5 = LayoutInflater.from(activityContext.context).inflate(R.layout.market_close, null);
                TextView textView25 = inflate5.findViewById(R.id.open_result);
                TextView textView26 = inflate5.findViewById(R.id.open_bid);
                TextView textView27 = inflate5.findViewById(R.id.close_result);
                TextView textView28 = inflate5.findViewById(R.id.close_bid);
                TextView textView29 = inflate5.findViewById(R.id.market_name);
                TextView textView30 = inflate5.findViewById(R.id.submit);
                textView29.setText(activityContext.market);
                textView25.setText(activityContext.openTime);
                textView26.setText(activityContext.openTime);
                textView27.setText(activityContext.closeTime);
                textView28.setText(activityContext.closeTime);
                builder5.setView(inflate5);
                builder5.setCancelable(true);
                final AlertDialog create5 = builder5.create();
                create5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create5.show();
                textView30.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        create5.dismiss();
                    }
                });
                return;
        }
    }
}
