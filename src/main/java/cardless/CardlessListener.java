package cardless;

import com.calreren.sdk.integration.igt.IGTConnectionCallback;
import com.calreren.sdk.integration.igt.IGTEvent;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The cardless-connect session's listener: callback receives what the reader reports, and
 * keyCreationType gives the event the session key is made from at connect (the card-in event of
 * the connection, built once, on first use).
 */
public class CardlessListener {
    public final IGTConnectionCallback callback;
    public final Lazy<IGTEvent> keyCreationType;

    public CardlessListener(IGTConnectionCallback callback) {
        this.callback = callback;
        this.keyCreationType = LazyKt.lazy(callback::getEvent);
    }
}
