package app.ui;

/**
 * One chat conversation; enabled and extra are the only fields that can change after construction.
 */
public final class ChatEntry {
    public final String key;
    public boolean enabled;
    public final String label;
    public final String value;

    public ChatEntry(String label, String value, String key, String extra, Boolean enabled) {
        this.label = label;
        this.value = value;
        this.key = key;
        // enabled is auto-unboxed here, so a null Boolean throws NullPointerException.
        this.enabled = enabled;
        this.extra = extra;
    }

    public String extra;
}
