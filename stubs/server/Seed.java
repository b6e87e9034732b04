// Seed data of the stand-in server (see StandInServer): the settings it hands out at start and the markets it runs.
package server;

final class Seed {

    /** data_key → data, sent by the splash config and stored by the app as preferences. */
    static final String[][] SETTINGS = {
            {"whatsapp", "+919000000001"},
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
    };

    /** Main markets: name, open time, close time (24 h, HH:mm). */
    static final String[][] MARKETS = {
            {"KALYAN", "15:45", "17:45"},
            {"MILAN DAY", "14:00", "16:00"},
            {"MAIN BAZAR", "21:30", "23:59"},
    };
}
