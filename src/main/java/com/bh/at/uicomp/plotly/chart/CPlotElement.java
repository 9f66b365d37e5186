/*
 * Base for chart parts that build optional child parts according to a shared map of on/off flags.
 * Each child is initialised or collected only when it is non-null, and each child's presence is
 * ORed into the inherited hasElements flag. Before initialising a child that is also a plot
 * element, a parent passes it the parent's own flag map, so one map can govern a whole tree of
 * parts.
 */
package com.bh.at.uicomp.plotly.chart;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.iuiutil.IElement;
import com.bh.at.iuiutil.IElements;
import com.bh.at.uiutil.CyElement;

import java.util.HashMap;
import java.util.Map;

public abstract class CPlotElement extends CyElement {


    /**
     * Flags keyed by part name, read by shouldCreate; setConfig replaces the map reference rather
     * than merging into it.
     */
    protected Map<String, Boolean> plotConfig = new HashMap<>();

    protected CPlotElement(IConfig config) {
        super(config);
    }

    public CyElement setConfig(Map<String, Boolean> map) {
        this.plotConfig = map;
        return this;
    }

    public void initIfNotNull(IElements<?> obj, Map<String, Boolean> plotConfig, int... optTimeout) {
        if (null != obj) {
            obj.init((ele, i) -> {
                if (ele instanceof CPlotElement plotEle && null != plotConfig) {
                    plotEle.setConfig(plotConfig);
                }
            }, optTimeout);
            this.hasElements = this.hasElements || obj.hasElements();
        }
    }

    public void collectIfNotNull(IElements<?> obj) {
        if (null != obj) {
            obj.collectData();
            this.hasElements = this.hasElements || obj.hasElements();
        }
    }

    /**
     * A key missing from the map counts as enabled, and only an explicit false disables it. For
     * example, with {pie=false}, shouldCreate("pie") is false and shouldCreate("geo") is true.
     */
    public boolean shouldCreate(String key) {
        Boolean value = plotConfig.get(key);
        return (null == value) || value;
    }

    protected void initIfNotNull(IElement obj, Map<String, Boolean> plotConfig, int... optTimeout) {
        if (null != obj) {
            if (obj instanceof CPlotElement plotEle && null != plotConfig) {
                plotEle.setConfig(plotConfig);
            }
            obj.init(optTimeout);
            this.hasElements = this.hasElements || obj.hasElements();
        }
    }

    protected void collectIfNotNull(IElement obj) {
        // Unlike the list form, a single child is skipped unless elementExists reports it present.
        if (null != obj && obj.elementExists()) {
            obj.collectData();
            this.hasElements = this.hasElements || obj.hasElements();
        }
    }
}
