// Bet endpoints of the stand-in server (see StandInServer): placing bets and the played bets.
// A main market takes OPEN bets (and jodis, which carry no type) until its open time and CLOSE bets until its close
// time; a starline draw (the "timing" it is sent with) and a jackpot market take bets until their time.
package server;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

final class BetEndpoints {

    static void register(StandInServer server) {
        server.register("place-bet", BetEndpoints::placeBet);
        server.register("played", BetEndpoints::played);
        server.register("crossing-jodi", BetEndpoints::crossingJodi);
    }

    private static JSONObject refused(String msg) throws Exception {
        return new JSONObject().put("active", "1").put("success", "0").put("msg", msg);
    }

    /**
     * number, amount and types are comma lists of the same length (types "OPEN", "CLOSE" or ""); market, timing
     * (starline only) and specialGame ("cp", "fp" or ""). Records each bet and debits their total:
     * {"active","success","msg"}. A blocked user gets active "0", an unknown session the "Session expired" error.
     */
    private static Object placeBet(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return new JSONObject().put("success", "0").put("error", "Session expired");
        }
        if (user.blocked) {
            return new JSONObject().put("active", "0").put("success", "0");
        }
        String[] numbers = call.param("number").split(",", -1);
        String[] amounts = call.param("amount").split(",", -1);
        String[] types = call.param("types").split(",", -1);
        return place(call, user, numbers, amounts, types, call.param("market"), call.param("timing"), call.param("specialGame"));
    }

    /**
     * The crossing screen's bets: number is a comma list of jodis, each played for amount, on the market "bazar"
     * ("total" and game "jodi" come too; the total is taken from the bets). Placed as place-bet places jodis:
     * {"active","success","msg"}, all three always there, as CrossingResponseListener reads each of them, and
     * "wallet" on success.
     */
    private static Object crossingJodi(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return refused("Session expired");
        }
        if (user.blocked) {
            return new JSONObject().put("active", "0").put("success", "0").put("msg", "Your account is disabled");
        }
        String[] numbers = call.param("number").split(",", -1);
        String[] amounts = new String[numbers.length];
        String[] types = new String[numbers.length];
        java.util.Arrays.fill(amounts, call.param("amount"));
        java.util.Arrays.fill(types, "");
        return place(call, user, numbers, amounts, types, call.param("bazar"), "", "");
    }

    /**
     * Records a user's bets (numbers, amounts and types of the same length) on a market, or a starline draw by its
     * timing, and debits their total; or refuses them with a message. place-bet and crossing-jodi place through it.
     */
    static JSONObject place(StandInServer.Call call, State.User user, String[] numbers, String[] amounts, String[] types,
            String market, String timing, String specialGame) throws Exception {
        if (numbers[0].isEmpty() || amounts.length != numbers.length || types.length != numbers.length) {
            return refused("Invalid bet");
        }
        int total = 0;
        for (String amount : amounts) {
            if (!amount.matches("[0-9]{1,7}") || Integer.parseInt(amount) <= 0) {
                return refused("Invalid amount");
            }
            total += Integer.parseInt(amount);
        }
        LocalTime now = call.state.now();
        String[] sessions = new String[numbers.length];
        State.Market main = null;
        for (State.Market candidate : call.state.markets) {
            if (candidate.name.equals(market) && timing.isEmpty()) {
                main = candidate;
            }
        }
        if (main != null) {
            for (int i = 0; i < types.length; i++) {
                boolean close = types[i].equals("CLOSE");
                LocalTime until = LocalTime.parse(close ? main.closeTime : main.openTime);
                if (!now.isBefore(until)) {
                    return refused(market + " is closed for " + (close ? "close" : "open") + " bets");
                }
                sessions[i] = types[i].toLowerCase(Locale.ENGLISH);
            }
        } else {
            LocalTime until = null;
            for (State.Slot slot : call.state.starline) {
                if (slot.market.equals(market) && slot.label().equals(timing)) {
                    until = slot.time;
                }
            }
            for (State.JodiMarket jackpot : call.state.jackpot) {
                if (jackpot.name.equals(market) && timing.isEmpty()) {
                    until = jackpot.time;
                }
            }
            if (until == null) {
                return refused("Unknown market " + market);
            }
            if (!now.isBefore(until)) {
                return refused(market + " is closed for betting");
            }
            java.util.Arrays.fill(sessions, State.timeLabel(until));
        }
        if (total > user.wallet) {
            return refused("Insufficient balance in your wallet");
        }
        for (int i = 0; i < numbers.length; i++) {
            call.state.addBet(user, market, game(numbers[i], specialGame), sessions[i], numbers[i], Integer.parseInt(amounts[i]));
        }
        call.state.move(user, -total, "Bet on " + market);
        return new JSONObject().put("active", "1").put("success", "1").put("msg", "Bet placed successfully")
                .put("wallet", State.money(user.wallet));
    }

    /** The game a number is played in: by the special game, else by its shape (digit, jodi, panna). */
    static String game(String number, String specialGame) {
        if (number.contains(" - ")) {
            // Sangam bets "open - close": two pannas, a panna and a digit, or two family jodis.
            String[] sides = number.split(" - ");
            return sides[0].length() == 2 ? "Family Sangam" : sides[0].length() == sides[1].length() ? "Full Sangam" : "Half Sangam";
        }
        if (specialGame.equals("cp")) {
            return "Two Digit Panel";
        }
        if (specialGame.equals("fp")) {
            return "Panel Group";
        }
        if (number.length() == 1) {
            return "Single";
        }
        if (number.length() == 2) {
            return "Jodi";
        }
        long distinct = number.chars().distinct().count();
        return distinct == 3 ? "Single Patti" : distinct == 2 ? "Double Patti" : "Triple Patti";
    }

    /**
     * The user's bets, newest first: {"data":[{"date","bazar","amount","bet","time","bid_id","game","status"}]};
     * status is "" while the result is pending, else "Won <amount>" or "Lost".
     */
    private static Object played(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return new JSONObject().put("success", "0").put("error", "Session expired");
        }
        JSONArray data = new JSONArray();
        for (int i = call.state.bets.size() - 1; i >= 0; i--) {
            State.Bet bet = call.state.bets.get(i);
            if (!bet.mobile.equals(user.mobile)) {
                continue;
            }
            String status = bet.status.equals("win") ? "Won " + State.money(bet.winAmount) : bet.status.equals("loss") ? "Lost" : "";
            String game = bet.session.isEmpty() ? bet.game : bet.game + " (" + bet.session + ")";
            data.put(new JSONObject().put("date", bet.placed.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)))
                    .put("bazar", bet.market).put("amount", State.money(bet.amount)).put("bet", bet.number)
                    .put("time", State.timeLabel(bet.placed.toLocalTime())).put("bid_id", String.valueOf(bet.id))
                    .put("game", game).put("status", status));
        }
        return new JSONObject().put("data", data);
    }
}
