// Stand-in: the layout ids of a notification's slots (the glyph, the title, the detail, the summary behind them, the timer).
package unnamed;

public enum NotificationSlot {
    Glyph,
    Title,
    Detail,
    Summary,
    Timer
}
