/*
 * Formats a DecimalQuantity into an f0_2 buffer using settings resolved through FormatterSettings,
 * and can report the prefix or suffix a number would get. Each format or getAffix call goes
 * through ensureCompiled, which counts calls in the volatile field e through an atomic updater.
 * When the count reaches the resolved threshold, a FormatterImpl is built and cached, and later
 * calls use its generator. Before that, each call builds a throwaway generator from the resolved
 * macros.
 */
package text.compact;

import com.ibm.icu.impl.StandardPlural;
import com.ibm.icu.impl.f0_2;
import com.ibm.icu.impl.number.DecimalQuantity_AbstractBCD;
import com.ibm.icu.impl.number.DecimalQuantity_DualStorageBCD;
import com.ibm.icu.impl.number.v_2;
import com.ibm.icu.impl.number.w_2;
import com.ibm.icu.impl.number.x_2;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class CompactFormatter extends FormatterSettings {
  // Looked up by name through counterUpdater.
  public volatile long e;
  /**
   * newUpdater fails when this class initializes if e stops being a volatile long field.
   */
  public static final AtomicLongFieldUpdater<CompactFormatter> counterUpdater = AtomicLongFieldUpdater.newUpdater(CompactFormatter.class, "e");
  /**
   * Stays null until ensureCompiled builds it; because it is volatile, other threads see the
   * compiled formatter once it is assigned.
   */
  public volatile FormatterImpl cachedValue;

  protected CompactFormatter() {
    super(null, 0, null);
  }

  CompactFormatter(FormatterSettings parent, int position, Object argument) {
    super(parent, position, argument);
  }

  public final FormatterSettings copyWith(int position, Object argument) {
    return new CompactFormatter(this, position, argument);
  }

  public final w_2 format(DecimalQuantity_DualStorageBCD n2, f0_2 f02) {
    w_2 w2;
    if (ensureCompiled()) {
      w2 = cachedValue.generator.u(n2);
    } else {
      v_2 macros = resolve();
      w_2 micros = new w_2(false);
      x_2 generator = FormatterImpl.buildGenerator(macros, micros, false);
      w2 = generator.u(n2);
    }

    IntegerWidth width = w2.f;
    int width_maxInt = width.maxInt;
    int width_minInt = width.minInt;
    // A maxInt of -1 means no upper bound. In that case only the minimum is applied, and only when
    // it is non-negative. Otherwise both bounds are applied, minimum first.
    if (width_maxInt == -1) {
      if (width_minInt >= 0) {
        n2.setMinInteger(width_minInt);
      }
    } else {
      n2.setMinInteger(width_minInt);
      n2.applyMaxInteger(width_maxInt);
    }

    // writeNumber returns the length it wrote, which tells writeAffixes where the number ends
    // inside f02.
    int len = FormatterImpl.writeNumber(w2, n2, f02);
    FormatterImpl.writeAffixes(w2, f02, len);
    return w2;
  }

  public final String getAffix(boolean isPrefix, boolean isNegative) {
    f0_2 f02 = new f0_2();
    int i = isNegative ? -1 : 1;
    StandardPlural plural = StandardPlural.ZERO;

    int suffixIndex;
    if (ensureCompiled()) {
      x_2 s2;
      s2 = cachedValue.generator;
      // A zero quantity, negated for the negative case, is run through the generator. Its modifier
      // is applied to the empty buffer, so the buffer holds only the affixes, and the prefix
      // length is the split point between prefix and suffix.
      DecimalQuantity_AbstractBCD quantity = new DecimalQuantity_DualStorageBCD(0);
      if (i < 0) {
        quantity.negate();
      }
      w_2 micros = s2.u(quantity);
      micros.h.apply(f02, 0, 0);
      suffixIndex = micros.h.getPrefixLength();
    } else {
      x_2 s1;
      s1 = FormatterImpl.buildGenerator(resolve(), new w_2(false), false);
      DecimalQuantity_AbstractBCD quantity = new DecimalQuantity_DualStorageBCD(0);
      if (i < 0) {
        quantity.negate();
      }
      w_2 micros = s1.u(quantity);
      micros.h.apply(f02, 0, 0);
      suffixIndex = micros.h.getPrefixLength();
    }
    if (isPrefix) {
      return ((f0_2) f02.subSequence(0, suffixIndex)).toString();
    } else {
      return ((f0_2) f02.subSequence(suffixIndex, f02.length())).toString();
    }
  }

  // Builds the compiled formatter once the call count reaches the configured threshold.
  public final boolean ensureCompiled() {
    v_2 macros = resolve();
    // incrementAndGet returns the new count, and equality holds only on the call that reaches the
    // threshold exactly, so FormatterImpl is built once. For example, with threshold 3 the third
    // call compiles it and later calls find cachedValue set.
    if (counterUpdater.incrementAndGet(this) == macros.threshold.longValue()) {
      cachedValue = new FormatterImpl(macros);
      return true;
    } else {
      return cachedValue != null;
    }
  }
}
