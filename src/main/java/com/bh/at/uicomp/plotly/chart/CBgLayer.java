/*
 * A plot element that adds no behaviour to what CPlotElement provides.
 */
package com.bh.at.uicomp.plotly.chart;

import com.bh.at.iuiutil.IConfig;

public class CBgLayer extends CPlotElement {
    public CBgLayer(IConfig config) {
        super(config);
    }

}
