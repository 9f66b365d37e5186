// Stand-in for the framework module UiUtils, which can't be had.
package com.bh.at.uiutil;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.iuiutil.IPath;
import com.bh.at.iuiutil.IText;

public class CyUIUtilFactory {
    public static final CyUIUtilFactory uif = new CyUIUtilFactory();

    public IText getText(IConfig config) {
        return new CyText(config);
    }

    public IPath getPath(IConfig config) {
        return new CyPath(config);
    }
}
