package security;

/*
 * STAND-IN for the talrolin cardless-connect SDK's key holder (vendor, not served by any
 * registry): only the members the project's BLE code calls. The readers' static public key
 * (a prime256v1 point the vendor SDK carries) is not in the project: it comes from the app's
 * configuration, the string resource igt_reader_public_key (app_config.xml: the encoded point in
 * hex), empty in the shipped app. Without it no session crypto is made and the IGT extension's
 * connect stops with its error message.
 */

import android.content.Context;

import app.connect.SecureSession;
import app.connect.SessionController;
import app.connect.SessionCrypto;

import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;

import org.spongycastle.jce.ECNamedCurveTable;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.util.encoders.Hex;

/**
 * The crypto state of one cardless-connect session: the version 5 session crypto (crypto, also
 * named sessionCrypto), the older secure session, the connect protocol version in use (version;
 * BleGattCallback lowers it to 1.3 for older readers) and the controller errors go to.
 */
public final class SecuritySession {
    public final Context context;
    public final Object controller;
    public final Object crypto;
    public final Object sessionCrypto;
    public final Object secureSession;
    public volatile Object version;

    public SecuritySession(Context context, SessionController controller) {
        ECPoint key = readerPublicKey(context);
        this.context = context;
        this.controller = controller;
        SessionCrypto sc = key != null ? new SessionCrypto(key) : null;
        this.crypto = sc;
        this.sessionCrypto = sc;
        this.secureSession = key != null ? new SecureSession(key) : null;
        this.version = controller.config.protocolVersion;
    }

    /** The readers' public key from the app's configuration (see the top comment), or null when it is not set. */
    public static ECPoint readerPublicKey(Context context) {
        String hex = context.getString(com.calreren.sdk.R.string.igt_reader_public_key).trim();
        return hex.isEmpty() ? null : ECNamedCurveTable.getParameterSpec("prime256v1").getCurve().decodePoint(Hex.decode(hex));
    }

    public StatusCodes.ConnectProtocolVersion getVersion() {
        return (StatusCodes.ConnectProtocolVersion) version;
    }
}
