package font;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Callable;

/**
 * Kind 0 gives a cached typeface to a request's callback (second: the
 * FontsContractCompat.FontRequestCallback, third: the typeface). Kind 2 runs a load (second: a
 * Callable of TypefaceResult) and posts its result to the handler (first), which passes it to the
 * ReplyCallback (third); a failing load gives null.
 */
final class DispatchRunnable implements Runnable {
    private final Object first;
    private final int kind;
    private final Object second;
    private final Object third;

    DispatchRunnable(Object first, int kind, Object second, Object third) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((FontsContractCompat.FontRequestCallback) second).onTypefaceRetrieved((Typeface) third);
            return;
        }
        TypefaceResult loaded;
        try {
            loaded = ((Callable<TypefaceResult>) second).call();
        } catch (Exception e) {
            loaded = null;
        }
        final TypefaceResult result = loaded;
        final ReplyCallback reply = (ReplyCallback) third;
        ((Handler) first).post(new Runnable() {
            @Override
            public void run() {
                reply.accept(result);
            }
        });
    }
}
