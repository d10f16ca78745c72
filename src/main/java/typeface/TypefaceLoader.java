/*
 * Builds typefaces from a font provider's results through the one shared instance IMPL.
 */
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** Builds a typeface from a font provider's fonts (TypefaceCompat.createFromFontInfo). */
public final class TypefaceLoader {
    public static final TypefaceLoader IMPL = new TypefaceLoader();

    private TypefaceLoader() {
    }

    public Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        // The null argument is TypefaceCompat's CancellationSignal, so this load cannot be
        // cancelled.
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
