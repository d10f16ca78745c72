package com.calreren.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Size;
import android.webkit.MimeTypeMap;

import com.calreren.sdk.infra.LifecycleAction;
import com.calreren.sdk.infra.LifecycleListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static helpers the SDK calls from many places: observing PropertyChanges, lifecycle listeners,
 * settings encryption and migration, bitmaps, MIME types and small conversions.
 */
public final class BitmapUtils {
    private static final int PBKDF2_ITERATIONS = 10000;
    private static final int KEY_BITS = 256;
    private static final int IV_BYTES = 12;
    private static final int TAG_BITS = 128;

    private BitmapUtils() {
    }

    // ---- observing ----

    /** Calls block with every value dispatched from now on, until the result is cancelled. */
    public static <T> Cancellable observe(PropertyChanges<T> changes, kotlin.jvm.functions.Function1<? super T, ?> block) {
        return changes.subscribe(data -> block.invoke(data));
    }

    public static <T> Cancellable subscribe(PropertyChanges<T> changes, kotlin.jvm.functions.Function1<? super T, ?> block) {
        return observe(changes, block);
    }

    public static <T> Cancellable subscribeFlow(PropertyChanges<T> changes, kotlin.jvm.functions.Function1<? super T, ?> block) {
        return observe(changes, block);
    }

    public static <T> Cancellable observeFlow(PropertyChanges<T> changes, kotlin.jvm.functions.Function1<? super T, ?> block) {
        return observe(changes, block);
    }

    /**
     * Delivers each LifecycleAction dispatched by changes to the listener's matching callback,
     * until the result is cancelled.
     */
    public static Cancellable addLifecycleListener(PropertyChanges<?> changes, LifecycleListener listener) {
        return changes.subscribe(data -> ((LifecycleAction) data).deliverTo(listener));
    }

    public static Cancellable observe(PropertyChanges<?> changes, LifecycleListener listener) {
        return addLifecycleListener(changes, listener);
    }

    public static Cancellable subscribe(PropertyChanges<?> changes, LifecycleListener listener) {
        return addLifecycleListener(changes, listener);
    }

    public static Cancellable onLifecycle(PropertyChanges<?> changes, LifecycleListener listener) {
        return addLifecycleListener(changes, listener);
    }

    public static Cancellable observeLifecycle(PropertyChanges<?> changes, LifecycleListener listener) {
        return addLifecycleListener(changes, listener);
    }

    public static Cancellable addListener(PropertyChanges<?> changes, LifecycleListener listener) {
        return addLifecycleListener(changes, listener);
    }

    // ---- settings ----

    /**
     * Copies every entry of from into to, then empties from. Nothing happens when from holds no
     * entries or both are the same preferences.
     */
    public static void migratePreferences(SharedPreferences from, SharedPreferences to) {
        if (from == to) {
            return;
        }
        Map<String, ?> entries = from.getAll();
        if (entries.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = to.edit();
        for (Map.Entry<String, ?> entry : entries.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            }
        }
        // commit, so the copy is stored before the source is cleared
        editor.commit();
        from.edit().clear().commit();
    }

    /** The passphrase for encrypt and decrypt: the lowercase hex SHA-256 of the given text. */
    public static String deriveKey(String packageName) {
        return toHexString(sha256(packageName.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * AES-256-GCM with a key stretched from key and salt by PBKDF2 (HMAC-SHA256). The result is
     * Base64 (no wrap) of a random 12-byte IV followed by the ciphertext and tag.
     */
    public static String encrypt(String key, String plaintext, byte[] salt) throws GeneralSecurityException {
        byte[] iv = new byte[IV_BYTES];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key, salt), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, IV_BYTES + sealed.length);
        System.arraycopy(sealed, 0, out, IV_BYTES, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** Reverses encrypt; a wrong key, salt or altered text throws. */
    public static String decrypt(String key, String ciphertext, byte[] salt) throws GeneralSecurityException {
        byte[] in = Base64.decode(ciphertext, Base64.NO_WRAP);
        if (in.length <= IV_BYTES) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key, salt), new GCMParameterSpec(TAG_BITS, in, 0, IV_BYTES));
        byte[] plain = cipher.doFinal(in, IV_BYTES, in.length - IV_BYTES);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec secretKey(String key, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(key.toCharArray(), salt, PBKDF2_ITERATIONS, KEY_BITS);
        try {
            byte[] bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return new SecretKeySpec(bytes, "AES");
        } finally {
            spec.clearPassword();
        }
    }

    /** A name-based UUID (version 3) of the text, so the same text always gives the same id. */
    public static String hashString(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- bitmaps and files ----

    /** Writes the bitmap to a JPEG in the cache directory; the file URI, or null on failure. */
    public static String saveBitmap(Context context, Bitmap bitmap, float quality) {
        return JGOAndroidFileUtilsKt.saveBitmapToFile(context, bitmap, quality);
    }

    public static String encodeBitmap(Context context, Bitmap bitmap, float quality) {
        return saveBitmap(context, bitmap, quality);
    }

    /** Width and height of the image file at path, read from its header; null if it is no image. */
    public static Size getImageDimensions(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new Size(options.outWidth, options.outHeight);
    }

    /** The usual extension for the MIME type without the dot, e.g. "jpg"; null when unknown. */
    public static String fileExtensionForMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }

    /** A file name carrying the MIME type's extension, e.g. "file.png"; null when unknown. */
    public static String fileNameForMimeType(String mimeType) {
        String extension = fileExtensionForMimeType(mimeType);
        return extension == null ? null : "file." + extension;
    }

    // ---- small conversions ----

    public static double toRadians(double degrees) {
        return Math.toRadians(degrees);
    }

    /** Two lowercase hex digits per byte, e.g. {10, -1} -> "0aff". */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * Parses "a=1&b=x%20y" into an ordered map of URL-decoded names and values. A pair without
     * '=' gets the value "", a later duplicate replaces an earlier one, and null gives an empty
     * map.
     */
    public static LinkedHashMap<String, String> parseQuery(String query) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        if (query == null) {
            return result;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(urlDecode(name), urlDecode(value));
        }
        return result;
    }

    private static String urlDecode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // malformed escapes are kept as written
            return text;
        }
    }

    /** Whether a list item equals the value, ignoring white space around either. */
    public static boolean matches(String item, String value) {
        return item.trim().equals(value.trim());
    }
}
