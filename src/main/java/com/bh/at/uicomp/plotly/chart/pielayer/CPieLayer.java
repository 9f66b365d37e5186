/*
 * Models a pie chart layer as a plot element that holds a collection of slices. Each slice is
 * built as a CSlice from a config located by the class "slice" and combined with this layer.
 */
package com.bh.at.uicomp.plotly.chart.pielayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.at.uiutil.CyElements;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

public class CPieLayer extends CPlotElement {
    /**
     * Static locator template shared by all layers: the class "slice", with the collection named
     * "slices".
     */
    private static final IJSONO slicesConfig = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"slice\"],\"name\":\"slices\"}");
    public CyElements<CSlice> slices;

    public CPieLayer(IConfig config) {
        super(config);
    }

    @Override
    public CPieLayer initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        // Cleared before the slices are initialized, so collectData gathers nothing unless this
        // flag becomes true again.
        hasElements = false;
        // The layer passes its plotConfig down to the slices.
        initIfNotNull(slices, plotConfig, optTimeout);
        return this;
    }

    @Override
    public CPieLayer collectData() {
        if (hasElements) {
            super.collectData();
            collectIfNotNull(slices);
        }
        return this;
    }

    @Override
    protected CPieLayer createComponents() {
        super.createComponents();
        // CSlice::new is the factory used for each slice.
        slices = new CyElements<>(CSlice::new, CyConfig.createConfig(slicesConfig, this));
        return this;
    }
}
