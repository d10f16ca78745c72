package com.calreren.sdk.assets;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * loadFont follows Kotlin's suspend convention: it returns the result directly or resumes the
 * continuation later.
 */
public abstract class FontLoader {

    public List candidates = EmptyList.INSTANCE;

    /** The Google font family names the startup lists (StartupLauncher). */
    public final void setCandidates(List candidates) {
        this.candidates = candidates;
    }
    public abstract Object loadFont(JGOFontDescriptor descriptor, kotlin.coroutines.Continuation continuation);

    /** Where a font load found the font (JGOFontLoader.Source), with NOT_FOUND when no source supplied one. */
    public enum Source {
        NOT_FOUND,
        PLATFORM,
        ASSETS,
        GOOGLE,
        URL
    }
}
