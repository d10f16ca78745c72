package preview

/** The names Kotlin callers give the scene preview state (scene.SceneBundle). */
typealias RootScenePreview = scene.SceneBundle
typealias PreviewState = scene.SceneBundle
