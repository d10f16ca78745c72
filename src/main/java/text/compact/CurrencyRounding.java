package text.compact;

import com.ibm.icu.number.Precision;
import com.ibm.icu.util.Currency;

/** ICU's Precision.CurrencyRounderImpl: rounds as the currency's usage (standard or cash) wants. */
public final class CurrencyRounding extends CurrencyRounder {
    public final Currency.CurrencyUsage usage;

    public CurrencyRounding(Currency.CurrencyUsage usage) {
        this.usage = usage;
    }

    @Override
    protected Precision basePrecision() {
        return Precision.currency(usage);
    }
}
