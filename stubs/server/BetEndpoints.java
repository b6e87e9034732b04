// Bet endpoints of the stand-in server (see StandInServer): placing bets and the played bets.
package server;

final class BetEndpoints {

    static void register(StandInServer server) {
    }
}
