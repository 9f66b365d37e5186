/*
 * Models a plot's info layer, which groups the legend and the main, x and y title groups as
 * optional child plot elements. createComponents builds each child only when its shouldCreate key
 * is enabled and leaves it null otherwise. initComponents then passes plotConfig down to each
 * child. collectData visits the children in the same order: legend, main title, x title, y title.
 */
package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

/**
 * Info layer of the plot: legend and the main, x and y titles.
 * Each child is only created if enabled via shouldCreate.
 */
public class CInfoLayer extends CPlotElement {
    /**
     * The outer group is found by the class "g-xtitle". CGxTitle then looks for its own "xtitle"
     * text inside that group.
     */
    private static final IJSONO gxtitleConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [" +
            "        \"class\"," +
            "        \"g-xtitle\"" +
            "    ]," +
            "    \"name\": \"gxtitle\"" +
            "}");
    private static final IJSONO gytitleConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "        \"loc\": [" +
            "        \"class\"," +
            "        \"g-ytitle\"" +
            "        ]," +
            "        \"name\": \"gytitle\"" +
            "}");
    /**
     * Its field is named ggtitle, but its enable key is "info.title" rather than a key derived
     * from that name.
     */
    private static final IJSONO ggtitleConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "   \"loc\": [" +
            "        \"class\"," +
            "        \"g-gtitle\"" +
            "    ]," +
            "    \"name\": \"ggtitle\"" +
            "}");
    private static final IJSONO legendConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [" +
            "        \"class\"," +
            "        \"legend\"" +
            "    ]," +
            "    \"name\": \"legend\"" +
            "}");

    public CLegend legend;
    public CGgTitle ggtitle;
    public CGxTitle gxtitle;
    public CGyTitle gytitle;


    public CInfoLayer(IConfig config) {
        super(config);
    }

    @Override
    public CInfoLayer initComponents(int... optTimeout) {
        super.initComponents(optTimeout);

        // Cleared before the children are initialised. collectData only visits the children if
        // hasElements is true once initialisation is done.
        hasElements = false;

        // Each child receives this element's plotConfig, which is how shouldCreate settings and
        // related configuration reach the lower levels.
        initIfNotNull(legend, plotConfig, optTimeout);
        initIfNotNull(ggtitle, plotConfig, optTimeout);
        initIfNotNull(gxtitle, plotConfig, optTimeout);
        initIfNotNull(gytitle, plotConfig, optTimeout);

        return this;
    }

    @Override
    public CInfoLayer collectData() {
        if (hasElements) {
            super.collectData();
            collectIfNotNull(legend);
            collectIfNotNull(ggtitle);
            collectIfNotNull(gxtitle);
            collectIfNotNull(gytitle);
        }
        return this;
    }

    @Override
    protected CInfoLayer createComponents() {
        super.createComponents();
        // Each key is checked on its own. For example, with "info.legend" off and "info.title" on,
        // legend stays null while ggtitle is built.
        legend = shouldCreate("info.legend") ? new CLegend(CyConfig.createConfig(legendConfig, this)) : null;
        ggtitle = shouldCreate("info.title") ? new CGgTitle(CyConfig.createConfig(ggtitleConfig, this)) : null;
        gxtitle = shouldCreate("info.xtitle") ? new CGxTitle(CyConfig.createConfig(gxtitleConfig, this)) : null;
        gytitle = shouldCreate("info.ytitle") ? new CGyTitle(CyConfig.createConfig(gytitleConfig, this)) : null;
        return this;
    }
}
