/*
 * Runs CPlotlyChart by hand against any page. It starts headless Chromium and loads the URL in
 * args[0]. It builds a chart found by the css selector in args[1], inits it with 30 as its timeout
 * and collects its data. It then prints the title, both axes, each legend's colours, pie slices,
 * map pins and the number of traces, skipping absent parts or printing them as null. The browser
 * is quit in finally even when reading fails, and createChart and startChromium are reused by
 * CPlotlyChartTest.
 */
package com.bh.at.uicomp.plotly.chart;

import com.bh.at.uiutil.CyConfig;
import com.bh.jsonutil.CyJsonUtilFactory;
import org.json.JSONObject;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.chrome.ChromeOptions;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Prints what CPlotlyChart reads of a chart drawn by plotly.js, in headless Chromium.
 * Arguments: the page's URL and the css locator of the chart's div.
 */
public final class CPlotlyChartExample {

    private CPlotlyChartExample() {
    }

    public static void main(String[] args) {
        WebDriver driver = startChromium();
        try {
            // With no arguments args[0] throws here, and with one argument args[1] throws on the
            // next line; in both cases finally still quits the browser.
            driver.get(args[0]);
            CPlotlyChart chart = createChart(driver, args[1]);
            chart.init(30);
            chart.collectData();

            System.out.println("title: " + (null == chart.getTitle() ? null : chart.getTitle().text));
            printAxis("x", chart.getxAxis());
            printAxis("y", chart.getyAxis());
            if (null != chart.getLegends()) {
                for (CPlotlyChart.CLegend legend : chart.getLegends()) {
                    System.out.println("legend: " + legend.text
                            + ", fill " + (null == legend.fill ? null : legend.fill.fill)
                            + ", line " + (null == legend.lines ? null : legend.lines.stroke)
                            + ", symbol " + (null == legend.symbols ? null : legend.symbols.fill));
                }
            }
            if (null != chart.getPie()) {
                chart.getPie().slices.forEach(slice -> System.out.println("slice: " + slice.text));
            }
            if (null != chart.getGeo() && null != chart.getGeo().pins) {
                chart.getGeo().pins.forEach(pin -> System.out.println("pin: " + pin.text));
            }
            // The cast expects data to hold the traces as a list; any other value throws
            // ClassCastException.
            System.out.println("traces in data: " + ((List<?>) chart.data).size());
        } finally {
            driver.quit();
        }
    }

    /**
     * Prints nothing for a missing axis, and null for missing tick labels or a missing axis title.
     */
    private static void printAxis(String name, CPlotlyChart.CAxis axis) {
        if (null != axis) {
            System.out.println(name + " ticks: " + (null == axis.ticks ? null : axis.ticks.text));
            System.out.println(name + " title: " + (null == axis.legend ? null : axis.legend.text));
        }
    }

    /**
     * @return a chart on a root config that finds the chart's div by css
     */
    static CPlotlyChart createChart(WebDriver driver, String css) {
        // Builds {"loc": ["css", css]}, the form from which CyConfig reads a locator.
        String config = new JSONObject(Map.of("loc", List.of("css", css))).toString();
        // A config made from the driver has no parent, so the chart is looked up in the whole
        // page.
        return new CPlotlyChart(CyConfig.createConfig(CyJsonUtilFactory.juf.getJSONOFromString(config), driver));
    }

    /**
     * @return headless Debian Chromium, driven by Debian's chromedriver
     */
    static WebDriver startChromium() {
        ChromeOptions options = new ChromeOptions();
        // Both executable paths are fixed, so the driver fails to start where Chromium or
        // chromedriver is installed elsewhere.
        options.setBinary("/usr/bin/chromium");
        options.addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-background-networking",
                "--disable-component-update", "--disable-sync", "--no-first-run");
        ChromeDriverService service = new ChromeDriverService.Builder()
                .usingDriverExecutable(new File("/usr/bin/chromedriver")).build();
        return new ChromeDriver(service, options);
    }
}
