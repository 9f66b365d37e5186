// Stand-in for the framework module IUiUtils, which can't be had.
package com.bh.at.iuiutil;

/**
 * A UI element found in the page.
 */
public interface IElement {
    IElement init(int... optTimeout);

    IElement collectData();

    boolean hasElements();

    boolean elementExists();
}
