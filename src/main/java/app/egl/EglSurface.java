/*
 * Wraps an Android EGLSurface handle as a value object: a null handle hashes to 0, and equals,
 * after identity and type checks, defers to l_2.C on the two handles.
 */
package app.egl;

import android.opengl.EGLSurface;

import ua.l_2;

public final class EglSurface {
	public final EGLSurface handle;

	public EglSurface(EGLSurface handle) {
		this.handle = handle;
	}

	@Override
	public final String toString() {
		return ("EglSurface(native=" + handle + ')');
	}

    @Override
	public final int hashCode() {
		return (handle == null) ? 0 : handle.hashCode();
	}

    @Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof EglSurface)) {
			return false;
		}
		return l_2.C(this.handle, ((EglSurface) other).handle);
	}
}
