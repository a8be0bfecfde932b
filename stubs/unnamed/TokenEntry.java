// Stand-in for a token row's model: its amount, its symbol and its change (a fraction, whose level labels the row), plain data.
package unnamed;

public class TokenEntry {
    public final double amount;
    public final String symbol;
    public final double change;

    public TokenEntry(double amount, String symbol, double change) {
        this.amount = amount;
        this.symbol = symbol;
        this.change = change;
    }

    public double amount() {
        return this.amount;
    }
}
