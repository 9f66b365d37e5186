/*
 * Models the x axis title group of a plot, wrapping one text element found by the class "xtitle".
 * The text child is built in createComponents and initialised in initComponents. collectData and
 * getTitle read it only when hasElements is true after initialisation.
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
 * X axis title group of the plot, holding the "xtitle" text element.
 */
public class CGxTitle extends CPlotElement {

    /**
     * Locator ("class", "xtitle") resolved under this group, because createConfig is given this
     * element as the parent.
     */
    private static final IJSONO xtitleConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [" +
            "        \"class\"," +
            "        \"xtitle\"" +
            "    ]," +
            "    \"name\": \"xtitle\"" +
            "}");

    public IText xtitle;


    public CGxTitle(IConfig config) {
        super(config);
    }

    @Override
    public CGxTitle initComponents(int... optTimeout) {
        super.initComponents(optTimeout);

        // Reset before initialisation, so a group left false here is skipped by both collectData
        // and getTitle.
        hasElements = false;

        initIfNotNull(xtitle, null, optTimeout);
        return this;
    }

    @Override
    public CGxTitle collectData() {
        if (hasElements) {
            super.collectData();
            // Unlike the main title, this method does not check that the element exists before
            // collecting it.
            collectIfNotNull(xtitle);
        }
        return this;
    }

    /**
     * @return the x axis title text, or null if the element is not present
     */
    public String getTitle() {
        String retVal = null;
        // Because && short-circuits, elementExists is not called when hasElements is false. The
        // result is null in that case and also when the element is absent; text is read only when
        // both conditions hold.
        if (hasElements && xtitle.elementExists()) {
            retVal = xtitle.getTextValue();
        }
        return retVal;
    }

    @Override
    protected CGxTitle createComponents() {
        super.createComponents();
        xtitle = CyUIUtilFactory.uif.getText(CyConfig.createConfig(xtitleConfig, this));
        return this;
    }

}
