/*
 * Runs a one-shot handshake against the peer's fixed P-256 point and protects messages with
 * AES-GCM. The constructor makes an ephemeral key pair. establishSession derives sharedKey from an
 * ECDH secret and builds the encrypted opening message, and encryptGcm and decryptGcm can use the
 * key only after that. Both GCM methods use 8-byte IVs and 64-bit tags.
 */
package app.connect;

import com.ibm.icu.impl.w0_2;
import com.talrolin.systems.cardlessconnect.sdk.EncryptionError;
import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;

import org.spongycastle.math.ec.ECPoint;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.spongycastle.crypto.generators.ECKeyPairGenerator;

import org.spongycastle.crypto.AsymmetricCipherKeyPair;
import org.spongycastle.crypto.BasicAgreement;
import org.spongycastle.crypto.agreement.ECDHBasicAgreement;
import org.spongycastle.crypto.params.ECKeyGenerationParameters;
import org.spongycastle.crypto.params.ECPrivateKeyParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;

import org.spongycastle.util.BigIntegers;

public final class SecureSession extends CryptoBase {
    public ECPrivateKeyParameters ephemeralPrivate;

    public ECPublicKeyParameters ephemeralPublic;

    public SecureSession(ECPoint ac) {
        super(ac);
        ECKeyGenerationParameters ecKeyGenerationParameters = new ECKeyGenerationParameters(this.domainParams, this.random);
        ECKeyPairGenerator ecKeyPairGenerator = new ECKeyPairGenerator();
        ecKeyPairGenerator.init(ecKeyGenerationParameters);
        AsymmetricCipherKeyPair asymmetricCipherKeyPair = ecKeyPairGenerator.generateKeyPair();
        this.ephemeralPrivate = (ECPrivateKeyParameters) asymmetricCipherKeyPair.getPrivate();
        this.ephemeralPublic = (ECPublicKeyParameters) asymmetricCipherKeyPair.getPublic();
    }

    public final byte[] establishSession(byte[] bArr, byte[] bArr2, byte[] bArr3) throws EncryptionError {
        // A fresh 8-byte nonce feeds the key hash and then serves as the GCM IV of the opening
        // message.
        byte[] bArr5 = new byte[8];
        this.random.nextBytes(bArr5);
        byte[] bArr6 = this.ephemeralPublic.getQ().getX().getEncoded();
        ECPublicKeyParameters eCPublicKeyParameters = new ECPublicKeyParameters(this.keyStore, this.domainParams);
        ECPrivateKeyParameters eCPrivateKeyParameters = this.ephemeralPrivate;
        BasicAgreement eCDHBasicAgreement = new ECDHBasicAgreement();
        eCDHBasicAgreement.init(eCPrivateKeyParameters);
        // The ECDH result is fixed at 32 bytes, left-padded with zeros, so a secret with leading
        // zero bytes hashes the same on both ends.
        byte[] sharedSecret = BigIntegers.asUnsignedByteArray(32, eCDHBasicAgreement.calculateAgreement(eCPublicKeyParameters));
        // The key comes from SHA-256 over bArr2, the peer's X, the nonce, our ephemeral X and the
        // secret, passed in that order; the peer must use the same inputs in the same order to
        // reach the same key.
        byte[] bArr8 = w0_2.Y1(0, 16, CryptoBase.sha256(w0_2.P(bArr2, this.keyStore.getX().getEncoded(), bArr5, bArr6, sharedSecret)));


        // This must be set before the encryptGcm call below, which reads sharedKey.
        this.sharedKey = new SecretKeySpec(bArr8, "AES");
        byte[][] bArr9 = new byte[4][];
        // Splitting on non-digits gives "2", "3", "2", "3"; the loop keeps the first three as the
        // bytes 2, 3, 2.
        String[] strArrSplit = "2.3.2.3".split("[^\\d]+");
        byte[] bArr10 = new byte[3];
        for (int i2 = 0; i2 < 3; i2++) {
            bArr10[i2] = (byte) Integer.parseInt(strArrSplit[i2]);
        }
        bArr9[0] = bArr10;
        bArr9[1] = bArr;
        bArr9[2] = bArr3;
        bArr9[3] = SessionController.CMD_KEY_REQUEST;
        // The version byte, bArr2 and our X are passed ahead of the GCM output.
        return w0_2.P(new byte[]{(byte) StatusCodes.ConnectProtocolVersion.Version_5.code}, bArr2, bArr6, encryptGcm(bArr5, w0_2.P(bArr9)));
    }

    public final byte[] decryptGcm(byte[] bArr) throws EncryptionError {
        // Input shorter than the 8-byte IV returns an empty array instead of failing.
        if (bArr.length < 8) {
            return new byte[0];
        }
        byte[] subArray = w0_2.Y1(0, 8, bArr);
        bArr = w0_2.Y1(8, bArr.length, bArr);
        try {
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or altered bytes fail the 64-bit tag
            // check and surface as a DecryptionError.
            instance.init(2, this.sharedKey, new GCMParameterSpec(64, subArray));
            return instance.doFinal(bArr);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            throw new EncryptionError(StatusCodes.Error.DecryptionError, e.getMessage());
        }
    }

    public final byte[] encryptGcm(byte[] bArr, byte[] bArr2) throws EncryptionError {
        try {
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. The caller's bArr is the IV and must not repeat under
            // one key.
            instance.init(1, this.sharedKey, new GCMParameterSpec(64, bArr));
            bArr2 = instance.doFinal(bArr2);

            // The IV is passed ahead of the ciphertext, matching decryptGcm, which reads its IV
            // from the first 8 bytes.
            return w0_2.P(bArr, bArr2);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            throw new EncryptionError(StatusCodes.Error.EncryptionError, e.getMessage());
        }
    }
}
