// Compile-only stand-in for a media3-ui click lambda host (origin unknown); used only by library-internal code.
package app.clicks;

import android.view.View;

public final class ActionClickHandler {

    public static void handleClick(ActionClickHandler handler, View view) {
    }

    public static void handle(ActionClickHandler handler, View view) {
    }
}
