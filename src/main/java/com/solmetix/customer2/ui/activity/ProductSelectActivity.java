/*
 * Lets the user pick one SKU of the controller's selected product, an optional date and
 * per-category quantities. It then either adds the choice to the cart or creates a pre-order,
 * depending on the channel type extra. On first resume the format list is fetched, and
 * ProSelectFormatHelper reports a complete choice through formatLocked or a cleared one through
 * formatReset. The date helper requests month prices when it opens or the month changes, and a
 * picked date sets the go time and the date's prices. All of these write into one
 * OrderDescription, which the quantity counters keep totalled and the throttled confirm button
 * checks and sends.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.databinding.ActivityProductSelectBinding;
import com.solmetix.customer.view.activity.UserLoginActivity;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.helper.ContactListHelper;
import com.solmetix.customer2.ui.helper.ProSelectDateHelper;
import com.solmetix.customer2.ui.helper.ProSelectFormatHelper;
import com.solmetix.customer2.ui.widget.SolmetixDatePicker.ProductDPCManager;
import com.solmetix.customer2.ui.widget.NumberChangeLayout;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.orderJson.ToPreOrder;
import com.solmetix.lclib.catretro.bean.productJson.FormatType;
import com.solmetix.lclib.catretro.bean.productJson.OrderDescription;
import com.solmetix.lclib.catretro.bean.productJson.ProMonthSkuInfo;
import com.solmetix.lclib.catretro.bean.productJson.ProSkuPriceStock;
import com.solmetix.lclib.catretro.bean.productJson.ProductSelectBean;
import com.solmetix.lclib.catretro.bean.productJson.SkuInfo;
import com.solmetix.lclib.catretro.params.cart.CartItemWrap;
import com.solmetix.lclib.catretro.params.order.OrderBuyNowIdentifyInfo;
import com.solmetix.lclib.controller.ProductController;
import com.solmetix.lclib.state.OrderState;
import com.solmetix.utilib.utils.CalendarUtil;
import com.solmetix.utilib.widget.ExpandableLayout.ExpandableLayout;
import com.gallera.datepicker.views.DatePicker;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Acts as the product controller's UI and as the listener for both helpers, the date picker and
 * all four quantity counters, so every selection event ends in one of the methods below.
 */
public class ProductSelectActivity extends LCMVPActivity implements ProductController.ProductFormatlUi,
        View.OnClickListener,
        DatePicker.OnMonthPickedListener,
        ExpandableLayout.LayoutOpenCloseListener,
        ProSelectFormatHelper.FormatLockedListener,
        NumberChangeLayout.NumberChangeListener,
        DatePicker.OnDatePickedListener<ProSkuPriceStock> {
    private ProductController.ProductFormatCallback productFormatCallback;
    /**
     * Null until formatLocked receives a SKU, and set back to null by formatReset; the confirm
     * check and the price fetches all test it first.
     */
    private SkuInfo selectedSkuInfo;
    /**
     * The price and stock entry of the picked date; it is cleared whenever a new SKU is locked, so
     * a date chosen for an earlier SKU cannot pass the confirm check.
     */
    private ProSkuPriceStock selectedProSkuPriceStock;
    private ProSelectFormatHelper proSelectFormatHelper;
    private ProSelectDateHelper proSelectDateHelper;
    private ActivityProductSelectBinding dataBinding;
    /**
     * Row labels and age ranges for the quantity rows, plus the year and month markers that
     * shownMonth swaps out of the helper's month label.
     */
    private final String numberTag = "数量", numberRTag = "",
            adultTag = "成人", adultRTag = "(13-69)",
            childTag = "儿童", childRTag = "(4-12)",
            babyTag = "婴儿", babyRTag = "(0-3)",
            yearTag = "年", yearInplaceTag = "-", monthTag = "月", emptyTag = "";
    /**
     * Pattern passed to CalendarUtil when a picked date becomes the order's go time.
     */
    private final String DateFormat = "yyyy-MM-dd";
    ContactListHelper contactListHelper;

    //立即购买跳转到预订单，加入到购物车，购买
    public static final String channelTypeTag = "channelType", add2Cart = "add2Cart", buyProduct =
            "buyProduct";
    private String currentChannelType = "";

    /**
     * Two fixed decimals for the total, e.g. 12.5 becomes "12.50" and 0 becomes "0.00".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    /**
     * The only instance used by this screen: it is cleared and refilled on each SKU change rather
     * than replaced, and both add2Cart and buyProduct read it.
     */
    private OrderDescription orderDescription = new OrderDescription();//生成购物车，预订单参数信息


    @Override
    protected void handleIntent(Intent intent, Display display) {
        // Null when the extra is absent; the confirm handler then matches neither channel and does
        // nothing.
        currentChannelType = intent.getStringExtra(channelTypeTag);
        // The layout must be set before the init methods below, since each of them looks up views
        // in it.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_select);
        dataBinding.proSelectBack.setOnClickListener(this);
        initFormatLayout();
        initDate();
        initTotalValue();
        initClick();
        initChangeableNumber();
    }

    private void initClick() {
        // throttleFirst drops taps within 500 ms of an accepted one, so a double tap sends only
        // one cart or order request.
        RxView.clicks(findViewById(R.id.pro_select_confirm))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The checks run in a fixed order and each stops at its first failure:
                        // login, then SKU chosen, then date and stock for dated SKUs, then a
                        // non-zero quantity, then the channel.
                        if (!getController().hasLogined()) {
                            startActivity(new Intent(ProductSelectActivity.this, UserLoginActivity.class));
                            return;
                        }
                        if (selectedSkuInfo == null) {
                            Toast.makeText(ProductSelectActivity.this,
                                    R.string.pro_format_not_select_sku_notify,
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only quantity rows that are currently visible count, so counters hidden
                        // for this SKU add nothing.
                        int number = getTotalNumber();
                        if (selectedSkuInfo.getIs_date() > 0) {
                            if (selectedProSkuPriceStock == null) {
                                Toast.makeText(ProductSelectActivity.this,
                                        R.string.pro_format_not_select_date_notify,
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // A stock of -1 skips this check; otherwise, for example, 3 people
                            // against a stock of 2 is refused.
                            if (number > selectedProSkuPriceStock.getStock()
                                    && selectedProSkuPriceStock.getStock() != -1) {
                                Toast.makeText(ProductSelectActivity.this,
                                        R.string.pro_format_stock_not_enough,
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        if (number == 0) {
                            Toast.makeText(ProductSelectActivity.this,
                                    R.string.pro_format_num_select_notify,
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A channel type other than the two constants leaves the click without
                        // effect.
                        if (add2Cart.equals(currentChannelType)) {
                            add2Cart();
                        } else if (buyProduct.equals(currentChannelType)) {
                            buyProduct();
                        }
                    }
                });
    }

    /**
     * Replaces the SKU base prices set in formatLocked with the picked date's prices, then redraws
     * each row's unit price and the total.
     */
    private void updatePersonInfo(ProSkuPriceStock proSkuPriceStock) {
        if (orderDescription != null) {
            orderDescription.setAdult_price(Double.valueOf(proSkuPriceStock.getAdult_price()));
            orderDescription.setChild_price(Double.valueOf(proSkuPriceStock.getChild_price()));
            orderDescription.setBaby_price(Double.valueOf(proSkuPriceStock.getBaby_price()));
            orderDescription.setSingle_price(Double.valueOf(proSkuPriceStock.getSingle_price()));
        }
        dataBinding.proSelectNumber.setValue(orderDescription.getSingle_price());
        dataBinding.proSelectAdult.setValue(orderDescription.getAdult_price());
        dataBinding.proSelectChild.setValue(orderDescription.getChild_price());
        dataBinding.proSelectBaby.setValue(orderDescription.getBaby_price());

        dataBinding.proSelectTotalValue.setText(getString(R.string.pro_select_total_value,
                decimalFormat.format(orderDescription.getTotal())));
    }

    /**
     * Each quantity row is shown only when the SKU flags that category with 1; every row's label
     * is reset with a 0.00 price, and the total goes back to 0.00.
     */
    private void initPersonInfoState(SkuInfo skuInfo) {
        findViewById(R.id.pro_select_number_layout)
                .setVisibility(1 == skuInfo.getSingle_selected() ? View.VISIBLE : View.GONE);
        dataBinding.proSelectNumber.setValue(numberTag, numberRTag, 0.00);

        findViewById(R.id.pro_select_adult_layout)
                .setVisibility(1 == skuInfo.getAdult_selected() ? View.VISIBLE : View.GONE);
        dataBinding.proSelectAdult.setValue(adultTag, adultRTag, 0.00);

        findViewById(R.id.pro_select_child_layout)
                .setVisibility(1 == skuInfo.getChild_selected() ? View.VISIBLE : View.GONE);
        dataBinding.proSelectChild.setValue(childTag, childRTag, 0.00);

        findViewById(R.id.pro_select_baby_layout)
                .setVisibility(1 == skuInfo.getBaby_selected()
                        ? View.VISIBLE
                        : View.GONE);
        dataBinding.proSelectBaby.setValue(babyTag, babyRTag, 0.00);

        initTotalValue();
    }

    private void initTotalValue() {
        ((TextView) findViewById(R.id.pro_select_total_value)).setText(
                getString(R.string.pro_select_total_value,
                        "0.00"));
    }


    private void updateFormat(List<FormatType> formatList, List<SkuInfo> skuList) {
        proSelectFormatHelper.setData(formatList, skuList);
    }

    private void initDate() {
        // The date helper wraps the expandable date section and reports month changes, open and
        // close, and picked dates back to this activity.
        proSelectDateHelper = new ProSelectDateHelper(
                ((ExpandableLayout) findViewById(R.id.pro_select_date)));
        proSelectDateHelper.setOnMonthSelectedListener(this);
        proSelectDateHelper.setLayoutOpenCloseListener(this);
        proSelectDateHelper.setOnDatePickedListener(this);
    }

    private void initFormatLayout() {
        // The format helper also receives the date section so it can act on it as formats are
        // chosen.
        proSelectFormatHelper = new ProSelectFormatHelper(
                ((LinearLayout) findViewById(R.id.pro_select_layout)),
                findViewById(R.id.pro_select_date));
        proSelectFormatHelper.setFormatLockedListener(this);
    }

    private void initChangeableNumber() {
        dataBinding.psNumberValue.setNumberChangeListener(this);
        dataBinding.psAdultValue.setNumberChangeListener(this);
        dataBinding.psChildValue.setNumberChangeListener(this);
        dataBinding.psBabyValue.setNumberChangeListener(this);
    }

    /**
     * Builds the cart item from the quantities, ids, go time and total held in orderDescription;
     * the reply arrives in addedToCart.
     */
    private void add2Cart() {
        if (null != orderDescription) {
            CartItemWrap cartItemWrap = new CartItemWrap();
            cartItemWrap.sale_id = orderDescription.getSale_id();
            cartItemWrap.sku_sale_id = orderDescription.getSku_sale_id();
            cartItemWrap.sku_format_val = orderDescription.getSku_format_val();
            cartItemWrap.single_amount = orderDescription.getSingleSum();
            cartItemWrap.adult_amount = orderDescription.getAdultSum();
            cartItemWrap.baby_amount = orderDescription.getBabySum();
            cartItemWrap.child_amount = orderDescription.getChildSum();
            cartItemWrap.go_time = orderDescription.getGo_time();
            //orderDescription内部计算
            cartItemWrap.payment = String.valueOf(orderDescription.getTotal());
            productFormatCallback.add2Cart(cartItemWrap);
        } else {
            Toast.makeText(ProductSelectActivity.this,
                    getString(R.string.pro_select_format_info_needed), Toast.LENGTH_SHORT).show();
        }
    }

    private void buyProduct() {
        //先添加预订单，再立即购买
        OrderBuyNowIdentifyInfo orderBuyNowIdentifyInfo = new OrderBuyNowIdentifyInfo();
        orderBuyNowIdentifyInfo.getOrder().setAdult_amount(orderDescription.getAdultSum());
        orderBuyNowIdentifyInfo.getOrder().setBaby_amount(orderDescription.getBabySum());
        orderBuyNowIdentifyInfo.getOrder().setChild_amount(orderDescription.getChildSum());
        orderBuyNowIdentifyInfo.getOrder().setGo_time(orderDescription.getGo_time());
        orderBuyNowIdentifyInfo.getOrder().setSale_id(orderDescription.getSale_id());
        orderBuyNowIdentifyInfo.getOrder().setSingle_amount(orderDescription.getSingleSum());
        orderBuyNowIdentifyInfo.getOrder().setSku_sale_id(orderDescription.getSku_sale_id());
        productFormatCallback.buyNow(orderBuyNowIdentifyInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onResumeWithCreate() {
        // The format list is fetched only on this first resume; onResumeWithRepeat only
        // reattaches, so returning to the screen keeps the current selection.
        getController().attachUi(this);
        productFormatCallback.fetchFormatInfo(getController().getSelectedProduct());
    }

    @Override
    protected void onResumeWithRepeat() {
        getController().attachUi(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching here pairs with the attach in both resume paths.
        getController().detachUi(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    ProductController getController() {
        return getMainController().getProductController();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMonthPicked(String month) {
        // Month prices depend on the SKU, so a month change before any SKU is locked fetches
        // nothing.
        if (selectedSkuInfo != null) {
            productFormatCallback.fetchMonthSkuPrice(selectedSkuInfo.getSku_sale_id(), month);
        }
    }

    @Override
    public void setCallbacks(ProductController.ProductUiCallback productCallback) {
        // The cast fails with ClassCastException if the controller hands over a callback of
        // another type.
        this.productFormatCallback = (ProductController.ProductFormatCallback) productCallback;
    }

    @Override
    public void onClick(View v) {
        // The back control is the only view given this listener, so any click here closes the
        // screen.
        finish();
    }

    @Override
    public void fetchedFormatInfo(ProductSelectBean productSelectBean) {
        updateFormat(productSelectBean.format_list, productSelectBean.sku_sale_list);
    }

    /**
     * The helper's month label, normalised as the price lookup takes it: the year marker becomes
     * "-" and the month marker is removed, so "Y年M月" becomes "Y-M".
     */
    private String shownMonth() {
        return proSelectDateHelper.getCurrentMonth()
                .replace(yearTag, yearInplaceTag)
                .replace(monthTag, emptyTag);
    }

    /**
     * A reply for a month no longer shown is dropped, so it cannot decorate the wrong month.
     */
    @Override
    public void fetchedSkuPriceInfo(String sku_id, String month, ProMonthSkuInfo skuPriceInfo) {
        // The reply's month is compared with the label currently shown; openLayout sends the same
        // normalised form.
        String currentMonth = shownMonth();
        if (currentMonth.equals(month)) {
            // The month's price list goes to the shared ProductDPCManager instance, and
            // refreshMonthUI redraws the month so the prices show on the days.
            ProductDPCManager.getInstance()
                    .setDecorPrice(skuPriceInfo.stock_price_list);
            proSelectDateHelper.refreshMonthUI();
        }
    }

    @Override
    public void addedToCart(InfoBean infoBean) {
        // Error code 0 means success: the screen confirms and closes; otherwise the server's
        // message is shown and the selection stays.
        if (infoBean.error_code == 0) {
            Toast.makeText(ProductSelectActivity.this,
                    getString(R.string.pro_select_format_into_cart),
                    Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(ProductSelectActivity.this,
                    infoBean.error_msg,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void buyNow(ToPreOrder infoBean) {
        // On success the pay source and pre-order number are stored on the controller before the
        // confirmation screen opens, and this screen closes.
        if (infoBean.error_code == 0) {
            getController().setPaySource(OrderState.PaySource.fromProduct);
            getController().setIdentifyOrder(infoBean.getPre_order_number());
            startActivity(new Intent(ProductSelectActivity.this, OrderConfirmActivity.class));
            finish();
        } else {
            Toast.makeText(ProductSelectActivity.this, infoBean.error_msg, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * 选择日期 。处理UI
     */
    @Override
    public void closeLayout(View view) {
        // With no SKU locked, the section is hidden once it collapses, so the date picker cannot
        // stay visible without a format.
        if (selectedSkuInfo == null) {
            findViewById(R.id.pro_select_date).setVisibility(View.GONE);
        }
    }

    @Override
    public void openLayout(View view) {
        // Opening the calendar loads prices for the month it shows, normalised by shownMonth.
        if (selectedSkuInfo != null) {
            productFormatCallback.fetchMonthSkuPrice(
                    selectedSkuInfo.getSku_sale_id(),
                    shownMonth());
        }
    }

    @Override
    public void formatLocked(SkuInfo skuInfo) {
        // A null SKU is ignored, which leaves the previous selection in place.
        if (skuInfo != null) {
            selectedProSkuPriceStock = null;
            proSelectDateHelper.clearFocus();
            selectedSkuInfo = skuInfo;
            // Clearing first drops the go time, date prices and counts of the previous SKU before
            // the new SKU's values are written.
            orderDescription.clear();//清空预订单
            orderDescription.setSku_id(selectedSkuInfo.getSku_id());
            orderDescription.setSale_id(selectedSkuInfo.getSale_id());

            orderDescription.setSku_sale_id(selectedSkuInfo.getSku_sale_id());
            orderDescription.setFormat_val_id(selectedSkuInfo.getFormat_val_id());
            orderDescription.setSale_unit(selectedSkuInfo.getSale_unit());
            orderDescription.setSku_format_val(selectedSkuInfo.getSku_format_val());
            orderDescription.setStock(selectedSkuInfo.getStock());

            orderDescription.setAdult_price(selectedSkuInfo.getAdult_price());
            orderDescription.setChild_price(selectedSkuInfo.getChild_price());
            orderDescription.setBaby_price(selectedSkuInfo.getBaby_price());
            orderDescription.setSingle_price(selectedSkuInfo.getSingle_price());

            // The current counter values are copied here because numberChanged only records
            // changes made after this point. Categories the SKU does not show count as zero.
            orderDescription.setAdultSum(1 == skuInfo.getAdult_selected()
                    ? dataBinding.psAdultValue.getNumValue() : 0);
            orderDescription.setBabySum(1 == skuInfo.getBaby_selected()
                    ? dataBinding.psBabyValue.getNumValue() : 0);
            orderDescription.setChildSum(1 == skuInfo.getChild_selected()
                    ? dataBinding.psChildValue.getNumValue() : 0);
            orderDescription.setSingleSum(1 == skuInfo.getSingle_selected()
                    ? dataBinding.psNumberValue.getNumValue() : 0);

            ((TextView) findViewById(R.id.pro_select_send_date)).setText(emptyTag);
            findViewById(R.id.pro_select_date)
                    .setVisibility(1 == skuInfo.getIs_date()
                            ? View.VISIBLE
                            : View.GONE);
            if (1 == skuInfo.getIs_date()) {
                proSelectDateHelper.showDatePicker();
            }
            // Runs last, so the rows' visibility matches the SKU flags that the sums above were
            // read from.
            initPersonInfoState(skuInfo);
        }
    }

    @Override
    public void formatReset() {
        // The date and all quantity rows are hidden, so getTotalNumber counts zero until a SKU is
        // locked again.
        selectedSkuInfo = null;
        if (orderDescription != null) {
            orderDescription.clear();
        }
        findViewById(R.id.pro_select_date).setVisibility(View.GONE);
        findViewById(R.id.pro_select_number_layout).setVisibility(View.GONE);
        findViewById(R.id.pro_select_adult_layout).setVisibility(View.GONE);
        findViewById(R.id.pro_select_child_layout).setVisibility(View.GONE);
        findViewById(R.id.pro_select_baby_layout).setVisibility(View.GONE);
        initTotalValue();
    }

    @Override
    public void numberChanged(View view, int amount) {
        // With no SKU locked, the counters still move on screen but nothing is recorded;
        // formatLocked copies their values once a SKU is chosen.
        if (null != selectedSkuInfo) {
            if (view == dataBinding.psNumberValue) {
                orderDescription.setSingleSum(amount);
                //单人价格跟着修改
                dataBinding.proSelectNumber.setValue(orderDescription.getSingle_price());
            }
            if (view == dataBinding.psAdultValue) {
                orderDescription.setAdultSum(amount);
                dataBinding.proSelectAdult.setValue(orderDescription.getAdult_price());//单人单价
            }
            if (view == dataBinding.psChildValue) {
                orderDescription.setChildSum(amount);
                dataBinding.proSelectChild.setValue(orderDescription.getChild_price());
            }
            if (view == dataBinding.psBabyValue) {
                orderDescription.setBabySum(amount);
                dataBinding.proSelectBaby.setValue(orderDescription.getBaby_price());
            }
            // The total is recomputed by orderDescription after every change, e.g. adults 2 at
            // 100.0 and child 1 at 50.0 give "250.00".
            dataBinding.proSelectTotalValue.setText(
                    getString(R.string.pro_select_total_value,
                            decimalFormat.format(orderDescription.getTotal())));//总价
        }
    }

    /**
     * Sums the counters of visible rows only, e.g. adult 2 and child 1 with the baby row hidden at
     * 3 give 3.
     */
    private int getTotalNumber() {
        int count = 0;
        if (dataBinding.proSelectNumberLayout.getVisibility() == View.VISIBLE) {
            count += dataBinding.psNumberValue.getNumValue();
        }
        if (dataBinding.proSelectAdultLayout.getVisibility() == View.VISIBLE) {
            count += dataBinding.psAdultValue.getNumValue();
        }
        if (dataBinding.proSelectChildLayout.getVisibility() == View.VISIBLE) {
            count += dataBinding.psChildValue.getNumValue();
        }
        if (dataBinding.proSelectBabyLayout.getVisibility() == View.VISIBLE) {
            count += dataBinding.psBabyValue.getNumValue();
        }
        return count;
    }


    //选择日期
    @Override
    public boolean onDatePicked(String date, ProSkuPriceStock proSkuPriceStock) {
        // Stored before the stock check; a return of false tells the picker to refuse the date,
        // and then go time and prices stay unchanged.
        selectedProSkuPriceStock = proSkuPriceStock;
        // -1 skips the check; any other stock of 0 or less shows the empty-stock notice.
        if (-1 != proSkuPriceStock.getStock()) {
            if (proSkuPriceStock.getStock() <= 0) {
                Toast.makeText(ProductSelectActivity.this,
                        R.string.pro_format_stock_empty, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // The go time is kept in the yyyy-MM-dd pattern, while the screen shows the date as the
        // picker passed it.
        String goTime = CalendarUtil.getFormatDate(date, DateFormat);
        orderDescription.setGo_time(goTime);
        ((TextView) (findViewById(R.id.pro_select_send_date))).setText(date);
        updatePersonInfo(proSkuPriceStock);
        return true;
    }
}
