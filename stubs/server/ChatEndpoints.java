// Profile, ideas and support chat endpoints of the stand-in server (see StandInServer). The chat requests
// (BASE_URL/conversations/...) carry the session in the X-Session-Token header and get their errors with an HTTP
// error status; an admin is a user with admin = 1.
package server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

final class ChatEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd MMM, hh:mm a", Locale.ENGLISH);

    static void register(StandInServer server) {
        server.register("profile", ChatEndpoints::profile);
        server.register("change_password", ChatEndpoints::changePassword);
        server.register("submit-idea", ChatEndpoints::submitIdea);
        server.register("chat_upload", ChatEndpoints::upload);
        server.register("conversations", ChatEndpoints::conversations);
        server.register("conversations/messages", ChatEndpoints::messages);
        server.register("conversations/send", ChatEndpoints::send);
        server.register("conversations/sendToAll", ChatEndpoints::sendToAll);
        server.register("conversations/search/", ChatEndpoints::search);
        server.register("conversations/findChat/", ChatEndpoints::findChat);
    }

    /** Splits the multipart/form-data body that MultipartRequest sends: text parts go to params; a file part's file
     * name goes to params and its bytes to files, both under the part's name. */
    static void multipart(byte[] body, String contentType, Map<String, String> params, Map<String, byte[]> files) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        // ISO-8859-1 keeps every byte as one char, so the file bytes come back unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            // The text before the first boundary and the "--" after the last one have no headers.
            int headersEnd = part.indexOf("\r\n\r\n");
            String headers = headersEnd < 0 ? "" : part.substring(0, headersEnd);
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            // Each part's content ends with the CRLF before the next boundary.
            byte[] content = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher fileName = Pattern.compile("; filename=\"([^\"]*)\"").matcher(headers);
            if (fileName.find()) {
                params.put(name.group(1), fileName.group(1));
                files.put(name.group(1), content);
            } else {
                params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    /** Name and email of the account with this mobile (the request carries no session). */
    private static Object profile(StandInServer.Call call) throws Exception {
        State.User user = call.state.user(call.param("mobile"));
        if (user == null) {
            return AccountEndpoints.error("User not found");
        }
        if (call.param("name").isEmpty()) {
            return AccountEndpoints.error("Enter name");
        }
        user.name = call.param("name");
        user.email = call.param("email");
        return new JSONObject().put("success", true);
    }

    private static Object changePassword(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return AccountEndpoints.error("Session expired");
        }
        if (!user.password.equals(call.param("password"))) {
            return AccountEndpoints.error("Current password is wrong");
        }
        if (call.param("new_password").isEmpty()) {
            return AccountEndpoints.error("Enter new password");
        }
        user.password = call.param("new_password");
        return new JSONObject().put("success", true);
    }

    private static Object submitIdea(StandInServer.Call call) throws Exception {
        State.User user = call.user();
        if (user == null) {
            return new JSONObject().put("success", "0").put("error", "Session expired");
        }
        if (call.param("idea").isEmpty()) {
            return new JSONObject().put("success", "0").put("error", "Enter idea");
        }
        call.state.ideas.add(new String[] {user.mobile, call.param("idea")});
        return new JSONObject().put("success", "1").put("msg", "Idea submitted");
    }

    private static StandInServer.Status refuse(int status, String error) throws Exception {
        return new StandInServer.Status(status, new JSONObject().put("error", error));
    }

    /** A chat attachment ("image.png", "audio.mpeg", "video.mp4", and a video's "thumbnail"), kept under
     * BASE_URL/uploads/. */
    private static Object upload(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return refuse(401, "Session expired");
        }
        byte[] file = call.files.get("file");
        if (file == null || file.length == 0) {
            return refuse(400, "Choose a file");
        }
        String name = call.param("file");
        JSONObject reply = new JSONObject().put("url", keep(call.state, name, file))
                .put("file_type", name.contains(".") ? name.substring(0, name.indexOf('.')) : "file");
        if (call.files.containsKey("thumbnail")) {
            reply.put("thumbnail", keep(call.state, call.param("thumbnail"), call.files.get("thumbnail")));
        }
        return reply;
    }

    /** Stores an uploaded file and answers its path under BASE_URL. */
    private static String keep(State state, String fileName, byte[] bytes) {
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "");
        String path = "uploads/chat-" + (state.uploads.size() + 1) + "." + extension;
        state.uploads.put(path, bytes);
        return "/" + path;
    }

    /** The signed-in admin, or null. */
    private static State.User admin(StandInServer.Call call) {
        State.User user = call.user();
        return user != null && user.admin == 1 ? user : null;
    }

    private static State.Chat chatOf(State state, String mobile, boolean create) {
        for (State.Chat chat : state.chats) {
            if (chat.mobile.equals(mobile)) {
                return chat;
            }
        }
        State.Chat chat = create ? new State.Chat(state.chats.size() + 1, mobile) : null;
        if (chat != null) {
            state.chats.add(chat);
        }
        return chat;
    }

    private static State.Chat chatById(State state, String id) {
        for (State.Chat chat : state.chats) {
            if (String.valueOf(chat.id).equals(id)) {
                return chat;
            }
        }
        return null;
    }

    /** The admin's list: every chat with a message, latest first. */
    private static Object conversations(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return refuse(401, "Session expired");
        }
        if (admin(call) == null) {
            return refuse(403, "Not allowed");
        }
        JSONArray list = new JSONArray();
        for (State.Chat chat : call.state.chats) {
            if (chat.messages.isEmpty()) {
                continue;
            }
            State.Message last = chat.messages.get(chat.messages.size() - 1);
            State.User user = call.state.user(chat.mobile);
            list.put(new JSONObject().put("chat_id", String.valueOf(chat.id)).put("name", user.name).put("mobile", user.mobile)
                    .put("last_message", last.message.equals("file") ? last.type : last.message)
                    .put("unread", String.valueOf(chat.unread)));
        }
        return list;
    }

    /** The chat a request is about: an admin names it by chat_id, a user always has their own. */
    private static State.Chat chat(StandInServer.Call call, State.User viewer) {
        return viewer.admin == 1 ? chatById(call.state, call.param("chat_id")) : chatOf(call.state, viewer.mobile, true);
    }

    private static Object messages(StandInServer.Call call) throws Exception {
        State.User viewer = call.user();
        if (viewer == null) {
            return refuse(401, "Session expired");
        }
        State.Chat chat = chat(call, viewer);
        return chat == null ? refuse(404, "Chat not found") : read(call.state, chat, viewer);
    }

    /** The chat's messages as the viewer now has seen them: a user's pending count, or the admins' unread mark, is
     * cleared. */
    private static JSONArray read(State state, State.Chat chat, State.User viewer) throws Exception {
        if (viewer.admin == 1) {
            chat.unread = false;
        } else {
            viewer.pendingMessages = 0;
        }
        JSONArray list = new JSONArray();
        for (State.Message message : chat.messages) {
            list.put(new JSONObject().put("message", message.message).put("type", message.type).put("file", message.file)
                    .put("thumbnail", message.thumbnail).put("duration", message.duration)
                    .put("time", message.time.format(TIME)).put("is_admin", message.byAdmin ? "1" : "0"));
        }
        return list;
    }

    /** Adds a message to the chat, moves the chat to the top and marks it for the side that has not seen it. */
    private static void post(State state, State.Chat chat, boolean byAdmin, String message, String type, String file,
            String thumbnail, String duration) {
        chat.messages.add(new State.Message(byAdmin, message, type, file, thumbnail, duration,
                LocalDateTime.of(LocalDate.now(), state.now())));
        state.chats.remove(chat);
        state.chats.add(0, chat);
        if (byAdmin) {
            state.user(chat.mobile).pendingMessages++;
        } else {
            chat.unread = true;
        }
    }

    private static Object send(StandInServer.Call call) throws Exception {
        State.User sender = call.user();
        if (sender == null) {
            return refuse(401, "Session expired");
        }
        State.Chat chat = chat(call, sender);
        if (chat == null) {
            return refuse(404, "Chat not found");
        }
        if (call.param("message").isEmpty()) {
            return refuse(400, "Enter message");
        }
        post(call.state, chat, sender.admin == 1, call.param("message"), call.param("file_type"), call.param("file"),
                call.param("thumbnail"), call.param("duration"));
        return read(call.state, chat, sender);
    }

    /** An admin's text to every user's chat. */
    private static Object sendToAll(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return refuse(401, "Session expired");
        }
        if (admin(call) == null) {
            return refuse(403, "Not allowed");
        }
        if (call.param("message").isEmpty()) {
            return refuse(400, "Enter message");
        }
        for (State.User user : new java.util.ArrayList<>(call.state.users.values())) {
            if (user.admin != 1) {
                post(call.state, chatOf(call.state, user.mobile, true), true, call.param("message"), "text", "", "", "");
            }
        }
        return new JSONArray().put(new JSONObject().put("message", "Message sent to all users"));
    }

    /** Users whose name or mobile holds the text (the rest of the path); a user's id is their mobile. */
    private static Object search(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return refuse(401, "Session expired");
        }
        if (admin(call) == null) {
            return refuse(403, "Not allowed");
        }
        String text = call.param("path").toLowerCase(Locale.ENGLISH);
        JSONArray list = new JSONArray();
        for (State.User user : call.state.users.values()) {
            if (user.admin != 1 && (user.name.toLowerCase(Locale.ENGLISH).contains(text) || user.mobile.contains(text))) {
                list.put(new JSONObject().put("user_id", user.mobile).put("name", user.name).put("mobile", user.mobile));
            }
        }
        return list;
    }

    /** The chat with this user, started when there is none yet. */
    private static Object findChat(StandInServer.Call call) throws Exception {
        if (call.user() == null) {
            return refuse(401, "Session expired");
        }
        if (admin(call) == null) {
            return refuse(403, "Not allowed");
        }
        State.User user = call.state.user(call.param("path"));
        if (user == null || user.admin == 1) {
            return refuse(404, "User not found");
        }
        return new JSONObject().put("chat_id", String.valueOf(chatOf(call.state, user.mobile, true).id));
    }
}
