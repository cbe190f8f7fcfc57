/*
 * Attaches an object to a view of type V, then detaches it.
 */
package com.talronex.ui;

public interface LifecycleView<V> {
    void bind(V view);
    void unbind();
}
