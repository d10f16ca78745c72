package igtbridge;

import android.content.Context;

import app.connect.ConfigOverrides;
import app.connect.SessionController;
import callbacks.ConnectListener;

import com.calreren.sdk.integration.igt.ConnectionListener;
import com.calreren.sdk.integration.igt.IGTConnectionCallback;
import com.calreren.sdk.integration.igt.Thresholds;
import com.google.android.exoplayer2.j_2;

/**
 * One IGT connection's cardless-connect session: the scan configuration takes the connection
 * threshold as the RSSI a reader must beat and the disconnection threshold as the level below
 * which the signal counts as lost; the reader's RSSI averages go to the connection (through a
 * ConnectionListener) and its reports to callback.
 */
public final class ConnectionManager {
    /** The listener holder kind of a signal listener (j_2.a). */
    public static final int SIGNAL_LISTENER = 1;

    public final Context source;
    public final Thresholds thresholds;
    public final IGTConnectionCallback callback;
    public final ConfigOverrides config;
    public final SessionController session;

    public ConnectionManager(Context source, Thresholds thresholds, IGTConnectionCallback callback) {
        this.source = source;
        this.thresholds = thresholds;
        this.callback = callback;
        this.config = new ConfigOverrides();
        config.scanThreshold = thresholds.connection;
        config.pendingCode = Integer.valueOf(thresholds.disconnection);
        config.configListener = new j_2(new ConnectionListener(callback.controller), SIGNAL_LISTENER);
        this.session = new SessionController(source, new ConnectListener(callback), config);
    }
}
