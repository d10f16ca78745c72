package factory;

import kotlin.jvm.functions.Function0;

/** Makes a new plain lock object (flat.table.Table's own lock). */
public final class DefaultFactory implements Function0<Object> {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {
    }

    @Override
    public Object invoke() {
        return new Object();
    }
}
