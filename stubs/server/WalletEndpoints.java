// Wallet endpoints of the stand-in server (see StandInServer): wallet, funds and deposits, referral codes.
// Payments are an outside service: a deposit is credited only for a payment reference that State.markPaid (a test's
// own call to the payment service's stand-in) reported paid.
package server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

final class WalletEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.ENGLISH);

    static void register(StandInServer server) {
        server.register("wallet", WalletEndpoints::wallet);
        server.register("generate_points", WalletEndpoints::freeCoins);
        server.register("deposit_session", WalletEndpoints::depositSession);
        server.register("deposit", WalletEndpoints::deposit);
        server.register("gateway", WalletEndpoints::gateway);
        server.register("manual_deposit", WalletEndpoints::manualDetails);
        server.register("manual_request", WalletEndpoints::manualRequest);
        server.register("uploads/", WalletEndpoints::upload);
        server.register("deposit_history", WalletEndpoints::depositHistory);
        server.register("earn", WalletEndpoints::referralStatus);
        server.register("earn_code", WalletEndpoints::applyReferral);
    }

    private static JSONObject expired() throws Exception {
        return AccountEndpoints.error("Session expired");
    }

    /** The balance of the user with this mobile. */
    private static Object wallet(StandInServer.Call call) throws Exception {
        State.User user = call.state.user(call.param("mobile"));
        return user == null ? expired() : new JSONObject().put("wallet", State.money(user.wallet));
    }

    /** The funds screen's free coins: once a day. */
    private static Object freeCoins(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return expired();
        }
        if (LocalDate.now().equals(user.freeCoinsDay)) {
            return new JSONObject().put("success", false).put("message", "Free coins already taken today");
        }
        user.freeCoinsDay = LocalDate.now();
        call.state.move(user, Seed.FREE_COINS, "Free coins");
        return new JSONObject().put("success", true).put("message", Seed.FREE_COINS + " free coins added to your wallet");
    }

    /** The offers, and a hash pair that the deposit confirmation must bring back. */
    private static Object depositSession(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return expired();
        }
        JSONArray offers = new JSONArray();
        for (String[] offer : Seed.OFFERS) {
            offers.put(new JSONObject().put("pay", offer[0]).put("get", offer[1]));
        }
        String hashKey = UUID.randomUUID().toString();
        String hash = UUID.randomUUID().toString().replace("-", "");
        call.state.depositSessions.put(hashKey, new String[]{user.mobile, hash});
        return new JSONObject().put("offers", offers).put("hash_key", hashKey).put("hash", hash);
    }

    private static JSONObject refused(String title, String message) throws Exception {
        return new JSONObject().put("success", false).put("title", title).put("msg", message);
    }

    /**
     * The deposit confirmation: asks the payment service about ref_no (the app's transaction reference) and credits
     * what was paid, as an offer's coins when the amount is an offer's price, once per reference.
     */
    private static Object deposit(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return expired();
        }
        String[] session = call.state.depositSessions.get(call.param("hash_key"));
        if (session == null || !session[0].equals(user.mobile) || !session[1].equals(call.param("hash"))) {
            return refused("Deposit failed", "Invalid deposit session, please try again");
        }
        String reference = call.param("ref_no");
        if (call.state.credited.contains(reference)) {
            return refused("Deposit failed", "This payment is already added to your wallet");
        }
        Double paid = call.state.payments.get(reference);
        if (paid == null) {
            return refused("Payment not received", "Your payment is not confirmed, no coins were added");
        }
        double coins = paid;
        for (String[] offer : Seed.OFFERS) {
            if (Double.parseDouble(offer[0]) == paid) {
                coins = Double.parseDouble(offer[1]);
            }
        }
        call.state.credited.add(reference);
        call.state.move(user, coins, "Deposit " + reference + " (UPI " + call.param("ref_id") + ")");
        return new JSONObject().put("success", true).put("wallet", State.money(user.wallet));
    }

    /** The web gateway's checkout page: its two result addresses end the WebViewScreen (WebViewDownloadListener). */
    private static Object gateway(StandInServer.Call call) {
        State.User user = call.user();
        String title = user == null ? "Session expired" : "Pay ₹" + call.param("amount") + " (" + call.param("mode") + ")";
        return "<html><body><h3>" + title + "</h3>"
                + (user == null ? "" : "<p><a href=\"https://success.com/\">Payment done</a></p>")
                + "<p><a href=\"https://failed.com/\">Cancel payment</a></p></body></html>";
    }

    /** The payee's QR, UPI id and bank details for a manual payment. */
    private static Object manualDetails(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return expired();
        }
        JSONArray data = new JSONArray();
        for (String[] details : Seed.MANUAL_PAYMENT) {
            data.put(new JSONObject().put("qr_code", details[0].isEmpty() ? "" : call.baseUrl + "/media/" + details[0])
                    .put("upi_id", details[1]).put("bank_details", details[2]));
        }
        return new JSONObject().put("data", data);
    }

    /** A manual deposit claim with its screenshot (Base64 in "image"), kept as Pending. */
    private static Object manualRequest(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return expired();
        }
        double amount;
        try {
            amount = Double.parseDouble(call.param("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return new JSONObject().put("success", false).put("msg", "Enter valid amount");
        }
        if (call.param("transaction_id").isEmpty()) {
            return new JSONObject().put("success", false).put("msg", "Enter transaction id");
        }
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(call.param("image"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            return new JSONObject().put("success", false).put("msg", "Upload the payment screenshot");
        }
        String path = "uploads/deposit-" + (call.state.uploads.size() + 1);
        call.state.uploads.put(path, image);
        call.state.manualRequests.add(new State.ManualRequest(user.mobile, amount, call.param("transaction_id"),
                call.param("note"), path, java.time.LocalDateTime.of(LocalDate.now(), call.state.now())));
        return new JSONObject().put("success", true).put("msg", "Request submitted, coins will be added after verification");
    }

    /** An uploaded file, at BASE_URL/api/uploads/… */
    private static Object upload(StandInServer.Call call) throws Exception {
        byte[] file = call.state.uploads.get("uploads/" + call.param("path"));
        return file != null ? file : AccountEndpoints.error("No such file");
    }

    /** The manual deposit claims of the user with this mobile, newest first. */
    private static Object depositHistory(StandInServer.Call call) throws Exception {
        State.User user = call.state.user(call.param("mobile"));
        if (user == null) {
            return expired();
        }
        JSONArray data = new JSONArray();
        for (int i = call.state.manualRequests.size() - 1; i >= 0; i--) {
            State.ManualRequest request = call.state.manualRequests.get(i);
            if (request.mobile.equals(user.mobile)) {
                data.put(new JSONObject().put("amount", State.money(request.amount))
                        .put("transaction_id", request.transactionId).put("note", request.note)
                        .put("date", request.date.format(DATE)).put("status", request.status).put("image", request.image));
            }
        }
        return new JSONObject().put("data", data);
    }

    /** "1" once the user with this mobile has applied a referral code. */
    private static Object referralStatus(StandInServer.Call call) throws Exception {
        State.User user = call.state.user(call.param("mobile"));
        return new JSONObject().put("success", user != null && !user.referredBy.isEmpty() ? "1" : "0");
    }

    /** Applies another user's referral code, once. */
    private static Object applyReferral(StandInServer.Call call) throws Exception {
        State.User user = call.state.user(call.param("mobile"));
        if (user == null) {
            return new JSONObject().put("success", "0").put("msg", "User not found");
        }
        if (!user.referredBy.isEmpty()) {
            return new JSONObject().put("success", "0").put("msg", "Referral code already applied");
        }
        String code = call.param("code");
        for (State.User referrer : call.state.users.values()) {
            if (referrer != user && referrer.code.equalsIgnoreCase(code)) {
                user.referredBy = referrer.code;
                return new JSONObject().put("success", "1").put("msg", "Referral code applied");
            }
        }
        return new JSONObject().put("success", "0").put("msg", "Invalid referral code");
    }
}
