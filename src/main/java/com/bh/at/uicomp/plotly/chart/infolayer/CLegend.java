/*
 * Models a plot legend as a collection of CTrace entries located by the class "traces" inside the
 * legend. createComponents builds the collection, and initComponents initialises it with
 * plotConfig. Each trace is then handed that same plotConfig so its own shouldCreate checks can
 * use it. collectData gathers the collection when hasElements is true after initialisation.
 */
package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.at.uiutil.CyElements;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

/**
 * Legend of the plot, holding one CTrace per legend entry.
 */
public class CLegend extends CPlotElement {

    /**
     * Locator ("class", "traces") for the container that the trace collection is built from.
     */
    private static final IJSONO tracesConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [" +
            "        \"class\"," +
            "        \"traces\"" +
            "    ]," +
            "    \"name\": \"traces\"" +
            "}");

    public CyElements<CTrace> traces;


    public CLegend(IConfig config) {
        super(config);
    }

    @Override
    public CLegend initComponents(int... optTimeout) {
        super.initComponents(optTimeout);

        hasElements = false;

        // The per-trace setConfig loop runs only after this initialisation, so it applies to
        // whatever entries the collection holds at that point.
        initIfNotNull(traces, plotConfig, optTimeout);

        // pass the plot configuration on to every trace entry
        if (null != traces) {
            traces.forEach(cTrace -> cTrace.setConfig(plotConfig));
        }

        return this;
    }

    @Override
    public CLegend collectData() {
        if (hasElements) {
            super.collectData();
            collectIfNotNull(traces);
        }
        return this;
    }

    @Override
    protected CLegend createComponents() {
        super.createComponents();
        // CTrace::new is the factory the collection uses to build one CTrace per entry, each with
        // this collection's config.
        traces = new CyElements<>(CTrace::new, CyConfig.createConfig(tracesConfig, this));
        return this;
    }

}
