/*
 * Parses the answer into an UpdateEntity; a missing data object or a missing APPVersion throws out
 * of parseJson.
 */
package com.zennofen.wk.xupdate;

import com.zennofen.wk.BuildConfig;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import org.json.JSONObject;

/**
 * Reads the server's system-config answer ({"data":{"APPVersion":int,"APPDownAddress":url}}): an update
 * exists when its version is newer than this build's.
 */
public class MyUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        JSONObject data = new JSONObject(json).getJSONObject("data");
        int versionCode = data.getInt("APPVersion");
        // With APPVersion 12 and a build version code of 10, hasUpdate is true and the name is
        // "12"; equal codes mean no update, and a missing address becomes an empty string.
        return new UpdateEntity()
                .setHasUpdate(versionCode > BuildConfig.VERSION_CODE)
                .setVersionName(String.valueOf(versionCode))
                .setDownloadUrl(data.optString("APPDownAddress"));
    }
}
