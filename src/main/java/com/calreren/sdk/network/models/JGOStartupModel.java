/*
 * Holds a startup response: a success flag plus an optional Data record of scene and content ids,
 * system bar themes, a timeout, variable and cache lists, globals, locales and scene timestamps.
 * Each class pairs a $serializer singleton with a Companion that returns it. The singleton's
 * descriptor fixes the wire names and element indices that are shared by deserialize, serialize,
 * childSerializers and the bit-mask constructor. Decoding accepts elements in any order, sets one
 * bit per element it reads, and passes the mask to the constructor, which fills defaults for the
 * elements that were absent. Encoding writes a field only when defaults are requested or the value
 * differs from its default, so an omitted field reads back as that same default.
 */
package com.calreren.sdk.network.models;

import app.serialization.ReadOnlyEntryList;
import app.serialization.ReadOnlyMap;
import app.serialization.ReadOnlyPairList;
import app.serialization.StartupCacheSerializer;
import app.serialization.StartupGlobalsSerializer;
import app.serialization.StartupVariablesSerializer;
import app.serialization.SystemBarThemeSerializer;

import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.ContentIdSerializer;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.SceneIdSerializer;
import com.calreren.sdk.ui.SystemBarTheme;

import errors.MissingFields;
import helpers.PluginHelpers;
import runtime.Intrinsics;
import structure.StructureDecoder;
import structure.StructureEncoder;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.text.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.d_2;
import kotlinx.serialization.internal.g_2;
import kotlinx.serialization.internal.i0_2;
import kotlinx.serialization.internal.n0_2;
import kotlinx.serialization.internal.r1_2;
import kotlinx.serialization.internal.y_2;

@Serializable
public final class JGOStartupModel {
    public static final Companion Companion = new Companion();
    /**
     * False both when the object comes from the no-argument constructor and when decoded input
     * lacks "success"; serialize leaves it out at that value unless defaults are forced.
     */
    public final boolean success;
    /**
     * Null in those same two cases, and also when the input carries "data" as an explicit null,
     * because the element is decoded as nullable.
     */
    public final Data data;

    /**
     * Produces the same state as decoding an empty object, so both ways of building a model agree
     * on defaults.
     */
    public JGOStartupModel() {
        success = false;
        data = null;
    }

    // Used by the generated serializer; each bit of seen marks a field read from the input.
    public JGOStartupModel(int seen, boolean success, Data data) {
        // The required-field mask is 0, so no element is mandatory; each absent element takes its
        // default below instead of raising a missing-field error.
        if ((seen & 0) != 0) {
            MissingFields.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit value 1 stands for descriptor index 0 ("success"). Example: input that has only
        // "data" gives seen = 2, so success falls back to false.
        if ((seen & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        // Bit value 2 stands for descriptor index 1 ("data"); when it is unset the field is null.
        if ((seen & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JGOStartupModel)) {
            return false;
        }
        JGOStartupModel model = (JGOStartupModel) o;
        boolean success = model.success;
        if (this.success != success) {
            return false;
        }
        // The payloads are compared only after the flag test has passed.
        if (!Intrinsics.areEqual(data, model.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode gives, then adds
        // data's hash after multiplying by 31. Example: success true with null data gives 1231 *
        // 31 + 0 = 38161.
        int result = (success ? 1231 : 1237) * 31;
        Data data = this.data;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return "JGOStartupModel(success=" + success + ", data=" + data + ")";
    }

    /**
     * Single shared serializer; INSTANCE is what Companion.serializer returns and whose descriptor
     * the constructor passes to the missing-field check.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Builds the two-element descriptor once, during class initialisation. Element order
            // fixes indices 0 and 1 for every other method here, and the true flag marks each
            // element as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOStartupModel", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("success", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array positions must match descriptor indices: position 0 serves "success" and
            // position 1 serves "data" through Data.$serializer.
            return new KSerializer[]{g_2.a, i_2.s0(Data.$serializer.INSTANCE)};
        }

        @Override
        public JGOStartupModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // Every element read below goes through input; endStructure must close it before the
            // model is built.
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor2));
            input.decodeSequentially();
            boolean reading = true;
            boolean success = false;
            Data data = null;
            // Holds one bit per element actually read; the constructor uses it to choose between
            // decoded values and defaults.
            int seen = 0;
            while (reading) {
                // Elements may arrive in any order, and the index -1 marks the end of the
                // structure and stops the loop.
                int index = input.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        success = input.decodeBooleanElement(descriptor2, 0);
                        seen |= 1;
                    } else if (index != 1) {
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException
                        // instead of being skipped.
                        throw new UnknownFieldException(index);
                    } else {
                        // The value read so far is passed as the previous-value argument, so a
                        // repeated "data" element receives its earlier result.
                        data = (Data) input.decodeNullableElement(descriptor2, 1, Data.$serializer.INSTANCE, data);
                        seen |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor2);
            // Example: input containing only "success" set to true gives seen = 1, which yields
            // success true and data null.
            return new JGOStartupModel(seen, success, data);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The model has no type parameters, so it has no type-argument serializers.
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes each element only when the encoder asks for defaults or the value differs from
         * the default that the constructor would fill in.
         */
        public void serialize(Encoder encoder, JGOStartupModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor2));
            // Example: with defaults off, a false success is left out; decoding that output leaves
            // bit 1 clear, and the constructor restores false.
            if (output.shouldEncodeDefaults(descriptor2) || value.success) {
                output.encodeBooleanElement(descriptor2, 0, value.success);
            }
            if (output.shouldEncodeDefaults(descriptor2) || value.data != null) {
                // Written as nullable, matching the nullable read in deserialize.
                output.encodeNullableElement(descriptor2, 1, Data.$serializer.INSTANCE, value.data);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (JGOStartupModel) o);
        }
    }

    /**
     * Gives callers the shared serializer singleton rather than a new instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Payload record whose sixteen elements all decode as optional. Absent elements leave their
     * fields null, except the four list fields, which get empty wrappers.
     */
    @Serializable
    public static final class Data {
        public static final Companion Companion = new Companion();
        // Serializers for the locales list and the scene timestamp map; the other slots are unused.
        public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, new d_2(r1_2.a, 0), new i0_2(SceneIdSerializer.INSTANCE, y_2.a, 1)};
        public final String appId;
        /**
         * audios, videos and fonts all go through StartupCacheSerializer and share the same
         * empty-wrapper default.
         */
        public final ReadOnlyEntryList audios;
        public final ReadOnlyEntryList fonts;
        public final ContentId homeContentId;
        public final SceneId homeSceneId;
        public final Map localePackageHashes;
        public final List locales;
        public final SceneId logoutSceneId;
        public final ReadOnlyMap macros;
        public final SystemBarTheme navigationBarTheme;
        /**
         * Null when "returnTimeout" is absent; it is decoded as nullable, so an explicit null also
         * ends up here.
         */
        public final Integer returnTimeout;
        public final SystemBarTheme statusBarTheme;
        public final ContentId startContentId;
        public final SceneId startSceneId;
        /**
         * Not left null when "variables" is absent, because the constructor substitutes an empty
         * wrapper; it is encoded through StartupVariablesSerializer.
         */
        public final ReadOnlyPairList variables;
        public final ReadOnlyEntryList videos;

        // Used by the generated serializer; each bit of seen marks a field read from the input.
        /** The wire names of macros and localePackageHashes ("globals", "sceneTimestamps"). */
        public final ReadOnlyMap getGlobals() {
            return this.macros;
        }

        public final Map<SceneId, Long> getSceneTimestamps() {
            return this.localePackageHashes;
        }

        /**
         * Bit value 2^k marks descriptor index k as read, for k from 0 to 15, so fully populated
         * input gives seen = 65535. Example: input with only "app_id" and "fonts" gives seen = 1 +
         * 4096 = 4097; appId and fonts keep their decoded values and every other field takes its
         * default.
         */
        public Data(int seen, String appId, SceneId startSceneId, ContentId startContentId, SceneId homeSceneId, ContentId homeContentId, SceneId logoutSceneId, SystemBarTheme statusBarTheme, SystemBarTheme navigationBarTheme, Integer returnTimeout, ReadOnlyPairList variables, ReadOnlyEntryList audios, ReadOnlyEntryList videos, ReadOnlyEntryList fonts, ReadOnlyMap macros, List locales, Map localePackageHashes) {
            // With a required mask of 0, no element is mandatory; the branches that follow handle
            // absence.
            if ((seen & 0) != 0) {
                MissingFields.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            if ((seen & 1) == 0) {
                this.appId = null;
            } else {
                this.appId = appId;
            }
            if ((seen & 2) == 0) {
                this.startSceneId = null;
            } else {
                this.startSceneId = startSceneId;
            }
            if ((seen & 4) == 0) {
                this.startContentId = null;
            } else {
                this.startContentId = startContentId;
            }
            if ((seen & 8) == 0) {
                this.homeSceneId = null;
            } else {
                this.homeSceneId = homeSceneId;
            }
            if ((seen & 16) == 0) {
                this.homeContentId = null;
            } else {
                this.homeContentId = homeContentId;
            }
            if ((seen & 32) == 0) {
                this.logoutSceneId = null;
            } else {
                this.logoutSceneId = logoutSceneId;
            }
            if ((seen & 64) == 0) {
                this.statusBarTheme = null;
            } else {
                this.statusBarTheme = statusBarTheme;
            }
            if ((seen & 128) == 0) {
                this.navigationBarTheme = null;
            } else {
                this.navigationBarTheme = navigationBarTheme;
            }
            if ((seen & 256) == 0) {
                this.returnTimeout = null;
            } else {
                this.returnTimeout = returnTimeout;
            }
            // Indices 9 to 12 default to fresh empty wrappers rather than null. Serialize compares
            // each list against an equal empty value, so an omitted list decodes back to an equal
            // empty wrapper.
            if ((seen & 512) == 0) {
                this.variables = new ReadOnlyPairList(EmptyList.INSTANCE);
            } else {
                this.variables = variables;
            }
            if ((seen & 1024) == 0) {
                this.audios = new ReadOnlyEntryList(EmptyList.INSTANCE);
            } else {
                this.audios = audios;
            }
            if ((seen & 2048) == 0) {
                this.videos = new ReadOnlyEntryList(EmptyList.INSTANCE);
            } else {
                this.videos = videos;
            }
            if ((seen & 4096) == 0) {
                this.fonts = new ReadOnlyEntryList(EmptyList.INSTANCE);
            } else {
                this.fonts = fonts;
            }
            // Indices 13 to 15 fall back to null, like the scalar fields at indices 0 to 8.
            if ((seen & 8192) == 0) {
                this.macros = null;
            } else {
                this.macros = macros;
            }
            if ((seen & 16384) == 0) {
                this.locales = null;
            } else {
                this.locales = locales;
            }
            if ((seen & 32768) == 0) {
                this.localePackageHashes = null;
            } else {
                this.localePackageHashes = localePackageHashes;
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            // Compares the fields in descriptor order and returns false at the first one that
            // differs.
            Data data = (Data) o;
            String str = data.appId;
            if (!Intrinsics.areEqual(this.appId, str)) {
                return false;
            }
            if (!Intrinsics.areEqual(startSceneId, data.startSceneId)) {
                return false;
            }
            if (!Intrinsics.areEqual(startContentId, data.startContentId)) {
                return false;
            }
            if (!Intrinsics.areEqual(homeSceneId, data.homeSceneId)) {
                return false;
            }
            if (!Intrinsics.areEqual(homeContentId, data.homeContentId)) {
                return false;
            }
            if (!Intrinsics.areEqual(logoutSceneId, data.logoutSceneId)) {
                return false;
            }
            if (statusBarTheme != data.statusBarTheme) {
                return false;
            }
            if (navigationBarTheme != data.navigationBarTheme) {
                return false;
            }
            if (!Intrinsics.areEqual(returnTimeout, data.returnTimeout)) {
                return false;
            }
            if (!Intrinsics.areEqual(variables, data.variables)) {
                return false;
            }
            if (!Intrinsics.areEqual(audios, data.audios)) {
                return false;
            }
            if (!Intrinsics.areEqual(videos, data.videos)) {
                return false;
            }
            if (!Intrinsics.areEqual(fonts, data.fonts)) {
                return false;
            }
            if (!Intrinsics.areEqual(macros, data.macros)) {
                return false;
            }
            if (!Intrinsics.areEqual(locales, data.locales)) {
                return false;
            }
            if (!Intrinsics.areEqual(localePackageHashes, data.localePackageHashes)) {
                return false;
            }
            return true;
        }

        /**
         * Adds each field in descriptor order, multiplying by 31 at each step and using 0 for
         * null. Example: appId "a" hashes to 97, so the running value starts at 97 * 31 = 3007
         * before startSceneId is added.
         */
        @Override
        public final int hashCode() {
            String str = appId;
            int result = (str == null ? 0 : str.hashCode()) * 31;
            SceneId sceneId = startSceneId;
            int result2 = (result + (sceneId == null ? 0 : sceneId.hashCode())) * 31;
            ContentId contentId = startContentId;
            int result3 = (result2 + (contentId == null ? 0 : contentId.hashCode())) * 31;
            SceneId sceneId2 = homeSceneId;
            int result4 = (result3 + (sceneId2 == null ? 0 : sceneId2.hashCode())) * 31;
            ContentId contentId2 = homeContentId;
            int result5 = (result4 + (contentId2 == null ? 0 : contentId2.hashCode())) * 31;
            SceneId sceneId3 = logoutSceneId;
            int result6 = (result5 + (sceneId3 == null ? 0 : sceneId3.hashCode())) * 31;
            SystemBarTheme systemBarTheme = statusBarTheme;
            int result7 = (result6 + (systemBarTheme == null ? 0 : systemBarTheme.hashCode())) * 31;
            SystemBarTheme systemBarTheme2 = navigationBarTheme;
            int result8 = (result7 + (systemBarTheme2 == null ? 0 : systemBarTheme2.hashCode())) * 31;
            Integer num = returnTimeout;
            int result9 = (result8 + (num == null ? 0 : num.hashCode())) * 31;
            // The four list fields are hashed without a null test; the constructor gives them
            // empty wrappers whenever their bits are unset.
            int result10 = ((((result9 + variables.hashCode()) * 31 + audios.hashCode()) * 31 + videos.hashCode()) * 31 + fonts.hashCode()) * 31;
            ReadOnlyMap readOnlyMap = macros;
            int result11 = (result10 + (readOnlyMap == null ? 0 : readOnlyMap.hashCode())) * 31;
            List list = locales;
            int result12 = (result11 + (list == null ? 0 : list.hashCode())) * 31;
            Map map = localePackageHashes;
            return result12 + (map != null ? map.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Labels macros and localePackageHashes by their wire names, so the printed text
            // matches the serialized keys.
            return "Data(appId=" + appId + ", startSceneId=" + startSceneId + ", startContentId=" + startContentId + ", homeSceneId=" + homeSceneId + ", homeContentId=" + homeContentId + ", logoutSceneId=" + logoutSceneId + ", statusBarTheme=" + statusBarTheme + ", navigationBarTheme=" + navigationBarTheme + ", returnTimeout=" + returnTimeout + ", variables=" + variables + ", audios=" + audios + ", videos=" + videos + ", fonts=" + fonts + ", globals=" + macros + ", locales=" + locales + ", sceneTimestamps=" + localePackageHashes + ")";
        }

        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable = 0;
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Sixteen optional elements in a fixed order. A position here is the index used by
                // childSerializers, the deserialize switch, the constructor bits and serialize, so
                // reordering or inserting an element means changing all four together. The wire
                // name "app_id" differs from the field name appId.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calreren.sdk.network.models.JGOStartupModel.Data", INSTANCE, 16);
                pluginGeneratedSerialDescriptor.addElement("app_id", true);
                pluginGeneratedSerialDescriptor.addElement("startSceneId", true);
                pluginGeneratedSerialDescriptor.addElement("startContentId", true);
                pluginGeneratedSerialDescriptor.addElement("homeSceneId", true);
                pluginGeneratedSerialDescriptor.addElement("homeContentId", true);
                pluginGeneratedSerialDescriptor.addElement("logoutSceneId", true);
                pluginGeneratedSerialDescriptor.addElement("statusBarTheme", true);
                pluginGeneratedSerialDescriptor.addElement("navigationBarTheme", true);
                pluginGeneratedSerialDescriptor.addElement("returnTimeout", true);
                pluginGeneratedSerialDescriptor.addElement("variables", true);
                pluginGeneratedSerialDescriptor.addElement("audios", true);
                pluginGeneratedSerialDescriptor.addElement("videos", true);
                pluginGeneratedSerialDescriptor.addElement("fonts", true);
                pluginGeneratedSerialDescriptor.addElement("globals", true);
                pluginGeneratedSerialDescriptor.addElement("locales", true);
                pluginGeneratedSerialDescriptor.addElement("sceneTimestamps", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                KSerializer[] fields = Data.fieldSerializers;
                // Positions 0 to 15 follow the descriptor. Positions 9 to 12 are passed without
                // the i_2.s0 wrap used for the others, matching the decodeElement reads for those
                // indices.
                return new KSerializer[]{i_2.s0(r1_2.a), i_2.s0(SceneIdSerializer.INSTANCE), i_2.s0(ContentIdSerializer.INSTANCE), i_2.s0(SceneIdSerializer.INSTANCE), i_2.s0(ContentIdSerializer.INSTANCE), i_2.s0(SceneIdSerializer.INSTANCE), i_2.s0(SystemBarThemeSerializer.INSTANCE), i_2.s0(SystemBarThemeSerializer.INSTANCE), i_2.s0(n0_2.a), StartupVariablesSerializer.INSTANCE, StartupCacheSerializer.INSTANCE, StartupCacheSerializer.INSTANCE, StartupCacheSerializer.INSTANCE, i_2.s0(StartupGlobalsSerializer.INSTANCE), i_2.s0(fields[14]), i_2.s0(fields[15])};
            }

            @Override
            public Data deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor2));
                // Loaded once, so cases 14 and 15 reuse the same serializer instances.
                KSerializer[] fields = Data.fieldSerializers;
                input.decodeSequentially();
                String appId = null;
                SceneId startSceneId = null;
                ContentId startContentId = null;
                SceneId homeSceneId = null;
                ContentId homeContentId = null;
                SceneId logoutSceneId = null;
                SystemBarTheme statusBarTheme = null;
                SystemBarTheme navigationBarTheme = null;
                // Every local starts as null; the constructor ignores a local whose bit stays
                // clear, so these initial values never reach the record.
                Integer returnTimeout = null;
                ReadOnlyPairList variables = null;
                ReadOnlyEntryList audios = null;
                ReadOnlyEntryList videos = null;
                ReadOnlyEntryList fonts = null;
                ReadOnlyMap macros = null;
                List locales = null;
                Map localePackageHashes = null;
                boolean readAllElements = true;
                // Adds 2^k for each index k read, giving the mask the constructor expects.
                int readElement = 0;
                while (readAllElements) {
                    int elementIndex = input.decodeElementIndex(descriptor2);
                    switch (elementIndex) {
                        case -1:
                            readAllElements = false;
                            break;
                        case 0:
                            // The wire element "app_id" lands in appId and sets bit value 1.
                            appId = (String) input.decodeNullableElement(descriptor2, 0, r1_2.a, appId);
                            readElement |= 1;
                            break;
                        case 1:
                            startSceneId = (SceneId) input.decodeNullableElement(descriptor2, 1, SceneIdSerializer.INSTANCE, startSceneId);
                            readElement |= 2;
                            break;
                        case 2:
                            startContentId = (ContentId) input.decodeNullableElement(descriptor2, 2, ContentIdSerializer.INSTANCE, startContentId);
                            readElement |= 4;
                            break;
                        case 3:
                            homeSceneId = (SceneId) input.decodeNullableElement(descriptor2, 3, SceneIdSerializer.INSTANCE, homeSceneId);
                            readElement |= 8;
                            break;
                        case 4:
                            homeContentId = (ContentId) input.decodeNullableElement(descriptor2, 4, ContentIdSerializer.INSTANCE, homeContentId);
                            readElement |= 16;
                            break;
                        case 5:
                            logoutSceneId = (SceneId) input.decodeNullableElement(descriptor2, 5, SceneIdSerializer.INSTANCE, logoutSceneId);
                            readElement |= 32;
                            break;
                        case 6:
                            // Both theme indices, 6 and 7, decode through SystemBarThemeSerializer
                            // as nullable values.
                            statusBarTheme = (SystemBarTheme) input.decodeNullableElement(descriptor2, 6, SystemBarThemeSerializer.INSTANCE, statusBarTheme);
                            readElement |= 64;
                            break;
                        case 7:
                            navigationBarTheme = (SystemBarTheme) input.decodeNullableElement(descriptor2, 7, SystemBarThemeSerializer.INSTANCE, navigationBarTheme);
                            readElement |= 128;
                            break;
                        case 8:
                            returnTimeout = (Integer) input.decodeNullableElement(descriptor2, 8, n0_2.a, returnTimeout);
                            readElement |= 256;
                            break;
                        case 9:
                            // Indices 9 to 12 use decodeElement rather than the nullable read used
                            // elsewhere, consistent with their non-null defaults.
                            variables = (ReadOnlyPairList) input.decodeElement(descriptor2, 9, StartupVariablesSerializer.INSTANCE, variables);
                            readElement |= 512;
                            break;
                        case 10:
                            audios = (ReadOnlyEntryList) input.decodeElement(descriptor2, 10, StartupCacheSerializer.INSTANCE, audios);
                            readElement |= 1024;
                            break;
                        case 11:
                            videos = (ReadOnlyEntryList) input.decodeElement(descriptor2, 11, StartupCacheSerializer.INSTANCE, videos);
                            readElement |= 2048;
                            break;
                        case 12:
                            fonts = (ReadOnlyEntryList) input.decodeElement(descriptor2, 12, StartupCacheSerializer.INSTANCE, fonts);
                            readElement |= 4096;
                            break;
                        case 13:
                            // The "globals" element is stored in macros through
                            // StartupGlobalsSerializer.
                            macros = (ReadOnlyMap) input.decodeNullableElement(descriptor2, 13, StartupGlobalsSerializer.INSTANCE, macros);
                            readElement |= 8192;
                            break;
                        case 14:
                            // "locales" and "sceneTimestamps" decode through the shared
                            // fieldSerializers slots 14 and 15.
                            locales = (List) input.decodeNullableElement(descriptor2, 14, fields[14], locales);
                            readElement |= 16384;
                            break;
                        case 15:
                            localePackageHashes = (Map) input.decodeNullableElement(descriptor2, 15, fields[15], localePackageHashes);
                            readElement |= 32768;
                            break;
                        default:
                            // An index outside 0 to 15 aborts decoding instead of being skipped.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
                input.endStructure(descriptor2);
                // Example: input holding "startSceneId" and "videos" yields readElement = 2 + 2048
                // = 2050. The constructor keeps those two values and defaults the rest, giving
                // empty variables, audios and fonts and null for all other fields.
                return new Data(readElement, appId, startSceneId, startContentId, homeSceneId, homeContentId, logoutSceneId, statusBarTheme, navigationBarTheme, returnTimeout, variables, audios, videos, fonts, macros, locales, localePackageHashes);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Writes each element only when defaults are forced or the value differs from the
             * constructor's default, so the output leaves out nulls and empty lists.
             */
            public void serialize(Encoder encoder, Data value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor2));
                Companion companion = Data.Companion;
                // Nullable fields at indices 0 to 8 are skipped when null; decoding the omission
                // gives null again.
                if (output.shouldEncodeDefaults(descriptor2) || value.appId != null) {
                    output.encodeNullableElement(descriptor2, 0, r1_2.a, value.appId);
                }
                if (output.shouldEncodeDefaults(descriptor2) || value.startSceneId != null) {
                    output.encodeNullableElement(descriptor2, 1, SceneIdSerializer.INSTANCE, value.startSceneId);
                }
                if (output.shouldEncodeDefaults(descriptor2) || value.startContentId != null) {
                    output.encodeNullableElement(descriptor2, 2, ContentIdSerializer.INSTANCE, value.startContentId);
                }
                if (output.shouldEncodeDefaults(descriptor2) || value.homeSceneId != null) {
                    output.encodeNullableElement(descriptor2, 3, SceneIdSerializer.INSTANCE, value.homeSceneId);
                }
                if (output.shouldEncodeDefaults(descriptor2) || value.homeContentId != null) {
                    output.encodeNullableElement(descriptor2, 4, ContentIdSerializer.INSTANCE, value.homeContentId);
                }
                if (output.shouldEncodeDefaults(descriptor2) || value.logoutSceneId != null) {
                    output.encodeNullableElement(descriptor2, 5, SceneIdSerializer.INSTANCE, value.logoutSceneId);
                }
                if (output.shouldEncodeDefaults(descriptor2) || value.statusBarTheme != null) {
                    output.encodeNullableElement(descriptor2, 6, SystemBarThemeSerializer.INSTANCE, value.statusBarTheme);
                }
                if (output.shouldEncodeDefaults(descriptor2) || value.navigationBarTheme != null) {
                    output.encodeNullableElement(descriptor2, 7, SystemBarThemeSerializer.INSTANCE, value.navigationBarTheme);
                }
                if (output.shouldEncodeDefaults(descriptor2) || value.returnTimeout != null) {
                    output.encodeNullableElement(descriptor2, 8, n0_2.a, value.returnTimeout);
                }
                // Builds a fresh empty wrapper to compare against. An empty variables list is
                // therefore omitted unless defaults are forced, and it reads back as an equal
                // empty wrapper.
                if (output.shouldEncodeDefaults(descriptor2) || !Intrinsics.areEqual(value.variables, new ReadOnlyPairList(EmptyList.INSTANCE))) {
                    output.encodeElement(descriptor2, 9, StartupVariablesSerializer.INSTANCE, value.variables);
                }
                // The same rule applies to audios, videos and fonts, each compared against a new
                // empty ReadOnlyEntryList.
                if (output.shouldEncodeDefaults(descriptor2) || !Intrinsics.areEqual(value.audios, new ReadOnlyEntryList(EmptyList.INSTANCE))) {
                    output.encodeElement(descriptor2, 10, StartupCacheSerializer.INSTANCE, value.audios);
                }
                if (output.shouldEncodeDefaults(descriptor2) || !Intrinsics.areEqual(value.videos, new ReadOnlyEntryList(EmptyList.INSTANCE))) {
                    output.encodeElement(descriptor2, 11, StartupCacheSerializer.INSTANCE, value.videos);
                }
                if (output.shouldEncodeDefaults(descriptor2) || !Intrinsics.areEqual(value.fonts, new ReadOnlyEntryList(EmptyList.INSTANCE))) {
                    output.encodeElement(descriptor2, 12, StartupCacheSerializer.INSTANCE, value.fonts);
                }
                if (output.shouldEncodeDefaults(descriptor2) || value.macros != null) {
                    output.encodeNullableElement(descriptor2, 13, StartupGlobalsSerializer.INSTANCE, value.macros);
                }
                // Slots 14 and 15 supply the same serializers that the decoder used for these
                // indices.
                KSerializer[] fields = Data.fieldSerializers;
                if (output.shouldEncodeDefaults(descriptor2) || value.locales != null) {
                    output.encodeNullableElement(descriptor2, 14, fields[14], value.locales);
                }
                if (output.shouldEncodeDefaults(descriptor2) || value.localePackageHashes != null) {
                    output.encodeNullableElement(descriptor2, 15, fields[15], value.localePackageHashes);
                }
                output.endStructure(descriptor2);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                serialize(encoder, (Data) o);
            }
        }

        /**
         * Gives callers the Data serializer singleton.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }
}
