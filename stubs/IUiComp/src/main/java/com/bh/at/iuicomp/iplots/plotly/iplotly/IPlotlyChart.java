// Stand-in for the framework module IUiComp, which can't be had.
package com.bh.at.iuicomp.iplots.plotly.iplotly;

public interface IPlotlyChart {
}
