package com.calreren.sdk.box;

/**
 * What an image box shows, as ImageBox2.resolveImageSource gives it: a URL to load
 * (ImageSourceUrl) or a QR code to generate (EmptyImageSource).
 */
public abstract class ImageSource {
}
