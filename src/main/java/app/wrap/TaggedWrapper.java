/*
 * Holds a kind code and one mutable target, and each method casts the target to the type it needs,
 * so only methods that match how the instance was built can be called on it. Among the roles are
 * Provider-bound factories for JCA engines, a ContentInfo view, an AudioAttributes builder, a
 * Parcel or big-endian ByteBuffer reader, Lottie network-cache file writing, menu callbacks for an
 * s0_2 delegate and connection callbacks for a b_2 guarded by its lock. Only toString reads kind.
 * Every other method relies on the target's runtime type alone, so a mismatched call fails with
 * ClassCastException.
 */
package app.wrap;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Matrix;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import android.view.ContentInfo;
import android.view.Window;

import androidx.appcompat.app.r0_2;
import androidx.appcompat.app.s0_2;
import androidx.appcompat.view.menu.b0_2;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.g_2;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;

import com.airbnb.lottie.network.FileExtension;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.internal.d1_2;
import com.google.android.gms.wearable.internal.zzhv;
import com.ibm.icu.impl.h1_2;
import com.ibm.icu.text.PluralFormat;
import com.ibm.icu.text.u1_2;
import com.ibm.icu.text.z1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import units.LogListNotFound;
import units.UnitTypes;

import kotlinx.coroutines.e0_2;

public class TaggedWrapper implements b0_2, g_2, audio.LayerComposables, zabz, Continuation, RemoteCall, zzu, u1_2, providers.LayerComposables, security.ProviderFactory {
    /**
     * Every constructor sets this field, and only toString branches on it, for values 8 and 26.
     */
    public int kind;
    /**
     * Left null by the kind 14 constructor. Every other constructor assigns it.
     */
    public Object target;

    public TaggedWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public TaggedWrapper(int audioAttributesImpl) {
        this.kind = audioAttributesImpl;
        // Kind 14 holds nothing, 25 a list, any other kind an AudioAttributes builder.
        if (audioAttributesImpl != 14) {
            if (audioAttributesImpl != 25) {
                this.target = new AudioAttributes.Builder();
                return;
            } else {
                // The capacity of 300 only pre-sizes the list, which starts empty.
                this.target = new ArrayList(300);
                return;
            }
        }
    }

    public TaggedWrapper(Field field) {
        this.kind = 19;
        this.target = field;
        // Makes later reflective reads and writes of this field skip Java access checks, so
        // private fields work as well.
        field.setAccessible(true);
    }

    public TaggedWrapper(Class<?> cls) {
        // Resolves to the (Object, int) constructor, which already stores the class with kind 20.
        this((Class<?>) cls, 20);
        this.kind = 20;
    }

    public TaggedWrapper(Field field, int i) {
        // Delegates to the single-Field constructor, so the int argument has no effect and the
        // field becomes accessible.
        this((Field) field);
        this.kind = 19;
    }

    public TaggedWrapper(String s) {
        this.kind = 6;
        // The Parcel comes from the platform pool. The Base64 text is decoded with default flags
        // and loaded into it, and the data position is then reset to 0 so reads start at the first
        // byte.
        Parcel obtain = Parcel.obtain();
        this.target = obtain;
        byte[] decode = Base64.decode(s, 0);
        ((Parcel) this.target).unmarshall(decode, 0, decode.length);
        ((Parcel) this.target).setDataPosition(0);
    }

    public TaggedWrapper(ByteBuffer buffer) {
        this.kind = 10;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TaggedWrapper(ContentInfo obj) {
        this.kind = 8;
        // Calling getClass on a null argument throws NullPointerException, so this line works as a
        // null check.
        obj.getClass();
        this.target = (ContentInfo) obj;
    }

    public TaggedWrapper(PluralFormat pluralFormat) {
        this((Object) pluralFormat, 24);
        this.kind = 24;
    }

    public TaggedWrapper(com.google.android.gms.common.api.internal.b_2 connection) {
        this.kind = 15;
        this.target = connection;
    }

    /**
     * \W+ strips every non-word character, so "a-b/c.json" becomes "lottie_cache_abcjson" followed
     * by the temporary extension when z is true and the final one otherwise.
     */
    public static String cacheFileName(String str, FileExtension extension, boolean z) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        sb.append(str.replaceAll("\\W+", ""));
        sb.append(z ? extension.tempExtension() : extension.extension);
        return sb.toString();
    }

    /**
     * This method and the other create methods all treat the target as a Provider, so lookups go
     * only to that provider and throw NoSuchAlgorithmException when it lacks the algorithm.
     */
    @Override
    public final KeyPairGenerator createKeyPairGenerator(String str) throws NoSuchAlgorithmException {
        return KeyPairGenerator.getInstance(str, (Provider) this.target);
    }

    /**
     * obj must be the zzhv client and obj2 the completion source for the call's Task, while the
     * target supplies the data-changed listener.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        ((zzhv) obj).zzx(new d1_2((TaskCompletionSource) obj2), (DataClient.OnDataChangedListener) this.target);
    }

    @Override // androidx.core.view.g_2
    public final ClipData b() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Builds from whatever setters ran on the held builder, such as setLegacyStreamType, which
     * returns this so calls can be chained.
     */
    @Override
    public AudioAttributesImpl build() {
        AudioAttributes build = ((AudioAttributes.Builder) this.target).build();
        return new AudioAttributesImplApi21(build);
    }

    @Override
    public final String c(Object obj, double d) {
        // The double argument is unused. The result depends only on obj, which the format's plural
        // rules select on.
        z1_2 pluralRules = (z1_2) obj;
        return ((PluralFormat) this.target).pluralRules.select(pluralRules);
    }

    @Override
    public final audio.LayerComposables setLegacyStreamType(int i) {
        ((AudioAttributes.Builder) this.target).setLegacyStreamType(i);
        return this;
    }

    @Override
    public final CertificateFactory createCertificateFactory() throws CertificateException {
        return CertificateFactory.getInstance("X.509", (Provider) this.target);
    }

    @Override
    public final Cipher createCipher(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(str, (Provider) this.target);
    }

    @Override
    public final KeyAgreement createKeyAgreement(String str) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(str, (Provider) this.target);
    }

    @Override // androidx.core.view.g_2
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final MessageDigest createMessageDigest(String str) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(str, (Provider) this.target);
    }

    @Override
    public final Mac createMac(String str) throws NoSuchAlgorithmException {
        return Mac.getInstance(str, (Provider) this.target);
    }

    @Override // androidx.core.view.g_2
    public final ContentInfo j() {
        return (ContentInfo) this.target;
    }

    @Override
    public final AlgorithmParameters createAlgorithmParameters(String str) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(str, (Provider) this.target);
    }

    @Override // androidx.core.view.g_2
    public final int l() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override // androidx.appcompat.view.menu.b0_2
    public final boolean m(MenuBuilder menu) {
        Window.Callback callback;
        // 108 is the support action bar feature id.
        if (menu == menu.getRootMenu() && ((s0_2) this.target).O && (callback = ((s0_2) this.target).C()) != null && !((s0_2) this.target).x2) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public final Signature createSignature(String str) throws NoSuchAlgorithmException {
        return Signature.getInstance(str, (Provider) this.target);
    }

    @Override
    public final KeyFactory createKeyFactory(String str) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(str, (Provider) this.target);
    }

    @Override // androidx.appcompat.view.menu.b0_2
    public final void onCloseMenu(MenuBuilder menu, boolean z) {
        // Closing a submenu is handled as closing its root: the search below looks for the panel
        // whose menu is the root.
        MenuBuilder rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        s0_2 delegate = (s0_2) this.target;
        if (isSubMenu) {
            menu = rootMenu;
        }
        r0_2[] b2DefaultThings = delegate.b1;
        // A null panel array gives a length of 0, so the loop finds nothing and no panel is
        // closed.
        int length = b2DefaultThings != null ? b2DefaultThings.length : 0;
        r0_2 panel = null;
        int i = 0;
        while (true) {
            if (i < length) {
                panel = b2DefaultThings[i];
                if (panel != null && panel.h == menu) {
                    break;
                }
                i += 1;
            } else {
                // Reset because the last iteration may have left a non-matching panel in the
                // variable.
                panel = null;
                break;
            }
        }
        if (panel != null) {
            // For a submenu, r runs first and the panel is then closed with true regardless of z.
            // For a root menu, z is passed through to t.
            if (isSubMenu) {
                ((s0_2) this.target).r(panel.a, panel, rootMenu);
                ((s0_2) this.target).t(panel, true);
            } else {
                ((s0_2) this.target).t(panel, z);
            }
        }
    }

    public final int availableBytes() {
        // Bytes left between the current data position and the end of the parcel.
        return ((Parcel) this.target).dataAvail();
    }

    public final float readFloatValue() {
        return ((Parcel) this.target).readFloat();
    }

    public final long readDuration() {
        long j;
        // The type byte selects the packed unit type; anything else is unspecified.
        byte readByte = ((Parcel) this.target).readByte();
        // When the type byte is neither 1 nor 2, j stays 0 and UNSPECIFIED is returned without
        // reading the float. The position then advances by one byte instead of five.
        if (readByte == 1) {
            j = 4294967296L;
        } else if (readByte == 2) {
            j = 8589934592L;
        } else {
            j = 0;
        }
        if (UnitTypes.equal(j, 0L)) {
            return LogListNotFound.UNSPECIFIED;
        }
        return e0_2.e0(j, readFloatValue());
    }

    public final File getNetworkCacheDir() {
        androidx.appcompat.app.b0_2 contextHolder = (androidx.appcompat.app.b0_2) this.target;
        contextHolder.getClass();
        File file = new File(((Context) contextHolder.b).getCacheDir(), "lottie_network_cache");
        // A plain file at the cache path would block mkdirs, so it is removed before the directory
        // is created.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Ignores the task and copies the target collection into a new list, so later changes to
        // the target don't alter the result already handed out.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) this.target);
        return Tasks.forResult(arrayList);
    }

    @Override
    public final String toString() {
        int i = this.kind;
        // Kind 8 prints the wrapped ContentInfo, kind 26 prints the target Throwable's full stack
        // trace, and any other kind falls back to Object's default text.
        if (i == 8) {
            return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
        } else if (i != 26) {
            return super.toString();
        } else {
            StringWriter stringWriter = new StringWriter();
            ((Throwable) this.target).printStackTrace(new PrintWriter(stringWriter));
            return stringWriter.toString();
        }
    }

    public final long readUnsignedInt() {
        // The mask keeps the low 32 bits of the sign-extended int, so bytes FF FF FF FF read as
        // 4294967295 rather than -1.
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }

    public final void skipBytes(int n) {
        ((Buffer) (ByteBuffer) this.target).position(((ByteBuffer) this.target).position() + n);
    }

    public final void collectResName(String str) {
        // ".res" is four characters, so "strings.res" adds "strings" to the set. Names without
        // that suffix are ignored.
        if (str.endsWith(".res")) {
            String substring = str.substring(0, str.length() - 4);
            ((Set) ((h1_2) this.target).d).add(substring);
        }
    }

    public final File writeToCache(String str, InputStream inputStream, FileExtension extension) throws IOException {
        // The file is written under the temporary extension (z = true), so the finished file never
        // appears under its final name here.
        String cacheFileName = cacheFileName(str, extension, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            // The nested finally blocks close the output before the input, and the input is closed
            // even when the FileOutputStream can't be opened.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void zaa(final ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.internal.b_2) this.target).o.lock();
        try {
            ((com.google.android.gms.common.api.internal.b_2) this.target).m = connectionResult;
            com.google.android.gms.common.api.internal.b_2.d((com.google.android.gms.common.api.internal.b_2) this.target);
        } finally {
            ((com.google.android.gms.common.api.internal.b_2) this.target).o.unlock();
        }
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void zab(final Bundle bundle) {
        ((com.google.android.gms.common.api.internal.b_2) this.target).o.lock();
        try {
            ((com.google.android.gms.common.api.internal.b_2) this.target).m = ConnectionResult.RESULT_SUCCESS;
            com.google.android.gms.common.api.internal.b_2.d((com.google.android.gms.common.api.internal.b_2) this.target);
        } finally {
            ((com.google.android.gms.common.api.internal.b_2) this.target).o.unlock();
        }
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void zac(final int i, final boolean z) {
        ((com.google.android.gms.common.api.internal.b_2) this.target).o.lock();
        try {
            // n flips on each call. The first suspension sets it and reports to f. The next one
            // clears it, forwards to d.zac and drops the stored m and l, so calls alternate
            // between these two paths.
            if (!((com.google.android.gms.common.api.internal.b_2) this.target).n) {
                ((com.google.android.gms.common.api.internal.b_2) this.target).n = true;
                ((com.google.android.gms.common.api.internal.b_2) this.target).f.onConnectionSuspended(i);
                return;
            }
            ((com.google.android.gms.common.api.internal.b_2) this.target).n = false;
            ((com.google.android.gms.common.api.internal.b_2) this.target).d.zac(i, z);
            ((com.google.android.gms.common.api.internal.b_2) this.target).m = null;
            ((com.google.android.gms.common.api.internal.b_2) this.target).l = null;
        } finally {
            ((com.google.android.gms.common.api.internal.b_2) this.target).o.unlock();
        }
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_common.zzu
    public final Object zza(Object obj) {
        // Pairs each zzpa with the target Matrix.
        return new vision.LayerComposables((zzpa) obj, (Matrix) this.target);
    }
}
