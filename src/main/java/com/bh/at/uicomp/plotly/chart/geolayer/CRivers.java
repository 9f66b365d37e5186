/*
 * Childless plot element whose initComponents calls the superclass initialization and then clears
 * hasElements.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;

public class CRivers extends CPlotElement{
    public CRivers(IConfig config) {
        super(config);
    }

    @Override
    public CRivers initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        return this;
    }
}
