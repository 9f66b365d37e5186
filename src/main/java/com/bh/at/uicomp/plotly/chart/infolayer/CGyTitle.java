/*
 * Models the y axis title group of a plot, wrapping one text element found by the class "ytitle".
 * It follows the same create, initialise and collect sequence as the x axis title. Reads are gated
 * on hasElements.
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
 * Y axis title group of the plot, holding the "ytitle" text element.
 */
public class CGyTitle extends CPlotElement {

    /**
     * Locator ("class", "ytitle"), looked up inside this group rather than across the whole page.
     */
    private static final IJSONO ytitleConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [" +
            "        \"class\"," +
            "        \"ytitle\"" +
            "    ]," +
            "    \"name\": \"ytitle\"" +
            "}");

    public IText ytitle;


    public CGyTitle(IConfig config) {
        super(config);
    }

    @Override
    public CGyTitle initComponents(int... optTimeout) {
        super.initComponents(optTimeout);

        // Starts false on every initialisation, so an earlier successful run does not carry over.
        hasElements = false;

        initIfNotNull(ytitle, null, optTimeout);
        return this;
    }

    @Override
    public CGyTitle collectData() {
        if (hasElements) {
            super.collectData();
            collectIfNotNull(ytitle);
        }
        return this;
    }

    /**
     * @return the y axis title text, or null if the element is not present
     */
    public String getTitle() {
        String retVal = null;
        // A null return means either that hasElements stayed false or that the text element does
        // not exist; the caller cannot tell these two cases apart.
        if (hasElements && ytitle.elementExists()) {
            retVal = ytitle.getTextValue();
        }
        return retVal;
    }

    @Override
    protected CGyTitle createComponents() {
        super.createComponents();
        ytitle = CyUIUtilFactory.uif.getText(CyConfig.createConfig(ytitleConfig, this));
        return this;
    }

}
