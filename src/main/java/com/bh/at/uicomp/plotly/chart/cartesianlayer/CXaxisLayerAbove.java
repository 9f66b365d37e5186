/*
 * Holds the x-axis ticks as a CyElements collection whose entries are CTicks, configured by
 * "class" with the value "xtick". Unlike the single children elsewhere, the list is initialized
 * with plotConfig rather than null. Its data is gathered only while hasElements is true after
 * initComponents has cleared it.
 */
package com.bh.at.uicomp.plotly.chart.cartesianlayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.at.uiutil.CyElements;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

public class CXaxisLayerAbove
        extends CPlotElement {

    private static final IJSONO xTicksConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"xtick\"],\"name\":\"xTicks\"}");
    public CyElements<CTicks> xTicks;

    public CXaxisLayerAbove(IConfig config) {
        super(config);
    }

    @Override
    public CXaxisLayerAbove initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        initIfNotNull(xTicks, plotConfig, optTimeout);
        return this;
    }

    @Override
    public CXaxisLayerAbove collectData() {
        if(hasElements) {
            super.collectData();
            collectIfNotNull(xTicks);
        }
        return this;
    }

    @Override
    protected CXaxisLayerAbove createComponents() {
        super.createComponents();
        // CTicks::new is passed as the factory the collection uses to build its entries, each
        // typed as CTicks.
        xTicks = new CyElements<>(CTicks::new, CyConfig.createConfig(xTicksConfig, this));
        return this;
    }

}
