/*
 * Childless plot element whose only change to the superclass is clearing hasElements once the
 * inherited initialization has run.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;

public class CBackGround extends CPlotElement{
    public CBackGround(IConfig config) {
        super(config);
    }

    @Override
    public CBackGround initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        return this;
    }
}
