/*
 * Loads month statistics and a paged order list for the IStaticView. Both methods append state to
 * RetrofitManager.BASE_URL, send through HttpManager with state also as the first argument, and
 * pass the date (plus the page) into NormalRequest's builders. Success parses the body with Gson;
 * failure dismisses the dialog, calls loadFial and toasts the reason; completion dismisses the
 * dialog.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.order.OrderResponse;
import com.velnora.lewaimai.fastdistribution.bean.staticbean.StaticByMonthResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IStaticView;
import com.velnora.lewaimai.fastdistribution.function.mine.request.NormalRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

public class StaticPresenter {
    private IStaticView iStaticView;

    public StaticPresenter(IStaticView iStaticView) {
        this.iStaticView = iStaticView;
    }

    /**
     * The date string is passed through unchanged, so its format is whatever
     * NormalSelectDateRequest and the server expect. The parsed StaticByMonthResponse goes to
     * loadData.
     */
    public void getStaData(String date, String state) {
        HttpManager.sendRequest(state, NormalRequest.NormalSelectDateRequest(date, RetrofitManager.BASE_URL + state), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String data) {
				StaticByMonthResponse bean = new Gson().fromJson(data, StaticByMonthResponse.class);
				iStaticView.loadData(bean);
            }

            @Override
            public void onRequestFail(String reason, String oper) {
                iStaticView.dialogDismiss();
                iStaticView.loadFial();
                iStaticView.showToast(reason);

            }

            @Override
            public void onCompleted() {
                iStaticView.dialogDismiss();
            }
        });

    }
	/**
	 * Page is a string passed straight into the request, and each page arrives at loadDataToView
	 * as a separate OrderResponse. The presenter keeps no page state, so any merging of pages
	 * happens in the view.
	 */
	public void getStaDataDetail(String date,String page, String state) {
		HttpManager.sendRequest(state, NormalRequest.NormalSelectDatePageRequest(date, page,RetrofitManager.BASE_URL + state), new HttpRequestListener() {
			@Override
			public void onRequestSuccess(String data) {
				OrderResponse bean = new Gson().fromJson(data, OrderResponse.class);
				iStaticView.loadDataToView(bean);
			}

			@Override
			public void onRequestFail(String reason, String oper) {
				iStaticView.dialogDismiss();
				iStaticView.loadFial();
				iStaticView.showToast(reason);

			}

			@Override
			public void onCompleted() {
				iStaticView.dialogDismiss();
			}
		});
	}
}
