/*
 * Models the fill part of a legend entry as a plot element that wraps a single path element, found
 * by its "path" tag inside the fill group. The path is always created, is initialised with a null
 * plot config, and is collected when hasElements is true after initialisation.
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
 * Fill element of a legend entry, holding its path.
 */
public class CLegendFill extends CPlotElement {
    /**
     * Tag locator ("tag", "path"). It matches the path inside this fill group because this element
     * is the parent.
     */
    private static final IJSONO pathFillConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [" +
            "        \"tag\"," +
            "        \"path\"" +
            "    ]," +
            "    \"name\": \"pathFill\"" +
            "}");

    public IPath pathFill;

    public CLegendFill(IConfig config) {
        super(config);
    }

    @Override
    public CLegendFill initComponents(int... optTimeout) {
        super.initComponents(optTimeout);

        // Cleared before initialisation, so a fill group marked as having no elements is skipped
        // by collectData.
        hasElements = false;

        initIfNotNull(pathFill, null, optTimeout);
        return this;
    }

    @Override
    public CLegendFill collectData() {
        if (hasElements) {
            super.collectData();
            collectIfNotNull(pathFill);
        }
        return this;
    }

    @Override
    protected CLegendFill createComponents() {
        super.createComponents();
        // Unlike the lines and symbols paths, this path is not gated by a shouldCreate key.
        pathFill = CyUIUtilFactory.uif.getPath(CyConfig.createConfig(pathFillConfig, this));
        return this;
    }
}
