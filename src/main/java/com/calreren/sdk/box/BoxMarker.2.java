package com.calreren.sdk.box;

public final class BoxMarker {}
