/*
 * Models the main title group of a plot as a plot element that wraps one text element, found by
 * the class "gtitle" inside this group. createComponents builds the text child with this element
 * as its parent, and initComponents then initialises it. collectData gathers the text only when
 * hasElements is true after initialisation and the text element exists.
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
 * Main title group of the plot, holding the "gtitle" text element.
 */
public class CGgTitle extends CPlotElement {

    /**
     * Locator as a strategy and value pair ("class", "gtitle"), plus the name the child carries in
     * its config.
     */
    private static final IJSONO gtitleConfig = CyJsonUtilFactory.juf.getJSONOFromString("{" +
            "    \"loc\": [" +
            "        \"class\"," +
            "        \"gtitle\"" +
            "    ]," +
            "    \"name\": \"gtitle\"" +
            "}");

    public IText gtitle;


    public CGgTitle(IConfig config) {
        super(config);
    }

    @Override
    public CGgTitle initComponents(int... optTimeout) {
        super.initComponents(optTimeout);

        // Cleared before the child is initialised, so collectData only proceeds if something
        // during initialisation sets it back to true.
        hasElements = false;

        // Plain UI elements such as this text are initialised with a null plot config, while
        // nested plot elements receive plotConfig.
        initIfNotNull(gtitle, null, optTimeout);
        return this;
    }

    @Override
    public CGgTitle collectData() {
        if (hasElements) {
            super.collectData();
            if (gtitle.elementExists()) {
                collectIfNotNull(gtitle);
            }
        }
        return this;
    }

    @Override
    protected CGgTitle createComponents() {
        super.createComponents();
        gtitle = CyUIUtilFactory.uif.getText(CyConfig.createConfig(gtitleConfig, this));
        return this;
    }

}
