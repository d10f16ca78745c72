package androidx.appcompat.widget;

import com.google.firebase.components.ComponentContainer;

/**
 * A Firebase component container as version.info.VersionInfoComponent takes it: a is
 * ComponentContainer.get.
 */
public interface u4_2 extends ComponentContainer {

    default <T> T a(Class<T> cls) {
        return get(cls);
    }
}
