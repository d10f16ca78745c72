package app.crypto.curves;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.Enumeration;
import java.util.HashMap;

import org.bouncycastle.asn1.anssi.ANSSINamedCurves;
import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.nist.NISTNamedCurves;
import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves;
import org.bouncycastle.asn1.x9.X962NamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECCurve;

abstract public class CurveRegistry {

	// Curves found in the other registries, mapped to CustomNamedCurves' curve of the same name
	public static final HashMap curvesByEncoding = new HashMap();

	static {
		final Enumeration names = CustomNamedCurves.getNames();

		// Only names that CustomNamedCurves knows are tried, so every value in the map is a custom
		// curve.
		while (names.hasMoreElements()) {
			final String name = (String) names.nextElement();

			// The registries are tried in this order and the first non-null result wins; a name
			// that none of them knows adds no entry.
			X9ECParameters info0 = X962NamedCurves.getByName(name);

			if (info0 == null) {
				info0 = SECNamedCurves.getByName(name);
			}

			if (info0 == null) {
				info0 = NISTNamedCurves.getByName(name);
			}

			if (info0 == null) {
				info0 = TeleTrusTNamedCurves.getByName(name);
			}

			if (info0 == null) {
				info0 = ANSSINamedCurves.getByName(name);
			}

			if (info0 == null) {
				// This registry keeps domain parameters; getByNameX9 rebuilds them as X9 parameters.
				info0 = ECGOST3410NamedCurves.getByNameX9(name);
			}

			if (info0 == null) {
				info0 = GMNamedCurves.getByName(name);
			}

			// The registry's curve is the key; if another name yields an equal key, its value
			// overwrites the earlier one.
			if (info0 != null) {
				curvesByEncoding.put(
					info0.getCurve(),
					CustomNamedCurves.getByName(name).getCurve()
				);
			}
		}

		// Curve25519 is also keyed by a new prime curve built from its own parts, which maps back
		// to the original instance.
		X9ECParameters info5 = CustomNamedCurves.getByName("Curve25519");

		final ECCurve es = info5.getCurve();
		// This plain Fp curve, built from p, a, b, order and cofactor, is an extra key, so a JCA
		// spec carrying Curve25519's numbers can also resolve to the custom instance.
		final ECCurve.Fp domain = new ECCurve.Fp(es.getField().getCharacteristic(), es.getA().toBigInteger(),
			es.getB().toBigInteger(), es.getOrder(), es.getCofactor());

		curvesByEncoding.put(domain, es);
	}

	/**
	 * Converts a JCA curve spec into BouncyCastle's, built from the curve, its generator point,
	 * order, cofactor and seed.
	 */
	public static org.bouncycastle.jce.spec.ECParameterSpec toDomainParameters(java.security.spec.ECParameterSpec curve) {
		ECCurve longParam;

		final EllipticCurve ellipticCurve = curve.getCurve();
		final ECField field = ellipticCurve.getField();

		final BigInteger a = ellipticCurve.getA();
		final BigInteger b = ellipticCurve.getB();

		if (field instanceof ECFieldFp) {
			final ECCurve fpCurve = new ECCurve.Fp(
				((ECFieldFp) field).getP(),
				a,
				b,
				null,
				null);

			// fpCurve carries no order or cofactor, so a hit relies on ECCurve equality matching a
			// stored key; on a miss the plain curve is used as built.
			longParam = (
				curvesByEncoding.containsKey(fpCurve)
			)
				? (ECCurve)curvesByEncoding.get(fpCurve)
				: fpCurve;

		} else {
			// Any field that is not ECFieldFp is cast here, so some other ECField type fails with
			// ClassCastException.
			final ECFieldF2m f2m = (ECFieldF2m) field;

			final int m = f2m.getM();

			int k2vari = 0;
			int k3vari = 0;

			final int[] ks = f2m.getMidTermsOfReductionPolynomial();

			final int k1;

			// Pentanomial terms are passed in ascending order
			if (ks.length == 1) {
				k1 = ks[0];
			} else if (ks.length == 3) {
				// The three terms are sorted ascending; for {10, 2, 7} the ks[1] branch is taken,
				// giving k1 = 2, k2 = 7, k3 = 10.
				if (ks[0] < ks[1] && ks[0] < ks[2]) {
					k1 = ks[0];
					if (ks[1] < ks[2]) {
						k2vari = ks[1];
						k3vari = ks[2];
					} else {
						k2vari = ks[2];
						k3vari = ks[1];
					}
				} else if (ks[1] < ks[2]) {
					k1 = ks[1];
					if (ks[0] < ks[2]) {
						k2vari = ks[0];
						k3vari = ks[2];
					} else {
						k2vari = ks[2];
						k3vari = ks[0];
					}
				} else {
					k1 = ks[2];
					if (ks[0] < ks[1]) {
						k2vari = ks[0];
						k3vari = ks[1];
					} else {
						k2vari = ks[1];
						k3vari = ks[0];
					}
				}
			} else {
				throw new IllegalArgumentException("Only Trinomials and pentanomials supported");
			}

			// Binary-field curves are built directly and never looked up in curvesByEncoding.
			longParam = new ECCurve.F2m(m, k1, k2vari, k3vari, a, b, null, null);
		}

		final ECPoint point = curve.getGenerator();
		// The generator is created on longParam, so it lies on the custom curve whenever the
		// lookup hit.
		final org.bouncycastle.math.ec.ECPoint generator = longParam.createPoint(point.getAffineX(), point.getAffineY());
		final BigInteger N = curve.getOrder();
		final BigInteger H = BigInteger.valueOf((long) curve.getCofactor());
		final byte[] seed = curve.getCurve().getSeed();
		return new org.bouncycastle.jce.spec.ECParameterSpec(longParam, generator, N, H, seed);
	}
}
