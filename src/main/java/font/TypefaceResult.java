package font;

import android.graphics.Typeface;

/**
 * The outcome of a font load: a typeface (result 0), or no typeface and a failure code (-1 provider
 * not found, -2 wrong certificates, -3 load failed, or the font's own result code).
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public TypefaceResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public boolean isSuccess() {
        return result == 0;
    }
}
