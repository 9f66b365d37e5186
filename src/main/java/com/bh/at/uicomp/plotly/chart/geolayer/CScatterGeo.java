/*
 * Holds the path and text nodes of a geo scatter element as two CyElements lists, located by "tag"
 * configs and built with the CyPath and CyText constructors. initComponents clears hasElements and
 * initializes both lists with plotConfig and the caller's timeout.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.iuiutil.IPath;
import com.bh.at.iuiutil.IText;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.at.uiutil.CyElements;
import com.bh.at.uiutil.CyPath;
import com.bh.at.uiutil.CyText;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

public class CScatterGeo
        extends CPlotElement {

    private static final IJSONO pathsConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"tag\",\"path\"],\"name\":\"paths\"}");
    public CyElements<IPath> paths;

    private static final IJSONO textConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"tag\",\"text\"],\"name\":\"text\"}");
    public CyElements<IText> text;

    public CScatterGeo(IConfig config) {
        super(config);
    }

    @Override
    public CScatterGeo initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        initIfNotNull(paths, plotConfig, optTimeout);
        initIfNotNull(text, plotConfig, optTimeout);
        return this;
    }

    @Override
    public CScatterGeo collectData() {
        // Unlike the other elements here, this method does not check hasElements: every call runs
        // the superclass collection and then collectIfNotNull for paths and then for text.
        super.collectData();
        collectIfNotNull(paths);
        collectIfNotNull(text);
        return this;
    }

    @Override
    protected CScatterGeo createComponents() {
        super.createComponents();
        // The constructor references act as factories, so the paths list holds IPath entries made
        // by CyPath and the text list holds IText entries made by CyText.
        paths = new CyElements<>(CyPath::new, CyConfig.createConfig(pathsConfig, this));
        text = new CyElements<>(CyText::new, CyConfig.createConfig(textConfig, this));
        return this;
    }

}
