// Wallet endpoints of the stand-in server (see StandInServer): wallet, funds and deposits.
package server;

final class WalletEndpoints {

    static void register(StandInServer server) {
    }
}
