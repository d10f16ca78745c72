package com.calreren.sdk.persistent

/*
 * Role names under which callers hold the one settings repository (JGOSettingsRepository, see
 * AppComponents: "One settings repository serves all settings roles"). They declare nothing of
 * their own: PersistentStore extends them all, so a PersistentStore or JGOSettingsRepository can
 * be stored in a field of any role, and the members are reached through PersistentStore or
 * JGOSettingsRepository (the Java callers cast, as they did before).
 */

interface SettingsStore
interface AppSettings
interface ContentSettings
interface ContentSettingsStore
interface DeviceSettingsStore
interface PersistentSettings
interface PersistentSettingsRepository
interface SessionSettings
interface SettingsBase
interface SettingsMarkerB
