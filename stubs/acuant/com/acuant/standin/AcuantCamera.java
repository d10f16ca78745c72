package com.acuant.standin;

import android.app.Activity;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the Acuant capture SDK's camera, which no registry here serves: a plain device. A
 * capture takes what is held up to the camera ({@link #holdUp}: an ID document side or a face), in
 * order; with nothing held up it returns null, as when the user cancels. JGOAndroidAcuantExtension calls it.
 */
public final class AcuantCamera {
    /** A captured image: its label, and for a document front whether the document has a back. */
    public static final class Image {
        public final String label;
        public final boolean hasBack;

        Image(String label, boolean hasBack) {
            this.label = label;
            this.hasBack = hasBack;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    private static final Deque<Image> held = new ArrayDeque<>();

    private AcuantCamera() {
    }

    /** Holds a document side or a face up to the camera. */
    public static synchronized void holdUp(String label, boolean hasBack) {
        held.add(new Image(label, hasBack));
    }

    /** Captures the next thing held up, over the activity's camera screen; null when there is none. */
    public static synchronized Image capture(Activity activity) {
        return held.poll();
    }
}
