package text.compact;

import com.ibm.icu.impl.f0_2;
import com.ibm.icu.impl.number.DecimalQuantity;
import com.ibm.icu.impl.number.v_2;
import com.ibm.icu.impl.number.w_2;
import com.ibm.icu.impl.number.x_2;
import com.ibm.icu.number.NumberInternals;

/** ICU's NumberFormatterImpl: the generator chain for resolved macros, and the number writers. */
public final class FormatterImpl {
    public final x_2 generator;

    public FormatterImpl(v_2 macros) {
        this.generator = x_2.of(NumberInternals.generator(macros));
    }

    /** ICU builds an unsafe chain into micros here; its thread-safe chain gives the same result. */
    public static x_2 buildGenerator(v_2 macros, w_2 micros, boolean safe) {
        return x_2.of(NumberInternals.generator(macros));
    }

    public static int writeNumber(w_2 micros, DecimalQuantity quantity, f0_2 string) {
        return NumberInternals.writeNumber(micros.sync(), quantity, string, 0);
    }

    public static int writeAffixes(w_2 micros, f0_2 string, int length) {
        return NumberInternals.writeAffixes(micros.sync(), string, 0, length);
    }
}
