/*
 * One View.OnClickListener serves many screens: the int kind picks a branch, and that branch casts
 * target and payload to the types it expects. Most branches close an AlertDialog passed as payload
 * and then start the LockScreen activity through the target activity's lockScreenLauncher. Kind 8
 * instead shows or hides the expandable area of a passbook row and swaps its arrow icon through
 * Glide. Kinds 11 to 13 close the dialog, join the screen's number and amount lists with commas
 * and pass them to BetHelper.placeBet. Nothing is shared between instances.
 */
package app.ui;

/** Click handler shared by several screens; {@code kind} selects the action. */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * The kind is fixed at construction and chooses the switch branch on every click. Any value
     * outside 0 to 18, negatives included, reaches the default branch, which treats target as the
     * withdraw screen.
     */
    public final int kind;
    /**
     * The runtime type of target must match the branch for kind; a mismatch throws
     * ClassCastException only when the view is clicked, not when the listener is built.
     */
    public final Object target;
    /**
     * For every kind except 8, payload is the AlertDialog to close. For kind 8 it is the
     * PassbookViewHolder of the clicked row.
     */
    public final Object payload;

    public ClickDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(android.view.View view) {
        // Each case is a block with its own activity and dialog variables, so the same names can
        // be reused in every branch without clashing.
        switch (kind) {
            case 0: {
                // Kinds 0 to 7, 9, 10 and 14 to 18 all do the same thing. They differ only in the
                // activity class.
                com.evveza.androidmatkaa.CrossingJodi activity = (com.evveza.androidmatkaa.CrossingJodi) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                // The dialog is closed before the lock screen is launched, so it is no longer
                // showing when the launch runs.
                dialog.dismiss();
                // The intent goes through the activity's lockScreenLauncher, not startActivity.
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 1: {
                // Kind 1 follows the kind 0 steps on the DelhiGames screen.
                com.evveza.androidmatkaa.DelhiGames activity = (com.evveza.androidmatkaa.DelhiGames) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 2: {
                com.evveza.androidmatkaa.FamilySangam activity = (com.evveza.androidmatkaa.FamilySangam) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 3: {
                com.evveza.androidmatkaa.OddEven activity = (com.evveza.androidmatkaa.OddEven) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 4: {
                com.evveza.androidmatkaa.ResultHistory activity = (com.evveza.androidmatkaa.ResultHistory) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 5: {
                com.evveza.androidmatkaa.Settings activity = (com.evveza.androidmatkaa.Settings) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 6: {
                com.evveza.androidmatkaa.SpMotor activity = (com.evveza.androidmatkaa.SpMotor) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 7: {
                com.evveza.androidmatkaa.Videos activity = (com.evveza.androidmatkaa.Videos) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 8: {
                // For kind 8 the adapter is used only for its context, which Glide needs to load
                // the icon.
                PassbookAdapter adapter = (PassbookAdapter) target;
                PassbookAdapter.PassbookViewHolder holder = (PassbookAdapter.PassbookViewHolder) payload;
                // GONE becomes VISIBLE with the up arrow. VISIBLE, or INVISIBLE, becomes GONE with
                // the down arrow, so each click flips the row between open and closed.
                if (holder.exView.getVisibility() == android.view.View.GONE) {
                    holder.exView.setVisibility(android.view.View.VISIBLE);
                    // The icon is reloaded on each toggle, so the arrow always matches the current
                    // visibility of exView.
                    com.bumptech.glide.Glide.with(adapter.context).load(com.naseeb.live.R.drawable.up).into(holder.expIcon);
                } else {
                    holder.exView.setVisibility(android.view.View.GONE);
                    com.bumptech.glide.Glide.with(adapter.context).load(com.naseeb.live.R.drawable.down).into(holder.expIcon);
                }
                break;
            }
            case 9: {
                // Kind 9 is the bank history screen, which follows the same dismiss-and-launch
                // steps.
                com.evveza.androidmatkaa.bank_history activity = (com.evveza.androidmatkaa.bank_history) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 10: {
                com.evveza.androidmatkaa.chart_menu activity = (com.evveza.androidmatkaa.chart_menu) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 11: {
                // Kinds 11 and 12 cast target to the screen itself, but kind 13 reaches its screen
                // through a listener's outer field.
                com.evveza.androidmatkaa.choice_pana_spdp activity = (com.evveza.androidmatkaa.choice_pana_spdp) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                // The joined string is stored on the activity in numbersJoined before the call. BetHelper
                // receives it and the activity keeps a copy. For lists ["12","34"] it is "12,34".
                activity.numbersJoined = android.text.TextUtils.join(",", activity.numbers);
                // Uses the same comma join as numbersJoined, so both strings list their items in matching
                // order. An empty list joins to an empty string.
                String s = android.text.TextUtils.join(",", activity.amounts);
                // typesJoined and timing are read exactly as the screen left them, while
                // numbersJoined is rebuilt on each click. For numbers ["12","34"] and amounts
                // ["10","20"], the call gets "12,34" and "10,20" followed by an empty last
                // argument.
                BetHelper.placeBet(activity, activity.numbersJoined, s, activity.typesJoined, activity.timing, activity.marketName, "");
                break;
            }
            case 12: {
                com.evveza.androidmatkaa.digit_based_jodi activity = (com.evveza.androidmatkaa.digit_based_jodi) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                // Same flow as kind 11, on this screen's fields of the same names.
                activity.numbersJoined = android.text.TextUtils.join(",", activity.numbers);
                String s = android.text.TextUtils.join(",", activity.amounts);
                // Kind 12 passes this screen's market field where kind 11 passes marketName.
                BetHelper.placeBet(activity, activity.numbersJoined, s, activity.typesJoined, activity.timing, activity.market, "");
                break;
            }
            case 13: {
                // For kind 13, target is the screen's SubmitClickListener rather than an activity.
                com.evveza.androidmatkaa.halfsangam.SubmitClickListener listener = (com.evveza.androidmatkaa.halfsangam.SubmitClickListener) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                // All later steps use the halfsangam instance held in outer: they join its lists
                // and pass it to placeBet as the screen.
                com.evveza.androidmatkaa.halfsangam outer = listener.outer;
                outer.numbersJoined = android.text.TextUtils.join(",", outer.numbers);
                String s = android.text.TextUtils.join(",", outer.amounts);
                // Unlike kinds 11 and 12, no timing is sent here; that argument is an empty
                // string.
                BetHelper.placeBet(outer, outer.numbersJoined, s, outer.typesJoined, "", outer.marketName, "");
                break;
            }
            case 14: {
                // Kinds 14 to 18 repeat the dismiss-and-launch steps for ledger, passbook and the
                // three starline screens.
                com.evveza.androidmatkaa.ledger activity = (com.evveza.androidmatkaa.ledger) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 15: {
                com.evveza.androidmatkaa.passbook activity = (com.evveza.androidmatkaa.passbook) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 16: {
                com.evveza.androidmatkaa.starline_games activity = (com.evveza.androidmatkaa.starline_games) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 17: {
                com.evveza.androidmatkaa.starline_markets activity = (com.evveza.androidmatkaa.starline_markets) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            case 18: {
                com.evveza.androidmatkaa.starline_timings activity = (com.evveza.androidmatkaa.starline_timings) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
            default: {
                // The default branch serves the withdraw screen. Any kind not matched above ends
                // here, so a stray kind fails on this cast unless target really is a withdraw
                // screen.
                com.evveza.androidmatkaa.withdraw activity = (com.evveza.androidmatkaa.withdraw) target;
                android.app.AlertDialog dialog = (android.app.AlertDialog) payload;
                dialog.dismiss();
                activity.lockScreenLauncher.launch(new android.content.Intent(activity, com.evveza.androidmatkaa.LockScreen.class));
                break;
            }
        }
    }
}
