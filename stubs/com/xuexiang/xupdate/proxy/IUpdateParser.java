// Stand-in for XUpdate 1.1 IUpdateParser (com.xuexiang.xupdate.proxy.IUpdateParser): turns the server's answer into an UpdateEntity.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;
}
