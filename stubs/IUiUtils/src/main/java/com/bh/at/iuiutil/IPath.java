// Stand-in for the framework module IUiUtils, which can't be had.
package com.bh.at.iuiutil;

public interface IPath extends IElement {
    String getFill();

    String getStroke();
}
