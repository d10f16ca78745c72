package org.bouncycastle.jsse.provider;

/** A resource app.wrap.ResourceHandle releases on close: B releases it. */
public interface h1_2 {
    void B();
}
