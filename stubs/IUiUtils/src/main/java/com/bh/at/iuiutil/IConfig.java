// Stand-in for the framework module IUiUtils, which can't be had.
package com.bh.at.iuiutil;

/**
 * Where a UI element is found.
 */
public interface IConfig {
}
