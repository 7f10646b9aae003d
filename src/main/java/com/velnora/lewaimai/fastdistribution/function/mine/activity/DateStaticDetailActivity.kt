/*
 * Shows the orders of one day as a paged list that can be refreshed, and lets the user ignore,
 * cancel, send or phone about each order. initData must store the date before initView builds the
 * screen, because the title and every list request read it. Requests go through OrderPresenter,
 * which reports back through the IOrderView methods. loadDataToView fills the shared mList,
 * dialogDismiss ends the loading and refresh states, and dismissOther hides the loading dialog.
 * Row buttons from OrderAdapter open confirm dialogs before calling the presenter. The phone
 * button checks CALL_PHONE first and asks for it if missing.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity

import android.Manifest.permission
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.velnora.lewaimai.fastdistribution.R
import com.velnora.lewaimai.fastdistribution.base.BaseActivity
import com.velnora.lewaimai.fastdistribution.bean.SendOrderResponse
import com.velnora.lewaimai.fastdistribution.bean.order.OrderBean
import com.velnora.lewaimai.fastdistribution.bean.order.OrderResponse
import com.velnora.lewaimai.fastdistribution.function.order.activity.OrderDetailActivity2
import com.velnora.lewaimai.fastdistribution.function.order.adpter.OrderAdapter
import com.velnora.lewaimai.fastdistribution.function.order.internal.IOrderView
import com.velnora.lewaimai.fastdistribution.function.order.presenter.OrderPresenter
import com.velnora.lewaimai.fastdistribution.function.send.activity.OrderPayActivity
import com.velnora.lewaimai.fastdistribution.utils.DialogUtils
import com.velnora.lewaimai.fastdistribution.utils.UIUtils
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2
import kotlinx.android.synthetic.main.activity_date_static_detail.*

class DateStaticDetailActivity : BaseActivity(), OrderAdapter.BtnOnClickListener , IOrderView{
    // Read from the "date" extra; used as the toolbar title and as the date argument of every list
    // request.
    var date = ""
    // Set true only by loadMore and cleared only by dialogDismiss; the scroll listener will not
    // start another page while it is true.
    var isLoading = false
    // Chooses whether loadDataToView replaces the list (false) or appends to it (true).
    var isLoadMore = false
    // Next page to request: reset to 1 by loadNow and advanced only after a response with rows, so
    // an empty page leaves it unchanged and the next scroll asks for the same page again.
    var page = 1
    var linearLayoutManager = LinearLayoutManager(this)
    lateinit var adapter: OrderAdapter
    var mList = ArrayList<OrderBean>()
    var presenter: OrderPresenter = OrderPresenter(this)
    // Matched in onRequestPermissionsResult to recognise the phone permission answer.
    private val CALL_PHONE_REQUEST_CODE = 9
    // Kept as a field so onRequestPermissionsResult can close the explanation shown while the
    // system prompt is up.
    private var tipDialog: Dialog? = null
    // Created on first use by showLoadingDialog and reused afterwards.
    private var loadingDialog: LoadingDialog2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        // The !! throws if the activity was started without a "date" extra.
        date = intent.getStringExtra("date")!!

    }

    override fun initView() {
        // The synthetic views (toolbar, recyclerView, ll_empty, smartRefreshLayout) can only be
        // used after the layout is set here.
        setContentView(R.layout.activity_date_static_detail)
        toolbar.setTitleText(date)
        toolbar.setMenuText("")
        toolbar.setCustomToolbarListener(object : CustomToolbar.CustomToolbarListener {
            override fun onBackClick() {
                finish()
            }

            override fun onMenuClick() {
            }

        })
        // The adapter holds the same mList instance, so the list is changed in place and then
        // notifyDataSetChanged is called.
        adapter = OrderAdapter(this, mList, this)
        // Hidden until a response arrives; loadDataToView shows it when the list ends up empty.
        ll_empty.visibility = View.GONE

        recyclerView.layoutManager = linearLayoutManager // LayoutManager: 指定获取子视图的顺序
        recyclerView.adapter = adapter

        // 这里调用了addOnScrollListener()来添加滚动监听器
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Image loading pauses during a fling and resumes once the list is idle or
                    // under the finger.
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> Glide.with(this@DateStaticDetailActivity)
                        .resumeRequests()
                    RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(this@DateStaticDetailActivity)
                        .pauseRequests()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCount = recyclerView.childCount // 获取当前视图中的item数量
                val itemCount = linearLayoutManager.itemCount // 获取总item数量
                val firstVisibleItem = // 获取视图中第一个可见item的位置
                    linearLayoutManager.findFirstVisibleItemPosition()
                // dy>0表示当前在往下滑
                // 当滑到底部还利用滚动加载的话，会造成重复加载
                if (dy > 0) {
                    // Loads when the first visible row reaches the last screenful, e.g. 20 items
                    // with 6 on screen: 20 - 6 = 14, so it triggers once firstVisibleItem is 14 or
                    // more.
                    if (!isLoading && itemCount - childCount <= firstVisibleItem) {
                        if (dy > 0) {
                            loadMore()
                        }
                    }
                }
            }
        })

        recyclerView.itemAnimator = DefaultItemAnimator()
        initSmartRefresh()
        // First load, page 1 in replace mode.
        loadNow()
    }

    fun initSmartRefresh() {
        // The header creator is set on the SmartRefreshLayout class, not on this instance, so it
        // is a global default.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setDisableContentWhenRefresh(true) //是否在刷新的时候禁止列表的操作
            layout.setPrimaryColorsId(R.color.bg_F5, R.color.text_color_66) //全局设置主题颜色
            val classicsHeader = ClassicsHeader(context)
            classicsHeader.setTextSizeTitle(14f) //设置标题文字大小
            classicsHeader.setDrawableArrowSize(15f) //设置箭头大小
            return@setDefaultRefreshHeaderCreator classicsHeader
        }
        // Pull-to-refresh reloads from page 1; the spinner is stopped later in refreshComplete,
        // reached through dialogDismiss.
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadNow()
            }

        })
    }

    // Does not change page; it asks for the page that the last non-empty response advanced to.
    fun loadMore() {
        isLoadMore = true
        isLoading = true
        loadListData()
    }

    private fun loadListData() {
        presenter.getStaDataDetail(date, page.toString()+"", "order/orderstatisticsinfo")
    }

    // Resets paging and switches to replace mode, so the response clears the old rows.
    fun loadNow() {
        isLoadMore = false
        page = 1
        loadListData()
    }

    // Example: a refresh that returns 10 rows clears mList, adds 10 and sets page to 2. A null
    // response during a refresh leaves an empty list and shows the empty view. During load-more, a
    // null response leaves the list as it was.
    override fun loadDataToView(bean: OrderResponse?) {
        if (!isLoadMore) {
            mList.clear()
        }
        if (bean != null) {
            if (bean.data != null) if (bean.data?.rows != null) {
                mList.addAll(bean.data!!.rows)
            }
        }
        val size = bean?.data?.rows?.size?:0
        if (size > 0) {
            page++
        }
        adapter.ShowOneMonth(false)
        // The empty view depends on the whole list, so an empty later page does not show it.
        if (mList.size == 0) {
            ll_empty.visibility = View.VISIBLE
            tv_empty_des.text = "暂无发单订单"
            tv_empty_order.visibility = View.GONE
        } else {
            ll_empty.visibility = View.GONE
        }
        adapter.notifyDataSetChanged()
    }

    override fun loadFail() {
    }

    override fun ignore() {
        UIUtils.showToast("已忽略该订单")
    }

    override fun ignoreFail() {
    }

    // A cancelled order reloads the list from page 1, while ignore only shows a toast.
    override fun cancel() {
        UIUtils.showToast("已取消发单")
        loadNow()
    }

    override fun cancelFial() {

    }

    // Opens the payment screen with the id, number and price from the response, using an empty
    // string for any missing value.
    override fun send(bean: SendOrderResponse?) {
        val intent = Intent(this, OrderPayActivity::class.java)
        intent.putExtra("id", bean?.data?.id?:"")
        intent.putExtra("order_no", bean?.data?.order_no?:"")
        intent.putExtra("price", bean?.data?.price?:"")
        startActivity(intent)
    }

    override fun sendFial() {

    }

    // Clears isLoading so scrolling can request pages again, and stops a pull-refresh animation if
    // one is running.
    override fun dialogDismiss() {
        isLoading = false
        refreshComplete()
    }

    override fun showToast(s: String) {
        UIUtils.showToast(""+s)
    }

    // Hides the loading dialog that IgnoreOrder, CancelOrder and SendOrder show.
    override fun dismissOther() {
        dissLoadingDialog()
    }

    // Only finishes when a pull-refresh is in progress, so loads started by scrolling or by
    // initView leave the header alone.
    fun refreshComplete() {
        if (smartRefreshLayout.state== RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(true)
        }
    }

    override fun OnIgnoreClick(position: Int) {
        showIgnoreDialog(position)
    }

    override fun OnSendClick(position: Int) {
        val id = mList[position].id
        SendOrder(id)
    }

    override fun OnCancelClick(position: Int) {
        showCancelDialog(position)
    }

    override fun OnAddFeeClick(positon: Int) {

    }

    override fun OnConnectClick(position: Int) {
        val phone = mList[position].courier_phone
        ShowPhoneDialog(phone)
    }

    override fun OnOnMonthClick(position: Int) {
    }

    // The order id is passed through a static field of OrderDetailActivity2, set before the
    // activity starts, not through an intent extra.
    override fun OnItemClick(position: Int) {
        val intent = Intent(this, OrderDetailActivity2::class.java)
        OrderDetailActivity2.order_id = mList[position].id
        startActivity(intent)
    }

    private fun showIgnoreDialog(position: Int) {
        val view = View.inflate(this, R.layout.dialog_normal, null)
        val cancelDialog = Dialog(this, R.style.CenterDialogTheme2)
        // getIdentifier returns 0 when the platform has no such divider; findViewById then gives
        // null, which the ?. call skips.
        val dividerId =
            cancelDialog.context.resources.getIdentifier("android:id/titleDivider", null, null)
        val divider = cancelDialog.findViewById<View>(dividerId)
        divider?.setBackgroundColor(Color.TRANSPARENT)
        view.findViewById<TextView>(R.id.tv_tips1).text = "您确定要忽略当前订单吗?"
        view.findViewById<TextView>(R.id.tv_tips2).text = "被忽略后在【我的页面-全部订单】查看"
        view.findViewById<TextView>(R.id.tv_quit).text = "取消"
        view.findViewById<TextView>(R.id.tv_confirm).text = "确定"
        cancelDialog.setContentView(view)
        cancelDialog.setCanceledOnTouchOutside(false)
        view.findViewById<TextView>(R.id.tv_quit).setOnClickListener { if (cancelDialog.isShowing) cancelDialog.dismiss() }
        // The confirm button is found through the dialog, which works because the inflated view
        // was set as its content just above.
        cancelDialog.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            if (cancelDialog.isShowing) cancelDialog.dismiss()
            //忽略
            val id = mList[position].id
            IgnoreOrder(id)
        }
        cancelDialog.show()
    }

    private fun showCancelDialog(position: Int) {
        val view = View.inflate(this, R.layout.dialog_normal, null)
        val cancelDialog = Dialog(this, R.style.CenterDialogTheme2)
        val dividerId =
            cancelDialog.context.resources.getIdentifier("android:id/titleDivider", null, null)
        val divider = cancelDialog.findViewById<View>(dividerId)
        divider?.setBackgroundColor(Color.TRANSPARENT)
        view.findViewById<TextView>(R.id.tv_tips1).text = "您确定要取消发单吗?"
        view.findViewById<TextView>(R.id.tv_tips2).text = "被取消后在我的—全部订单中查看"
        view.findViewById<TextView>(R.id.tv_quit).text = "取消"
        view.findViewById<TextView>(R.id.tv_confirm).text = "确定"
        cancelDialog.setContentView(view)
        cancelDialog.setCanceledOnTouchOutside(false)
        view.findViewById<TextView>(R.id.tv_quit).setOnClickListener { if (cancelDialog.isShowing) cancelDialog.dismiss() }
        cancelDialog.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            if (cancelDialog.isShowing) cancelDialog.dismiss()
            //取消
            val id = mList[position].id
            CancelOrder(id)
        }
        cancelDialog.show()
    }

    // Bottom sheet with the number; tapping it closes the sheet and goes to callPhone, and the
    // cancel text only closes it.
    private fun ShowPhoneDialog(phone: String) {
        val view = View.inflate(this, R.layout.dialog_call_phone, null)
        val cancelDialog = DialogUtils.BottomDialog(this@DateStaticDetailActivity, view)
        val tv_phone = view.findViewById<TextView>(R.id.tv_phone)
        tv_phone.text = "呼叫 $phone"
        tv_phone.setOnClickListener {
            if (cancelDialog.isShowing) cancelDialog.dismiss()
            callPhone(phone)
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            if (cancelDialog.isShowing) cancelDialog.dismiss()
        }
        cancelDialog.show()
    }

    private fun callPhone(number: String) {
        // Without the permission, this shows an explanation and requests it; the number is not
        // dialled after a grant, so the user must tap again.
        if (ContextCompat.checkSelfPermission(
                this,
                permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showTopDialog()
            ActivityCompat.requestPermissions(
                this, arrayOf(permission.CALL_PHONE),
                CALL_PHONE_REQUEST_CODE
            )
        } else {
            // ACTION_CALL dials at once, without the dialer confirmation that ACTION_DIAL would
            // show.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
            startActivity(intent)
        }
    }

    private fun showTopDialog() {
        val view: View = UIUtils.inflate(R.layout.layout_show_tips)
        (view.findViewById<View>(R.id.tv_info) as TextView).text =
            "请允许" + getString(R.string.app_name) + "使用“电话”权限"
        (view.findViewById<View>(R.id.tv_des) as TextView).text =
            "为了您直接联系我们，我们需要您授权拨打电话权限，具体信息可以在设置-隐私协议中查看。如不授权将无法使用拨打电话功能，但不影响您正常使用APP其他功能。"
        // Not cancelable, so it stays visible until onRequestPermissionsResult dismisses it.
        tipDialog = DialogUtils.topDialog(this, view)
        tipDialog?.setCancelable(false)
        tipDialog?.setCanceledOnTouchOutside(false)
        tipDialog?.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // The explanation is closed for any request code before the code is checked.
        if (tipDialog != null) {
            if (tipDialog!!.isShowing) {
                tipDialog?.dismiss()
            }
        }
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // 请求被中断时结果数组为空
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                UIUtils.showToast("请允许使用电话权限")
            }
        }
        // The result is also passed to the base class after handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun IgnoreOrder(id: String) {
        showLoadingDialog()
        presenter.ignoreOrderData("order/ignoreOrder", id)
    }

    private fun CancelOrder(id: String) {
        showLoadingDialog()
        presenter.cancelOrderData("order/cancelOrder", id)
    }

    private fun SendOrder(id: String) {
        showLoadingDialog()
        presenter.sendOrderData("order/setOrder", id)

    }

    // Uses a single dialog instance, so repeated actions show the same dialog again.
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog2(this, R.style.transparentDialog)
        }
        loadingDialog!!.show()
    }

    // Does nothing if the dialog was never created or is already hidden.
    private fun dissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

}
