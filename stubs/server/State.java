// In-memory state of the stand-in server (see StandInServer): users, sessions, OTPs, settings and markets.
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class State {

    public static final class User {
        public final String mobile;
        public String name;
        public String email = "";
        public String password;
        public String session;
        public double wallet;
        public int approved = 1;
        public int admin;
        public boolean blocked;
        public boolean newNotification;
        public int pendingMessages;

        User(String mobile) {
            this.mobile = mobile;
        }
    }

    public static final class Market {
        public final String name;
        public final String openTime;
        public final String closeTime;
        public String openPanna = "";
        public String closePanna = "";

        Market(String name, String openTime, String closeTime) {
            this.name = name;
            this.openTime = openTime;
            this.closeTime = closeTime;
        }

        /** "open panna-jodi-close panna", with stars for what is not declared yet. */
        public String result() {
            String open = openPanna.isEmpty() ? "***" : openPanna;
            String close = closePanna.isEmpty() ? "***" : closePanna;
            return open + "-" + digit(openPanna) + digit(closePanna) + "-" + close;
        }

        private static String digit(String panna) {
            if (panna.isEmpty()) {
                return "*";
            }
            int sum = 0;
            for (char c : panna.toCharArray()) {
                sum += c - '0';
            }
            return String.valueOf(sum % 10);
        }
    }

    private final SecureRandom random = new SecureRandom();
    public final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> otps = new LinkedHashMap<>();
    public final Map<String, String> settings = new LinkedHashMap<>();
    public final List<Market> markets = new ArrayList<>();

    State() {
        for (String[] setting : Seed.SETTINGS) {
            settings.put(setting[0], setting[1]);
        }
        for (String[] market : Seed.MARKETS) {
            markets.add(new Market(market[0], market[1], market[2]));
        }
    }

    /** Money as the app shows it: "500" or "12.5". */
    static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    public synchronized User user(String mobile) {
        return users.get(mobile);
    }

    /** Adds a user with this mobile and password (a test's or the signup's own call). */
    public synchronized User addUser(String mobile, String name, String password) {
        User user = new User(mobile);
        user.name = name;
        user.password = password;
        users.put(mobile, user);
        return user;
    }

    synchronized User bySession(String session) {
        for (User user : users.values()) {
            if (user.session != null && user.session.equals(session)) {
                return user;
            }
        }
        return null;
    }

    /** A new session for this user (the login's; a test's own call signs a user in with it). */
    public synchronized String newSession(User user) {
        user.session = UUID.randomUUID().toString();
        return user.session;
    }

    /** Makes a new 4-digit OTP for this mobile; it is only kept here, nothing is sent. */
    synchronized String newOtp(String mobile) {
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, otp);
        return otp;
    }

    /** The OTP last made for this mobile, as a test reads it. */
    public synchronized String otp(String mobile) {
        return otps.get(mobile);
    }

    /** True once: an OTP is used up by a matching check. */
    synchronized boolean checkOtp(String mobile, String otp) {
        boolean ok = !otp.isEmpty() && otp.equals(otps.get(mobile));
        if (ok) {
            otps.remove(mobile);
        }
        return ok;
    }
}
