/*
 * Gives both session crypto classes the same P-256 (prime256v1) domain, a shared SecureRandom, the
 * peer's fixed public point keyStore and a slot for the AES key that each subclass fills once its
 * key exchange is done.
 */
package app.connect;

import org.spongycastle.math.ec.ECPoint;

import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.spec.SecretKeySpec;

import org.spongycastle.crypto.digests.SHA256Digest;
import org.spongycastle.crypto.params.ECDomainParameters;
import org.spongycastle.jce.ECNamedCurveTable;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.jce.spec.ECNamedCurveParameterSpec;

public abstract class CryptoBase {
    public final SecureRandom random = new SecureRandom();

    public final ECNamedCurveParameterSpec curveSpec = ECNamedCurveTable.getParameterSpec("prime256v1");

    public final ECDomainParameters domainParams = new ECDomainParameters(this.curveSpec.getCurve(), this.curveSpec.getG(), this.curveSpec.getN(), this.curveSpec.getH(), this.curveSpec.getSeed());

    public SecretKeySpec sharedKey = null;

    public final ECPoint keyStore;

    static {
        // Runs once, when the class loads, so the SpongyCastle provider is registered before any
        // subclass asks for a cipher or MAC.
        Security.insertProviderAt(new BouncyCastleProvider(), 0);
    }

    public CryptoBase(ECPoint keyStore) {
        this.keyStore = keyStore;
    }

    /**
     * Static, so it needs no key state; the result is always 32 bytes.
     */
    public static byte[] sha256(byte[] bArr) {
        SHA256Digest sHA256Digest = new SHA256Digest();
        sHA256Digest.update(bArr, 0, bArr.length);
        byte[] bArr2 = new byte[sHA256Digest.getDigestSize()];
        sHA256Digest.doFinal(bArr2, 0);
        return bArr2;
    }
}
