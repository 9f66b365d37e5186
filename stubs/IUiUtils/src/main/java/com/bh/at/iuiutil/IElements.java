// Stand-in for the framework module IUiUtils, which can't be had.
package com.bh.at.iuiutil;

import java.util.function.BiConsumer;

/**
 * Every UI element that matches one locator.
 */
public interface IElements<T> {
    /**
     * @param callback called with each element and its index, before the element is initialised
     */
    IElements<T> init(BiConsumer<T, Integer> callback, int... optTimeout);

    IElements<T> collectData();

    boolean hasElements();
}
