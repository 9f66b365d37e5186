// Stand-in for the framework module UiUtils, which can't be had.
package com.bh.at.uiutil;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.iuiutil.IText;

public class CyText extends CyElement implements IText {
    public CyText(IConfig config) {
        super(config);
    }

    @Override
    public String getText() {
        return getTextValue();
    }
}
