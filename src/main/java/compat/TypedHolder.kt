/*
 * Bundles many unrelated roles in one class: each instance keeps an integer kind and one untyped
 * target, and every method casts target to the type it needs, so a method works only on an
 * instance built with a matching target. The constructors choose the pair: some store a passed
 * object, the Int constructor allocates an empty container by kind, and others build an
 * SP800SecureRandom on a HashDrbgProvider or a view controller that depends on the API level. The
 * keyset methods share a KeysetBuilder target and are synchronized on the instance, so they may
 * call one another while holding the lock. The byte-writing methods append to a
 * ByteArrayOutputStream, and the typeface methods use findBestMatch to choose the entry closest to
 * the requested weight and italic style.
 */
package compat

import adapters.TaggedAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.view.MenuItem
import androidx.appcompat.app.b0_2
import androidx.appcompat.app.d0_2
import androidx.appcompat.app.e1_2
import androidx.appcompat.view.menu.MenuBuilder as o_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.profileinstaller.ProfileInstallReceiver
import asn1.EncodedObject
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.internal.zaj
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.internal.d1_2
import com.google.android.gms.wearable.internal.zzhv
import com.google.android.play.core.splitcompat.zzl
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
import com.ibm.icu.impl.b3_2
import com.ibm.icu.impl.e5_2
import com.ibm.icu.impl.w0_2
import com.ibm.icu.impl.x4_2
import com.ibm.icu.text.v2_2
import com.ibm.icu.text.x2_2
import com.launchdarkly.eventsource.ReadyState
import com.launchdarkly.logging.LDLogLevel
import common.FileTracker
import common.TaskRunnable
import dh.DhKeyHelper
import diagnostics.ResultListener
import digest.HashDigest
import drbg.HashDrbgProvider
import font.FontInfo
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import keys.KeyDataFactory
import keyset.KeyEntry
import keyset.KeyTemplateSpec
import keyset.KeysetBuilder
import keyset.KeysetProto
import logging.LogChannel
import logging.LogSink
import org.bouncycastle.crypto.prng.SP800SecureRandom
import org.spongycastle.crypto.AsymmetricCipherKeyPair
import org.spongycastle.crypto.AsymmetricCipherKeyPairGenerator
import org.spongycastle.crypto.KeyGenerationParameters
import org.spongycastle.crypto.params.DHKeyGenerationParameters
import org.spongycastle.crypto.params.DHPrivateKeyParameters
import org.spongycastle.crypto.params.DHPublicKeyParameters
import res.FontFamilyEntry
import res.FontFileEntry
import scanner.ScanCallback
import scanner.ScanController
import scanner.ScanResult
import splits.SplitFileListener
import tasks.PendingResult
import typeface.StyleExtractor
import typeface.TypefaceLoader
import viewcompat.Api30ViewController

open class TypedHolder : androidx.appcompat.app.c_2, androidx.appcompat.view.menu.m_2, androidx.emoji2.text.k_2,
    ResultListener, zaj, OnSuccessListener<Void>, RemoteCall<zzhv, Void>, SplitFileListener, com.ibm.icu.impl.f_2,
    v2_2, ScanCallback, LogChannel, Continuation<Any?, Any?>, AsymmetricCipherKeyPairGenerator {

    /**
     * Only toString reads kind; every other method relies on the instance having been built with
     * the target type it casts to.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Each method casts this to its own expected type, so a mismatched instance fails with
     * ClassCastException at the first cast; init replaces it after construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * onSuccess later calls onCanceled on this listener when a task completes successfully.
     */
    constructor(listener: OnTokenCanceledListener) {
        kind = 13
        target = listener
    }

    /**
     * Sets only kind 29; the argument is not stored, so target stays null.
     */
    constructor(value: Any?) {
        kind = 29
    }

    /**
     * Lets the caller pair any target with any kind; the methods that cast target depend on that
     * pairing.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        target = value
    }

    /**
     * randomBytes draws from the generator built here.
     */
    constructor(random: SecureRandom, personalization: ByteArray) {
        kind = 28
        // The 32-byte nonce is drawn from the same SecureRandom that also backs the entropy source
        // built on the next line.
        val nonce = ByteArray(32)
        random.nextBytes(nonce)
        val entropySource = androidx.appcompat.app.d1_2(random)
        val personalizationCopy = w0_2.C(personalization)
        val digest = HashDigest(1)
        target = SP800SecureRandom(
            random, androidx.compose.foundation.lazy.f_2(entropySource, 256),
            HashDrbgProvider(digest, nonce, personalizationCopy, 256, 10), false
        )
    }

    /**
     * Allocates an empty container chosen by kind, and any unlisted kind gets
     * androidx.compose.ui.graphics.b_2, which asGraphics returns. For example, kind 27 gives the
     * ByteArrayOutputStream that createBuffer, writeInt, writeBytes, padToSize and toByteArray
     * rely on, and kind 11 gives the StringBuilder used by appendEntry and toString.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            7 -> ConcurrentHashMap<Any?, Any?>()
            11 -> StringBuilder()
            19 -> d0_2(100, 18)
            22 -> b3_2()
            27 -> ByteArrayOutputStream()
            else -> androidx.compose.ui.graphics.b_2()
        }
    }

    constructor(view: AndroidComposeView) {
        kind = 6
        // API 30 and later get Api30ViewController; older levels get b0_2 around the same view.
        if (Build.VERSION.SDK_INT >= 30) {
            target = Api30ViewController(view)
        } else {
            target = b0_2(view)
        }
    }

    constructor(context: Context) {
        kind = 9
        // Stores the application context instead of the one passed in, so that object itself is
        // not retained by this instance.
        target = context.applicationContext
    }

    /**
     * Equivalent to kind 22, so target is a b3_2.
     */
    constructor() : this(22)

    /** Builds the keyset and wraps it; fails when it holds no keys. */
    @Synchronized
    fun getPrimaryKeyset(): b0_2 {
        val keyset = (target as KeysetBuilder).a() as KeysetProto
        // Only the key count is checked, so a keyset that holds keys but has no primary set still
        // passes.
        if (keyset.getKeyCount() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        return b0_2(keyset, 18)
    }

    @Synchronized
    fun containsKeyId(keyId: Int): Boolean {
        // Scans the builder's b linearly, which is the same field that addKey and setPrimaryKeyId
        // change; generateUnusedKeyId calls this once per candidate id.
        for (key in Collections.unmodifiableList(((target as KeysetBuilder).b as KeysetProto).getKeyList())) {
            if (key.getKeyId() == keyId) {
                return true
            }
        }
        return false
    }

    fun matchesNationalNumber(
        number: CharSequence,
        nationalNumberDesc: PhoneNumberDesc
    ): Boolean {
        val nationalNumberPattern = nationalNumberDesc.getNationalNumberPattern()
        // An empty pattern rejects every number without looking up any pattern.
        if (nationalNumberPattern.length == 0) {
            return false
        }
        val matcher = (target as d0_2).y(nationalNumberPattern).matcher(number)
        // lookingAt requires a match at the start and matches then requires the whole input to
        // match. For example, if the pattern accepts exactly three digits, "123" passes, while
        // "1234" passes lookingAt and then fails matches.
        return if (matcher.lookingAt()) matcher.matches() else false
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun createKeyEntry(protoKey: KeyTemplateSpec): KeyEntry {
        // The key material is built before an id is chosen, so a failure in newKeyData throws
        // before any id is drawn.
        val tmpKey = KeyDataFactory.newKeyData(protoKey)
        // The id is checked against the current keyset but not reserved; the entry is only
        // returned here, and addKey is what adds it.
        val keyId = generateUnusedKeyId()
        var outputPrefixType = protoKey.getOutputPrefixType()
        if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
            // Always use TINK for newly created keys.
            outputPrefixType = OutputPrefixType.TINK
        }
        // A builder.c() call precedes each field write on builder.b, and the status is fixed to
        // ENABLED; a() then returns the finished entry.
        val builder = KeyEntry.newBuilder()
        builder.c()
        KeyEntry.setKeyData(builder.b as KeyEntry, tmpKey)
        builder.c()
        KeyEntry.setKeyId(builder.b as KeyEntry, keyId)
        builder.c()
        KeyEntry.setStatus(builder.b as KeyEntry, KeyStatusType.ENABLED)
        builder.c()
        KeyEntry.setOutputPrefixType(builder.b as KeyEntry, outputPrefixType)
        return builder.a() as KeyEntry
    }

    /** Generates a new keyId that is not contained in this keyset (yet).  */
    @Synchronized
    fun generateUnusedKeyId(): Int {
        var keyId = newRandomId()
        // Retries until no key holds the candidate; since newRandomId never returns 0, neither
        // does this method.
        while (containsKeyId(keyId)) {
            keyId = newRandomId()
        }
        return keyId
    }

    /**
     * Appends zero bytes until the buffer holds size bytes and never trims. For example, 5 bytes
     * written plus padToSize(8) adds 3 zeros, while padToSize(4) adds nothing.
     */
    fun padToSize(size: Int) {
        while ((target as ByteArrayOutputStream).size() < size) {
            (target as ByteArrayOutputStream).write(0)
        }
    }

    /**
     * Sets the key with id `keyId` as primary. Requires that the key is enabled.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun setPrimaryKeyId(keyId: Int) {
        var i = 0
        while (i < ((target as KeysetBuilder).b as KeysetProto).getKeyCount()) {
            val key = ((target as KeysetBuilder).b as KeysetProto).getKey(i)
            // The first key with a matching id decides the outcome; the loop moves past every
            // other key.
            if (key.getKeyId() != keyId) {
                i++
                continue
            }
            // A matching key that is not ENABLED throws before the primary id is written, so the
            // keyset is left unchanged.
            if (key.getStatus() != KeyStatusType.ENABLED) {
                throw GeneralSecurityException(
                    "cannot set key as primary because it's not enabled: $keyId"
                )
            }
            val builder = target as KeysetBuilder
            builder.c()
            KeysetProto.setPrimaryKeyId(builder.b as KeysetProto, keyId)
            return
        }
        // Reached only when no key has keyId, and that includes an empty keyset.
        throw GeneralSecurityException("key not found: $keyId")
    }

    /** Writes the value as four big-endian bytes. */
    fun writeInt(value: Int) {
        (target as ByteArrayOutputStream).write((value ushr 24).toByte().toInt())
        (target as ByteArrayOutputStream).write((value ushr 16).toByte().toInt())
        (target as ByteArrayOutputStream).write((value ushr 8).toByte().toInt())
        (target as ByteArrayOutputStream).write(value.toByte().toInt())
    }

    /**
     * The camera is paused and the beep is played here. The result itself is posted with this
     * holder to the controller's handler, so it is processed later on that handler's thread.
     */
    final override fun onScanResult(result: ScanResult) {
        (target as ScanController).session.camera.pause()
        (target as ScanController).beepManager.playBeepSoundAndVibrate()
        (target as ScanController).handler.post(TaskRunnable(4, this, result))
    }

    /**
     * Registers the stored capability listener with the client, giving it d1_2 built around
     * source; target must be an OnCapabilityChangedListener.
     */
    final override fun accept(client: zzhv, source: TaskCompletionSource<Void>) {
        val listener = target as CapabilityClient.OnCapabilityChangedListener
        client.zzz(d1_2(source), listener)
    }

    final override fun log(level: LDLogLevel, message: String?) {
        // The sink is asked first, so nothing is converted or written for a disabled level; any
        // level other than DEBUG, INFO and WARN is checked against the error flag.
        val enabled: Boolean = when (level) {
            LDLogLevel.DEBUG -> (target as LogSink).isDebugEnabled()
            LDLogLevel.INFO -> (target as LogSink).isInfoEnabled()
            LDLogLevel.WARN -> (target as LogSink).isWarnEnabled()
            else -> (target as LogSink).isErrorEnabled()
        }
        if (enabled) {
            // A null message is written as an empty string.
            val text: String = if (message == null) {
                ""
            } else {
                message.toString()
            }
            // Unlike the check above, this branch writes nothing for levels other than the four
            // named ones, even when they passed the error check.
            when (level) {
                LDLogLevel.DEBUG -> (target as LogSink).debug(text)
                LDLogLevel.INFO -> (target as LogSink).info(text)
                LDLogLevel.WARN -> (target as LogSink).warn(text)
                LDLogLevel.ERROR -> (target as LogSink).error(text)
                else -> {}
            }
        }
    }

    /**
     * Format and argument go to the sink unformatted and without an enabled check; levels other
     * than the four named ones are ignored.
     */
    final override fun logFormatted(level: LDLogLevel, format: String?, arg: Any?) {
        when (level) {
            LDLogLevel.DEBUG -> (target as LogSink).debug(format, arg)
            LDLogLevel.INFO -> (target as LogSink).info(format, arg)
            LDLogLevel.WARN -> (target as LogSink).warn(format, arg)
            LDLogLevel.ERROR -> (target as LogSink).error(format, arg)
            else -> {}
        }
    }

    /** Accepts code points whose Unicode age is defined and not later than the stored version. */
    final override fun contains(codePoint: Int): Boolean {
        // Accepts only 0 to 1114111, the Unicode code point range.
        if (codePoint < 0 || codePoint > 1114111) {
            throw IllegalArgumentException("Codepoint out of bounds")
        }
        val properties = x4_2.j
        var result = false
        // The top 8 bits of the property word are split into nibbles for l1_2.a. For example, bits
        // 0x62 pass 6 and 2 as the first two parts.
        val ageBits = properties.b(codePoint, 0) shr 24
        val age = com.ibm.icu.util.l1_2.a((ageBits shr 4) and 0xf, ageBits and 0xf, 0, 0)
        val unassignedAge = x2_2.E
        val chars = e5_2.a
        // This is an identity comparison, so a code point whose age object is x2_2.E always yields
        // false.
        if (age !== unassignedAge) {
            val limit = target as com.ibm.icu.util.l1_2
            val ageValue = age.a
            val limitValue = limit.a
            // Compares the packed .a values above bit 0 first and uses bit 0 only on a tie, which
            // orders them as unsigned numbers. The code point is accepted when its value is at
            // most the limit's, so equal values give 0 and therefore true.
            val difference = (ageValue ushr 1) - (limitValue ushr 1)
            if ((if (difference == 0) (ageValue and 1) - (limitValue and 1) else difference) <= 0) {
                result = true
            }
        }
        return result
    }

    final override fun d(menu: o_2, item: MenuItem): Boolean {
        return false
    }

    final override fun e() {}

    final override fun f(list: List<*>?) {}

    /**
     * Every code is forwarded to the receiver's setResultCode.
     */
    final override fun onResult(code: Int, data: Any?) {
        if (code == 6 || code == 7 || code == 8) {
            val error = data as Throwable
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    final override fun generateKeyPair(): AsymmetricCipherKeyPair {
        val base = DhKeyHelper.BASE
        // The cast requires init to have stored DHKeyGenerationParameters first.
        val parameters = (target as DHKeyGenerationParameters).getParameters()
        val privateValue = DhKeyHelper.generatePrivateValue((target as DHKeyGenerationParameters).getRandom(), parameters)
        // The public value is g raised to the private value mod p, and both keys share the same
        // parameters object.
        val publicValue = parameters.getG().modPow(privateValue, parameters.getP())
        return AsymmetricCipherKeyPair(
            DHPublicKeyParameters(publicValue, parameters),
            DHPrivateKeyParameters(privateValue, parameters)
        )
    }

    final override fun h(loaderCallback: kotlin.text.i_2) {
        val threadFactory = androidx.emoji2.text.a_2("EmojiCompatInitializer", 0)
        // The pool has at most one thread and no core threads, so its worker ends after 15 idle
        // seconds; the executor is also handed to the task.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(androidx.emoji2.text.n_2(this, 0, loaderCallback, executor))
    }

    final override fun logStateChange(level: LDLogLevel, from: ReadyState, to: ReadyState) {
        when (level) {
            // Each of the four levels writes both states through the sink's format form, with no
            // enabled check; other levels are ignored.
            LDLogLevel.DEBUG -> (target as LogSink).debug("readyState change: {} -> {}", from, to)
            LDLogLevel.INFO -> (target as LogSink).info("readyState change: {} -> {}", from, to)
            LDLogLevel.WARN -> (target as LogSink).warn("readyState change: {} -> {}", from, to)
            LDLogLevel.ERROR -> (target as LogSink).error("readyState change: {} -> {}", from, to)
            else -> {}
        }
    }

    final override fun init(parameters: KeyGenerationParameters) {
        // Replaces whatever target held; generateKeyPair reads these parameters, so init has to
        // run before it.
        target = parameters as DHKeyGenerationParameters
    }

    final override fun isConnected(): Boolean {
        return (target as zabe).isConnected()
    }

    final override fun onSplitFile(split: zzl, file: File, verified: Boolean) {
        ((target as FileTracker).files as MutableSet<Any?>).add(file)
        if (!verified) {
            ((target as FileTracker).allVerified as AtomicBoolean).set(false)
        }
    }

    final override fun k(menu: o_2) {
        // A showing overflow menu is closed. Otherwise onMenuOpened runs only when onPreparePanel
        // returns true.
        if ((target as e1_2).a.a.isOverflowMenuShowing()) {
            (target as e1_2).b.onPanelClosed(108, menu)
        } else if ((target as e1_2).b.onPreparePanel(0, null, menu)) {
            (target as e1_2).b.onMenuOpened(108, menu)
        }
    }

    /**
     * Appends name=value and then kotlin.text.s_2.a; a null name prints as "null". toString on a
     * kind 11 holder returns the accumulated text.
     */
    fun appendEntry(value: Any, name: String?) {
        (target as StringBuilder).append("$name=$value").append(kotlin.text.s_2.a)
    }

    /**
     * Stores a new key entry in this keyset. The status of the new entry will be ENABLED and it
     * will not be the primary key.
     *
     * @param template template of the key to be added
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun addKey(template: KeyTemplateSpec) {
        // The id is chosen and the entry is added while addKey holds the instance lock, so a
        // concurrent addKey on the same holder waits until this key is in the builder.
        val entry = createKeyEntry(template)
        val builder = target as KeysetBuilder
        builder.c()
        KeysetProto.addKey(builder.b as KeysetProto, entry)
    }

    fun toByteArray(): ByteArray {
        // Returns a copy of everything written so far, including any padding.
        return (target as ByteArrayOutputStream).toByteArray()
    }

    fun writeEncoded(value: EncodedObject) {
        // Any failure, including one from getEncoded, is rethrown unchecked with the same message
        // and cause.
        try {
            (target as ByteArrayOutputStream).write(value.getEncoded())
            return
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * The Void result is ignored, and each success is passed on as onCanceled to the stored
     * listener.
     */
    final override fun onSuccess(result: Void?) {
        (target as OnTokenCanceledListener).onCanceled()
    }

    fun writeBytes(bytes: ByteArray) {
        // Any write failure becomes a RuntimeException that keeps the original as its cause.
        try {
            (target as ByteArrayOutputStream).write(bytes)
            return
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    final override fun r(): Double {
        return (target as com.ibm.icu.impl.i_2).b()
    }

    /**
     * Returns null when the family has no entries, since findBestMatch returns null for an empty
     * array. A non-null typeface is cached under a key built from resources, id, file name and
     * style; target must be the kind 7 ConcurrentHashMap.
     */
    open fun createFromFamilyEntry(context: Context, entry: FontFamilyEntry, resources: Resources, style: Int): Typeface? {
        val extractor = b0_2(this, 7)
        val fileEntry = findBestMatch(entry.entries, style, extractor) as FontFileEntry?
        if (fileEntry == null) {
            return null
        }
        val resourceId = fileEntry.resourceId
        val fileName = fileEntry.fileName
        val typeface = TypefaceLoader.IMPL.createFromResourcesFontFile(context, resources, resourceId, fileName, style)
        if (typeface != null) {
            val key = TypefaceLoader.createResourceKey(resources, resourceId, fileName, 0, style)
            TypefaceLoader.CACHE.put(key, typeface)
        }
        // Remember the family by the typeface's native handle, read via reflection
        val nativeInstance: Long
        if (typeface != null) {
            nativeInstance = try {
                // A missing or unreadable field yields 0, which skips the map entry below; the
                // typeface is still returned, only without the family link.
                val declaredField = Typeface::class.java.getDeclaredField("native_instance")
                declaredField.isAccessible = true
                (declaredField.get(typeface) as Number).toLong()
            } catch (e: NoSuchFieldException) {
                0L
            } catch (e: IllegalAccessException) {
                0L
            }
        } else {
            nativeInstance = 0L
        }
        if (nativeInstance != 0L) {
            (target as ConcurrentHashMap<Any?, Any?>).put(nativeInstance, entry)
        }
        return typeface
    }

    open fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface? {
        val length = fonts.size
        var stream: InputStream? = null
        // An empty array returns null before any stream is opened, and this check also keeps
        // findBestInfo from getting an empty array.
        if (length < 1) {
            return null
        }
        val font = findBestInfo(style, fonts)
        try {
            stream = context.contentResolver.openInputStream(font.uri)
            // Only the best-matching font is read, and an IOException yields null; the finally
            // block passes the stream to n_2.p in every case.
            return createFromInputStream(context, stream)
        } catch (e: IOException) {
            return null
        } finally {
            kotlin.jvm.internal.n_2.p(stream)
        }
    }

    final override fun then(task: Task<Any?>): Any? {
        // The candidate is copied when the task succeeded or when forceUpdate is set, and the same
        // task is returned either way.
        if (task.isSuccessful() || (target as PendingResult).forceUpdate) {
            val state = target as PendingResult
            state.target.value = state.candidate
        }
        return task
    }

    override fun toString(): String {
        // Only kind 11 returns its buffered text; every other kind uses the inherited toString.
        return when (kind) {
            11 -> (target as StringBuilder).toString()
            else -> super.toString()
        }
    }

    open fun createFromInputStream(context: Context, stream: InputStream?): Typeface? {
        // No file from n_2.N means null. Otherwise the stream is copied into that file and the
        // typeface is read from its path, and the file is deleted in finally once createFromFile
        // has returned.
        val file = kotlin.jvm.internal.n_2.N(context) ?: return null
        try {
            if (!kotlin.jvm.internal.n_2.t(file, stream)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface? {
        // This works like createFromInputStream, except that the resource id is copied into the
        // file instead of a stream.
        val file = kotlin.jvm.internal.n_2.N(context) ?: return null
        try {
            if (!kotlin.jvm.internal.n_2.s(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    open fun findBestInfo(style: Int, fonts: Array<FontInfo>): FontInfo {
        // The cast requires a non-empty array, because findBestMatch returns null when there are
        // no items.
        return findBestMatch(fonts, style, TaggedAdapter(this, 7)) as FontInfo
    }

    /**
     * Requires the SP800SecureRandom constructor; a length of 0 returns an empty array.
     */
    fun randomBytes(length: Int): ByteArray {
        val bytes = ByteArray(length)
        (target as SP800SecureRandom).nextBytes(bytes)
        return bytes
    }

    /**
     * Valid only for a holder built by the Int constructor with a kind that is not in its list.
     */
    fun asGraphics(): androidx.compose.ui.graphics.b_2 {
        return target as androidx.compose.ui.graphics.b_2
    }

    companion object {
        /** Returns a random positive 31-bit id that is never zero. */
        @JvmStatic
        fun newRandomId(): Int {
            val random = SecureRandom()
            val bytes = ByteArray(4)
            var id = 0
            while (id == 0) {
                random.nextBytes(bytes)
                // Masking the first byte with 0x7f clears the sign bit, so ids run from 1 to
                // 2147483647. For example, bytes FF 00 00 01 give 0x7F000001, which is 2130706433,
                // and an all-zero draw loops again.
                id = ((bytes[0].toInt() and 0x7f) shl 24) or
                    ((bytes[1].toInt() and 0xff) shl 16) or
                    ((bytes[2].toInt() and 0xff) shl 8) or
                    (bytes[3].toInt() and 0xff)
            }
            return id
        }

        @JvmStatic
        fun createBuffer(): TypedHolder {
            // Kind 27 holds the ByteArrayOutputStream used by writeInt, writeBytes, padToSize and
            // toByteArray.
            return TypedHolder(27)
        }

        /** Picks the item closest to the requested weight (bold = 700) and italic flag. */
        @JvmStatic
        fun findBestMatch(items: Array<out Any?>, style: Int, extractor: StyleExtractor): Any? {
            // Bit 0 of style selects weight 700 instead of 400, and bit 1 selects italic.
            val targetWeight = if ((style and 1) == 0) 400 else 700
            val italic = (style and 2) != 0
            var best: Any? = null
            var bestScore = Int.MAX_VALUE
            for (item in items) {
                // Weight distance counts double and an italic mismatch adds 1. For a 700 upright
                // target, a 700 italic item scores 1 and a 600 upright item scores 200.
                val score = Math.abs(extractor.getWeight(item) - targetWeight) * 2 +
                    (if (extractor.isItalic(item) == italic) 0 else 1)
                // The strict comparison keeps the earliest item when scores tie.
                if (best == null || bestScore > score) {
                    best = item
                    bestScore = score
                }
            }
            return best
        }
    }
}
