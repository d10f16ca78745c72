package font;

import app.connect.CryptoBase;
import app.connect.SessionCrypto;

import com.ibm.icu.impl.w0_2;

import javax.crypto.spec.SecretKeySpec;

import org.spongycastle.crypto.agreement.ECDHBasicAgreement;
import org.spongycastle.crypto.params.ECPublicKeyParameters;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.util.BigIntegers;

/**
 * Work run off the caller's thread, chosen by kind. Kind 12: the protocol 1.2 key set — the
 * reader's ephemeral public key (x and y, 32 bytes each, already signature-checked) is agreed with
 * the session's ephemeral private key (ECDH on P-256), and the session's AES key becomes the first
 * 16 bytes of SHA-256 over the 32-byte shared secret (the same derivation SecureSession uses for
 * its key). Other kinds do nothing.
 */
public final class SetKeyRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final byte[] first;
    public final byte[] second;

    public SetKeyRunnable(Object target, int kind, byte[] first, byte[] second) {
        this.target = target;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (this.kind == 12) {
            SessionCrypto crypto = (SessionCrypto) this.target;
            byte[] encoded = w0_2.P(new byte[] {0x04}, this.first);
            ECPoint serverKey = crypto.domainParams.getCurve().decodePoint(encoded);
            ECDHBasicAgreement agreement = new ECDHBasicAgreement();
            agreement.init(crypto.ephemeralKey);
            byte[] shared = BigIntegers.asUnsignedByteArray(32,
                    agreement.calculateAgreement(new ECPublicKeyParameters(serverKey, crypto.domainParams)));
            byte[] key = w0_2.Y1(0, 16, CryptoBase.sha256(shared));
            synchronized (crypto) {
                crypto.sharedKey = new SecretKeySpec(key, "AES");
            }
        }
    }
}
