package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;

/**
 * Fill element of a legend entry.
 */
public class CLegendFill extends CPlotElement {

    public CLegendFill(IConfig sconfig) {
        super(sconfig);
    }
}
