/*
 * Models the symbol part of a legend entry as a plot element that wraps the legend point path. The
 * path is created only when "info.legend.trace.symbols.legendPoints" is enabled. It is collected
 * when hasElements is true after initialisation and the path exists.
 */
package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.iuiutil.IPath;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.at.uiutil.CyUIUtilFactory;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

/**
 * Symbol element of a legend entry, holding its legend point path.
 */
public class CLegendSymbols extends CPlotElement {
    /**
     * This locator uses a CSS selector (".legendpoints path") instead of a class or tag. It
     * matches a path nested under an element with the class "legendpoints" inside this symbols
     * group.
     */
    private static final IJSONO legendPointsConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [" +
            "        \"css\"," +
            "        \".legendpoints path\"" +
            "    ]," +
            "    \"name\": \"legendPoints\"" +
            "}");

    public IPath legendPoints;


    public CLegendSymbols(IConfig config) {
        super(config);
    }

    @Override
    public CLegendSymbols initComponents(int... optTimeout) {
        super.initComponents(optTimeout);

        // Cleared before initialisation. collectData reads the flag afterwards to decide whether
        // to gather anything.
        hasElements = false;

        initIfNotNull(legendPoints, null, optTimeout);
        return this;
    }

    @Override
    public CLegendSymbols collectData() {
        if (hasElements) {
            super.collectData();
            if (legendPoints.elementExists()) {
                collectIfNotNull(legendPoints);
            }
        }
        return this;
    }

    @Override
    protected CLegendSymbols createComponents() {
        super.createComponents();
        // The symbols group itself is always built by CTrace, so this key controls only whether
        // the inner point path is modelled.
        legendPoints = shouldCreate("info.legend.trace.symbols.legendPoints") ?
                CyUIUtilFactory.uif.getPath(CyConfig.createConfig(legendPointsConfig, this)) :
                null;
        return this;
    }
}
