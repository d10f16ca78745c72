/*
 * Presents an f0_2 as a CharSequence by passing charAt, length, subSequence and toString through
 * to it; the DecimalQuantity context is only stored for callers to read.
 */
package text.compact;

import com.ibm.icu.impl.f0_2;
import com.ibm.icu.impl.number.DecimalQuantity;
import com.ibm.icu.impl.number.DecimalQuantity_DualStorageBCD;

public final class CharSequenceView implements CharSequence {
    public final f0_2 byteSequence;
    public final DecimalQuantity context;

    public CharSequenceView(f0_2 byteSequence, DecimalQuantity_DualStorageBCD context) {
        this.byteSequence = byteSequence;
        this.context = context;
    }

    @Override  // java.lang.CharSequence
    public char charAt(int index) {
        return this.byteSequence.charAt(index);
    }

    @Override  // java.lang.CharSequence
    public int length() {
        return this.byteSequence.length();
    }

    @Override  // java.lang.CharSequence
    public CharSequence subSequence(int start, int end) {
        f0_2 sequence = this.byteSequence;
        // Accepts only 0 <= start <= end <= length, so an empty range such as (3, 3) is allowed;
        // any other range throws IndexOutOfBoundsException before subString is reached.
        if(start >= 0 && end <= sequence.length() && end >= start) {
            return sequence.subString(start, end);
        }

        throw new IndexOutOfBoundsException();
    }

    @Override
    public String toString() {
        return this.byteSequence.toString();
    }
}
