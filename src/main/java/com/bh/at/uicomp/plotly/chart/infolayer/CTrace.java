/*
 * Models a single legend entry as its text plus three nested plot elements for fill, lines and
 * symbols. Each is located by class inside the entry. The text, fill and symbols are always
 * created, while lines depends on "info.legend.trace.line.legendLines". initComponents gives the
 * nested plot elements plotConfig, which CLegend sets on each trace, and collectData gathers the
 * parts in declaration order when hasElements is true.
 */
package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.iuiutil.IText;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.at.uiutil.CyUIUtilFactory;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

/**
 * A single legend entry: its text, fill, lines and symbols.
 */
public class CTrace extends CPlotElement {
    /**
     * Class locator for the entry's label text. Every sibling locator below is also scoped to this
     * trace.
     */
    private static final IJSONO legendTextConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [\"class\",\"legendtext\"]," +
            "    \"name\": \"legendText\"" +
            "}");
    private static final IJSONO fillConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [\"class\",\"legendfill\"]," +
            "    \"name\": \"fill\"" +
            "}");
    private static final IJSONO symbolsConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [\"class\",\"legendsymbols\"]," +
            "    \"name\": \"symbols\"" +
            "}");
    private static final IJSONO linesConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [\"class\",\"legendlines\"]," +
            "    \"name\": \"lines\"" +
            "}");

    public IText legendText;
    public CLegendFill fill;
    public CLegendLines lines;
    public CLegendSymbols symbols;

    public CTrace(IConfig config) {
        super(config);
    }

    @Override
    public CTrace initComponents(int... optTimeout) {
        super.initComponents(optTimeout);

        // Cleared before initialisation, so an entry with nothing found is skipped by collectData.
        hasElements = false;

        // The plain text element is given a null plot config. The nested plot elements get
        // plotConfig, so their own shouldCreate checks, such as pathLines and legendPoints, can
        // see it.
        initIfNotNull(legendText, null, optTimeout);
        initIfNotNull(fill, plotConfig, optTimeout);
        initIfNotNull(lines, plotConfig, optTimeout);
        initIfNotNull(symbols, plotConfig, optTimeout);

        return this;
    }

    @Override
    public CTrace collectData() {
        if (hasElements) {
            super.collectData();
            // The order is text, fill, lines, then symbols, matching initialisation. lines may be
            // null when its key is disabled.
            collectIfNotNull(legendText);
            collectIfNotNull(fill);
            collectIfNotNull(lines);
            collectIfNotNull(symbols);
        }
        return this;
    }

    @Override
    protected CTrace createComponents() {
        super.createComponents();
        legendText = CyUIUtilFactory.uif.getText(CyConfig.createConfig(legendTextConfig, this));
        fill = new CLegendFill(CyConfig.createConfig(fillConfig, this));
        // When "info.legend.trace.line.legendLines" is off, lines stays null and that null is
        // passed to initIfNotNull and collectIfNotNull.
        lines = shouldCreate("info.legend.trace.line.legendLines") ?
                new CLegendLines(CyConfig.createConfig(linesConfig, this)) :
                null;
        symbols = new CLegendSymbols(CyConfig.createConfig(symbolsConfig, this));
        return this;
    }
}
