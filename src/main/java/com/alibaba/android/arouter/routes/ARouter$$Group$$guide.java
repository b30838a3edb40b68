/*
 * Fills the router's route table for the "guide" group with one entry, which maps a path to
 * MogoGuideProvider as a provider-type route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridator.module.guide.MogoGuideProvider;

import java.util.Map;

public class ARouter$$Group$$guide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry already stored under this path key.
    atlas.put("/guide/showFragment", RouteMeta.build(RouteType.PROVIDER, MogoGuideProvider.class, "/guide/showfragment", "guide", null, -1, Integer.MIN_VALUE));
  }
}
