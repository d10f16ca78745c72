package igtbridge;

import android.content.Context;

import com.calreren.sdk.integration.igt.IGTProcessorFactory;

/**
 * Makes IGT connections reach the reader over Bluetooth: source is the Android context each
 * ConnectionManager builds its cardless-connect session on.
 */
public final class ConnectionManagerFactory implements IGTProcessorFactory {
    public final Context source;

    public ConnectionManagerFactory(Context source) {
        this.source = source;
    }
}
