/*
 * Turns a currency-based rounding strategy into a concrete strategy for one currency.
 */
package text.compact;

import com.ibm.icu.util.Currency;

import java.math.BigDecimal;

public abstract class CurrencyRounder extends RoundingStrategy {
    public final RoundingStrategy roundToCurrency(Currency currency) {
        if (currency == null) {
            throw new IllegalArgumentException("Currency must not be null");
        }

        // This must be a CurrencyRounding; otherwise the cast throws ClassCastException.
        CurrencyRounding rounding = (CurrencyRounding) this;
        Currency.CurrencyUsage usage = rounding.usage;
        double roundingIncrement = currency.getRoundingIncrement(usage);
        RoundingStrategy base;
        // A non-zero rounding increment for the stored usage wins. Otherwise the default fraction
        // digits become both minimum and maximum, so 2 digits gives fractionDigits(2, 2). The math
        // context and mode are then copied onto the result.
        if (roundingIncrement != 0.0) {
            base = RoundingStrategy.increment(BigDecimal.valueOf(roundingIncrement));
        } else {
            int defaultFractionDigits = currency.getDefaultFractionDigits(usage);
            base = RoundingStrategy.fractionDigits(defaultFractionDigits, defaultFractionDigits);
        }
        RoundingStrategy result = base.withContext(rounding.mathContext);
        result.mode = mode;
        return result;
    }
}
