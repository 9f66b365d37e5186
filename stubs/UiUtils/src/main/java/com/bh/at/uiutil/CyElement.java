// Stand-in for the framework module UiUtils, which can't be had: an element of the page through Selenium WebDriver.
package com.bh.at.uiutil;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.iuiutil.IElement;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

import java.time.Duration;

public class CyElement implements IElement {
    final CyConfig config;
    WebElement element;
    protected boolean hasElements;

    public CyElement(IConfig config) {
        this.config = (CyConfig) config;
    }

    /**
     * Locates the element, a root one waiting up to optTimeout seconds, then creates and inits its components.
     */
    @Override
    public CyElement init(int... optTimeout) {
        element = locate(optTimeout.length > 0 ? optTimeout[0] : 0);
        createComponents();
        initComponents(optTimeout);
        return this;
    }

    private WebElement locate(int timeout) {
        if (null != config.element) {
            return config.element;
        }
        if (null != config.parent) {
            return config.findInParent().stream().findFirst().orElse(null);
        }
        try {
            return new WebDriverWait(config.driver, Duration.ofSeconds(timeout))
                    .until(ExpectedConditions.presenceOfElementLocated(config.by));
        } catch (TimeoutException e) {
            return null;
        }
    }

    protected CyElement createComponents() {
        return this;
    }

    public CyElement initComponents(int... optTimeout) {
        hasElements = elementExists();
        return this;
    }

    @Override
    public CyElement collectData() {
        return this;
    }

    @Override
    public boolean hasElements() {
        return hasElements;
    }

    @Override
    public boolean elementExists() {
        return null != element;
    }

    public String getTextValue() {
        return null == element ? null : element.getText();
    }

    /**
     * Runs the script in the page with this element as arguments[0], followed by args.
     */
    public Object jsExecuteScript(String script, Object[] args) {
        Object[] all = new Object[args.length + 1];
        all[0] = element;
        System.arraycopy(args, 0, all, 1, args.length);
        return ((JavascriptExecutor) config.driver).executeScript(script, all);
    }
}
