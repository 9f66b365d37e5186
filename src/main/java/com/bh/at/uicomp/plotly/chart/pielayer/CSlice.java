/*
 * Models one pie slice as a plot element with two children: a path found by the tag "path" and a
 * text found by the CSS selector ".slicetext text". Both children are configured relative to this
 * slice. createComponents builds them, initComponents initializes them, and collectData reads them
 * only while hasElements is true.
 */
package com.bh.at.uicomp.plotly.chart.pielayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.iuiutil.IPath;
import com.bh.at.iuiutil.IText;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.at.uiutil.CyUIUtilFactory;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

public class CSlice extends CPlotElement {
    private static final IJSONO slicePathConfig = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"tag\",\"path\"],\"name\":\"legendPoints\"}");
    /**
     * CSS locator for the slice label text, unlike the tag locator used for the path.
     */
    private static final IJSONO sliceTextConfig = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"css\",\".slicetext text\"],\"name\":\"slicetext\"}");
    public IPath slicePath;
    public IText sliceText;

    public CSlice(IConfig config) {
        super(config);
    }

    @Override
    public CSlice initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        // Reset before the children are initialized, so a later collectData skips everything
        // unless the flag becomes true again.
        hasElements = false;
        // Null is passed here where CPieLayer passes plotConfig.
        initIfNotNull(slicePath, null, optTimeout);
        initIfNotNull(sliceText, null, optTimeout);
        return this;
    }

    @Override
    public CSlice collectData() {
        // When the flag is false, the parent's data is skipped as well.
        if (hasElements) {
            super.collectData();
            collectIfNotNull(slicePath);
            collectIfNotNull(sliceText);
        }
        return this;
    }

    @Override
    protected CSlice createComponents() {
        super.createComponents();
        // Each config combines a static JSON template with this slice.
        slicePath = CyUIUtilFactory.uif.getPath(CyConfig.createConfig(slicePathConfig, this));
        sliceText = CyUIUtilFactory.uif.getText(CyConfig.createConfig(sliceTextConfig, this));
        return this;
    }
}
