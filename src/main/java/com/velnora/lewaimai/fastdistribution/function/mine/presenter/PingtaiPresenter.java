/*
 * Fetches platform data and a type-specific URL for the IPingtaiView. Both methods append the
 * state path to RetrofitManager.BASE_URL and send through HttpManager with that path as the first
 * argument. Each parses a successful body with Gson into its own response class. On failure they
 * dismiss the dialog, call loadFial and toast the reason, and completion dismisses the dialog.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.PingtaiResponse;
import com.velnora.lewaimai.fastdistribution.bean.PingtaiUrlResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IPingtaiView;
import com.velnora.lewaimai.fastdistribution.function.mine.request.NormalRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

public class PingtaiPresenter {
    private IPingtaiView iPingtaiView;

    public PingtaiPresenter(IPingtaiView iPingtaiView) {
        this.iPingtaiView = iPingtaiView;
    }

    public void getData(String state) {
        HttpManager.sendRequest(state, NormalRequest.NormalRequest(RetrofitManager.BASE_URL + state), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String data) {
                PingtaiResponse bean = new Gson().fromJson(data, PingtaiResponse.class);
				iPingtaiView.loadData(bean);
            }

            @Override
            public void onRequestFail(String reason, String oper) {
                iPingtaiView.dialogDismiss();
                iPingtaiView.loadFial();
                iPingtaiView.showToast(reason);

            }

            @Override
            public void onCompleted() {
                iPingtaiView.dialogDismiss();
            }
        });

    }
	/**
	 * The type goes into the request built by NormalTypeRequest, while state still picks the
	 * endpoint. For example, type "1" with state "x/y" sends type 1 to BASE_URL + "x/y". Failures
	 * share loadFial with getData, so the view sees the same callback for both.
	 */
	public void getDataUrl(String type ,String state) {
		HttpManager.sendRequest(state, NormalRequest.NormalTypeRequest(type,RetrofitManager.BASE_URL + state), new HttpRequestListener() {
			@Override
			public void onRequestSuccess(String data) {
				PingtaiUrlResponse bean = new Gson().fromJson(data, PingtaiUrlResponse.class);
				iPingtaiView.loadDataUrl(bean);
			}

			@Override
			public void onRequestFail(String reason, String oper) {
				iPingtaiView.dialogDismiss();
				iPingtaiView.loadFial();
				iPingtaiView.showToast(reason);

			}

			@Override
			public void onCompleted() {
				iPingtaiView.dialogDismiss();
			}
		});

	}
}
