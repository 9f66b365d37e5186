// Stand-in for the framework module JsonUtils, which can't be had: JSON parsing on org.json.
package com.bh.jsonutil;

import com.bh.icommonallutil.IJSONO;
import org.json.JSONObject;

public class CyJsonUtilFactory {
    public static final CyJsonUtilFactory juf = new CyJsonUtilFactory();

    public IJSONO getJSONOFromString(String json) {
        JSONObject jsonObject = new JSONObject(json);
        return key -> jsonObject.getJSONArray(key).toList().stream().map(String::valueOf).toList();
    }
}
