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

    private static Object home(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return new JSONObject().put("auth", false).put("error", "Session expired");
        }
        JSONArray result = new JSONArray();
        JSONArray live = new JSONArray();
        LocalTime now = call.state.now();
        for (State.Market market : call.state.markets) {
            LocalTime open = LocalTime.parse(market.openTime);
            LocalTime close = LocalTime.parse(market.closeTime);
            JSONObject row = new JSONObject().put("market", market.name).put("result", market.result())
                    .put("is_open", now.isBefore(open) ? "1" : "0").put("is_close", now.isBefore(close) ? "1" : "0")
                    .put("open_time", State.timeLabel(open)).put("close_time", State.timeLabel(close));
            result.put(row);
            // Live: the markets whose results are being declared now, between their open and close times.
            if (!now.isBefore(open) && now.isBefore(close)) {
                live.put(row);
            }
        }
        JSONObject reply = new JSONObject().put("auth", true).put("wallet", State.money(user.wallet))
                .put("is_approved", user.approved).put("result", result)
                .put("new_notification", user.newNotification ? "1" : "0").put("pending_message", user.pendingMessages);
        // The user's settings the app lacks (its hash differs): the user's referral code, under a hash of its own.
        // The app stores them and recreates the screen, so the next reply (the same hash) comes without them; the
        // slider comes with that one too.
        String hash = call.state.settings.get("setting_hash") + "-" + user.code;
        if (!hash.equals(call.param("hash"))) {
            return reply.put("data", new JSONArray().put(new JSONObject().put("data_key", "setting_hash").put("data", hash))
                    .put(new JSONObject().put("data_key", "code").put("data", user.code)));
        }
        JSONArray images = new JSONArray();
        for (String image : call.state.sliderImages) {
            images.put(new JSONObject().put("image", call.baseUrl + "/media/" + image).put("data", ""));
        }
        if (images.length() > 0) {
            reply.put("images", images);
        }
        if (live.length() > 0) {
            reply.put("live", live);
        }
        if (call.state.popup != null) {
            reply.put("msgs", new JSONObject().put("id", call.state.popup[0]).put("image_msg", call.state.popup[1])
                    .put("text_msg", call.state.popup[2]));
        }
        return reply;
    }
}
