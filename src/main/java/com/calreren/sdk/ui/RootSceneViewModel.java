/*
 * Final-field value holding what a root scene needs: a template id, an optional content id, a root
 * UiNode, a transition, an orientation lock, two bar themes and a layout-created callback. It
 * supplies the bar themes through the SystemBarThemeProvider getters. Its equals, hashCode and
 * toString cover every field except sceneId, which the constructor sets to the same object as
 * templateId.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.box.ContentId;
import com.calreren.sdk.box.SceneId;
import com.calreren.sdk.box.params.JGOOrientationType;
import com.calreren.sdk.box.params.JGOTransition;
import kotlin.jvm.internal.Intrinsics;

public final class RootSceneViewModel extends SystemBarThemeProvider {
    public final SceneId templateId;
    /** The scene's id (templateId), as the notification tags name it. */
    public final SceneId sceneId;

    public final ContentId contentId;
    public final UiNode rootBox;

    public final JGOTransition transition;

    public final JGOOrientationType orientationLock;

    public final SystemBarTheme statusBarTheme;
    public final SystemBarTheme navigationBarTheme;
    public final kotlin.jvm.functions.Function0 onLayoutCreated;

    /**
     * Only templateId, orientationLock and the two themes are null-checked. contentId and
     * transition may be null, and equals and hashCode handle them that way.
     */
    public RootSceneViewModel(SceneId templateId, ContentId contentId, UiNode rootBox, JGOTransition transition, JGOOrientationType orientationLock, SystemBarTheme statusBarTheme, SystemBarTheme navigationBarTheme, kotlin.jvm.functions.Function0 onLayoutCreated) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(orientationLock, "orientationLock");
        Intrinsics.checkNotNullParameter(statusBarTheme, "statusBarTheme");
        Intrinsics.checkNotNullParameter(navigationBarTheme, "navigationBarTheme");
        this.templateId = templateId;
        this.sceneId = templateId;
        this.contentId = contentId;
        this.rootBox = rootBox;
        this.transition = transition;
        this.orientationLock = orientationLock;
        this.statusBarTheme = statusBarTheme;
        this.navigationBarTheme = navigationBarTheme;
        this.onLayoutCreated = onLayoutCreated;
    }

    @Override
    public SystemBarTheme getNavigationBarTheme() {
        return this.navigationBarTheme;
    }

    @Override
    public SystemBarTheme getStatusBarTheme() {
        return this.statusBarTheme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RootSceneViewModel)) {
            return false;
        }
        RootSceneViewModel rootSceneViewModel = (RootSceneViewModel) o;
        if (!Intrinsics.areEqual(this.templateId, rootSceneViewModel.templateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, rootSceneViewModel.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rootBox, rootSceneViewModel.rootBox)) {
            return false;
        }
        // transition, orientationLock and both themes are compared by identity, not through
        // equals.
        if (this.transition != rootSceneViewModel.transition) {
            return false;
        }
        if (this.orientationLock != rootSceneViewModel.orientationLock) {
            return false;
        }
        if (this.statusBarTheme != rootSceneViewModel.statusBarTheme) {
            return false;
        }
        if (this.navigationBarTheme != rootSceneViewModel.navigationBarTheme) {
            return false;
        }
        return Intrinsics.areEqual(this.onLayoutCreated, rootSceneViewModel.onLayoutCreated);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declared order, with each step computing (previous + fieldHash) *
        // 31. The last field is added without a final multiply, and a null contentId or transition
        // adds 0.
        int hashCode = this.templateId.hashCode() * 31;
        ContentId contentId = this.contentId;
        int hashCode2 = (hashCode + (contentId == null ? 0 : contentId.hashCode())) * 31;
        // rootBox is hashed without a null guard, so hashCode throws NullPointerException when it
        // is null; onLayoutCreated is hashed the same way on the return line.
        int hashCode3 = (hashCode2 + this.rootBox.hashCode()) * 31;
        JGOTransition jGOTransition = this.transition;
        return ((((((((hashCode3 + (jGOTransition != null ? jGOTransition.hashCode() : 0)) * 31) + this.orientationLock.hashCode()) * 31) + this.statusBarTheme.hashCode()) * 31) + this.navigationBarTheme.hashCode()) * 31) + this.onLayoutCreated.hashCode();
    }

    @Override
    public String toString() {
        return "JGORootSceneViewModel(templateId=" + this.templateId + ", contentId=" + this.contentId + ", rootBox=" + this.rootBox + ", transition=" + this.transition + ", orientationLock=" + this.orientationLock + ", statusBarTheme=" + this.statusBarTheme + ", navigationBarTheme=" + this.navigationBarTheme + ", onLayoutCreated=" + this.onLayoutCreated + ')';
    }
}
