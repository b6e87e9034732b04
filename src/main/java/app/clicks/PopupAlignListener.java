/*
 * Keeps the player's settings popup in place when the view it listens to changes size. On each
 * layout change it compares the old and new width and height. Only when one of them differs and
 * the popup is showing does it recompute the popup size and move the popup.
 */
package app.clicks;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

public final class PopupAlignListener implements View.OnLayoutChangeListener {

  public final PlayerControlView playerView;

  public PopupAlignListener(PlayerControlView playerView) {
    this.playerView = playerView;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    PlayerControlView playerView = this.playerView;
    playerView.getClass();
    // A pure move with unchanged size, such as left and right going from 0 and 100 to 10 and 110,
    // gives equal widths and skips the update.
    if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
      PopupWindow popupWindow = playerView.settingsWindow;
      if (popupWindow.isShowing()) {
        // The size is refreshed first because the offsets below read the popup's width and height.
        playerView.updateSettingsWindowSize();
        int offset = playerView.settingsWindowMargin;
        // The negative y offset places the popup above the anchor, inset by settingsWindowMargin
        // from the right edge; -1 keeps the current size.
        popupWindow.update(view, playerView.getWidth() - popupWindow.getWidth() - offset, -popupWindow.getHeight() - offset, -1, -1);
      }
    }
  }
}
