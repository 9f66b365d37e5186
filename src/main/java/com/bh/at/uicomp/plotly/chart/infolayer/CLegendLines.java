/*
 * Models the line part of a legend entry as a plot element that wraps one path element located by
 * tag. The path is created only when "info.legend.trace.line.legendLines.pathLines" is enabled. It
 * is collected only when hasElements is true and the path exists.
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
 * Line element of a legend entry, holding its path.
 */
public class CLegendLines extends CPlotElement {
    /**
     * It uses the same ("tag", "path") locator as the fill, but it is resolved under the lines
     * group, so it finds that group's own path.
     */
    private static final IJSONO pathLinesConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [" +
            "        \"tag\"," +
            "        \"path\"" +
            "    ]," +
            "    \"name\": \"pathLines\"" +
            "}");

    public IPath pathLines;

    public CLegendLines(IConfig config) {
        super(config);
    }

    @Override
    public CLegendLines initComponents(int... optTimeout) {
        super.initComponents(optTimeout);

        // Reset before initialisation, so collectData only proceeds when hasElements is true after
        // it.
        hasElements = false;

        initIfNotNull(pathLines, null, optTimeout);
        return this;
    }

    @Override
    public CLegendLines collectData() {
        if (hasElements) {
            super.collectData();
            if (pathLines.elementExists()) {
                collectIfNotNull(pathLines);
            }
        }
        return this;
    }

    @Override
    protected CLegendLines createComponents() {
        super.createComponents();
        // This key sits below CTrace's "info.legend.trace.line.legendLines". If that parent key is
        // off, this class is never built and the key is not consulted.
        pathLines = shouldCreate("info.legend.trace.line.legendLines.pathLines") ?
                CyUIUtilFactory.uif.getPath(CyConfig.createConfig(pathLinesConfig, this)) :
                null;
        return this;
    }
}
