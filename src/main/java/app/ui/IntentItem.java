package app.ui;

import android.content.Intent;

/**
 * One row of IconListAdapter: an icon, its title and the intent that a tap on it starts; a tinted
 * icon is drawn white.
 */
public final class IntentItem {
    public final int iconRes;
    public Boolean tinted;
    public final Intent intent;
    public final String title;

    public IntentItem(int iconRes, String title, Intent intent) {
        this.tinted = Boolean.TRUE;
        this.iconRes = iconRes;
        this.title = title;
        this.intent = intent;
    }

    /**
     * tinted is set to TRUE first and then overwritten, so a null argument leaves tinted null.
     */
    public IntentItem(int iconRes, String title, Intent intent, Boolean tinted) {
        this.tinted = Boolean.TRUE;
        this.iconRes = iconRes;
        this.title = title;
        this.intent = intent;
        this.tinted = tinted;
    }
}
