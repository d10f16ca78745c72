/*
 * Keeps the chained AES-CBC channel and its key exchange. generateKeys makes a P-256 key pair, a
 * 64-byte public key, a random nonce that seeds both IVs, and an ECDSA verifier bound to the
 * peer's fixed point. handleKeySet checks a signed peer key and passes it, with this object, to
 * SetKeyRunnable on a new thread. encrypt and decrypt throw until sharedKey and the IVs are set.
 * Each direction's IV becomes the last ciphertext block it handled, so both ends must process
 * messages in the same order.
 */
package app.connect;

import com.ibm.icu.impl.w0_2;
import com.talrolin.systems.cardlessconnect.sdk.EncryptionError;
import com.talrolin.systems.cardlessconnect.sdk.events.StatusCodes;

import org.spongycastle.math.ec.ECPoint;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.spongycastle.crypto.generators.ECKeyPairGenerator;

import org.spongycastle.crypto.AsymmetricCipherKeyPair;
import org.spongycastle.crypto.params.ECKeyGenerationParameters;
import org.spongycastle.crypto.params.ECPrivateKeyParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;
import org.spongycastle.crypto.signers.ECDSASigner;

import font.SetKeyRunnable;

public final class SessionCrypto extends CryptoBase {
    public static final int RESERVED = 0;

    public ECPrivateKeyParameters ephemeralKey;

    public byte[] publicKeyBytes;

    /**
     * The nonce also feeds the HMAC key in computeHmac, so a new nonce changes every challenge
     * answer.
     */
    public byte[] nonce = null;

    public byte[] encryptIv = null;

    public byte[] decryptIv = null;

    /**
     * This is the number of the last accepted set-key message; generateKeys sets it to 0.
     */
    public int sequence = 0;

    public ECDSASigner signer;

    public boolean decryptFailed = false;

    public SessionCrypto(ECPoint ecPointHolder) {
        super(ecPointHolder);
        generateKeys();
    }

    public final synchronized byte[] decrypt(byte[] encrypted) throws EncryptionError {
        if (this.decryptIv == null || this.sharedKey == null) {
            throw new EncryptionError(StatusCodes.Error.DecryptionError, "Attempting to decrypt when no key is set");
        } else {
            // IvParameterSpec copies the IV, so the spec keeps this message's IV while the next
            // line moves decryptIv on to the last 16 ciphertext bytes for the next message. That
            // move happens even if decryption then fails.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(this.decryptIv);
            System.arraycopy(encrypted, encrypted.length - 16, this.decryptIv, 0, 16);
            try {
                Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                instance.init(2, this.sharedKey, ivParameterSpec);
                byte[] doFinal = instance.doFinal(encrypted);
                // For example, fail, succeed, fail gives two empty arrays and no error, while
                // fail, fail throws on the second failure.
                this.decryptFailed = false;
                return doFinal;
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
                // A single failure is tolerated; a second one in a row is reported.
                if (decryptFailed) {
                    throw new EncryptionError(StatusCodes.Error.DecryptionError, e.getMessage());
                }
                this.decryptFailed = true;
                return new byte[0];
            }
        }
    }

    public final synchronized byte[] encrypt(byte[] source) throws EncryptionError {
        if (this.encryptIv == null || this.sharedKey == null) {
            throw new EncryptionError(StatusCodes.Error.EncryptionError, "Attempting to encrypt when no key is set");
        } else {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(this.encryptIv);
            try {
                Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                instance.init(1, this.sharedKey, ivParameterSpec);
                byte[] doFinal = instance.doFinal(source);
                // The last ciphertext block becomes the next IV. With PKCS5 padding a 20-byte
                // input gives 32 bytes, and bytes 16 to 31 are kept.
                System.arraycopy(doFinal, doFinal.length - 16, this.encryptIv, 0, 16);
                return doFinal;
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
                throw new EncryptionError(StatusCodes.Error.EncryptionError, e.getMessage());
            }
        }
    }

    public final byte[] handleKeySet(int i, byte[] bArr) throws EncryptionError {
        try {
            // A repeat of the current sequence number returns our key again, with no checks and no
            // new key set.
            if (i == this.sequence) {
                return this.publicKeyBytes;
            } else if (bArr.length < 128) {
                throw new EncryptionError(StatusCodes.Error.EncryptionError, "Incorrect payload length in set key message for protocol 1.2");
            } else {
                // The first 64 bytes are the peer's key and the next 64 its signature; any bytes
                // past 128 are ignored.
                byte[] bArr2 = new byte[64];
                System.arraycopy(bArr, 0, bArr2, 0, 64);
                byte[] bArr3 = new byte[64];
                System.arraycopy(bArr, 64, bArr3, 0, 64);
                // A failed check throws before the thread starts and before sequence moves, so a
                // bad key leaves the state as it was.
                verifySignature(bArr2, bArr3);
                new Thread(new SetKeyRunnable(this, 12, bArr2, bArr3)).start();
                this.sequence = i;
                return this.publicKeyBytes;
            }
        } catch (Exception e) {
            // Exceptions from the steps above are reported as KeyExchangeError.
            throw new EncryptionError(StatusCodes.Error.KeyExchangeError, e.getMessage());
        }
    }

    public final synchronized byte[] computeHmac(byte[] bArr, byte[] bArr2, byte[] bArr3) throws EncryptionError {
        byte[] bArr4;
        try {
            // The HMAC key is SHA-256 over the peer's X and Y, the nonce and bArr, in that
            // argument order. bArr2 and bArr3 then form the MAC input, which gives 32 bytes.
            bArr4 = CryptoBase.sha256(w0_2.P(this.keyStore.getX().getEncoded(), this.keyStore.getY().getEncoded(), this.nonce, bArr));
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr4, "HmacSHA256");
            Mac instance = Mac.getInstance("HmacSHA256");
            instance.init(secretKeySpec);
            bArr4 = instance.doFinal(w0_2.P(bArr2, bArr3));
        } catch (Exception e) {
            throw new EncryptionError(StatusCodes.Error.ChallengeError, e.getMessage());
        }
        return bArr4;
    }

    public final void verifySignature(byte[] bArr, byte[] bArr2) throws EncryptionError {
        // The 64-byte key is hashed first. The signature splits into r from bytes 0 to 31 and s
        // from bytes 32 to 63.
        byte[] sha256 = CryptoBase.sha256(bArr);
        BigInteger readScalar = readScalar(0, bArr2);
        BigInteger readScalar2 = readScalar(32, bArr2);
        try {
            if (!this.signer.verifySignature(sha256, readScalar, readScalar2)) {
                throw new EncryptionError(StatusCodes.Error.InvalidServerKey, "NG Signature fails verification.");
            }
        } catch (Exception e) {
            throw new EncryptionError(StatusCodes.Error.InvalidServerKey, e.getMessage());

        }
    }

    // Reads 32 bytes at the offset as an unsigned big-endian number.
    public static BigInteger readScalar(int i, byte[] sourceByte) {
        byte[] tail = new byte[33];
        // The leading zero keeps the number positive; otherwise bytes starting at 0x80 or above
        // would read as negative.
        tail[0] = (byte) 0;
        System.arraycopy(sourceByte, i, tail, 1, 32);
        return new BigInteger(tail);
    }

    public final void generateKeys() {
        ECKeyGenerationParameters ecKeyGenerationParameters = new ECKeyGenerationParameters(this.domainParams, this.random);
        ECKeyPairGenerator ecKeyPairGenerator = new ECKeyPairGenerator();
        ecKeyPairGenerator.init(ecKeyGenerationParameters);
        AsymmetricCipherKeyPair asymmetricCipherKeyPair = ecKeyPairGenerator.generateKeyPair();
        this.ephemeralKey = (ECPrivateKeyParameters) asymmetricCipherKeyPair.getPrivate();
        ECPublicKeyParameters eCPublicKeyParameters = (ECPublicKeyParameters) asymmetricCipherKeyPair.getPublic();
        this.signer = new ECDSASigner();
        ECPublicKeyParameters eCPublicKeyParameters2 = new ECPublicKeyParameters(this.keyStore, this.domainParams);
        // false puts the signer in verify mode, with the peer's fixed point as the key.
        this.signer.init(false, eCPublicKeyParameters2);
        byte[] xBytes = eCPublicKeyParameters.getQ().getX().getEncoded();
        byte[] yBytes = eCPublicKeyParameters.getQ().getY().getEncoded();
        // X comes first, then Y, 32 bytes each, which is the fixed size of a P-256 coordinate.
        this.publicKeyBytes = new byte[64];
        System.arraycopy(xBytes, 0, this.publicKeyBytes, 0, 32);
        System.arraycopy(yBytes, 0, this.publicKeyBytes, 32, 32);
        this.nonce = new byte[16];
        this.random.nextBytes(this.nonce);
        this.encryptIv = new byte[16];
        // Both IVs start as separate copies of the nonce, so advancing one direction leaves the
        // other alone.
        System.arraycopy(this.nonce, 0, this.encryptIv, 0, 16);
        this.decryptIv = new byte[16];
        System.arraycopy(this.nonce, 0, this.decryptIv, 0, 16);
        this.sequence = 0;
    }
}
