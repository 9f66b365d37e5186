/*
 * Mirror of the x-axis layer for the y axis: a CyElements list of CTicks configured by "class"
 * with the value "ytick". The list is initialized with plotConfig and the caller's timeout. It is
 * collected only while hasElements is true.
 */
package com.bh.at.uicomp.plotly.chart.cartesianlayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.at.uiutil.CyElements;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

public class CYaxisLayerAbove
        extends CPlotElement {

    private static final IJSONO yTicksConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"ytick\"],\"name\":\"yTicks\"}");
    public CyElements<CTicks> yTicks;

    public CYaxisLayerAbove(IConfig config) {
        super(config);
    }

    @Override
    public CYaxisLayerAbove initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        initIfNotNull(yTicks, plotConfig, optTimeout);
        return this;
    }

    @Override
    public CYaxisLayerAbove collectData() {
        if(hasElements) {
            super.collectData();
            collectIfNotNull(yTicks);
        }
        return this;
    }

    @Override
    protected CYaxisLayerAbove createComponents() {
        super.createComponents();
        // The list's config is paired with this element, and CTicks::new serves as its entry
        // factory.
        yTicks = new CyElements<>(CTicks::new, CyConfig.createConfig(yTicksConfig, this));
        return this;
    }

}
