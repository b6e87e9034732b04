// Payout endpoints of the stand-in server (see StandInServer): withdrawals, payout details, transfers and statements.
package server;

final class PayoutEndpoints {

    static void register(StandInServer server) {
    }
}
