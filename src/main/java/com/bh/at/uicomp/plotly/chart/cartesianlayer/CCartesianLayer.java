/*
 * Models a layer with two child elements, one per axis layer, each built from a static JSON config
 * that holds a locator kind ("class"), its value and the name of the field it fills.
 * createComponents builds both children, and initComponents then initializes them with the
 * caller's optional timeout. collectData reads this element first and then each child, but only
 * while hasElements is true.
 */
package com.bh.at.uicomp.plotly.chart.cartesianlayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

public class CCartesianLayer
        extends CPlotElement {

    /**
     * Parsed once when the class loads, and shared by every instance; its "name" value matches the
     * field declared below.
     */
    private static final IJSONO xaxislayeraboveConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"xaxislayer-above\"],\"name\":\"xaxislayerabove\"}");
    public CXaxisLayerAbove xaxislayerabove;

    private static final IJSONO yaxislayeraboveConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"yaxislayer-above\"],\"name\":\"yaxislayerabove\"}");
    public CYaxisLayerAbove yaxislayerabove;

    public CCartesianLayer(IConfig config) {
        super(config);
    }

    @Override
    public CCartesianLayer initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        // The flag is cleared after the superclass has run, so collectData skips everything unless
        // something later in this call sets it again.
        hasElements = false;

        initIfNotNull(xaxislayerabove, null, optTimeout);
        initIfNotNull(yaxislayerabove, null, optTimeout);

        return this;
    }

    @Override
    public CCartesianLayer collectData() {
        if (hasElements) {
            super.collectData();
            collectIfNotNull(xaxislayerabove);
            collectIfNotNull(yaxislayerabove);
        }
        return this;
    }

    @Override
    protected CCartesianLayer createComponents() {
        super.createComponents();

        // Each child gets a config made from its static JSON together with this element, so the
        // children must be created before initComponents runs or their fields are still null.
        xaxislayerabove = new CXaxisLayerAbove(CyConfig.createConfig(xaxislayeraboveConfig, this));
        yaxislayerabove = new CYaxisLayerAbove(CyConfig.createConfig(yaxislayeraboveConfig, this));

        return this;
    }

}
