/*
 * Pairs a kind code with one target object, and close uses the kind to choose how to release that
 * target: 0 disconnects an HttpURLConnection, 1 clears the thread slot of a guard claimed by the
 * one-argument constructor, and any other kind calls B on an h1_2. errorMessage always casts the
 * target to HttpURLConnection, so it only suits kind 0 handles.
 */
package app.wrap;

import com.google.android.gms.common.internal.Preconditions;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

import logging.Logs;

import org.bouncycastle.jsse.provider.h1_2;

public final class ResourceHandle implements Closeable {
    /**
     * Fixed at construction; the two-argument constructor stores any int, so close sends every
     * value other than 0 and 1 to its default branch.
     */
    public final int kind;
    public final Object target;

    public ResourceHandle(Object httpUrlConnection, int i) {
        this.kind = i;
        this.target = httpUrlConnection;
    }

    // Returns null for a 2xx response, otherwise a description including the error body.
    public final String errorMessage() {
        Object obj = this.target;
        boolean isSuccessfulResponse = false;
        try {
            // Integer division groups status codes by hundreds: 204 / 100 = 2 counts as success,
            // while 304 / 100 = 3 and 404 / 100 = 4 do not.
            isSuccessfulResponse = ((HttpURLConnection) obj).getResponseCode() / 100 == 2;
        } catch (IOException ignored) {
            // A failing status lookup counts as an unsuccessful response.
        }
        if (isSuccessfulResponse) {
            return null;
        }
        try {
            StringBuilder message = new StringBuilder();
            message.append("Unable to fetch ");
            message.append(((HttpURLConnection) obj).getURL());
            message.append(". Failed with ");
            message.append(((HttpURLConnection) obj).getResponseCode());
            message.append("\n");
            InputStream errorStream = ((HttpURLConnection) obj).getErrorStream();
            // With no error stream, the message stops after the status line, which still ends in a
            // newline.
            if (errorStream == null) {
                return message.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder error = new StringBuilder();
            while (true) {
                try {
                    String str = bufferedReader.readLine();
                    if (str == null) {
                        break;
                    }
                    error.append(str);
                    error.append('\n');
                } catch (Throwable th) {
                    try {
                        bufferedReader.close();
                    } catch (Exception ignored) {
                    }
                    throw th;
                }
            }
            try {
                bufferedReader.close();
            } catch (Exception ignored) {
            }
            return message.append(error.toString()).toString();
        } catch (IOException e) {
            Logs.warning("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (this.kind) {
            case 0:
                ((HttpURLConnection) this.target).disconnect();
                return;
            case 1:
                // Releases the owning thread and notifies the guard.
                coil.disk.c_2 guard = (coil.disk.c_2) this.target;
                ((AtomicReference) guard.d).set(null);
                guard.e();
                return;
            default:
                ((h1_2) this.target).B();
                return;
        }
    }

    public ResourceHandle(coil.disk.c_2 guard) {
        this.kind = 1;
        this.target = guard;
        // getAndSet records the current thread as owner and returns the previous owner. If another
        // thread already held the slot, checkState throws IllegalStateException.
        Preconditions.checkState((Thread) ((AtomicReference) guard.d).getAndSet(Thread.currentThread()) == null);
    }
}
