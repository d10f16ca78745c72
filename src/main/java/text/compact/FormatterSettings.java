package text.compact;

import com.ibm.icu.impl.number.MacroProps;
import com.ibm.icu.impl.number.v_2;
import com.ibm.icu.number.NumberFormatterSettings;
import com.ibm.icu.number.NumberInternals;

/**
 * ICU's NumberFormatterSettings: one link (key, value) of an immutable settings chain; resolve()
 * folds the chain into macros. Keys are ICU's (1 locale, 2 notation, 4 precision, 14 threshold...).
 * The chain is kept by ICU itself; text.compact notations and rounding strategies are handed on
 * as the ICU objects they stand for.
 */
public abstract class FormatterSettings {
    final NumberFormatterSettings<?> icu;
    private volatile v_2 resolvedMacros;

    FormatterSettings(FormatterSettings parent, int key, Object value) {
        if (value instanceof NumberConstants) {
            value = ((NumberConstants) value).toNotation();
        } else if (value instanceof RoundingStrategy) {
            value = ((RoundingStrategy) value).precision();
        } else if (key == 0 && value == null) {
            value = new MacroProps();
        }
        this.icu = NumberInternals.chain(parent == null ? null : parent.icu, key, value);
    }

    public final v_2 resolve() {
        v_2 macros = resolvedMacros;
        if (macros == null) {
            macros = v_2.of(NumberInternals.resolve(icu));
            resolvedMacros = macros;
        }
        return macros;
    }
}
