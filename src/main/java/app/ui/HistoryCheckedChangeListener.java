/*
 * Copies each checkbox toggle into the row's TextFlagPair.
 */
package app.ui;

import android.widget.CompoundButton;

/**
 * Keeps a filter row's flag in step with its checkbox.
 */
public final class HistoryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckboxHistoryAdapter adapter;
    public final TextFlagPair item;
    public final int position;

    public HistoryCheckedChangeListener(CheckboxHistoryAdapter adapter, TextFlagPair item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Sets the flag on the item object itself, so whoever holds that object reads the new
        // state; neither buttonView nor position is consulted.
        item.flag = isChecked;
    }
}
