package com.egiftify.standin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the eGiftify gift-card SDK, which no registry here serves: it records each UI flow
 * shown and makes a plain view as its embed. JGOAndroidEGiftifyExtension calls it.
 */
public final class EGiftify {
    private static final List<String> shown = new CopyOnWriteArrayList<>();

    private EGiftify() {
    }

    /** Shows the named flow over the activity (here: records its name). */
    public static void showFlow(Activity activity, String flow) {
        shown.add(flow);
    }

    /** The view the eGiftify embed shows. */
    public static View createView(Context context) {
        return new FrameLayout(context);
    }

    /** The flows shown, in order. */
    public static List<String> shown() {
        return shown;
    }
}
