// Stand-in for the framework module UiUtils, which can't be had: every match of a locator through Selenium WebDriver.
package com.bh.at.uiutil;

import com.bh.at.iuiutil.IConfig;
import com.bh.at.iuiutil.IElement;
import com.bh.at.iuiutil.IElements;
import org.openqa.selenium.WebElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class CyElements<T extends IElement> implements IElements<T>, Iterable<T> {
    private final Function<IConfig, T> factory;
    private final CyConfig config;
    private final List<T> items = new ArrayList<>();

    public CyElements(Function<IConfig, T> factory, IConfig config) {
        this.factory = factory;
        this.config = (CyConfig) config;
    }

    @Override
    public CyElements<T> init(BiConsumer<T, Integer> callback, int... optTimeout) {
        for (WebElement match : config.findInParent()) {
            T item = factory.apply(config.bind(match));
            callback.accept(item, items.size());
            items.add(item);
            item.init(optTimeout);
        }
        return this;
    }

    @Override
    public CyElements<T> collectData() {
        items.forEach(IElement::collectData);
        return this;
    }

    @Override
    public boolean hasElements() {
        return !items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    public T get(int i) {
        return items.get(i);
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
