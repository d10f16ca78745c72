/*
 * Wraps one font request as a Callable for a background thread: call hands the stored cache key,
 * context, request and style to FontRequestWorker.fetchTypeface and returns its TypefaceResult
 * unchanged, so any exception propagates to whoever runs the task.
 */
package font;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

/** Loads one request's typeface off the caller's thread (FontRequestWorker.fetchTypeface). */
final class FontLoadTask implements Callable<TypefaceResult> {
    private final String cacheKey;
    private final Context context;
    private final FontRequest request;
    private final int style;

    FontLoadTask(String cacheKey, Context context, FontRequest request, int style, int kind) {
        this.cacheKey = cacheKey;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    @Override
    public TypefaceResult call() {
        return FontRequestWorker.fetchTypeface(cacheKey, context, request, style);
    }
}
