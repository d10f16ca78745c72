package text.compact;

import com.ibm.icu.impl.f0_2;
import com.ibm.icu.impl.number.k_2;
import com.ibm.icu.impl.number.n_2;

public final class CharSequenceView implements CharSequence {
    public final f0_2 byteSequence;
    public final k_2 context;

    public CharSequenceView(f0_2 byteSequence, n_2 context) {
        this.byteSequence = byteSequence;
        this.context = context;
    }

    @Override  // java.lang.CharSequence
    public char charAt(int index) {
        return this.byteSequence.charAt(index);
    }

    @Override  // java.lang.CharSequence
    public int length() {
        return this.byteSequence.d;
    }

    @Override  // java.lang.CharSequence
    public CharSequence subSequence(int start, int end) {
        f0_2 sequence = this.byteSequence;
        // Requires 0 <= start <= end <= length(); any other range throws
        // IndexOutOfBoundsException. Offsets are shifted by sequence.c.
        if(start >= 0 && end <= sequence.d && end >= start) {
            return new String(sequence.a, sequence.c + start, end - start);
        }

        throw new IndexOutOfBoundsException();
    }

    @Override
    public String toString() {
        return this.byteSequence.toString();
    }
}
