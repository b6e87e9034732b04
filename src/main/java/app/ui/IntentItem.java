package app.ui;

import android.content.Intent;

public final class IntentItem {
    public final int code;
    public Boolean flag;
    public final Intent intent;
    public final String message;

    public IntentItem(int code, String message, Intent intent) {
        this.flag = Boolean.TRUE;
        this.code = code;
        this.message = message;
        this.intent = intent;
    }

    /**
     * flag is set to TRUE first and then overwritten, so a null argument leaves flag null.
     */
    public IntentItem(int code, String message, Intent intent, Boolean flag) {
        this.flag = Boolean.TRUE;
        this.code = code;
        this.message = message;
        this.intent = intent;
        this.flag = flag;
    }
}
