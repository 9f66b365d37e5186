/*
 * Childless plot element; initComponents runs the superclass initialization and then sets
 * hasElements to false.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;

public class CBackPlot extends CPlotElement{
    public CBackPlot(IConfig config) {
        super(config);
    }

    @Override
    public CBackPlot initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        return this;
    }
}
