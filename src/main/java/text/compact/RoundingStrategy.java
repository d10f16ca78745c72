package text.compact;

import com.ibm.icu.impl.number.RoundingUtils;
import com.ibm.icu.number.NumberFormatter;
import com.ibm.icu.number.Precision;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * ICU's Precision: mathContext and mode (trailing-zero display) as ICU keeps them; precision()
 * is the ICU Precision this strategy stands for.
 */
public abstract class RoundingStrategy {
    public MathContext mathContext = RoundingUtils.DEFAULT_MATH_CONTEXT_UNLIMITED;
    public NumberFormatter.TrailingZeroDisplay mode;

    /** The ICU Precision without this strategy's context and mode. */
    protected abstract Precision basePrecision();

    public final Precision precision() {
        Precision p = basePrecision().withMode(mathContext);
        return mode == null ? p : p.trailingZeroDisplay(mode);
    }

    public static RoundingStrategy of(final Precision precision) {
        return new RoundingStrategy() {
            @Override
            protected Precision basePrecision() {
                return precision;
            }
        };
    }

    public static RoundingStrategy increment(BigDecimal roundingIncrement) {
        return of(Precision.increment(roundingIncrement));
    }

    public static RoundingStrategy fractionDigits(int minFraction, int maxFraction) {
        return of(Precision.minMaxFraction(minFraction, maxFraction));
    }

    public RoundingStrategy withContext(MathContext context) {
        RoundingStrategy copy = of(basePrecision());
        copy.mathContext = context;
        copy.mode = mode;
        return copy;
    }
}
