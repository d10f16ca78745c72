/*
 * Runs one blocking font-provider query and packs the status code and font list into a single f_2
 * result.
 */
package provider;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.foundation.lazy.f_2;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/** Asks the font provider for a request's fonts (FontsContractCompat.fetchFonts). */
public final class FontProviderQuery {
    private FontProviderQuery() {
    }

    public static f_2 fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        // The null means no CancellationSignal, so the query cannot be cancelled. An unknown
        // provider package throws NameNotFoundException.
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        return new f_2(result.getStatusCode(), result.getFonts());
    }
}
