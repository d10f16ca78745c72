package com.calreren.sdk.infra

/** Role of the holders that carry the app's file system (FileSystemBase). */
interface FileManager
