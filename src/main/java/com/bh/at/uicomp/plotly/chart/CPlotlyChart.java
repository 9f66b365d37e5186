/*
 * Models a Plotly chart as up to four layers (info, cartesian, pie and geo), each created only
 * when the inherited flag map allows it. initComponents initialises whichever layers exist and
 * records whether any of them has elements. collectData then reads the chart's raw data through a
 * script. Only when some layer had elements does it collect each layer and turn the results into
 * plain objects for the axes, title, legends, pie slices and map pins. A disabled layer stays
 * null, and every later step checks for that.
 */
package com.bh.at.uicomp.plotly.chart;

import com.bh.at.iuicomp.iplots.plotly.iplotly.IPlotlyChart;
import com.bh.at.iuiutil.IConfig;
import com.bh.at.iuiutil.IPath;
import com.bh.at.iuiutil.IText;
import com.bh.at.uicomp.plotly.chart.cartesianlayer.CCartesianLayer;
import com.bh.at.uicomp.plotly.chart.cartesianlayer.CTicks;
import com.bh.at.uicomp.plotly.chart.geolayer.CGeoLayer;
import com.bh.at.uicomp.plotly.chart.geolayer.CScatterGeo;
import com.bh.at.uicomp.plotly.chart.infolayer.CInfoLayer;
import com.bh.at.uicomp.plotly.chart.infolayer.CLegendFill;
import com.bh.at.uicomp.plotly.chart.infolayer.CLegendLines;
import com.bh.at.uicomp.plotly.chart.infolayer.CLegendSymbols;
import com.bh.at.uicomp.plotly.chart.infolayer.CTrace;
import com.bh.at.uicomp.plotly.chart.pielayer.CPieLayer;
import com.bh.at.uicomp.plotly.chart.pielayer.CSlice;
import com.bh.at.uiutil.CyConfig;
import com.bh.at.uiutil.CyElement;
import com.bh.at.uiutil.CyElements;
import com.bh.icommonallutil.IJSONO;
import com.bh.jsonutil.CyJsonUtilFactory;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CPlotlyChart extends CPlotElement implements IPlotlyChart {

    private static final Logger LOG = LoggerFactory.getLogger(CPlotlyChart.class);
    /**
     * Fixed locators for the four layers, each pairing a loc of class plus a layer class name with
     * a display name; createComponents combines one with this chart as parent.
     */
    private static final IJSONO cartesianLayerConfig = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"cartesianlayer\"],\"name\":\"cartesianLayer\"}");
    private static final IJSONO infoLayerConfig = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"infolayer\"],\"name\":\"infoLayer\"}");
    private static final IJSONO pieLayerConfig = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"pielayer\"],\"name\":\"pieLayer\"}");
    private static final IJSONO geoLayerConfig = CyJsonUtilFactory.juf.getJSONOFromString("{\"loc\":[\"class\",\"geolayer\"],\"name\":\"geoLayer\"}");

    private CInfoLayer infoLayer;
    private CPieLayer pieLayer;
    private CCartesianLayer cartesianLayer;
    private CGeoLayer geoLayer;
    /**
     * Result fields are filled by collectData and never cleared. A collect that skips a layer
     * therefore leaves whatever an earlier collect stored, or null if none ran.
     */
    public CAxis xAxis;
    public CAxis yAxis;
    public CTitle title;
    public List<CLegend> legends;
    public CGeo geo;
    public CPie pie;
    /**
     * Holds whatever jsExecuteScript returns for arguments[0].data.
     */
    public Object data;

    public CPlotlyChart(IConfig config) {
        super(config);
    }

    public CAxis getxAxis() {
        return this.xAxis;
    }

    public CAxis getyAxis() {
        return this.yAxis;
    }

    public CTitle getTitle() {
        return this.title;
    }

    public List<CLegend> getLegends() {
        return this.legends;
    }

    public CGeo getGeo() {
        return this.geo;
    }

    public CPie getPie() {
        return this.pie;
    }

    @Override
    public CPlotlyChart init(int... optTimeout) {
        super.init(optTimeout);

        return this;
    }

    @Override
    public CPlotlyChart initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        // The flag is reset so it reflects only this round: each initIfNotNull ORs in one layer's
        // result, so it ends true if at least one created layer has elements.
        hasElements = false;
        initIfNotNull(infoLayer, plotConfig, optTimeout);
        initIfNotNull(cartesianLayer, plotConfig, optTimeout);
        initIfNotNull(pieLayer, plotConfig, optTimeout);
        initIfNotNull(geoLayer, plotConfig, optTimeout);

        return this;
    }

    @Override
    public CPlotlyChart collectData() {
        // Read on every collect, even when no layer has elements.
        data = jsExecuteScript("return arguments[0].data", new Object[0]);
        // Depends on initComponents having run: with hasElements false, no layer is collected and
        // the result fields stay as they were.
        if (hasElements) {
            collectIfNotNull(infoLayer);
            collectIfNotNull(cartesianLayer);
            collectIfNotNull(pieLayer);
            collectIfNotNull(geoLayer);
            // Runs after all layers are collected, because the result objects read text and styles
            // from the collected layers.
            collectDataHelper();
        }
        return this;
    }

    @Override
    protected CPlotlyChart createComponents() {
        super.createComponents();
        // A false flag leaves the layer null, which stops it from being initialised, collected or
        // turned into results.
        cartesianLayer = shouldCreate("cartesian") ? new CCartesianLayer(CyConfig.createConfig(cartesianLayerConfig, this)) : null;
        infoLayer = shouldCreate("info") ? new CInfoLayer(CyConfig.createConfig(infoLayerConfig, this)) : null;
        pieLayer = shouldCreate("pie") ? new CPieLayer(CyConfig.createConfig(pieLayerConfig, this)) : null;
        geoLayer = shouldCreate("geo") ? new CGeoLayer(CyConfig.createConfig(geoLayerConfig, this)) : null;
        return this;
    }

    private void collectDataHelper() {
        // Each builder runs only for a created layer that reported elements. For example, with pie
        // disabled, pieLayer is null and pie keeps its previous value.
        if (null != infoLayer && infoLayer.hasElements()) {
            collectInfoLayer();
        }
        if (null != cartesianLayer && cartesianLayer.hasElements()) {
            collectCartesianLayer();
        }
        if (null != pieLayer && pieLayer.hasElements()) {
            collectPieLayer();
        }
        if (null != geoLayer && geoLayer.hasElements()) {
            collectGeoLayer();
        }

    }

    private void collectGeoLayer() {
        this.geo = new CGeo(this.geoLayer);
    }

    /**
     * The ticks come from the cartesian layer's upper axis layers, while the title element comes
     * from the info layer.
     */
    private void collectCartesianLayer() {
        // the axis titles live in the info layer, which may be disabled
        this.xAxis = new CAxis(cartesianLayer.xaxislayerabove.xTicks, null == infoLayer ? null : infoLayer.gxtitle);
        this.yAxis = new CAxis(cartesianLayer.yaxislayerabove.yTicks, null == infoLayer ? null : infoLayer.gytitle);
    }

    private void collectPieLayer() {
        this.pie = new CPie(this.pieLayer);
    }

    private void collectInfoLayer() {
        // Without a title group, title is not replaced and keeps any earlier value.
        if (null != infoLayer.ggtitle) {
            this.title = new CTitle(infoLayer.ggtitle.gtitle);
        }
        if (null != infoLayer.legend && null != infoLayer.legend.traces) {
            // A fresh list replaces any earlier one, and only traces with elements become legends,
            // so the list can end up empty.
            this.legends = new ArrayList<>();
            for (CTrace trace : infoLayer.legend.traces) {
                if (trace.hasElements()) {
                    legends.add(new CLegend(trace));
                }
            }
        }
    }

    /**
     * Snapshot taken at construction; text stays null when no title element is passed.
     */
    public static class CTitle {
        public IText element;
        public String text;

        public CTitle(IText title) {
            this.element = title;
            if (null != title) {
                this.text = title.getTextValue();
            }
        }
    }

    /**
     * Either part stays null when its source is null, so callers check ticks and legend
     * separately.
     */
    public static class CAxis {
        public Ticks ticks;
        public Legend legend;

        public CAxis(CyElements<CTicks> ticks, CyElement legend) {
            if (null != ticks) {
                this.ticks = new Ticks(ticks);
            }
            if (null != legend) {
                this.legend = new Legend(legend);
            }
        }

        public static class Ticks {
            public CyElements<CTicks> element;
            public List<String> text;

            public Ticks(CyElements<CTicks> ticks) {
                this.element = ticks;
                this.text = new ArrayList<>();
                // One entry per tick in the element list's iteration order; each tick's tickText
                // must be non-null.
                ticks.forEach(cTicks -> this.text.add(cTicks.tickText.getTextValue()));
            }
        }

        public static class Legend {
            public CyElement element;
            public String text;

            public Legend(CyElement legend) {
                this.element = legend;
                // Text is read only when the element is present on the page; otherwise it stays
                // null while the element is still kept.
                if (null != legend && legend.elementExists()) {
                    this.text = legend.getTextValue();
                }
            }
        }
    }

    public static class CLegend {
        public CTrace element;
        public String text;
        public Fill fill;
        public Line lines;
        public Symbol symbols;

        /**
         * Each style part is built only when its source has elements, and for lines and symbols
         * also when its path element exists. trace.fill and trace.symbols are used without a null
         * check, so they must be non-null.
         */
        public CLegend(CTrace trace) {
            this.element = trace;
            if (null != trace.legendText && trace.legendText.elementExists()) {
                this.text = trace.legendText.getTextValue();
            }
            if (trace.fill.hasElements()) {
                this.fill = new Fill(trace.fill);
            }
            if (null != trace.lines && trace.lines.hasElements() && trace.lines.pathLines.elementExists()) {
                this.lines = new Line(trace.lines);
            }
            if (trace.symbols.hasElements() && trace.symbols.legendPoints.elementExists()) {
                this.symbols = new Symbol(trace.symbols);
            }
        }


        /**
         * Fill and stroke values read from one legend path; the subclasses differ only in which
         * path they read.
         */
        public static class Base {
            public String fill;
            public String stroke;
        }

        public static class Line extends Base {
            public Line(CLegendLines lines) {
                this.fill = lines.pathLines.getFill();
                this.stroke = lines.pathLines.getStroke();
            }

        }

        public static class Fill extends Base {
            public Fill(CLegendFill fill) {
                this.fill = fill.pathFill.getFill();
                this.stroke = fill.pathFill.getStroke();
            }
        }

        public static class Symbol extends Base {
            public Symbol(CLegendSymbols symbols) {
                this.fill = symbols.legendPoints.getFill();
                this.stroke = symbols.legendPoints.getStroke();
            }
        }
    }

    public static class CPie {
        public CPieLayer element;
        public List<Slice> slices = new ArrayList<>();

        public CPie(CPieLayer pie) {
            this.element = pie;
            // With no slice list, slices stays an empty list rather than null.
            if (null != pie.slices) {
                pie.slices.forEach(cSlice -> this.slices.add(new Slice(cSlice)));
            }
        }


        public static class Slice {
            public IPath element;
            public IText textElement;
            public String text;

            public Slice(CSlice slice) {
                this.element = slice.slicePath;
                this.textElement = slice.sliceText;
                // Text is taken with getText here, while titles, ticks and pins use getTextValue.
                this.text = slice.sliceText.getText();
            }
        }
    }

    public static class CGeo {
        public CGeoLayer element;
        public List<Pin> pins;

        public CGeo(CGeoLayer geoLayer) {
            this.element = geoLayer;
            // Pins pair paths and texts by index. With 3 paths and 3 texts there are 3 pins; with
            // 3 paths and 2 texts, pins stays null and an error is logged.
            CScatterGeo pinsInfo = geoLayer.frontPlot.scatter;
            int numPaths = pinsInfo.paths.size();
            int numTexts = pinsInfo.text.size();
            if (numPaths == numTexts) {
                this.pins = new ArrayList<>();
                for (int i = 0; i < numPaths; i++) {
                    this.pins.add(new Pin(pinsInfo.paths.get(i), pinsInfo.text.get(i)));
                }
            } else {
                LOG.error(" On a map the number of pins and the associated texts do not match paths {}, pins {}", numPaths, numTexts);
            }
        }

        public static class Pin {
            public IPath element;
            public String text;

            public Pin(IPath iPath, IText iText) {
                this.element = iPath;
                // The text is read once, when the pin is built, and is not refreshed afterwards.
                this.text = iText.getTextValue();
            }
        }
    }


}
