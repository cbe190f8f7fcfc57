package com.talronex.ui;

/**
 * On recycleview adapter item select event
 *
 */
public interface BaseAdapterCallback<M> {
    /**
     * Called with the model of the item the user selected.
     */
    void itemSelected(M model);
}
