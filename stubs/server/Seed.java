// Seed data of the stand-in server (see StandInServer): the settings it hands out at start and the markets it runs.
package server;

final class Seed {

    /** data_key → data, sent by the splash config and stored by the app as preferences. */
    static final String[][] SETTINGS = {
            {"whatsapp", "9000000001"},
            {"whatsapp_group", "https://chat.whatsapp.com/matka"},
            {"telegram_group", "https://t.me/matka"},
            {"live_result_button", "1"},
            {"live_result_link", "https://example.org/live"},
            {"starline_enable", "1"},
            {"delhi_enable", "1"},
            {"homescreen_text", "Welcome to Matka"},
            {"share_link", "https://example.org/app"},
            {"otp_verification", "1"},
            {"setting_hash", "1"},
            // The payment modes of the deposit screen, and the payee of each UPI app.
            {"direct_upi", "1"},
            {"direct_phonepe", "1"},
            {"direct_phonepe_verify", "1"},
            {"direct_phonepe_id", "matka@ybl"},
            {"direct_phonepe_msg", "Add coins"},
            {"direct_gpay", "1"},
            {"direct_gpay_verify", "1"},
            {"direct_gpay_id", "matka@okaxis"},
            {"direct_gpay_msg", "Add coins"},
            {"direct_paytm", "1"},
            {"direct_paytm_verify", "0"},
            {"direct_paytm_id", "matka@paytm"},
            {"direct_paytm_msg", "Add coins"},
            {"manual_payment_system", "1"},
            {"upi_gateway", "1"},
            {"imb_gateway", "1"},
            {"dynamic_gateway", "1"},
    };

    /** Deposit offers: amount paid, coins credited. */
    static final String[][] OFFERS = {
            {"500", "550"},
            {"1000", "1120"},
            {"2000", "2300"},
    };

    /** Manual payment details: QR image (stubs/server/media, or ""), UPI id (or ""), bank details in HTML (or ""). */
    static final String[][] MANUAL_PAYMENT = {
            {"qr.png", "matka@ybl", "<b>State Bank of India</b><br>A/c 30201234567<br>IFSC SBIN0001234"},
    };

    /** Coins the funds screen's free points button gives, once a day. */
    static final int FREE_COINS = 10;

    /** Slider images of the home screen (stubs/server/media). */
    static final String[] SLIDER_IMAGES = {"slide.png"};

    /** Main markets: name, open time, close time (24 h, HH:mm). */
    static final String[][] MARKETS = {
            {"KALYAN", "15:45", "17:45"},
            {"MILAN DAY", "14:00", "16:00"},
            {"MAIN BAZAR", "21:30", "23:59"},
    };

    /** Starline draws: market, time (24 h). */
    static final String[][] STARLINE = {
            {"Main Starline", "10:00"},
            {"Main Starline", "12:00"},
            {"Main Starline", "14:00"},
            {"Main Starline", "16:00"},
            {"Main Starline", "18:00"},
            {"Main Starline", "20:00"},
    };

    /** Jackpot (delhi) markets: name, the name shown on its tile, time (24 h). */
    static final String[][] JACKPOT = {
            {"FARIDABAD", "Faridabad", "18:00"},
            {"GHAZIABAD", "Ghaziabad", "20:30"},
            {"GALI", "Gali", "23:00"},
    };

    /** Rates shown on the starline and jackpot screens. */
    static final String[][] STARLINE_RATES = {
            {"single", "10 ka 95"},
            {"single_pana", "10 ka 1400"},
            {"double_pana", "10 ka 2800"},
            {"triple_pana", "10 ka 7000"},
    };
    static final String[][] JACKPOT_RATES = {
            {"single", "10 ka 95"},
            {"jodi", "10 ka 950"},
    };

    /** Rates of the main markets' games, shown on the rates screen. */
    static final String[][] RATES = {
            {"single", "10 ka 95"},
            {"jodi", "10 ka 950"},
            {"singlepatti", "10 ka 1400"},
            {"doublepatti", "10 ka 2800"},
            {"triplepatti", "10 ka 7000"},
            {"halfsangam", "10 ka 10000"},
            {"fullsangam", "10 ka 100000"},
            {"sp", "10 ka 1400"},
            {"dp", "10 ka 2800"},
            {"tp", "10 ka 7000"},
            {"cp", "10 ka 1400"},
            {"fp", "10 ka 1400"},
    };

    /** Results of earlier days: days ago, type, market, draw time (starline), result. */
    static final String[][] PAST_RESULTS = {
            {"3", "main", "KALYAN", "", "370-04-446"},
            {"3", "main", "MILAN DAY", "", "350-80-127"},
            {"3", "main", "MAIN BAZAR", "", "112-45-889"},
            {"2", "main", "KALYAN", "", "128-10-569"},
            {"2", "main", "MILAN DAY", "", "667-90-118"},
            {"2", "main", "MAIN BAZAR", "", "238-32-570"},
            {"1", "main", "KALYAN", "", "234-95-780"},
            {"1", "main", "MILAN DAY", "", "145-04-239"},
            {"1", "main", "MAIN BAZAR", "", "479-02-156"},
            {"1", "starline", "Main Starline", "10:00 AM", "136-0"},
            {"1", "starline", "Main Starline", "12:00 PM", "245-1"},
            {"1", "jackpot", "FARIDABAD", "", "47"},
            {"1", "jackpot", "GHAZIABAD", "", "82"},
            {"1", "jackpot", "GALI", "", "19"},
    };

    /** The notice and how-to-play pages (HTML). */
    static final String NOTICE = "<h3>Notice</h3><p>Deposits are credited within 10 minutes. Withdrawals are paid between 10 AM and 8 PM.</p>";
    static final String GAME_RULES = "<h3>How to play</h3><p>Pick a market, then a game: Single (one digit), Jodi (two digits),"
            + " or a Panna (three digits). Enter your number and points, and submit before the market closes.</p>"
            + "<p>Results are declared at the market's open and close times; winnings are added to your wallet.</p>";

    /** Videos of the videos page: title, address. */
    static final String[][] VIDEOS = {
            {"How to play", "https://example.org/videos/how-to-play.mp4"},
            {"How to add points", "https://example.org/videos/add-points.mp4"},
    };
}
