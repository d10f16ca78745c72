package callbacks;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

/**
 * A font request's callback (a FontsContractCompat.FontRequestCallback) and the handler it is
 * called on (androidx's CallbackWithHandler).
 */
public final class FontCallbackHolder {
    public final Object callback;
    public final Object handler;

    public FontCallbackHolder(FontsContractCompat.FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /** Posts the typeface, or the failure reason when typeface is null, to the callback. */
    public void deliver(final Typeface typeface, final int reason) {
        final FontsContractCompat.FontRequestCallback fontCallback = (FontsContractCompat.FontRequestCallback) callback;
        ((Handler) handler).post(new Runnable() {
            @Override
            public void run() {
                if (typeface != null) {
                    fontCallback.onTypefaceRetrieved(typeface);
                } else {
                    fontCallback.onTypefaceRequestFailed(reason);
                }
            }
        });
    }
}
