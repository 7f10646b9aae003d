/*
 * Receives a bicycling route-planning response, stores the first route's distance on the owning
 * SendOrderActivity, and then asks the activity to recompute the total price.
 */
package com.velnora.lewaimai.fastdistribution.function.send.activity;

import android.util.Log;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.result.BicyclingResultObject;

class BicyclingHttpListener implements HttpResponseListener {
    final SendOrderActivity activity;

    BicyclingHttpListener(SendOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Object baseObject) {

        if (baseObject == null) {
            Log.i("TAG", "baseObject为空");
            return;
        }

        //创建骑行路线规划数据
        BicyclingResultObject bicyclingResultObject = (BicyclingResultObject) baseObject;
        if (bicyclingResultObject.result != null) {
            if (bicyclingResultObject.result.routes.size() > 0) {
                // Only the first route is used, and its distance is divided by 1000, so 3500
                // becomes 3.5. When there are no routes, rideRouteDis keeps its previous value but
                // the price is still recomputed. A null response returns before countAllPrice is
                // called.
                activity.rideRouteDis = bicyclingResultObject.result.routes.get(0).distance / 1000.0F;
                System.out.println("测试骑行距离：" + activity.rideRouteDis);
            }
        }
        activity.countAllPrice();
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {

    }
}
