/*
 * Wraps one CScatterGeo child, configured by "class" with the value "scatterlayer" and stored as
 * scatter. initComponents clears hasElements and then initializes the child with a null config.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

public class CFrontPlot
        extends CPlotElement {

    private static final IJSONO scatterConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"scatterlayer\"],\"name\":\"scatter\"}");
    public CScatterGeo scatter;

    public CFrontPlot(IConfig config) {
        super(config);
    }

    @Override
    public CFrontPlot initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        initIfNotNull(scatter, null, optTimeout);
        return this;
    }

    @Override
    public CFrontPlot collectData() {
        // The child is reached only through this gate, so while the flag is false scatter is not
        // collected, even though CScatterGeo.collectData has no such check.
        if (hasElements) {
            super.collectData();
            collectIfNotNull(scatter);
        }
        return this;
    }

    @Override
    protected CFrontPlot createComponents() {
        super.createComponents();
        scatter = new CScatterGeo(CyConfig.createConfig(scatterConfig, this));
        return this;
    }

}
