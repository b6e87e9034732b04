// Information endpoints of the stand-in server (see StandInServer): histories, results, charts, rates, rules, notifications and videos.
// A market's results are today's (the market's own, once declared) and those of earlier days (State.pastResults).
package server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

final class InfoEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    /** Bids per page of the bid history. */
    static final int PAGE = 20;
    /** The games of the filter dialog's five checkboxes (filter1..filter5), as the bets record them. */
    private static final String[] GAMES = {"Single", "Jodi", "Single Patti", "Double Patti", "Triple Patti"};
    /** The statuses of the filter dialog's choice ("value"): all, won, lost, pending. */
    private static final String[] STATUSES = {"", "win", "loss", "pending"};

    static void register(StandInServer server) {
        server.register("game_history", InfoEndpoints::gameHistory);
        server.register("result_history", InfoEndpoints::resultHistory);
        server.register("chart_menu", InfoEndpoints::chartMenu);
        server.register("charts", InfoEndpoints::charts);
        server.register("results/jodi/", call -> chart(call, true));
        server.register("results/panel/", call -> chart(call, false));
        server.register("chart2/getChart.php", call -> chart(call, false));
        server.register("rate", InfoEndpoints::rate);
        server.register("notice", call -> content(call, call.state.notice));
        server.register("game_rules", call -> content(call, call.state.gameRules));
        server.register("videos", InfoEndpoints::videos);
        server.register("notifications", InfoEndpoints::notifications);
    }

    private static JSONObject expired() throws Exception {
        return new JSONObject().put("success", false).put("error", "Session expired");
    }

    /** "main", "starline" or "jackpot": the kind of market a bet was placed on. */
    private static String typeOf(State state, String market) {
        for (State.Market main : state.markets) {
            if (main.name.equals(market)) {
                return "main";
            }
        }
        for (State.JodiMarket jackpot : state.jackpot) {
            if (jackpot.name.equals(market)) {
                return "jackpot";
            }
        }
        return "starline";
    }

    /** The market names of a type, in the order the state runs them. */
    private static List<String> markets(State state, String type) {
        Set<String> names = new LinkedHashSet<>();
        if (type.equals("main")) {
            state.markets.forEach(market -> names.add(market.name));
        } else if (type.equals("jackpot")) {
            state.jackpot.forEach(market -> names.add(market.name));
        } else {
            state.starline.forEach(slot -> names.add(slot.market));
        }
        return new ArrayList<>(names);
    }

    /**
     * The user's bets on the markets of "type", newest first, a page (PAGE bets; "page" from 0) at a time:
     * {"data":[{"date","bazar","amount","bet","time","bid_id","game","status"}],"markets":[names of the type]}. Narrowed
     * by "filter" ("win": won bets only), filter1..filter5 ("1": the GAMES checked; none checked keeps every game),
     * "markets" (comma list; empty keeps every market) and "value" (the STATUSES position). status is "" while the
     * result is pending, else "Won <amount>" or "Lost".
     */
    private static Object gameHistory(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return expired();
        }
        String type = call.param("type");
        List<String> games = new ArrayList<>();
        for (int i = 0; i < GAMES.length; i++) {
            if (call.param("filter" + (i + 1)).equals("1")) {
                games.add(GAMES[i]);
            }
        }
        List<String> markets = call.param("markets").isEmpty() ? new ArrayList<>() : Arrays.asList(call.param("markets").split(","));
        int value = call.param("value").matches("[0-3]") ? Integer.parseInt(call.param("value")) : 0;
        int page = call.param("page").matches("[0-9]{1,6}") ? Integer.parseInt(call.param("page")) : 0;
        List<State.Bet> found = new ArrayList<>();
        for (int i = call.state.bets.size() - 1; i >= 0; i--) {
            State.Bet bet = call.state.bets.get(i);
            if (bet.mobile.equals(user.mobile) && typeOf(call.state, bet.market).equals(type)
                    && (!call.param("filter").equals("win") || bet.status.equals("win"))
                    && (games.isEmpty() || games.contains(bet.game)) && (markets.isEmpty() || markets.contains(bet.market))
                    && (value == 0 || bet.status.equals(STATUSES[value]))) {
                found.add(bet);
            }
        }
        JSONArray data = new JSONArray();
        for (State.Bet bet : found.subList(Math.min(found.size(), page * PAGE), Math.min(found.size(), (page + 1) * PAGE))) {
            String status = bet.status.equals("win") ? "Won " + State.money(bet.winAmount) : bet.status.equals("loss") ? "Lost" : "";
            data.put(new JSONObject().put("date", bet.placed.format(DATE)).put("bazar", bet.market)
                    .put("amount", State.money(bet.amount)).put("bet", bet.number)
                    .put("time", State.timeLabel(bet.placed.toLocalTime())).put("bid_id", String.valueOf(bet.id))
                    .put("game", bet.session.isEmpty() ? bet.game : bet.game + " (" + bet.session + ")").put("status", status));
        }
        return new JSONObject().put("data", data).put("markets", new JSONArray(markets(call.state, type)));
    }

    /** The results of a type ("main", "starline", "jackpot"), newest first: today's declared ones, then earlier days'. */
    static List<State.PastResult> results(State state, String type) {
        List<State.PastResult> results = new ArrayList<>();
        LocalDate today = LocalDate.now();
        if (type.equals("main")) {
            for (State.Market market : state.markets) {
                if (!market.openPanna.isEmpty()) {
                    results.add(new State.PastResult(today, type, market.name, "", market.result()));
                }
            }
        } else if (type.equals("starline")) {
            for (State.Slot slot : state.starline) {
                if (!slot.panna.isEmpty()) {
                    results.add(new State.PastResult(today, type, slot.market, slot.label(), slot.result()));
                }
            }
        } else {
            for (State.JodiMarket market : state.jackpot) {
                if (!market.jodi.isEmpty()) {
                    results.add(new State.PastResult(today, type, market.name, "", market.jodi));
                }
            }
        }
        List<State.PastResult> past = new ArrayList<>();
        for (State.PastResult result : state.pastResults) {
            if (result.type.equals(type)) {
                past.add(result);
            }
        }
        past.sort(Comparator.comparing((State.PastResult result) -> result.date).reversed());
        results.addAll(past);
        return results;
    }

    /** {"data":[{"market":"KALYAN (12-Jun-2025)","result":"123-68-459"}]}: the results of "type", newest first. */
    private static Object resultHistory(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return expired();
        }
        JSONArray data = new JSONArray();
        for (State.PastResult result : results(call.state, call.param("type"))) {
            String market = result.time.isEmpty() ? result.market : result.market + " " + result.time;
            data.put(new JSONObject().put("market", market + " (" + result.date.format(DATE) + ")").put("result", result.result));
        }
        return new JSONObject().put("data", data);
    }

    /** {"markets":[...]}: the main markets, each with a jodi and a panel chart. */
    private static Object chartMenu(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return expired();
        }
        return new JSONObject().put("markets", new JSONArray(markets(call.state, "main")));
    }

    private static String page(String title, String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title>"
                + "<style>table{border-collapse:collapse;width:100%}td,th{border:1px solid #999;padding:4px;text-align:center}</style>"
                + "</head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    private static String link(String kind, String market) {
        return "<a href=\"/results/" + kind + "/" + URLEncoder.encode(market, StandardCharsets.UTF_8) + "\">"
                + (kind.equals("jodi") ? "Jodi" : "Panel") + "</a>";
    }

    /** The charts page (HTML): every market with links to its charts (jodi and panel, starline panel, jackpot jodi). */
    private static Object charts(StandInServer.Call call) {
        StringBuilder rows = new StringBuilder("<table>");
        for (String market : markets(call.state, "main")) {
            rows.append("<tr><td>").append(market).append("</td><td>").append(link("jodi", market)).append("</td><td>")
                    .append(link("panel", market)).append("</td></tr>");
        }
        for (String market : markets(call.state, "starline")) {
            rows.append("<tr><td>").append(market).append("</td><td></td><td>").append(link("panel", market)).append("</td></tr>");
        }
        for (String market : markets(call.state, "jackpot")) {
            rows.append("<tr><td>").append(market).append("</td><td>").append(link("jodi", market)).append("</td><td></td></tr>");
        }
        return page("Charts", rows.append("</table>").toString());
    }

    /**
     * The chart page (HTML) of the market in "path" (results/jodi/<market>, results/panel/<market>, the market name
     * URL-encoded) or "market" (chart2/getChart.php?market=): its results by day, oldest first. The jodi chart shows
     * each day's jodi (a starline draw's digit), the panel chart the whole result (open panna, jodi, close panna; a
     * starline draw's time, panna and digit). An unknown market is answered 404.
     */
    private static Object chart(StandInServer.Call call, boolean jodi) {
        String market = call.params.containsKey("path") ? call.param("path").replace('+', ' ') : call.param("market");
        String type = null;
        for (String kind : new String[] {"main", "starline", "jackpot"}) {
            if (markets(call.state, kind).contains(market)) {
                type = kind;
            }
        }
        if (type == null) {
            return new StandInServer.Status(404, page("No chart for " + market, ""));
        }
        List<State.PastResult> results = results(call.state, type);
        java.util.Collections.reverse(results);
        StringBuilder table = new StringBuilder("<table><tr><th>Date</th>");
        String[] heads = jodi ? new String[] {"Jodi"} : type.equals("main") ? new String[] {"Open", "Jodi", "Close"}
                : type.equals("starline") ? new String[] {"Time", "Panna", "Digit"} : new String[] {"Jodi"};
        for (String head : heads) {
            table.append("<th>").append(head).append("</th>");
        }
        table.append("</tr>");
        for (State.PastResult result : results) {
            if (!result.market.equals(market)) {
                continue;
            }
            String[] parts = result.result.split("-");
            List<String> cells = new ArrayList<>();
            if (jodi) {
                cells.add(parts.length == 3 ? parts[1] : parts[parts.length - 1]);
            } else {
                if (!result.time.isEmpty()) {
                    cells.add(result.time);
                }
                cells.addAll(Arrays.asList(parts));
            }
            table.append("<tr><td>").append(result.date.format(DATE)).append("</td>");
            for (String cell : cells) {
                table.append("<td>").append(cell).append("</td>");
            }
            table.append("</tr>");
        }
        return page(market + (jodi ? " Jodi Chart" : " Panel Chart"), table.append("</table>").toString());
    }

    /** The game rates: the main games' at the top, "star" (starline) and "delhi" (jackpot) nested, every key there. */
    private static Object rate(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return expired();
        }
        State state = call.state;
        JSONObject star = new JSONObject().put("single", state.starlineRates.get("single"))
                .put("singlepatti", state.starlineRates.get("single_pana")).put("doublepatti", state.starlineRates.get("double_pana"))
                .put("triplepatti", state.starlineRates.get("triple_pana"));
        JSONObject delhi = new JSONObject().put("single", state.jackpotRates.get("single")).put("jodi", state.jackpotRates.get("jodi"));
        return new JSONObject(state.rates).put("star", star).put("delhi", delhi);
    }

    /** {"content":"<html>"}: a page the app shows in a WebView (notice, game rules). */
    private static Object content(StandInServer.Call call, String html) throws Exception {
        if (call.user() == null) {
            return expired();
        }
        return new JSONObject().put("content", html);
    }

    /** {"content":"<html>"}: the videos page, a player for each video of the state. */
    private static Object videos(StandInServer.Call call) throws Exception {
        StringBuilder html = new StringBuilder("<h3>Videos</h3>");
        for (String[] video : call.state.videos) {
            html.append("<h4>").append(video[0]).append("</h4><video controls width=\"100%\" src=\"").append(video[1]).append("\"></video>");
        }
        return content(call, html.toString());
    }

    /**
     * The user's notifications, newest first: {"lastNotificationId","data":[{"date","title","notification"}]}
     * (lastNotificationId "0" when there are none). Reading them clears the home screen's new-notification flag.
     */
    private static Object notifications(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return expired();
        }
        JSONArray data = new JSONArray();
        int last = 0;
        for (int i = user.notifications.size() - 1; i >= 0; i--) {
            State.Notification notification = user.notifications.get(i);
            last = Math.max(last, notification.id);
            data.put(new JSONObject().put("date", notification.date.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy hh:mm a", Locale.ENGLISH)))
                    .put("title", notification.title).put("notification", notification.text));
        }
        user.newNotification = false;
        return new JSONObject().put("lastNotificationId", String.valueOf(last)).put("data", data);
    }
}
