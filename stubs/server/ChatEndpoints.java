// Settings, profile, ideas and support chat endpoints of the stand-in server (see StandInServer).
package server;

final class ChatEndpoints {

    static void register(StandInServer server) {
    }
}
