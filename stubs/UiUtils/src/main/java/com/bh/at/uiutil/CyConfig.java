// Stand-in for the framework module UiUtils, which can't be had: locates elements through Selenium WebDriver.
package com.bh.at.uiutil;

import com.bh.at.iuiutil.IConfig;
import com.bh.icommonallutil.IJSONO;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

import java.util.List;

/**
 * Where an element is found: its locator, read from "loc" (kind, value), and its parent element,
 * or the driver for a root element.
 */
public class CyConfig implements IConfig {
    final By by;
    final CyElement parent;
    final WebDriver driver;
    // set by CyElements for each of its matches
    final WebElement element;

    private CyConfig(By by, CyElement parent, WebDriver driver, WebElement element) {
        this.by = by;
        this.parent = parent;
        this.driver = driver;
        this.element = element;
    }

    public static CyConfig createConfig(IJSONO config, CyElement parent) {
        return new CyConfig(locator(config), parent, parent.config.driver, null);
    }

    public static CyConfig createConfig(IJSONO config, WebDriver driver) {
        return new CyConfig(locator(config), null, driver, null);
    }

    CyConfig bind(WebElement match) {
        return new CyConfig(by, parent, driver, match);
    }

    /**
     * @return every match inside the parent's element, looked up once
     */
    List<WebElement> findInParent() {
        return null == parent.element ? List.of() : parent.element.findElements(by);
    }

    private static By locator(IJSONO config) {
        List<String> loc = config.getStringList("loc");
        return switch (loc.get(0)) {
            case "class" -> By.className(loc.get(1));
            case "tag" -> By.tagName(loc.get(1));
            case "css" -> By.cssSelector(loc.get(1));
            default -> throw new IllegalArgumentException("Unknown loc kind: " + loc.get(0));
        };
    }
}
