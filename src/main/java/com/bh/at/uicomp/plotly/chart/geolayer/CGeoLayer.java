/*
 * Groups the seven child elements of a geo map layer (background, land, lakes, countries, rivers,
 * back plot and front plot), each located through a static "class" config and stored in a public
 * field. createComponents builds them in that order. initComponents initializes them in the same
 * order with a null config and the caller's timeout. collectData gathers this element and then
 * each child while hasElements is true. Six children have no children of their own; only frontPlot
 * holds a further child, the scatter element.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

public class CGeoLayer
        extends CPlotElement {

    private static final IJSONO bgConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"bg\"],\"name\":\"bg\"}");
    public CBackGround bg;

    private static final IJSONO landConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"land\"],\"name\":\"land\"}");
    public CLand land;

    private static final IJSONO lakesConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"lakes\"],\"name\":\"lakes\"}");
    public CLakes lakes;

    private static final IJSONO countriesConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"countries\"],\"name\":\"countries\"}");
    public CCountries countries;

    private static final IJSONO riversConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"rivers\"],\"name\":\"rivers\"}");
    public CRivers rivers;

    private static final IJSONO backPlotConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"backplot\"],\"name\":\"backPlot\"}");
    public CBackPlot backPlot;

    private static final IJSONO frontPlotConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"frontplot\"],\"name\":\"frontPlot\"}");
    public CFrontPlot frontPlot;

    public CGeoLayer(IConfig config) {
        super(config);
    }

    @Override
    public CGeoLayer initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        // Clearing the flag here, after super.initComponents, means collectData below skips all
        // seven children unless the flag is set again before it runs.
        hasElements = false;

        initIfNotNull(bg, null, optTimeout);
        initIfNotNull(land, null, optTimeout);
        initIfNotNull(lakes, null, optTimeout);
        initIfNotNull(countries, null, optTimeout);
        initIfNotNull(rivers, null, optTimeout);
        initIfNotNull(backPlot, null, optTimeout);
        initIfNotNull(frontPlot, null, optTimeout);

        return this;
    }

    @Override
    public CGeoLayer collectData() {
        // Children are collected in the order they were created and initialized, so adding a layer
        // means adding a static config, a field and a line in each of the three methods.
        if(hasElements) {
            super.collectData();

            collectIfNotNull(bg);
            collectIfNotNull(land);
            collectIfNotNull(lakes);
            collectIfNotNull(countries);
            collectIfNotNull(rivers);
            collectIfNotNull(backPlot);
            collectIfNotNull(frontPlot);

        }
        return this;
    }

    @Override
    protected CGeoLayer createComponents() {
        // Each config is paired with this element. If initComponents runs before this method, it
        // sees seven null fields.
        super.createComponents();

        bg = new CBackGround(CyConfig.createConfig(bgConfig, this));
        land = new CLand(CyConfig.createConfig(landConfig, this));
        lakes = new CLakes(CyConfig.createConfig(lakesConfig, this));
        countries = new CCountries(CyConfig.createConfig(countriesConfig, this));
        rivers = new CRivers(CyConfig.createConfig(riversConfig, this));
        backPlot = new CBackPlot(CyConfig.createConfig(backPlotConfig, this));
        frontPlot = new CFrontPlot(CyConfig.createConfig(frontPlotConfig, this));

        return this;
    }

}
