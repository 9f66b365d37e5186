// Stand-in for the framework module UiUtils, which can't be had.
package com.bh.at.uiutil;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.iuiutil.IPath;

public class CyPath extends CyElement implements IPath {
    public CyPath(IConfig config) {
        super(config);
    }

    /**
     * @return the element's computed fill
     */
    @Override
    public String getFill() {
        return element.getCssValue("fill");
    }

    /**
     * @return the element's computed stroke
     */
    @Override
    public String getStroke() {
        return element.getCssValue("stroke");
    }
}
