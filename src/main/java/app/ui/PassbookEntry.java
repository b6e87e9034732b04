package app.ui;

/**
 * Bet details of one passbook row. Only an expandable row has them; the adapter shows them when
 * the row is opened.
 */
public final class PassbookEntry {
    public final boolean expandable;
    /**
     * All detail fields are null for a non-expandable row, so read them only when expandable is
     * true.
     */
    public final String type, game, market, played, win, bid, status, number;

    /**
     * A row without bet details; it cannot be expanded.
     */
    public PassbookEntry() {
        this(false, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments follow the field order: type, game, market, played, win, bid, status, number.
     */
    public PassbookEntry(boolean expandable, String type, String game, String market, String played, String win, String bid, String status, String number) {
        this.expandable = expandable;
        this.type = type;
        this.game = game;
        this.market = market;
        this.played = played;
        this.win = win;
        this.bid = bid;
        this.status = status;
        this.number = number;
    }
}
