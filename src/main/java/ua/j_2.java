package ua;

import java.io.File;

/** File helpers (kotlin.io). */
public final class j_2 {
    private j_2() {
    }

    /** Deletes file, or a directory with everything under it (File.deleteRecursively). */
    public static boolean I2(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
