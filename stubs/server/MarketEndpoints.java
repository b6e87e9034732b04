// Market endpoints of the stand-in server (see StandInServer): starline and jackpot (delhi) markets, bazars and game menus.
// A draw takes bets until its time of day (State.now()); its result shows once the state holds one.
package server;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers four handlers that turn the state's starline slots and jackpot markets into JSON; each
 * handler first answers a call with no user with a session-expired error, and open() gives "1"
 * while State.now() is before a draw's time and "0" from that time on.
 */
final class MarketEndpoints {

    static void register(StandInServer server) {
        server.register("starline-markets", MarketEndpoints::starlineMarkets);
        server.register("starline-timings", MarketEndpoints::starlineTimings);
        server.register("delhi-jodi-markets", MarketEndpoints::delhiJodiMarkets);
        server.register("bazar", MarketEndpoints::bazar);
    }

    private static JSONObject expired() throws Exception {
        return new JSONObject().put("success", false).put("error", "Session expired");
    }

    private static String open(StandInServer.Call call, java.time.LocalTime time) {
        return call.state.now().isBefore(time) ? "1" : "0";
    }

    /** {"data":[{"name"}]}: the starline markets, in the order of their first draw. */
    private static Object starlineMarkets(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return expired();
        }
        Set<String> names = new LinkedHashSet<>();
        for (State.Slot slot : call.state.starline) {
            names.add(slot.market);
        }
        JSONArray data = new JSONArray();
        for (String name : names) {
            data.put(new JSONObject().put("name", name));
        }
        return new JSONObject().put("data", data);
    }

    /** The starline rates and every draw: {"rates":{…},"games":[{"name","is_open","time","result","market"}]}. */
    private static Object starlineTimings(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return expired();
        }
        JSONArray games = new JSONArray();
        for (State.Slot slot : call.state.starline) {
            games.put(new JSONObject().put("name", slot.label()).put("is_open", open(call, slot.time))
                    .put("time", slot.label()).put("result", slot.result()).put("market", slot.market));
        }
        return new JSONObject().put("rates", new JSONObject(call.state.starlineRates)).put("games", games);
    }

    /** The jackpot rates and markets: {"rates":{"single","jodi"},"games":[{"market","is_open","time","result","name2"}]}. */
    private static Object delhiJodiMarkets(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return expired();
        }
        JSONArray games = new JSONArray();
        for (State.JodiMarket market : call.state.jackpot) {
            games.put(new JSONObject().put("market", market.name).put("is_open", open(call, market.time))
                    .put("time", State.timeLabel(market.time)).put("result", market.jodi.isEmpty() ? "**" : market.jodi)
                    .put("name2", market.label));
        }
        return new JSONObject().put("rates", new JSONObject(call.state.jackpotRates)).put("games", games);
    }

    /** The starline draws as bazars: {"data":[{"name","is_open","time","id"}]}. */
    private static Object bazar(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return expired();
        }
        JSONArray data = new JSONArray();
        for (int i = 0; i < call.state.starline.size(); i++) {
            State.Slot slot = call.state.starline.get(i);
            data.put(new JSONObject().put("name", slot.market).put("is_open", open(call, slot.time))
                    .put("time", slot.label()).put("id", String.valueOf(i + 1)));
        }
        return new JSONObject().put("data", data);
    }
}
