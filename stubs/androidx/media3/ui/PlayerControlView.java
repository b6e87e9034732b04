// Compile-only stand-in for media3-ui's PlayerControlView and its adapters/holders; used only by library-internal code.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

/**
 * Settings-window methods have empty bodies, whereas media3's display and resize that popup.
 */
public class PlayerControlView extends FrameLayout {
    public Player player;
    public PopupWindow settingsWindow;
    public int settingsWindowMargin;
    public View settingsButton;
    public SettingsAdapter settingsAdapter;
    public Object playbackSpeedAdapter;
    public Object audioTrackSelectionAdapter;

    public PlayerControlView(Context context) {
        super(context);
    }

    public static void onFullScreenButtonClicked(PlayerControlView controlView) {
    }

    public void displaySettingsWindow(Object adapter, View anchorView) {
    }

    public void updateSettingsWindowSize() {
    }

    public static final class SettingsAdapter {
        public String[] subTexts;
    }

    public static final class AudioTrackSelectionAdapter {
        public PlayerControlView this$0;
    }

    public static final class SettingViewHolder {
        public PlayerControlView this$0;

        public int c() {
            return 0;
        }
    }

    public static final class TextTrackSelectionAdapter {
        public PlayerControlView this$0;
    }
}
