/*
 * Plot element with no children of its own; its initComponents clears hasElements after the
 * superclass initialization finishes.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;

public class CCountries extends CPlotElement{
    public CCountries(IConfig config) {
        super(config);
    }

    @Override
    public CCountries initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        return this;
    }
}
