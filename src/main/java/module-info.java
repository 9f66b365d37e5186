/**
 * Exports the chart package and its four layer subpackages, and requires the shared utility, UI,
 * JSON and SLF4J modules.
 */
module Plotly {
	exports com.bh.at.uicomp.plotly.chart;
	exports com.bh.at.uicomp.plotly.chart.pielayer;
	exports com.bh.at.uicomp.plotly.chart.cartesianlayer;
	exports com.bh.at.uicomp.plotly.chart.geolayer;
	exports com.bh.at.uicomp.plotly.chart.infolayer;

	requires ICommonAllUtils;
	requires CommonUtils;
	requires JsonUtils;
	requires IUiUtils;
	requires UiUtils;
	requires IUiComp;
	requires org.slf4j;
}
