/*
 * Holder that pairs a text that cannot be changed with a flag that callers can change after
 * construction.
 */
package app.ui;

public final class TextFlagPair {
    public final String text;
    public boolean flag;

    public TextFlagPair(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}
