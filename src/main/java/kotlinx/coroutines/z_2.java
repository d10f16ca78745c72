package kotlinx.coroutines;

import com.juul.kable.logs.LogEngine;
import com.juul.kable.logs.SystemLogEngine;
import okio.Path;

/** Static helpers that the shrinker merged into one class; each hands on to its library. */
public final class z_2 {

    /** Kable's log engine that writes to the platform log (SystemLogEngine). */
    public static final LogEngine d = SystemLogEngine.INSTANCE;

    private z_2() {
    }

    /** okio: String.toPath(normalize) */
    public static Path l(String path, boolean normalize) {
        return Path.get(path, normalize);
    }
}
