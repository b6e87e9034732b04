/*
 * Closes the RedBracket screen when the view this listener is set on is clicked, by calling finish
 * on the stored activity.
 */
package app.ui;

import com.evveza.androidmatkaa.RedBracket;

public final class RedBracketBackClickListener implements android.view.View.OnClickListener {

    public final RedBracket bracket;

    public RedBracketBackClickListener(RedBracket bracket) {
        this.bracket = bracket;
    }

    @Override
    public final void onClick(android.view.View v) {
        bracket.finish();
    }
}
