// Stand-in for the framework module ICommonAllUtils, which can't be had: only what CyConfig reads.
package com.bh.icommonallutil;

import java.util.List;

/**
 * A JSON object.
 */
public interface IJSONO {

    /**
     * @return the items of the array under key, as strings
     */
    List<String> getStringList(String key);
}
