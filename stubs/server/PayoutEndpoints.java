// Payout endpoints of the stand-in server (see StandInServer): withdrawals, payout details, transfers and statements.
// A withdraw request takes its amount from the wallet when it is placed (the app stores the "wallet" of the reply)
// and stays Pending; the statements are read from State.entries (every wallet movement) and State.bets.
package server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class PayoutEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.ENGLISH);

    /** The payout detail fields, as the details form sends them and bank_history lists them. */
    private static final String[] FIELDS = {"acno", "name", "ifsc", "bank", "branch", "gpay", "phonepe", "paytm", "upi"};

    static final String RULES = "<p><b>Withdraw rules</b></p>"
            + "<p>The amount is taken from your wallet when you place the request and is paid to your saved payout"
            + " details.</p><p>You can withdraw up to your wallet balance.</p>";

    /** Passbook rows on one page. */
    static final int PAGE_SIZE = 10;

    static void register(StandInServer server) {
        server.register("withdraw", PayoutEndpoints::withdraw);
        server.register("withdraw_requests", PayoutEndpoints::withdrawRequests);
        server.register("withdraw-details", PayoutEndpoints::details);
        server.register("withdraw-details-update", PayoutEndpoints::updateDetails);
        server.register("bank_history", PayoutEndpoints::bankHistory);
        server.register("transfer_coin", PayoutEndpoints::transfer);
        server.register("transactions", PayoutEndpoints::transactions);
        server.register("passbook", PayoutEndpoints::passbook);
        server.register("ledger", PayoutEndpoints::ledger);
    }

    private static JSONObject expired() throws Exception {
        return AccountEndpoints.error("Session expired");
    }

    /** A whole positive amount of coins as typed, or 0. */
    private static long amount(String typed) {
        return typed.matches("[0-9]{1,9}") ? Long.parseLong(typed) : 0;
    }

    /** The user's payout details in force, or null when none were saved. */
    private static State.Payout payout(State state, State.User user) {
        State.Payout last = null;
        for (State.Payout payout : state.payouts) {
            if (payout.mobile.equals(user.mobile)) {
                last = payout;
            }
        }
        return last;
    }

    /**
     * With onlyContent: the rules ({"content"}). Else a withdraw request of amount: {"content","success","msg"} and,
     * when placed, the wallet after it.
     */
    private static Object withdraw(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return expired();
        }
        JSONObject reply = new JSONObject().put("content", RULES);
        if (!call.param("onlyContent").isEmpty()) {
            return reply;
        }
        long amount = amount(call.param("amount"));
        State.Payout payout = payout(call.state, user);
        if (amount <= 0) {
            return reply.put("success", false).put("msg", "Enter a valid amount");
        }
        if (amount > user.wallet) {
            return reply.put("success", false).put("msg", "Insufficient balance in your wallet");
        }
        if (payout == null) {
            // The app offers the details form on exactly this message.
            return reply.put("success", false).put("msg", "Update your withdraw details first");
        }
        call.state.withdraw(user, payout, amount);
        return reply.put("success", true).put("wallet", State.money(user.wallet))
                .put("msg", "Withdraw request of " + amount + " placed");
    }

    /** The user's withdraw requests, newest first, with the account each is paid to. */
    private static Object withdrawRequests(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            // The list's handler shows nothing for success false, but an error dialog for a reply without it.
            return new JSONObject().put("error", "Session expired");
        }
        JSONArray data = new JSONArray();
        for (int i = call.state.withdrawRequests.size() - 1; i >= 0; i--) {
            State.WithdrawRequest request = call.state.withdrawRequests.get(i);
            Map<String, String> to = request.payout.fields;
            if (!request.payout.mobile.equals(user.mobile)) {
                continue;
            }
            // Paid to the bank account, else to the first UPI id or wallet-app number given.
            String ac = to.get("acno");
            for (String other : new String[]{"upi", "gpay", "phonepe", "paytm"}) {
                ac = ac.isEmpty() ? to.get(other) : ac;
            }
            data.put(new JSONObject().put("amount", State.money(request.amount)).put("ac", ac)
                    .put("date", request.date.format(DATE)).put("status", request.status).put("bank", to.get("bank"))
                    .put("holder", to.get("name")).put("ifsc", to.get("ifsc")));
        }
        return new JSONObject().put("success", true).put("data", data);
    }

    /** The payout details in force ({"data"} with every field, "" where none). */
    private static Object details(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return expired();
        }
        State.Payout payout = payout(call.state, user);
        JSONObject data = new JSONObject();
        for (String field : FIELDS) {
            data.put(field, payout == null ? "" : payout.fields.get(field));
        }
        return new JSONObject().put("data", data);
    }

    /** Saves the details (in force at once, and kept in the history): {"success":true,"message"} or {"success":false,"msg"}. */
    private static Object updateDetails(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return expired();
        }
        Map<String, String> fields = new LinkedHashMap<>();
        boolean any = false;
        for (String field : FIELDS) {
            fields.put(field, call.param(field));
            any |= !call.param(field).isEmpty();
        }
        if (!any) {
            return new JSONObject().put("success", false).put("msg", "Enter your bank, UPI or wallet details");
        }
        if (!fields.get("acno").isEmpty() && (fields.get("name").isEmpty() || fields.get("ifsc").isEmpty())) {
            return new JSONObject().put("success", false).put("msg", "Enter the account holder name and IFSC");
        }
        call.state.savePayout(user, fields);
        return new JSONObject().put("success", true).put("message", "Withdraw details updated");
    }

    /** Every payout details change of the user with this mobile, newest first. */
    private static Object bankHistory(StandInServer.Call call) throws Exception {
        State.User user = call.state.user(call.param("mobile"));
        if (user == null) {
            return expired();
        }
        JSONArray data = new JSONArray();
        for (int i = call.state.payouts.size() - 1; i >= 0; i--) {
            State.Payout payout = call.state.payouts.get(i);
            if (!payout.mobile.equals(user.mobile)) {
                continue;
            }
            JSONObject row = new JSONObject().put("date", payout.date.format(DATE)).put("status", payout.status);
            for (String field : FIELDS) {
                row.put(field, payout.fields.get(field));
            }
            data.put(row);
        }
        return new JSONObject().put("data", data);
    }

    private static JSONObject refused(String msg) throws Exception {
        return new JSONObject().put("success", false).put("msg", msg);
    }

    /** Sends amount coins to the registered user with this mobile, after the sender's password. */
    private static Object transfer(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return expired();
        }
        if (!call.param("password").equals(user.password)) {
            return refused("Wrong password");
        }
        State.User receiver = call.state.user(call.param("mobile"));
        if (receiver == null) {
            return refused("No user with this mobile number");
        }
        if (receiver == user) {
            return refused("You cannot transfer coins to yourself");
        }
        long amount = amount(call.param("amount"));
        if (amount <= 0) {
            return refused("Enter a valid amount");
        }
        if (amount > user.wallet) {
            return refused("Insufficient balance in your wallet");
        }
        call.state.move(user, -amount, "Transferred to " + receiver.mobile);
        call.state.move(receiver, amount, "Received from " + user.mobile);
        return new JSONObject().put("success", true).put("msg", amount + " coins transferred to " + receiver.mobile)
                .put("wallet", State.money(user.wallet));
    }

    /** The user's wallet movements, newest first: for type "deposit" the credits only. */
    private static Object transactions(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return expired();
        }
        boolean credits = call.param("type").equals("deposit");
        JSONArray data = new JSONArray();
        for (int i = call.state.entries.size() - 1; i >= 0; i--) {
            State.Entry entry = call.state.entries.get(i);
            if (entry.mobile.equals(user.mobile) && (!credits || entry.amount > 0)) {
                data.put(new JSONObject().put("date", entry.date.format(DATE)).put("amount", State.money(Math.abs(entry.amount)))
                        .put("remark", entry.remark).put("type", entry.amount > 0 ? "credit" : "debit"));
            }
        }
        return new JSONObject().put("data", data);
    }

    /** Every wallet movement of the user with this mobile, newest first, signed. */
    private static Object ledger(StandInServer.Call call) throws Exception {
        State.User user = call.state.user(call.param("mobile"));
        if (user == null) {
            return expired();
        }
        JSONArray data = new JSONArray();
        for (int i = call.state.entries.size() - 1; i >= 0; i--) {
            State.Entry entry = call.state.entries.get(i);
            if (entry.mobile.equals(user.mobile)) {
                data.put(new JSONObject().put("date", entry.date.format(DATE))
                        .put("amount", (entry.amount > 0 ? "+" : "-") + State.money(Math.abs(entry.amount)))
                        .put("remark", entry.remark));
            }
        }
        return new JSONObject().put("data", data);
    }

    /**
     * One page (from 1, PAGE_SIZE rows, newest first) of the statement: a row per wallet movement, where a bet
     * request's debit is a row per bet with its details; each row with the balance before and after it.
     */
    private static Object passbook(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return expired();
        }
        List<JSONObject> rows = new ArrayList<>();
        int betsBefore = 0;
        for (State.Entry entry : call.state.entries) {
            List<State.Bet> bets = new ArrayList<>();
            for (State.Bet bet : call.state.bets.subList(betsBefore, entry.bets)) {
                if (bet.mobile.equals(entry.mobile)) {
                    bets.add(bet);
                }
            }
            betsBefore = entry.bets;
            if (!entry.mobile.equals(user.mobile)) {
                continue;
            }
            double balance = entry.balance - entry.amount;
            if (entry.amount < 0 && !bets.isEmpty()) {
                for (State.Bet bet : bets) {
                    rows.add(row(entry.date, -bet.amount, entry.remark, balance, bet));
                    balance -= bet.amount;
                }
            } else {
                rows.add(row(entry.date, entry.amount, entry.remark, balance, null));
            }
        }
        int pages = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int page;
        try {
            page = Integer.parseInt(call.param("page"));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JSONArray data = new JSONArray();
        for (int i = rows.size() - 1 - (page - 1) * PAGE_SIZE, n = 0; i >= 0 && n < PAGE_SIZE && page >= 1; i--, n++) {
            data.put(rows.get(i));
        }
        return new JSONObject().put("pages", pages).put("data", data);
    }

    private static JSONObject row(LocalDateTime date, double amount, String remark, double before, State.Bet bet) throws Exception {
        JSONObject row = new JSONObject().put("date", date.format(DATE)).put("amount", State.money(Math.abs(amount)))
                .put("type", amount >= 0 ? "credit" : "debit").put("remark", remark)
                .put("before_deduction", State.money(before)).put("after_deduction", State.money(before + amount));
        if (bet != null) {
            String status = bet.status.equals("win") ? "Won" : bet.status.equals("loss") ? "Lost" : "Pending";
            row.put("details", new JSONObject().put("type", bet.session.toUpperCase(Locale.ENGLISH)).put("game", bet.game)
                    .put("market", bet.market).put("played", State.money(bet.amount)).put("win", State.money(bet.winAmount))
                    .put("bid", String.valueOf(bet.id)).put("status", status).put("number", bet.number));
        }
        return row;
    }
}
