package runtimesupport;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.coroutines.sync.Mutex;

/** Small kotlinx helpers: the generated serializers' missing-field error and Mutex without an owner. */
public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    /** Throws MissingFieldException naming the fields of goldenMask that seen lacks. */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static boolean tryLock(Mutex mutex) {
        return mutex.tryLock(null);
    }

    public static void unlock(Mutex mutex) {
        mutex.unlock(null);
    }
}
