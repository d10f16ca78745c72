package androidx.lifecycle;

import android.view.View;

/**
 * The view-tree owners of a view: its LifecycleOwner and ViewModelStoreOwner, handed on to
 * ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner.
 */
public final class g0_2 {
    private g0_2() {
    }

    /** The LifecycleOwner of the view or its nearest ancestor that has one, else null. */
    @SuppressWarnings("unchecked")
    public static <T> T d(View view) {
        return (T) ViewTreeLifecycleOwner.get(view);
    }

    /** The ViewModelStoreOwner of the view or its nearest ancestor that has one, else null. */
    @SuppressWarnings("unchecked")
    public static <T> T e(View view) {
        return (T) ViewTreeViewModelStoreOwner.get(view);
    }

    /** Sets the view's LifecycleOwner. */
    public static void g(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    /** Sets the view's ViewModelStoreOwner. */
    public static void h(View view, ViewModelStoreOwner owner) {
        ViewTreeViewModelStoreOwner.set(view, owner);
    }
}
