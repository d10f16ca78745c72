package logging;

import com.airbnb.lottie.utils.Logger;

/** Lottie's log (com.airbnb.lottie.utils.Logger) under the name app.wrap.ResourceHandle uses. */
public final class Logs {
    private Logs() {
    }

    public static void warning(String message, Throwable error) {
        Logger.warning(message, error);
    }
}
