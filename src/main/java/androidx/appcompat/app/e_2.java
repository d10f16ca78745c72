package androidx.appcompat.app;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * An atomic file as androidx.core.util.AtomicFile keeps it (FilePersistentStore): a write goes to
 * base + ".new" (c) and replaces the base file (b) by a rename once it is complete; a failed write
 * deletes the new file and leaves the base file as it was.
 */
public final class e_2 {
    public final File b;
    public final File c;

    public e_2(File baseName) {
        this.b = baseName;
        this.c = new File(baseName.getPath() + ".new");
    }

    /** startWrite: opens the new file for writing, creating its directory if needed. */
    public FileOutputStream L() throws IOException {
        try {
            return new FileOutputStream(c);
        } catch (FileNotFoundException e) {
            File parent = c.getParentFile();
            if (parent == null || !parent.mkdirs()) {
                throw new IOException("Failed to create directory for " + c, e);
            }
            try {
                return new FileOutputStream(c);
            } catch (FileNotFoundException e2) {
                throw new IOException("Failed to create new file " + c, e2);
            }
        }
    }

    /** failWrite: closes the stream and deletes the new file. */
    public void x(FileOutputStream str) {
        if (str == null) {
            return;
        }
        try {
            str.close();
        } catch (IOException ignored) {
        }
        c.delete();
    }

    /** Renames source to target, replacing a target file that is there. */
    public static void J(File source, File target) {
        if (target.isDirectory() && !target.delete()) {
            return;
        }
        source.renameTo(target);
    }
}
