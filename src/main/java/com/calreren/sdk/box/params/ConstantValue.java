package com.calreren.sdk.box.params;

import android.view.accessibility.AccessibilityNodeInfo;

import com.calreren.sdk.parsers.ParseStack;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.spongycastle.crypto.KeyParser;
import org.spongycastle.crypto.params.AsymmetricKeyParameter;
import org.spongycastle.crypto.params.ECDomainParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;
import org.spongycastle.openssl.PEMException;

/**
 * What value holds depends on use: a Vector for the element methods, ECDomainParameters for
 * readKey, or an accessibility info object. A mismatched use throws ClassCastException.
 */
public final class ConstantValue implements Evaluable, KeyParser {
    public final Object value;

    public ConstantValue(Object obj) {
        this.value = obj;
    }

    public static ConstantValue obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // Always built as non-hierarchical.
        return new ConstantValue(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    public static ConstantValue obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return new ConstantValue(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }

    // PEMKeyPairParser.parse for an EC private key (PEMKeyPairParser is package-private in spongycastle).
    public org.spongycastle.openssl.PEMKeyPair a(byte[] content) {
        try {
            org.spongycastle.asn1.sec.ECPrivateKey privateKey = org.spongycastle.asn1.sec.ECPrivateKey.getInstance(org.spongycastle.asn1.ASN1Primitive.fromByteArray(content));
            org.spongycastle.asn1.x509.AlgorithmIdentifier algorithm = new org.spongycastle.asn1.x509.AlgorithmIdentifier(org.spongycastle.asn1.x9.X9ObjectIdentifiers.id_ecPublicKey, privateKey.getParameters());
            org.spongycastle.asn1.pkcs.PrivateKeyInfo privateKeyInfo = new org.spongycastle.asn1.pkcs.PrivateKeyInfo(algorithm, privateKey);
            org.spongycastle.asn1.x509.SubjectPublicKeyInfo subjectPublicKeyInfo = new org.spongycastle.asn1.x509.SubjectPublicKeyInfo(algorithm, privateKey.getPublicKey().getBytes());
            return new org.spongycastle.openssl.PEMKeyPair(subjectPublicKeyInfo, privateKeyInfo);
        } catch (Exception e) {
            // I/O failures pass through unchanged; anything else is wrapped
            if (e instanceof IOException) {
                throw sneakyThrow(e);
            }
            throw sneakyThrow(new PEMException(le.b_2.e(e, new StringBuilder("problem creating EC private key: ")), e));
        }
    }

    @Override // com.calreren.sdk.box.params.Evaluable
    public Object evaluate(ParseStack context) {
        // Returns value whatever the context.
        ua.l_2.M(context, "context");
        return this.value;
    }

    public void addElement(org.spongycastle.asn1.ASN1Encodable asn1Encodable) {
        ((Vector) this.value).addElement(asn1Encodable);
    }

    public org.spongycastle.asn1.ASN1Encodable elementAt(int index) {
        return (org.spongycastle.asn1.ASN1Encodable) ((Vector) this.value).elementAt(index);
    }

    public int size() {
        return ((Vector) this.value).size();
    }

    @Override // org.spongycastle.crypto.KeyParser
    public AsymmetricKeyParameter readKey(InputStream stream) throws IOException {
        // The leading byte is the point-encoding tag: 2 or 3 compressed, 4 uncompressed, 6 or 7
        // hybrid. 0 is rejected, and end of stream (-1) is reported as an invalid encoding.
        int read = stream.read();
        if (read == 0) {
            throw new IOException("Sender's public key invalid.");
        }
        byte[] encoded;
        Object obj = this.value;
        if (read != 2 && read != 3) {
            if (read != 4 && read != 6 && read != 7) {
                throw new IOException("Sender's public key has invalid point encoding 0x" + Integer.toString(read, 16));
            }
            // Two coordinates plus the tag. With j() at 256, (256 + 7) / 8 = 32 bytes each, 65 in
            // all. The compressed branch gives 33.
            encoded = new byte[((((ECDomainParameters) obj).getCurve().getFieldSize() + 7) / 8 * 2) + 1];
        } else {
            encoded = new byte[((((ECDomainParameters) obj).getCurve().getFieldSize() + 7) / 8) + 1];
        }
        // The tag stays in front because the full encoding, tag included, is handed to the curve.
        encoded[0] = (byte) read;
        new java.io.DataInputStream(stream).readFully(encoded, 1, encoded.length - 1);
        return new ECPublicKeyParameters(((ECDomainParameters) obj).getCurve().decodePoint(encoded), (ECDomainParameters) obj);
    }

    /**
     * The no-argument form holds an empty Vector for the element methods.
     */
    public ConstantValue() {
        this(new Vector());
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
