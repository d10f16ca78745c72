package com.calreren.testing;

import android.view.Choreographer;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import java.lang.reflect.Field;
import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) and the Choreographer it holds live as long as the
 * sandbox, through all tests of a class. A dispatch or frame that the previous test left posted on the main looper
 * (an animation running, a delay ending as the test ended) is dropped when Robolectric resets the looper, but both
 * still count it as scheduled and post none again: the next test's Compose would never recompose or draw. SdkTestRunner
 * clears those marks before each test.
 */
public final class ComposeMainReset {
    private ComposeMainReset() {
    }

    public static void run() throws ReflectiveOperationException {
        Field main = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
        main.setAccessible(true);
        Lazy<?> lazy = (Lazy<?>) main.get(null);
        if (!lazy.isInitialized()) return;
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) ((CoroutineContext) lazy.getValue()).get(ContinuationInterceptor.Key);
        clear(AndroidUiDispatcher.class, dispatcher, "scheduledTrampolineDispatch");
        clear(AndroidUiDispatcher.class, dispatcher, "scheduledFrameDispatch");
        clear(Choreographer.class, dispatcher.getChoreographer(), "mFrameScheduled");
    }

    private static void clear(Class<?> type, Object owner, String flag) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(flag);
        field.setAccessible(true);
        field.setBoolean(owner, false);
    }
}
