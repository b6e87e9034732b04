package app.ui;

/**
 * Row callbacks of the bet lists: a row's delete button (PendingBetAdapter) and a row's amount
 * field (BetAmountMapAdapter, BetAmountAdapter). A screen overrides only the callback its list uses.
 */
public interface BetItemListener {

    /**
     * The delete button of the row at position was pressed.
     */
    default void onItemClick(int position) {
    }

    /**
     * The amount of the row at position was changed.
     */
    default void onItemChanged(int position) {
    }
}
