/*
 * Loads the mine screen's profile and statistics and uploads an image URL, reporting every result
 * to one shared IMineView. Each method appends its state path to RetrofitManager.BASE_URL and
 * sends it through HttpManager with the same path as the first argument. On failure it dismisses
 * the dialog, flags the failure and toasts the reason. The onCompleted handlers are the only place
 * the dialog is dismissed on the success path.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.presenter;

import com.google.gson.Gson;
import com.velnora.lewaimai.fastdistribution.bean.MineResponse;
import com.velnora.lewaimai.fastdistribution.bean.staticbean.StaticResponse;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IMineView;
import com.velnora.lewaimai.fastdistribution.function.mine.request.NormalRequest;
import com.velnora.lewaimai.fastdistribution.manager.HttpManager;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.manager.listener.HttpRequestListener;

public class MinePresenter {
    private IMineView iMineView;

    public MinePresenter(IMineView iMineView) {
        this.iMineView = iMineView;
    }

    /**
     * Parses the body into MineResponse for loadData. Failure calls loadFial, the same callback
     * getStaData uses, so the view cannot tell the two failures apart by callback alone.
     */
    public void getData( String state) {
        HttpManager.sendRequest(state, NormalRequest.NormalRequest(RetrofitManager.BASE_URL + state), new HttpRequestListener() {
            @Override
            public void onRequestSuccess(String data) {
                MineResponse bean = new Gson().fromJson(data, MineResponse.class);
				iMineView.loadData(bean);
            }

            @Override
            public void onRequestFail(String reason, String oper) {
                iMineView.dialogDismiss();
                iMineView.loadFial();
                iMineView.showToast(reason);

            }

            @Override
            public void onCompleted() {
                iMineView.dialogDismiss();
            }
        });

    }
	public void getStaData( String state) {
		HttpManager.sendRequest(state, NormalRequest.NormalRequest(RetrofitManager.BASE_URL + state), new HttpRequestListener() {
			@Override
			public void onRequestSuccess(String data) {
				StaticResponse bean = new Gson().fromJson(data, StaticResponse.class);
				iMineView.loadStatic(bean);
			}

			@Override
			public void onRequestFail(String reason, String oper) {
				iMineView.dialogDismiss();
				iMineView.loadFial();
				iMineView.showToast(reason);

			}

			@Override
			public void onCompleted() {
				iMineView.dialogDismiss();
			}
		});

	}
	/**
	 * Sends imageUrl in the body built by UpImageRequest. Success only calls update without
	 * reading the response, and failure calls updateFial rather than loadFial.
	 */
	public void upImage(String state,String imageUrl) {
		HttpManager.sendRequest(state, NormalRequest.UpImageRequest(RetrofitManager.BASE_URL + state, imageUrl), new HttpRequestListener() {
			@Override
			public void onRequestSuccess(String data) {
				iMineView.update();
			}

			@Override
			public void onRequestFail(String reason, String oper) {
				iMineView.dialogDismiss();
				iMineView.updateFial();
				iMineView.showToast(reason);

			}

			@Override
			public void onCompleted() {
				iMineView.dialogDismiss();
			}
		});

	}
}
