// Account endpoints of the stand-in server (see StandInServer): start config, login, signup, OTPs, password reset,
// account recovery and display name.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

final class AccountEndpoints {

    static void register(StandInServer server) {
        server.register("splash", AccountEndpoints::splash);
        server.register("login", AccountEndpoints::login);
        server.register("signup", AccountEndpoints::signup);
        server.register("forgotOTP", AccountEndpoints::sendOtp);
        server.register("verifyForgotOTP", AccountEndpoints::verifyOtp);
        server.register("forgotPassword", AccountEndpoints::resetPassword);
        server.register("recoverAccount", AccountEndpoints::recoverAccount);
        server.register("login_username.php", AccountEndpoints::setName);
    }

    static JSONObject error(String message) throws Exception {
        return new JSONObject().put("success", false).put("error", message);
    }

    private static Object splash(StandInServer.Call call) throws Exception {
        JSONArray data = new JSONArray();
        for (java.util.Map.Entry<String, String> setting : call.state.settings.entrySet()) {
            data.put(new JSONObject().put("data_key", setting.getKey()).put("data", setting.getValue()));
        }
        JSONObject reply = new JSONObject().put("data", data);
        if (call.state.updateLink.isEmpty()) {
            return reply.put("update", "0");
        }
        return reply.put("update", "1").put("update_link", call.state.updateLink).put("update_log", call.state.updateLog);
    }

    private static Object login(StandInServer.Call call) throws Exception {
        State.User user = call.state.user(call.param("mobile"));
        if (user == null || !user.password.equals(call.param("password"))) {
            return error("Invalid mobile number or password");
        }
        if (user.blocked) {
            return error("User blocked");
        }
        return new JSONObject().put("success", true).put("name", user.name).put("email", user.email)
                .put("api_token", call.state.newSession(user))
                .put("pending_username", user.name.isEmpty() ? "1" : "").put("is_admin", user.admin);
    }

    private static Object signup(StandInServer.Call call) throws Exception {
        String mobile = call.param("mobile");
        if (mobile.length() != 10 || call.param("name").isEmpty() || call.param("password").isEmpty()) {
            return error("Enter mobile number, name and password");
        }
        if (call.state.user(mobile) != null) {
            return new JSONObject().put("success", false)
                    .put("errors", new JSONObject().put("mobile", new JSONArray().put("The mobile has already been taken.")));
        }
        State.User user = call.state.addUser(mobile, call.param("name"), call.param("password"));
        return new JSONObject().put("success", true).put("name", user.name).put("api_token", call.state.newSession(user));
    }

    /** Makes a new OTP for the mobile; a test reads it with State.otp(mobile). */
    private static Object sendOtp(StandInServer.Call call) throws Exception {
        if (call.param("mobile").isEmpty()) {
            return error("Enter mobile number");
        }
        call.state.newOtp(call.param("mobile"));
        return new JSONObject().put("success", true);
    }

    private static Object verifyOtp(StandInServer.Call call) throws Exception {
        String mobile = call.param("mobile");
        if (!call.state.checkOtp(mobile, call.param("otp"))) {
            return error("Invalid OTP");
        }
        State.User user = call.state.user(mobile);
        JSONObject reply = new JSONObject().put("success", true).put("mobile", mobile);
        if (user == null) {
            // A number that is signing up has no account yet: the signup itself follows.
            return reply.put("name", "").put("email", "").put("api_token", "");
        }
        String session = user.session != null ? user.session : call.state.newSession(user);
        return reply.put("name", user.name).put("email", user.email).put("api_token", session);
    }

    /** The session given by the OTP check just before proves the number (that check used the OTP up). */
    private static Object resetPassword(StandInServer.Call call) throws Exception {
        if (call.state.user(call.param("mobile")) == null) {
            return error("Account not found");
        }
        State.User user = call.user();
        if (user == null || !user.mobile.equals(call.param("mobile"))) {
            return error("Session expired");
        }
        if (call.param("password").isEmpty()) {
            return error("Enter valid password");
        }
        user.password = call.param("password");
        return new JSONObject().put("success", "1");
    }

    /** The app compares the OTP itself, so the reply carries it along with the account. */
    private static Object recoverAccount(StandInServer.Call call) throws Exception {
        State.User user = call.state.user(call.param("mobile"));
        if (user == null) {
            return error("Account not found");
        }
        String session = user.session != null ? user.session : call.state.newSession(user);
        return new JSONObject().put("success", true).put("otp", call.state.newOtp(user.mobile))
                .put("data", new JSONObject().put("mobile", user.mobile).put("name", user.name).put("session", session));
    }

    private static Object setName(StandInServer.Call call) throws Exception {
        State.User user = call.state.user(call.param("mobile"));
        if (user == null) {
            return error("Account not found");
        }
        if (call.param("name").isEmpty()) {
            return error("Enter name");
        }
        user.name = call.param("name");
        return new JSONObject().put("success", true);
    }
}
