// Stand-in for the framework module IUiUtils, which can't be had.
package com.bh.at.iuiutil;

public interface IText extends IElement {
    String getText();

    String getTextValue();
}
