/*
 * Final class with only a package-private no-argument constructor and no members.
 */
package com.bh.at.uicomp.plotly.helper;

public final class AppConfig {
    AppConfig() {
    }
}
