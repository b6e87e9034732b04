package app.ui;

/**
 * One chat row. An empty message or the text "file" marks an attachment, whose kind is type
 * ("image", "audio" or "video") and whose path, relative to the server, is filePath.
 */
public final class ChatMessage {
    /**
     * Every field is final, so a changed message needs a new ChatMessage.
     */
    public final boolean sentByAdmin;
    public final String message;
    public final String type;
    public final String time;
    public final String filePath;
    /**
     * duration and thumbnail are stored as the given strings; nothing is parsed or checked here.
     */
    public final String duration;
    public final String thumbnail;

    public ChatMessage(boolean sentByAdmin, String message, String type, String time, String filePath, String duration, String thumbnail) {
        this.sentByAdmin = sentByAdmin;
        this.message = message;
        this.type = type;
        this.time = time;
        this.filePath = filePath;
        this.duration = duration;
        this.thumbnail = thumbnail;
    }
}
