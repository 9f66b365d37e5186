/*
 * Checks what CPlotlyChart reads from the line, pie and map charts of one test page. One Chromium
 * and one loaded page are shared by all tests: they are opened before the first test and quit
 * after the last, so no test may change the page. Each test builds a fresh chart through read,
 * which sets a map of flags that switch parts of the reading off, then inits the chart and
 * collects its data.
 */
package com.bh.at.uicomp.plotly.chart;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.WebDriver;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * CPlotlyChart on charts drawn by plotly.js in headless Chromium (src/test/resources/charts.html).
 */
class CPlotlyChartTest {

    private static WebDriver driver;

    @BeforeAll
    static void openPage() {
        driver = CPlotlyChartExample.startChromium();
        // The path is relative, so the tests must run from the project directory.
        driver.get(Path.of("src/test/resources/charts.html").toUri().toString());
    }

    @AfterAll
    static void closeBrowser() {
        driver.quit();
    }

    /**
     * Reads the chart in the div with that id, once the page has drawn every chart.
     */
    private static CPlotlyChart read(String id, Map<String, Boolean> config) {
        // The selector matches only once body has the ready class, so locating the div also waits
        // for that class.
        CPlotlyChart chart = CPlotlyChartExample.createChart(driver, "body.ready #" + id);
        // The flags are set before init, so they are already in place when the chart is located
        // and read.
        chart.setConfig(config);
        chart.init(30);
        return chart.collectData();
    }

    private static List<String> legendTexts(CPlotlyChart chart) {
        // getLegends gives null when info.legend is off, so call this only where legends are
        // expected.
        return chart.getLegends().stream().map(legend -> legend.text).toList();
    }

    @Test
    void title() {
        assertEquals("Quarterly results", read("line", Map.of()).getTitle().text);
    }

    @Test
    void axes() {
        CPlotlyChart chart = read("line", Map.of());
        assertEquals(List.of("Q1", "Q2", "Q3"), chart.getxAxis().ticks.text);
        assertEquals(List.of("0", "1", "2", "3", "4", "5"), chart.getyAxis().ticks.text);
        assertEquals("Quarter", chart.getxAxis().legend.text);
        assertEquals("Amount", chart.getyAxis().legend.text);
    }

    @Test
    void legends() {
        CPlotlyChart chart = read("line", Map.of());
        assertEquals(List.of("Sales", "Costs"), legendTexts(chart));
        CPlotlyChart.CLegend sales = chart.getLegends().get(0);
        // Sales has a legend line and a marker in the same colour but no fill, while Costs has a
        // fill and no marker.
        assertEquals("rgb(31, 119, 180)", sales.lines.stroke);
        assertEquals("rgb(31, 119, 180)", sales.symbols.fill);
        assertNull(sales.fill);
        assertEquals("rgb(255, 127, 14)", chart.getLegends().get(1).fill.fill);
        assertNull(chart.getLegends().get(1).symbols);

        // For the pie, the legend entries are the slice labels, not trace names.
        assertEquals(List.of("Apples", "Pears"), legendTexts(read("pie", Map.of())));
    }

    @Test
    void pieSlices() {
        // Each slice's text is the share drawn on it, as a percentage.
        assertEquals(List.of("75%", "25%"), read("pie", Map.of()).getPie().slices.stream().map(slice -> slice.text).toList());
    }

    @Test
    void mapPins() {
        assertEquals(List.of("Paris", "London"), read("map", Map.of()).getGeo().pins.stream().map(pin -> pin.text).toList());
        // one pin and no text: they don't pair up
        assertNull(read("mapNoText", Map.of()).getGeo().pins);
    }

    @Test
    void data() {
        List<?> data = (List<?>) read("line", Map.of()).data;
        assertEquals(2, data.size());
        // Traces keep the page's order, so the second one is Costs.
        assertEquals("Costs", ((Map<?, ?>) data.get(1)).get("name"));
    }

    @Test
    void plotConfig() {
        // Turning info.legend off leaves the legends null, while the title is still read.
        CPlotlyChart noLegend = read("line", Map.of("info.legend", false));
        assertNull(noLegend.getLegends());
        assertEquals("Quarterly results", noLegend.getTitle().text);

        // This deeper key drops only the legend lines: the legends and their symbols are still
        // read.
        CPlotlyChart noLines = read("line", Map.of("info.legend.trace.line.legendLines", false));
        assertEquals(List.of("Sales", "Costs"), legendTexts(noLines));
        assertNull(noLines.getLegends().get(0).lines);
        assertNotNull(noLines.getLegends().get(0).symbols);

        // With cartesian off, neither axis is read.
        CPlotlyChart noCartesian = read("line", Map.of("cartesian", false));
        assertNull(noCartesian.getxAxis());
        assertNull(noCartesian.getyAxis());
    }
}
