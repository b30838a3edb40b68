/*
 * Registers MogoGuideProvider under the IMogoModuleProvider interface name, so a lookup by service
 * type reaches the same provider and path that the guide group registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pridator.module.guide.MogoGuideProvider;

import java.util.Map;

public class ARouter$$Providers$$mogomoduleguide implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pridator.service.module.IMogoModuleProvider", RouteMeta.build(RouteType.PROVIDER, MogoGuideProvider.class, "/guide/showFragment", "guide", null, -1, Integer.MIN_VALUE));
  }
}
