package amounts;

import com.calreren.sdk.util.Currency2;
import com.calreren.sdk.util.Money;

/**
 * Converts between Money and the atomic amounts (cents) the IGT reader counts in. Rounds to the
 * nearest cent, so 12.345 USD gives 1235.
 */
public final class MoneyConversions {
    private MoneyConversions() {
    }

    public static long toLongAmount(Money money) {
        return Math.round(money.amount.doubleValue() * 100.0);
    }

    public static Money fromLongAmount(long cents) {
        return new Money(Double.valueOf(cents / 100.0), Currency2.USD);
    }
}
