package security;

/*
 * STAND-IN for the talrolin cardless-connect SDK's key holder (vendor, not served by any
 * registry): only the members the project's BLE code calls. The readers' static public key
 * (a prime256v1 point the vendor SDK carries) is not in the project: the host sets it in
 * readerPublicKey before a session is made; without it no session can be built.
 */

import android.content.Context;

import app.connect.SecureSession;
import app.connect.SessionController;
import app.connect.SessionCrypto;

import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;

import org.spongycastle.math.ec.ECPoint;

/**
 * The crypto state of one cardless-connect session: the version 5 session crypto (crypto, also
 * named sessionCrypto), the older secure session, the connect protocol version in use (version;
 * BleGattCallback lowers it to 1.3 for older readers) and the controller errors go to.
 */
public final class SecuritySession {
    /** The readers' static public key (prime256v1); see the top comment. */
    public static volatile ECPoint readerPublicKey;

    public final Context context;
    public final Object controller;
    public final Object crypto;
    public final Object sessionCrypto;
    public final Object secureSession;
    public volatile Object version;

    public SecuritySession(Context context, SessionController controller) {
        ECPoint key = readerPublicKey;
        if (key == null) {
            throw new IllegalStateException(
                    "cardless-connect stand-in: the readers' public key (SecuritySession.readerPublicKey) is not set");
        }
        this.context = context;
        this.controller = controller;
        SessionCrypto sc = new SessionCrypto(key);
        this.crypto = sc;
        this.sessionCrypto = sc;
        this.secureSession = new SecureSession(key);
        this.version = controller.config.protocolVersion;
    }

    public StatusCodes.ConnectProtocolVersion getVersion() {
        return (StatusCodes.ConnectProtocolVersion) version;
    }
}
