/*
 * Wraps an Android EGLConfig handle so it can be compared and hashed: hashCode is the handle's
 * own, and equals defers to l_2.C on both handles after identity and type checks.
 */
package app.egl;

import android.opengl.EGLConfig;

import ua.l_2;

public final class EglConfig {
	public final EGLConfig handle;

	public EglConfig(EGLConfig handle) {
		this.handle = handle;
	}

	@Override
	public final String toString() {
		return "EglConfig(native=" + handle + ")";
	}

    @Override
	public final int hashCode() {
		return handle.hashCode();
	}

    @Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof EglConfig)) {
			return false;
		}
        return l_2.C(handle, ((EglConfig) other).handle);
    }
}
