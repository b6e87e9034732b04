// In-memory state of the stand-in server (see StandInServer): users, sessions, OTPs, settings and markets.
package server;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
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
        /** The notifications sent to the user, oldest first. */
        public final List<Notification> notifications = new ArrayList<>();
        /** The user's own referral code, and the code the user applied (empty until then). */
        public String code;
        public String referredBy = "";
        /** The day the user last took the free coins of the funds screen. */
        public LocalDate freeCoinsDay;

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

    /** One bet of a user, as place-bet (and the special games) record it. */
    public static final class Bet {
        public final int id;
        public final String mobile;
        public final String market;
        public final String game;
        /** "open"/"close" for a main market, the slot time for starline and jackpot bets, else "". */
        public final String session;
        public final String number;
        public final double amount;
        public final LocalDateTime placed;
        /** "pending" until the result, then "win" or "loss". */
        public String status = "pending";
        public double winAmount;

        Bet(int id, String mobile, String market, String game, String session, String number, double amount, LocalDateTime placed) {
            this.id = id;
            this.mobile = mobile;
            this.market = market;
            this.game = game;
            this.session = session;
            this.number = number;
            this.amount = amount;
            this.placed = placed;
        }
    }

    /** One wallet movement of a user (credit positive, debit negative), with the balance after it. */
    public static final class Entry {
        public final String mobile;
        public final double amount;
        public final double balance;
        public final String remark;
        public final LocalDateTime date;
        /** How many bets were recorded when it was made (the bets of a bet request come right before its debit). */
        public int bets;

        Entry(String mobile, double amount, double balance, String remark, LocalDateTime date) {
            this.mobile = mobile;
            this.amount = amount;
            this.balance = balance;
            this.remark = remark;
            this.date = date;
        }
    }

    /** Payout details as a user saved them (bank account, UPI, wallet apps; "" where not given), with their status. */
    public static final class Payout {
        public final String mobile;
        /** acno, name, ifsc, bank, branch, gpay, phonepe, paytm, upi. */
        public final Map<String, String> fields;
        public final LocalDateTime date;
        /** "0" pending, "2" rejected, else completed (as bank_history shows it). */
        public String status = "1";

        Payout(String mobile, Map<String, String> fields, LocalDateTime date) {
            this.mobile = mobile;
            this.fields = fields;
            this.date = date;
        }
    }

    /** A withdraw request: the amount (taken from the wallet when placed) and the payout details it is paid to. */
    public static final class WithdrawRequest {
        public final Payout payout;
        public final double amount;
        public final LocalDateTime date;
        public String status = "Pending";

        WithdrawRequest(Payout payout, double amount, LocalDateTime date) {
            this.payout = payout;
            this.amount = amount;
            this.date = date;
        }
    }

    /** A manual deposit claim: amount, the payment's transaction id, a note and the screenshot's path. */
    public static final class ManualRequest {
        public final String mobile;
        public final double amount;
        public final String transactionId;
        public final String note;
        public final String image;
        public final LocalDateTime date;
        public String status = "Pending";

        ManualRequest(String mobile, double amount, String transactionId, String note, String image, LocalDateTime date) {
            this.mobile = mobile;
            this.amount = amount;
            this.transactionId = transactionId;
            this.note = note;
            this.image = image;
            this.date = date;
        }
    }

    /** One starline draw of a market: bets until its time, then its panna is declared. */
    public static final class Slot {
        public final String market;
        public final LocalTime time;
        public String panna = "";

        Slot(String market, String time) {
            this.market = market;
            this.time = LocalTime.parse(time);
        }

        public String label() {
            return timeLabel(time);
        }

        /** "panna-digit", with stars until it is declared. */
        public String result() {
            return panna.isEmpty() ? "***-*" : panna + "-" + Market.digit(panna);
        }
    }

    /** A jackpot (delhi) market: one jodi a day, bets until its time. */
    public static final class JodiMarket {
        public final String name;
        public final String label;
        public final LocalTime time;
        public String jodi = "";

        JodiMarket(String name, String label, String time) {
            this.name = name;
            this.label = label;
            this.time = LocalTime.parse(time);
        }
    }

    /** One notification to a user; ids count up over all users. */
    public static final class Notification {
        public final int id;
        public final String title;
        public final String text;
        public final LocalDateTime date;

        Notification(int id, String title, String text, LocalDateTime date) {
            this.id = id;
            this.title = title;
            this.text = text;
            this.date = date;
        }
    }

    /**
     * A result declared on an earlier day: type "main" ("open panna-jodi-close panna"), "starline" ("panna-digit", time
     * the draw's label) or "jackpot" (the jodi). Today's results are the markets' own.
     */
    public static final class PastResult {
        public final LocalDate date;
        public final String type;
        public final String market;
        public final String time;
        public final String result;

        public PastResult(LocalDate date, String type, String market, String time, String result) {
            this.date = date;
            this.type = type;
            this.market = market;
            this.time = time;
            this.result = result;
        }
    }

    /** One support chat: a user's messages with the admins (message "file" is an attachment of its type). */
    public static final class Chat {
        public final int id;
        public final String mobile;
        public final List<Message> messages = new ArrayList<>();
        /** True while it has user messages that no admin has opened. */
        public boolean unread;

        Chat(int id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    public static final class Message {
        public final boolean byAdmin;
        public final String message;
        /** "text", or the attachment's "image", "audio" or "video". */
        public final String type;
        /** The attachment's path under BASE_URL, its video thumbnail's and its length; "" when none. */
        public final String file;
        public final String thumbnail;
        public final String duration;
        public final LocalDateTime time;

        Message(boolean byAdmin, String message, String type, String file, String thumbnail, String duration, LocalDateTime time) {
            this.byAdmin = byAdmin;
            this.message = message;
            this.type = type;
            this.file = file;
            this.thumbnail = thumbnail;
            this.duration = duration;
            this.time = time;
        }
    }

    /** A time as the starline and jackpot screens show it and send it back as "timing": "10:00 AM". */
    public static String timeLabel(LocalTime time) {
        return time.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
    }

    private final SecureRandom random = new SecureRandom();
    public final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> otps = new LinkedHashMap<>();
    public final Map<String, String> settings = new LinkedHashMap<>();
    public final List<Market> markets = new ArrayList<>();
    public final List<Slot> starline = new ArrayList<>();
    public final List<JodiMarket> jackpot = new ArrayList<>();
    public final Map<String, String> starlineRates = new LinkedHashMap<>();
    public final Map<String, String> jackpotRates = new LinkedHashMap<>();
    /** Slider images of the home screen, files under stubs/server/media. */
    public final List<String> sliderImages = new ArrayList<>(java.util.Arrays.asList(Seed.SLIDER_IMAGES));
    /** The popup message the home screen shows once per id: id, image URL (or ""), text (or ""); none when null. */
    public String[] popup;
    public final List<Bet> bets = new ArrayList<>();
    public final List<Entry> entries = new ArrayList<>();
    /** The time of day the markets open and close by: a test's fixed time, or the clock when null. */
    public LocalTime now;
    /** A forced update the splash config announces (none while the link is empty): download link and release log. */
    public String updateLink = "";
    public String updateLog = "";
    /** Manual deposit claims (newest last) and the files uploaded with them, by path under BASE_URL/api/. */
    public final List<ManualRequest> manualRequests = new ArrayList<>();
    /** Payout details saved, oldest first (the last of a user is in force), and the withdraw requests. */
    public final List<Payout> payouts = new ArrayList<>();
    public final List<WithdrawRequest> withdrawRequests = new ArrayList<>();
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Support chats, the one with the latest message first, and the ideas sent (mobile, idea). */
    public final List<Chat> chats = new ArrayList<>();
    public final List<String[]> ideas = new ArrayList<>();
    /** Results of earlier days (newest last), the main game rates, the notice and game rules pages, videos (title, URL). */
    public final List<PastResult> pastResults = new ArrayList<>();
    public final Map<String, String> rates = new LinkedHashMap<>();
    public String notice = Seed.NOTICE;
    public String gameRules = Seed.GAME_RULES;
    public final List<String[]> videos = new ArrayList<>(java.util.Arrays.asList(Seed.VIDEOS));
    private int notificationIds;
    /** The deposit sessions handed out: hash_key → {mobile, hash}. */
    final Map<String, String[]> depositSessions = new LinkedHashMap<>();
    /** The payment service's record (an outside service): payment reference → amount paid. Only markPaid fills it. */
    final Map<String, Double> payments = new LinkedHashMap<>();
    /** Payment references already credited to a wallet. */
    final java.util.Set<String> credited = new java.util.HashSet<>();

    State() {
        for (String[] setting : Seed.SETTINGS) {
            settings.put(setting[0], setting[1]);
        }
        for (String[] market : Seed.MARKETS) {
            markets.add(new Market(market[0], market[1], market[2]));
        }
        for (String[] slot : Seed.STARLINE) {
            starline.add(new Slot(slot[0], slot[1]));
        }
        for (String[] market : Seed.JACKPOT) {
            jackpot.add(new JodiMarket(market[0], market[1], market[2]));
        }
        for (String[] rate : Seed.STARLINE_RATES) {
            starlineRates.put(rate[0], rate[1]);
        }
        for (String[] rate : Seed.JACKPOT_RATES) {
            jackpotRates.put(rate[0], rate[1]);
        }
        for (String[] rate : Seed.RATES) {
            rates.put(rate[0], rate[1]);
        }
        for (String[] result : Seed.PAST_RESULTS) {
            pastResults.add(new PastResult(LocalDate.now().minusDays(Integer.parseInt(result[0])), result[1], result[2], result[3], result[4]));
        }
    }

    public LocalTime now() {
        return now != null ? now : LocalTime.now();
    }

    /** Moves the user's wallet by amount (negative for a debit) and records the movement. */
    public synchronized Entry move(User user, double amount, String remark) {
        user.wallet += amount;
        Entry entry = new Entry(user.mobile, amount, user.wallet, remark, LocalDateTime.of(LocalDate.now(), now()));
        entry.bets = bets.size();
        entries.add(entry);
        return entry;
    }

    /** Saves the user's payout details (the details form's, or a test's own call); they are in force at once. */
    public synchronized Payout savePayout(User user, Map<String, String> fields) {
        Payout payout = new Payout(user.mobile, fields, LocalDateTime.of(LocalDate.now(), now()));
        payouts.add(payout);
        return payout;
    }

    /** Records a pending withdraw request to these payout details and takes its amount from the wallet. */
    public synchronized WithdrawRequest withdraw(User user, Payout payout, double amount) {
        WithdrawRequest request = new WithdrawRequest(payout, amount, LocalDateTime.of(LocalDate.now(), now()));
        withdrawRequests.add(request);
        move(user, -amount, "Withdraw request");
        return request;
    }

    /** The payment service reports this payment reference paid with this amount (a test's own call, nothing else). */
    public synchronized void markPaid(String reference, double amount) {
        payments.put(reference, amount);
    }

    /** Sends the user a notification (a test's own call): the home screen flags it until the list is read. */
    public synchronized Notification notify(User user, String title, String text) {
        Notification notification = new Notification(++notificationIds, title, text, LocalDateTime.of(LocalDate.now(), now()));
        user.notifications.add(notification);
        user.newNotification = true;
        return notification;
    }

    /** Records a bet (its amount is debited separately, with the total of its request). */
    public synchronized Bet addBet(User user, String market, String game, String session, String number, double amount) {
        Bet bet = new Bet(bets.size() + 1, user.mobile, market, game, session, number, amount, LocalDateTime.of(LocalDate.now(), now()));
        bets.add(bet);
        return bet;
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
        user.code = Long.toString(1_000_000L + random.nextInt(9_000_000), 36).toUpperCase(Locale.ROOT);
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
