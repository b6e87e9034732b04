// Information endpoints of the stand-in server (see StandInServer): histories, results, charts, rates, rules, notifications and videos.
package server;

final class InfoEndpoints {

    static void register(StandInServer server) {
    }
}
