/*
 * Plot element without children; after the inherited initComponents runs, it resets hasElements to
 * false.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;

public class CLand extends CPlotElement{
    public CLand(IConfig config) {
        super(config);
    }

    @Override
    public CLand initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        return this;
    }
}
