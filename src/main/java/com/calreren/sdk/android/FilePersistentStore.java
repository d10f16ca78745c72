/*
 * Saves and loads per-property maps as Java-serialized files in the app's files directory. Paths
 * come from filePath, which puts the property code and a dash before the name. Each main file may
 * have ".new" and ".bak" siblings that readMap checks before reading and that deleteFiles removes
 * together. readMap also adopts an older file that lacks the property prefix. writeMap writes
 * through an e_2 instance and then passes its two files to e_2.J. IOExceptions leave wrapped in
 * JGOPersistentStore$IOException, except NotSerializableException in writeMap.
 */
package com.calreren.sdk.android;

import android.app.Application;

import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.persistent.FileStore;
import com.calreren.sdk.persistent.JGOPersistentStore$IOException;
import com.calreren.sdk.property.PropertyCode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;
import java.util.Objects;

public final class FilePersistentStore implements FileStore {
    public final Application application;
    public final AppLogger logger;

    public FilePersistentStore(Application application, AppLogger logger) {
        ua.l_2.M(application, "application");
        this.application = application;
        this.logger = logger;
    }

    /**
     * Always targets the "unused_variables" file of the given code; delete results are ignored, so
     * missing files cause no error.
     */
    public final void deleteFiles(PropertyCode propertyCode) {
        ua.l_2.M(propertyCode, "propertyCode");
        File file = new File(filePath(propertyCode, "unused_variables"));
        File newFile = new File(file.getPath() + ".new");
        File backupFile = new File(file.getPath() + ".bak");
        file.delete();
        newFile.delete();
        backupFile.delete();
    }

    public final void deleteFilesWithSuffix(String name) {
        File filesDir = this.application.getFilesDir();
        String[] list = filesDir.list();
        ua.l_2.L(list, "list(...)");
        for (String fileName : list) {
            ua.l_2.J(fileName);
            // Deletes names for which o_2.t2 passes against "-<name>.ser" or "-<name>.ser.bak";
            // ".new" files are never checked.
            if (kotlin.text.o_2.t2(fileName, "-" + name + ".ser", false) || kotlin.text.o_2.t2(fileName, "-" + name + ".ser.bak", false)) {
                new File(filesDir, fileName).delete();
            }
        }
    }

    public final String filePath(PropertyCode propertyCode, String name) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.application.getFilesDir());
        sb.append('/');
        sb.append(propertyCode);
        sb.append('-');
        // For filesDir "/d" and code P the builder holds "/d/P-" here; b_2.r then receives it with
        // name and ".ser".
        return android.support.v4.media.b_2.r(sb, name, ".ser");
    }

    public final Map readMap(PropertyCode propertyCode, String name) throws ClassNotFoundException {
        try {
            ua.l_2.M(propertyCode, "propertyCode");
            try {
                File file = new File(filePath(propertyCode, name));
                if (!file.exists()) {
                    // Move a legacy file without the property prefix into place
                    File legacyFile = new File(this.application.getFilesDir().toString() + "/" + name + ".ser");
                    if (!legacyFile.exists()) {
                        return null;
                    }
                    // A failed rename is only reported; if the main file is still missing when
                    // opened, FileNotFoundException, an IOException, is wrapped below.
                    if (!legacyFile.renameTo(file)) {
                        AppLogger.reportError(this.logger, new RuntimeException("Couldn't rename legacy file: " + legacyFile.getPath() + " -> " + file.getPath()));
                    }
                }
                File newFile = new File(file.getPath() + ".new");
                File backupFile = new File(file.getPath() + ".bak");
                // A leftover backup means an earlier write did not finish
                if (backupFile.exists()) {
                    androidx.appcompat.app.e_2.J(backupFile, file);
                }
                // A stale ".new" file is deleted only when the main file exists; a failed delete
                // is otherwise ignored.
                if (newFile.exists() && file.exists() && !newFile.delete()) {
                    Objects.toString(newFile);
                }
                FileInputStream fileInputStream = new FileInputStream(file);
                Map map;
                try {
                    ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
                    try {
                        // The cast accepts any Map; a non-Map object throws ClassCastException,
                        // which passes through rethrow unwrapped.
                        map = (Map) objectInputStream.readObject();
                    } catch (Throwable readError) {
                        com.ibm.icu.impl.s_2.B(objectInputStream, readError);
                        throw readError;
                    }
                    com.ibm.icu.impl.s_2.B(objectInputStream, null);
                } catch (Throwable streamError) {
                    com.ibm.icu.impl.s_2.B(fileInputStream, streamError);
                    throw streamError;
                }
                com.ibm.icu.impl.s_2.B(fileInputStream, null);
                return map;
            } catch (IOException e) {
                throw new JGOPersistentStore$IOException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void writeMap(PropertyCode propertyCode, Map map) {
        try {
            try {
                // The file name is fixed to "fences" whatever map is passed, so it pairs with
                // readMap(code, "fences").
                androidx.appcompat.app.e_2 atomicFile = new androidx.appcompat.app.e_2(new File(filePath(propertyCode, "fences")));
                FileOutputStream outputStream = atomicFile.L();
                try {
                    ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
                    try {
                        objectOutputStream.writeObject(map);
                        objectOutputStream.close();
                    } catch (Throwable writeError) {
                        com.ibm.icu.impl.s_2.B(objectOutputStream, writeError);
                        throw writeError;
                    }
                    com.ibm.icu.impl.s_2.B(objectOutputStream, null);
                } catch (Exception e) {
                    // Discard the partial write
                    atomicFile.x(outputStream);
                    throw e;
                }
                // Sync and close failures are swallowed; the write still proceeds to e_2.J.
                try {
                    outputStream.getFD().sync();
                } catch (IOException unused) {
                }
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
                androidx.appcompat.app.e_2.J((File) atomicFile.c, (File) atomicFile.b);
            } catch (NotSerializableException e) {
                throw e;
            } catch (IOException e) {
                throw new JGOPersistentStore$IOException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
