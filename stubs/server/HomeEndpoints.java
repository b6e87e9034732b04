// Home endpoint of the stand-in server (see StandInServer): wallet, markets with their times and results, slider
// images and the notification flags of the signed-in user.
package server;

import java.time.LocalTime;

import org.json.JSONArray;
import org.json.JSONObject;

final class HomeEndpoints {

    static void register(StandInServer server) {
        server.register("home", HomeEndpoints::home);
    }

    /** Omits "data": the home screen recreates itself for every data list it gets. */
    private static Object home(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return new JSONObject().put("auth", false).put("error", "Session expired");
        }
        JSONArray result = new JSONArray();
        LocalTime now = LocalTime.now();
        for (State.Market market : call.state.markets) {
            result.put(new JSONObject().put("market", market.name).put("result", market.result())
                    .put("is_open", now.isBefore(LocalTime.parse(market.openTime)) ? "1" : "0")
                    .put("is_close", now.isBefore(LocalTime.parse(market.closeTime)) ? "1" : "0")
                    .put("open_time", market.openTime).put("close_time", market.closeTime));
        }
        JSONArray images = new JSONArray().put(new JSONObject().put("image", call.baseUrl + "/media/slide.png").put("data", ""));
        return new JSONObject().put("auth", true).put("wallet", State.money(user.wallet)).put("is_approved", user.approved)
                .put("result", result).put("images", images)
                .put("new_notification", user.newNotification ? "1" : "0").put("pending_message", user.pendingMessages);
    }
}
