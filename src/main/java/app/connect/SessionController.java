/*
 * Drives one reader session over BLE and reports it to the listener. connect starts or restarts
 * the scan, and sendMessage frames events only once bleClient exists and connected is true.
 * disconnect reports the end of the session and renews the ephemeral keys in both crypto objects
 * held by keyStore. reset clears per-session fields and cancels the idle and token timers, and
 * scheduleTokenRefresh sets up a TokenExpiryTask for a JWT's expiry. WatchdogTask and
 * TokenExpiryTask read and write these public fields directly.
 */
package app.connect;

import android.content.Context;

import callbacks.ConnectListener;

import com.auth0.android.jwt.JWT;
import com.ibm.icu.impl.w0_2;
import com.talrolin.systems.cardlessconnect.sdk.events.DisconnectRequest;
import com.talrolin.systems.cardlessconnect.sdk.events.SessionKey;
import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Timer;

import org.spongycastle.crypto.generators.ECKeyPairGenerator;

import security.SecuritySession;

import org.spongycastle.crypto.AsymmetricCipherKeyPair;
import org.spongycastle.crypto.params.ECKeyGenerationParameters;
import org.spongycastle.crypto.params.ECPrivateKeyParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;

public final class SessionController {
    public boolean connected = false;

    public com.talrolin.systems.cardlessconnect.sdk.services.ble.BleConnection bleClient;

    public boolean debugMode;

    public final ConfigOverrides config;

    public final Context context;

    public final SecuritySession keyStore;

    public int sendFailures = 0;

    /**
     * This is the frame counter for sendMessage; it runs from 1 to 255 and then wraps to 1.
     */
    public int sequence = 0;

    public final ConnectListener listener;

    public boolean nameSent;

    public boolean messageSet;

    public String message;

    public String pendingName;

    public Timer idleTimer;

    public int timeoutSeconds;

    public int keepAliveSeconds;

    /**
     * This stays -1 until it is set; WatchdogTask measures inactivity from it.
     */
    public long lastActivity;

    public auth.TokenClient tokenClient;

    public String tokenKey;

    public String token;

    public Timer tokenTimer;

    public Method unknownApduHandler;

    public static final byte[] CMD_KEY_REQUEST;

    public static final byte[] CMD_KEY_REPLY;

    public static final byte[] CMD_STATUS_A;

    public static final byte[] CMD_STATUS_B;
    public static final byte[] CMD_STATUS_C;
    public static final byte[] CMD_CLOSE;
    public static final byte[] CMD_ERROR;
    /**
     * The answer to a challenge whose HMAC could not be computed (command 36); the tree gives no
     * value, this one is the SDK's own.
     */
    public static final byte[] CMD_HMAC_FAILED = new byte[]{99, 0};

    static {
        CMD_KEY_REQUEST = new byte[]{-112, 0};
        CMD_KEY_REPLY = new byte[]{-112, 1};
        CMD_STATUS_A = new byte[]{109, 0};
        CMD_STATUS_B = new byte[]{110, 0};
        CMD_STATUS_C = new byte[]{111, 0};
        CMD_CLOSE = new byte[]{-99, 0};
        CMD_ERROR = new byte[]{-107, -128};
        
    }

    public SessionController(Context context, ConnectListener listener, ConfigOverrides config) {
        this.timeoutSeconds = 30;
        this.keepAliveSeconds = 15;
        this.lastActivity = -1;
        this.tokenKey = null;
        this.token = null;
        if (context == null) {

            throw new IllegalArgumentException("All parameters in constructor must be non-null");
        }
        this.context = context;
        this.config = config;
        this.keyStore = new SecuritySession(this.context, this);
        this.debugMode = false;
        try {
            // Any failure in the reflective call, such as a missing method or a null or
            // non-Boolean result, leaves debugMode false.
            this.debugMode = ((Boolean) ConnectListener.class.getMethod("SetDebugMode", new Class[0]).invoke(listener, new Object[0])).booleanValue();
        } catch (Exception e2) {
            this.debugMode = false;
        }
        // The listener is stored only when the configured version passes this check; otherwise
        // construction throws.
        if (config.protocolVersion.code >= StatusCodes.ConnectProtocolVersion.Version_1_2.code) {
            this.unknownApduHandler = null;
            this.listener = listener;
            if (this.debugMode) {
                try {
                    // OnUnknownAPDU is looked up only in debug mode; when it is absent,
                    // handleUnknownApdu keeps returning its default.
                    this.unknownApduHandler = ConnectListener.class.getMethod("OnUnknownAPDU", new Class[]{byte[].class});
                } catch (NoSuchMethodException e3) {
                }
            }
            return;
        }

        throw new IllegalArgumentException("Connect Protocol Version 0, Version 1, and Version 1.1 not supported.");
    }

    /**
     * Clears the per-session message and name state and cancels both timers; connected, sequence
     * and bleClient are left as they are.
     */
    public final void reset() {
        this.messageSet = false;
        this.nameSent = false;
        this.message = null;
        this.pendingName = null;
        this.timeoutSeconds = 30;
        this.keepAliveSeconds = 15;
        if (this.idleTimer != null) {
            this.idleTimer.cancel();
            this.idleTimer = null;
        }
        if (this.tokenTimer != null) {
            this.tokenTimer.cancel();
            this.tokenTimer = null;
        }
        this.tokenKey = null;
        this.token = null;
    }

    public final void notifyError(StatusCodes.Error error, String message) {
        error.name();
        if (this.listener != null) {
            this.listener.callback.onError(error, message);
        }
    }

    public final void disconnect(StatusCodes.DisconnectReason disconnectReason) {
        int code = 0;
        ConnectListener connectListener = this.listener;
        if (disconnectReason != null) {
           code = disconnectReason.code;
        }
        // A null reason is reported as code 0.
        connectListener.callback.onDisconnected(code);
        this.connected = false;
        // The SessionCrypto gets new keys, nonce and IVs, and its sequence goes back to 0, so the
        // next session shares none of them with this one.
        SecuritySession securitySession = this.keyStore;
        ((SessionCrypto) securitySession.sessionCrypto).generateKeys();
        SecureSession secureSession = (SecureSession) securitySession.secureSession;
        ECKeyGenerationParameters eCKeyGenerationParameters = new ECKeyGenerationParameters(secureSession.domainParams, secureSession.random);
        ECKeyPairGenerator ecKeyPairGenerator = new ECKeyPairGenerator();
        ecKeyPairGenerator.init(eCKeyGenerationParameters);
        // Replaces the SecureSession ephemeral pair the same way its constructor made it.
        AsymmetricCipherKeyPair asymmetricCipherKeyPair = ecKeyPairGenerator.generateKeyPair();
        secureSession.ephemeralPrivate = (ECPrivateKeyParameters) asymmetricCipherKeyPair.getPrivate();
        secureSession.ephemeralPublic = (ECPublicKeyParameters) asymmetricCipherKeyPair.getPublic();
    }

    public final void sendMessage(SessionKey sessionKey) {
        if (this.bleClient != null && this.connected) {
            // A DisconnectRequest is not framed; it goes to sendDisconnect as is.
            if (!(sessionKey instanceof DisconnectRequest)) {
                // pendingName is attached only when a message was set and the name was already
                // sent.
                if (this.messageSet && this.nameSent) {
                    sessionKey.setName(this.pendingName);
                }
                byte[][] bArr = new byte[3][];
                this.sequence++;
                // The counter is incremented before use, so the first frame carries 1. After 255
                // it becomes 256 and is reset to 1, so 0 is never sent.
                if (this.sequence > 255) {
                    this.sequence = 1;
                }
                bArr[0] = new byte[]{(byte) this.sequence};
                byte[] encrypted = sessionKey.toBytes();
                bArr[1] = encrypted;
                // The sequence byte, the event's bytes and CMD_KEY_REPLY are passed to w0_2.P in
                // that order.
                bArr[2] = CMD_KEY_REPLY;
                this.bleClient.sendTrigger(w0_2.P(bArr));
            } else {
                this.bleClient.sendDisconnect();
            }
        }
    }

    // In debug mode the listener may supply its own reply to an unknown APDU.
    public final byte[] handleUnknownApdu(byte[] bArr, byte[] bArr2) {
        if (this.unknownApduHandler == null) {
            return bArr2;
        }
        try {
            // A null reply or any exception from the listener falls back to the default bArr2.
            byte[] reply = (byte[]) this.unknownApduHandler.invoke(this.listener, new Object[]{bArr});
            if (reply != null) {
                return reply;
            }
        } catch (Exception e) {
        }
        return bArr2;
    }

    public final void connect(String str, Integer num) {
        this.message = null;
        // A null or blank name clears messageSet; otherwise the trimmed name is kept in message.
        if (str == null || str.trim().isEmpty()) {
            this.messageSet = false;
        } else {
            this.messageSet = true;
            this.message = str.trim();
        }
        if (this.listener != null && this.config != null) {
            this.sendFailures = 0;
            // The BleConnection is made once and reused by later connect calls.
            if (this.bleClient == null) {
                this.bleClient = new com.talrolin.systems.cardlessconnect.sdk.services.ble.BleConnection(this.context, this, this.keyStore);
            }
            if (this.bleClient instanceof com.talrolin.systems.cardlessconnect.sdk.services.ble.BleConnection) {
                // The config is applied to the scan filter on every call, so changes made between
                // connects take effect. configListener replaces the filter's listener only when it
                // is set.
                this.bleClient.scanFilter.applyConfig(this.config);
                if (this.config.configListener != null) {
                    this.bleClient.scanFilter.listener = this.config.configListener;
                }
                this.bleClient.startScan(this.message, num);
            }
            return;
        }

        // When this throws, the message fields above have already been updated.
        throw new IllegalStateException("The listener and configuration have not been set yet.");
    }

    public final void scheduleTokenRefresh(String str) {
        try {
            // A token the JWT parser rejects ends up in the catch below, which leaves token and
            // any running timer unchanged.
            JWT jWTEncoded = new JWT(str);
            Date expiresAt = jWTEncoded.getExpiresAt();
            String.valueOf(expiresAt);
            String strAsString = jWTEncoded.getClaim("igt.cid").asString();
            // The token is kept even when it has no expiry, and a running refresh timer is
            // cancelled either way.
            this.token = str;
            if (this.tokenTimer != null) {
                this.tokenTimer.cancel();
                this.tokenTimer = null;
            }
            if (expiresAt == null) {
                return;
            }
            this.tokenTimer = new Timer();
            // The first run comes 30 s before expiry, then one every 5 s. A token expiring in 120
            // s is first refreshed after 90 s, and one already within 30 s of expiry starts at
            // once.
            this.tokenTimer.schedule(new TokenExpiryTask(this, expiresAt, strAsString, str), Math.max(0L, (expiresAt.getTime() - new Date().getTime()) - 30000), 5000);
        } catch (Exception e) {

        }
    }

    /** Starts the session: scans for the reader named serviceId (any reader when null) at the RSSI threshold given. */
    public final void start(String serviceId, Integer scanThreshold) {
        connect(serviceId, scanThreshold);
    }

    /** Sends one event to the reader (see sendMessage). */
    public final void send(SessionKey event) {
        sendMessage(event);
    }

    /** Tells the reader the session ends (a disconnect frame), then ends it here with reason. */
    public final void sendDisconnect(StatusCodes.DisconnectReason reason) {
        // The frame must go out before disconnect sets connected to false, since sendMessage does
        // nothing once it is false.
        sendMessage(new DisconnectRequest(reason));
        disconnect(reason);
    }
}
