/*
 * Abstract base for FileManager implementations that holds the okio FileSystem they use, which is
 * passed to Checks.checkParameter at construction.
 */
package com.calreren.sdk.infra;

import checks.Checks;
import okio.FileSystem;

public abstract class FileSystemBase implements FileManager {
    public final FileSystem fileSystem;

    public FileSystemBase(FileSystem fileSystem) {
        Checks.checkParameter(fileSystem, "fileSystem");
        this.fileSystem = fileSystem;
    }
}
