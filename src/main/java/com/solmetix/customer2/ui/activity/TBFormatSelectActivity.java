/*
 * Lets the user choose a product format (SKU) and a departure date for a child order, then submits
 * both and moves on to order info. The order id is read from the order controller when the screen
 * is created. Each onResume attaches to the controller and requests the format data, and results
 * arrive through fetchedProductFormat, fetchedFormatStock and addedFormatValue. TBFormatHelper
 * holds the selected SKU id and date. Picking a tag sets the SKU and loads the current month's
 * stock, picking a month loads that month's stock, and a date is accepted only if its stock covers
 * the required amount.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.Menu;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.databinding.ActivityTbFormatSelectBinding;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.helper.TBFormatHelper;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.aliOrder.AliFormatStock;
import com.solmetix.lclib.catretro.bean.aliOrder.AliFormatStockBean;
import com.solmetix.lclib.catretro.bean.aliOrder.AliFormatValue;
import com.solmetix.lclib.catretro.bean.aliOrder.AliProFormatBean;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.utilib.utils.CalendarUtil;
import com.solmetix.utilib.utils.StringUtil;
import com.solmetix.utilib.widget.TagLayout.SelectTagGroup;
import com.solmetix.utilib.widget.TagLayout.SelectTagView;
import com.gallera.datepicker.cons.DPMode;
import com.gallera.datepicker.views.DatePicker;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class TBFormatSelectActivity extends LCMVPActivity implements OrderController.TBProductFormatUi, DatePicker.OnMonthPickedListener,
        DatePicker.OnDatePickedListener<AliFormatStock>, SelectTagGroup.OnTagClickListener {

    private ActivityTbFormatSelectBinding dataBinding;

    /**
     * Read once from the controller in handleIntent; it is written back to the controller after a
     * successful submit.
     */
    private String orderId;

    private TBFormatHelper tbFormatHelper;

    /**
     * The last format response; null until the first one arrives. It supplies the required amount
     * for date checks and the value list for tag lookups.
     */
    private AliProFormatBean aliProFormatBean;

    /**
     * Set in setCallbacks by casting the general order callback; every request to the controller
     * goes through it.
     */
    private OrderController.TBProductFormatCallback tbProductFormatCallback;

    @Override
    protected void handleIntent(Intent intent, Display display) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_tb_format_select);

        orderId = getController().getChildOrderId();

        tbFormatHelper = new TBFormatHelper(dataBinding);
        // Clears any date data the helper holds before the screen is used.
        tbFormatHelper.clearDateData();

        initClick();
        initUI();
    }

    private void initClick() {
        RxView.clicks(dataBinding.tbOrderFormatBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(dataBinding.tbOrderFormatCustomerServer).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(TBFormatSelectActivity.this, CustomerServerChatActivity.class));
            }
        });

        RxView.clicks(dataBinding.tbOrderFormatNext).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The checks run in order (order id, then SKU, then date), and only the first
                // failure shows its message; the submit happens only when all three are non-empty.
                if (StringUtil.isEmpty(orderId)) {
                    AppUtil.showToastMsg(TBFormatSelectActivity.this, getString(R.string.pro_format_no_order_id));
                } else if (StringUtil.isEmpty(tbFormatHelper.getSkuSaleId())) {
                    AppUtil.showToastMsg(TBFormatSelectActivity.this, getString(R.string.pro_format_not_select_sku_notify));
                } else if (StringUtil.isEmpty(tbFormatHelper.getGoTime())) {
                    AppUtil.showToastMsg(TBFormatSelectActivity.this, getString(R.string.pro_format_not_select_date_notify));
                } else {
                    tbProductFormatCallback.addFormatValue(orderId,tbFormatHelper.getSkuSaleId(), tbFormatHelper.getGoTime());
                }

            }
        });


    }

    private void initUI() {
        dataBinding.tbOrderFormatDatePicker.setFestivalDisplay(false);
        dataBinding.tbOrderFormatDatePicker.setHolidayDisplay(false);
        dataBinding.tbOrderFormatDatePicker.setMode(DPMode.SINGLE);
        // Opens on the current month, passing month plus one, the same adjustment onTagClick uses
        // when it builds the stock month string.
        dataBinding.tbOrderFormatDatePicker.setDate(CalendarUtil.getCurrentYear(), CalendarUtil.getCurrentMonth() + 1);
        dataBinding.tbOrderFormatDatePicker.setOnMonthSelectedListener(this);
        dataBinding.tbOrderFormatDatePicker.setOnDatePickedListener(this);
        dataBinding.tbFormatTags.setOnTagClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        getController().attachUi(this);
        // Format data is fetched on every resume, so returning to this screen reloads it.
        tbProductFormatCallback.fetchProductFormat(orderId);

    }

    @Override
    protected void onResumeWithCreate() {

    }

    @Override
    protected void onResumeWithRepeat() {

    }

    @Override
    public void onPause() {
        super.onPause();
        getController().detachUi(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    OrderController getController() {
        return getMainController().getOrderController();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**********************************淘宝规格***************************************************/
    @Override
    public void fetchedProductFormat(AliProFormatBean aliProFormatBean) {
        this.aliProFormatBean = aliProFormatBean;

        initFormatUI(aliProFormatBean);
    }

    private void initFormatUI(AliProFormatBean beanResult) {
        // An error_code of 0 means success; any other code shows the server's error_msg instead of
        // building the format UI.
        if (beanResult.error_code ==0) {

            tbFormatHelper.show(beanResult);
        } else {
            AppUtil.showToastMsg(this, beanResult.error_msg);
        }
    }

    @Override
    public void fetchedFormatStock(AliFormatStockBean aliFormatStockBean) {
        // A stock response with a non-zero error code is ignored, and the earlier stock stays in
        // place.
        if (aliFormatStockBean.error_code ==0) {
            tbFormatHelper.resetStock(aliFormatStockBean.getStock_list());
        }

    }



    @Override
    public void addedFormatValue(InfoBean succesBean) {
        // On success, the order id is stored back in the controller before the info screen starts,
        // and this screen finishes so it is not on the back stack.
        if (succesBean.error_code == 0) {
            getController().setChildOrderId(orderId);
            startActivity(new Intent(this,OrderProInfoActivity.class));
            finish();
        } else {
            AppUtil.showToastMsg(this, succesBean.error_msg);
        }
    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        this.tbProductFormatCallback = (OrderController.TBProductFormatCallback) orderUiCallback;
    }

    @Override
    public void onMonthPicked(String monthDate) {
        fetchMonthStock(monthDate);
    }

    private void fetchMonthStock(String monthDate) {
        // Stock is requested only once a SKU has been chosen; before that, month changes do
        // nothing.
        if (tbFormatHelper.getSkuSaleId() !=null) {
            tbProductFormatCallback.fetchFormatStock(tbFormatHelper.getSkuSaleId(),monthDate);
        }
    }

    @Override
    public boolean onDatePicked(String date, AliFormatStock dateData) {
        if (aliProFormatBean != null) {
            // A date is refused when its stock is below the required amount, except that a stock
            // of -1 bypasses the check. For example, with an amount of 3, a stock of 2 is refused
            // while 5 or -1 is accepted. The boolean tells the picker whether to accept the date.
            if (dateData.getStock() < aliProFormatBean.getAmount() && dateData.getStock() !=-1) {
                Toast.makeText(this, R.string.pro_format_stock_not_enough, Toast.LENGTH_SHORT).show();
                return false;
            }
            tbFormatHelper.setGoTime(date);
            return true;
        }
        // Dates are refused until format data has been loaded.
        return false;
    }

    @Override
    public void onTagClick(SelectTagGroup selectTagGroup, SelectTagView.TagProtectInterface tag) {
        // Finds the format value whose id matches the clicked tag, stores its SKU sale id, and
        // reloads stock for the current month. The month is zero-padded: 7 gives "-07", while 11
        // gives "-11".
        for (AliFormatValue aliFormatValue : aliProFormatBean.getFormat_val_list()) {
            if (aliFormatValue.getId().equals(tag.getId())) {
                tbFormatHelper.setSkuSaleId(String.valueOf(aliFormatValue.getSku_sale_id()));

                ///////////刷新库存
                int month = CalendarUtil.getCurrentMonth() + 1;
                if (month < 10) {
                    fetchMonthStock(CalendarUtil.getCurrentYear() + "-0" + month);
                } else {
                    fetchMonthStock(CalendarUtil.getCurrentYear() + "-" + month);
                }
                break;
            }
        }
    }
}
