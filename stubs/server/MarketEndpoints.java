// Market endpoints of the stand-in server (see StandInServer): starline and jackpot (delhi) markets, bazars and game menus.
package server;

final class MarketEndpoints {

    static void register(StandInServer server) {
    }
}
