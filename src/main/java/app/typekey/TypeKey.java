package app.typekey;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Pairs the canonical form of a type with its raw class. Equality follows
 * the canonical type.
 */
public final class TypeKey {

	public final Type   rawType;
	public final Class  rawClass;
	public final int    hash;

	public TypeKey(Type type) {
		// A null type fails here with NullPointerException, before any field is set.
		type.getClass();
		rawType  = $Gson$Types.canonicalize(type);
		rawClass = $Gson$Types.getRawType(rawType);

		// The hash is cached from the same value equals compares, so equal keys hash alike.
		hash = rawType.hashCode();
	}

	@Override
	public final boolean equals(Object o) {
		return o instanceof TypeKey
			&& $Gson$Types.equals(rawType, ((TypeKey) o).rawType);
	}

	@Override
	public final int hashCode() {
		return hash;
	}

	@Override
	public final String toString() {
		return $Gson$Types.typeToString(rawType);
	}
}
