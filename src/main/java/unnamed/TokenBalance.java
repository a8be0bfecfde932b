/*
 * Balance of a token, parsed from a hex string with a two-character prefix and scaled down by
 * 10^18 into a decimal amount; equality and hashing use only token and hexValue.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class TokenBalance {
    public final Token token;
    public final String hexValue;
    public final BigDecimal amount;
    public final String symbol;

    public TokenBalance(Token token, String hexValue) {
        this.token = token;
        this.hexValue = hexValue;
        final BigDecimal divisor = BigDecimal.TEN.pow(18);
        // hexValue needs at least two characters. For "0xde0b6b3a7640000", the prefix is dropped
        // and the digits parse to 10^18, so amount is 1.
        String digits = hexValue.substring(2);
        TextChecks.checkRadix(16);
        final BigInteger amountValue = new BigInteger(digits, 16);
        BigDecimal value = new BigDecimal(amountValue);
        // Dividing by a power of ten always terminates, so divide without a rounding mode does not
        // throw; a value of 1 gives 1E-18.
        this.amount = value.divide(divisor);
        this.symbol = token.symbol;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenBalance)) {
            return false;
        }
        TokenBalance other = (TokenBalance) o;
        if (!Equality.areEqual(token, other.token)) {
            return false;
        }
        if (!Equality.areEqual(hexValue, other.hexValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = token.hashCode() * 31;
        return hexValue.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Balance(token=" + token + ", hexValue=" + hexValue + ")";
    }

}
