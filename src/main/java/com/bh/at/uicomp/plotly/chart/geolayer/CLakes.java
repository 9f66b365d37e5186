/*
 * Childless plot element; initComponents only adds one step after the superclass initialization:
 * setting hasElements to false.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;

public class CLakes extends CPlotElement{
    public CLakes(IConfig config) {
        super(config);
    }

    @Override
    public CLakes initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        return this;
    }
}
