/*
 * Lists search suggestions for a keyword and adds one summary row at the end that either counts
 * the matching products or says there are none. A tap closes the keyboard and marks the keyword in
 * the search controller. It then posts a delayed message to JumpHandler, which asks the activity's
 * display to open the product results, a destination or a special topic. The product count is a
 * static field so the static handler can read it, which means all instances of this adapter share
 * it.
 */
package com.solmetix.customer2.ui.Adapter;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.model.util.SoftInputUtils;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.holder.ViewHolderHelper;
import com.solmetix.lclib.business.BusinessState;
import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.catretro.bean.searchJson.SearchResultItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class SearchResultAdapter extends BaseAdapter implements View.OnClickListener {

    LCMVPActivity mContext;
    List<SearchResultItem> destinationNames;


    /**
     * The last setData call on any instance sets this value, and JumpHandler checks it before
     * opening product results.
     */
    private static int proNum;
    private String keyStr;
    /**
     * Zero until setData sets it to 1; it is the number of extra rows after the suggestions, here
     * the single summary row.
     */
    private int appendSize;

    private final String keyStrTag = "keyStr";

    private final String htmlHead = "<font color='#FF7200'>";
    private final String htmlFoot = "</font>";

    public SearchResultAdapter(LCMVPActivity context) {
        mContext = context;
        jumpHandler = new JumpHandler(mContext);
    }

    @Override
    public int getCount() {
        // With 3 suggestions and appendSize 1 the count is 4, and position 3 is the summary row.
        return (null == destinationNames ? appendSize : destinationNames.size() + appendSize);
    }

    @Override
    public Object getItem(int position) {
        return destinationNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderHelper holderHelper = ViewHolderHelper.get(mContext, convertView, parent, R.layout.search_result_list_item);

        boolean hasPro = false;
        // Only the last position is treated as the summary row, which is the extra row that
        // appendSize adds.
        if (position == (getCount() - 1)) {
            hasPro = true;
        }

        if (hasPro) {
            // A positive count shows the keyword with the highlighted number, and zero shows the
            // no-result text. The type label is hidden for the summary row and shown again for
            // normal rows because views are recycled.
            if (proNum > 0) {
                holderHelper.setText(R.id.sear_result_name, getProTitle(keyStr))
                        .setVisibility(R.id.sear_result_type, View.GONE);
            } else {
                holderHelper.setText(R.id.sear_result_name, mContext.getResources().getString(R.string.search_no_result))
                        .setVisibility(R.id.sear_result_type, View.GONE);
            }
        } else {
            holderHelper.setText(R.id.sear_result_name, destinationNames.get(position).getName())
                    .setVisibility(R.id.sear_result_type, View.VISIBLE);
        }

        // onClick casts the clicked view's tag to the holder and reads this position from it.
        return holderHelper.setPosition(position).setClickListener(R.id.search_result_item, this).mConvertView;
    }


    public void setData(List<SearchResultItem> _destinationNames, int proNum, String keyStr) {
        // Setting appendSize here adds the summary row from the first result onward.
        appendSize = 1;
        destinationNames = _destinationNames;
        SearchResultAdapter.proNum = proNum;
        this.keyStr = keyStr;
        notifyDataSetInvalidated();
    }


    private Spanned getProTitle(String keyStr) {
        // The keyword is HTML-escaped before it goes into the markup, so characters such as < or &
        // show as typed and cannot break the font tag. For proNum 12 the markup is the prefix
        // text, then 12 inside the coloured font tag, then the unit text.
        String front = mContext.getString(R.string.search_content_pro_number, TextUtils.htmlEncode(keyStr));
        String html = front + htmlHead + proNum + htmlFoot + mContext.getString(R.string.search_content_pro_unit);
        Spanned finalTit = Html.fromHtml(html);
        return finalTit;
    }

    @Override
    public void onClick(View v) {
        SoftInputUtils.closeSoftInput(mContext);

        SolmeTixApplication.getApplicationHelper().getMainController().getSearchController().searchKeyMarked(keyStr);

        ViewHolderHelper viewHolderHelper = (ViewHolderHelper) v.getTag();

        // Positions at or past the count minus appendSize belong to the summary row, and lower
        // positions index the suggestion list directly.
        if (appendSize > 0 && (viewHolderHelper.position >= (getCount() - appendSize))) {
            //搜索结果界面
            jumpHandler.sendMsg(JumpSearchList, keyStr);
        } else if (viewHolderHelper.position < (getCount() - appendSize)) {
            //当前点击位置
            SearchResultItem searchResultItem = destinationNames.get(viewHolderHelper.position);
            // Type 0 opens a destination by id and type 1 opens a special topic; any other type is
            // ignored after the keyword has been marked.
            if (searchResultItem.getType() == 0) {
                //目的地
                jumpHandler.sendMsg(JumpDestination, searchResultItem.getId());
            } else if (1 == searchResultItem.getType()) {
                //专区
                CityListEntity targetCity = new CityListEntity();
                // The special topic screen takes a city entity, so one is built from the search
                // item's id, name and topic list.
                targetCity.setId(searchResultItem.getId());
                targetCity.setCity_name(searchResultItem.getName());
                targetCity.setSpecial_topic_list(searchResultItem.getSpecial_topic_list());

                jumpHandler.sendMsg(JumpSpecialTopic, targetCity);
            }
        }
    }


    private JumpHandler jumpHandler;

    private static final int JumpSearchList = 11;
    private static final int JumpDestination = 12;
    private static final int JumpSpecialTopic = 13;

    private static class JumpHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while a delayed message is pending,
         * and handleMessage does nothing if the activity is gone.
         */
        WeakReference<LCMVPActivity> mContext;

        public JumpHandler(LCMVPActivity mContext) {
            this.mContext = new WeakReference<>(mContext);
        }

        @Override
        public void handleMessage(Message msg) {
            LCMVPActivity context = mContext.get();

            if (null != context) {
                switch (msg.what) {
                    case JumpSearchList:
                        // The summary row posts this message even when there are no products, and
                        // this check turns such a tap into a no-op.
                        if (proNum > 0) {
                            context.getDisplay_2().showSearchedProducts((String) msg.obj);
                        }
                        break;
                    case JumpDestination:
                        context.getDisplay_2().showDestination((int) msg.obj, BusinessState.FROM_SEARCH);
                        break;
                    case JumpSpecialTopic:
                        context.getDisplay_2().showSpecialTopic((CityListEntity) msg.obj);
                        break;
                    default:
                        break;
                }
            }
        }

        public void sendMsg(int _cmd, Object _obj) {
            // Pending messages of the same kind are removed first, so rapid taps within 300 ms
            // collapse into one navigation that carries the last payload.
            removeMessages(_cmd);
            Message msg = obtainMessage(_cmd);
            msg.obj = _obj;
            sendMessageDelayed(msg, 300);
        }
    }

}
