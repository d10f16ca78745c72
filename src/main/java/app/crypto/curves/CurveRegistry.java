package app.crypto.curves;

import bd.f_2;
import bd.o_2;

import com.ibm.icu.impl.w0_2;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.Enumeration;
import java.util.HashMap;

import jc.c_2;
import jc.d_2;

import mc.b_2;

import pb.r_2;

import xd.e_2;

abstract public class CurveRegistry {

	// Curves found in the other registries, mapped to the b_2 registry's curve of the same name
	public static final HashMap curvesByEncoding = new HashMap();

	static {
		final Enumeration names = b_2.e.elements();

		while (names.hasMoreElements()) {
			final String name = (String) names.nextElement();

			d_2 info0;
			jc.e_2 holder;

			// The registries are tried in a fixed order and the first that knows the name wins, so
			// this order decides which parameters become the key.
			r_2 id = (r_2) jc.b_2.a.get(e_2.d(name));
			holder = (id != null ? (jc.e_2) jc.b_2.b.get(id) : null);
			info0 = (holder != null ? holder.b() : null);

			if (info0 == null) {
				id = (r_2) ec.b_2.a.get(e_2.d(name));
				holder = (id != null ? (jc.e_2) ec.b_2.b.get(id) : null);
				info0 = (holder != null ? holder.b() : null);
			}

			if (info0 == null) {
				id = (r_2) zb.a_2.a.get(e_2.f(name));
				holder = (id != null ? (jc.e_2) ec.b_2.b.get(id) : null);
				info0 = (holder != null ? holder.b() : null);
			}

			if (info0 == null) {
				id = (r_2) fc.a_2.a.get(e_2.d(name));
				holder = (id != null ? (jc.e_2) fc.a_2.b.get(id) : null);
				info0 = (holder != null ? holder.b() : null);
			}

			if (info0 == null) {
				id = (r_2) qb.b_2.a.get(e_2.d(name));
				holder = (id != null ? (jc.e_2) qb.b_2.b.get(id) : null);
				info0 = (holder != null ? holder.b() : null);
			}

			if (info0 == null) {
				// This registry is queried with the name as given, and its entry is rebuilt into a
				// d_2 from its fields.
				id = (r_2) ub.b_2.a.get(name);
				final nc.e_2 info3 = (id != null ? (nc.e_2) ub.b_2.b.get(id) : null);

				info0 = (info3 != null
					? new d_2(
						info3.f,
						new c_2(info3.h),
						info3.i,
						info3.j,
						w0_2.C(info3.g))
					: null);
			}

			if (info0 == null) {
				id = (r_2) xb.a_2.a.get(e_2.d(name));
				holder = (id != null ? (jc.e_2) xb.a_2.b.get(id) : null);
				info0 = (holder != null ? holder.b() : null);
			}

			if (info0 != null) {
				// If b_2.a has no holder for an enumerated name, this throws and class
				// initialisation fails.
				curvesByEncoding.put(
					info0.b,
					((jc.e_2) b_2.a.get(e_2.d(name))).b().b
				);
			}
		}

		// Curve25519 is also keyed by a new bd.e_2 built from its own parts, which maps back to
		// the original instance.
		d_2 info5 = ((jc.e_2) b_2.a.get(e_2.d("Curve25519"))).b();

		final f_2 es = info5.b;
		final bd.e_2 domain = new bd.e_2(es.a.b(), es.b.u(), es.c.u(), es.d, es.e);

		curvesByEncoding.put(domain, es);
	}

	/**
	 * Converts a JCA curve spec into yc.a_2, built from the curve and its generator point.
	 */
	public static yc.a_2 toDomainParameters(java.security.spec.ECParameterSpec curve) {
		f_2 longParam;

		final EllipticCurve ellipticCurve = curve.getCurve();
		final ECField field = ellipticCurve.getField();

		final BigInteger a = ellipticCurve.getA();
		final BigInteger b = ellipticCurve.getB();

		if (field instanceof ECFieldFp) {
			final f_2 fpCurve = new bd.e_2(
				((ECFieldFp) field).getP(),
				a,
				b,
				null,
				null);

			// A prime curve found in the map is replaced by the registered instance; otherwise the
			// freshly built one is used.
			longParam = (
				curvesByEncoding.containsKey(fpCurve)
			)
				? (f_2)curvesByEncoding.get(fpCurve)
				: fpCurve;

		} else {
			// Any field that is not prime is cast here, so another ECField subclass throws
			// ClassCastException.
			final ECFieldF2m f2m = (ECFieldF2m) field;

			final int m = f2m.getM();

			int k2vari = 0;
			int k3vari = 0;

			final int[] ks = f2m.getMidTermsOfReductionPolynomial();

			final int k1;

			// Pentanomial terms are passed in ascending order
			if (ks.length == 1) {
				// Trinomial: the single middle term becomes k1, and k2 and k3 stay zero.
				k1 = ks[0];
			} else if (ks.length == 3) {
				// k1 takes the smallest term and k2, k3 the other two in ascending order; for
				// example {10, 2, 6} gives 2, 6, 10.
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
				// Any other count, including an empty array, is rejected.
				throw new IllegalArgumentException("Only Trinomials and pentanomials supported");
			}

			longParam = new bd.d_2(m, k1, k2vari, k3vari, a, b, null, null);
		}

		final ECPoint point = curve.getGenerator();
		// The generator is built on the chosen curve, so it lies on the registered instance
		// whenever one matched.
		final o_2 generator = longParam.b(point.getAffineX(), point.getAffineY());
		final BigInteger N = curve.getOrder();
		final BigInteger H = BigInteger.valueOf((long) curve.getCofactor());
		final byte[] seed = curve.getCurve().getSeed();
		return new yc.a_2(longParam, generator);
	}
}
