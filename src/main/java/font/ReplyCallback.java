package font;

import callbacks.FontCallbackHolder;

import java.util.ArrayList;

/**
 * Takes a font load's result. Kind 0 holds a FontCallbackHolder and passes the result to its
 * callback; kind 1 holds a cache key and passes the result to every caller waiting on that key.
 */
public final class ReplyCallback {
    private final Object target;
    private final int kind;

    public ReplyCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void accept(TypefaceResult result) {
        if (result == null) {
            // The load threw: reported as a load error.
            result = new TypefaceResult(-3);
        }
        if (kind == 0) {
            ((FontCallbackHolder) target).deliver(result.typeface, result.result);
            return;
        }
        String cacheKey = (String) target;
        ArrayList<ReplyCallback> waiting;
        synchronized (FontRequestWorker.lock) {
            waiting = FontRequestWorker.pendingRequests.get(cacheKey);
            if (waiting == null) {
                return;
            }
            FontRequestWorker.pendingRequests.remove(cacheKey);
        }
        for (ReplyCallback callback : waiting) {
            callback.accept(result);
        }
    }
}
