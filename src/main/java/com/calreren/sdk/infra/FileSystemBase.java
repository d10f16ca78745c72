package com.calreren.sdk.infra;

import checks.Checks;
import files.DiskFileStore;
import files.FileStore;

/**
 * Subclasses share the injected store. A null store is rejected at construction.
 */
public abstract class FileSystemBase implements FileManager {
    public final FileStore fileSystem;

    public FileSystemBase(DiskFileStore fileSystem) {
        Checks.checkParameter(fileSystem, "fileSystem");
        this.fileSystem = fileSystem;
    }
}
