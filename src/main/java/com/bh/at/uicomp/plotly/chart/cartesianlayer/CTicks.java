/*
 * Wraps one tick element whose single child is a text node, found by the "text" tag and obtained
 * from the UI factory as tickText. The field stays null until createComponents runs.
 * initComponents clears hasElements and initializes the text, and collectData reads the parent and
 * the text only while the flag is set.
 */
package com.bh.at.uicomp.plotly.chart.cartesianlayer;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.iuiutil.IText;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uiutil.CyConfig;
import com.bh.at.uiutil.CyUIUtilFactory;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

public class CTicks extends CPlotElement {

    private static final IJSONO tickTextConfig
            = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"tag\",\"text\"],\"name\":\"tickText\"}");
    public IText tickText;

    public CTicks(IConfig config) {
        super(config);
    }

    @Override
    public CTicks initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        initIfNotNull(tickText, null, optTimeout);
        return this;
    }

    @Override
    public CTicks collectData() {
        if (hasElements) {
            super.collectData();
            collectIfNotNull(tickText);
        }
        return this;
    }

    @Override
    public boolean hasElements() {
        return hasElements;
    }


    @Override
    protected CTicks createComponents() {
        super.createComponents();

        tickText = CyUIUtilFactory.uif.getText(CyConfig.createConfig(tickTextConfig, this));

        return this;
    }

}
