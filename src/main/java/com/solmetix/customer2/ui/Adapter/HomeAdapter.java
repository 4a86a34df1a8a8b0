/*
 * Drives the home RecyclerView, showing an optional banner, an optional destination section and
 * one row per recommended product, each with its own view type and holder. A section counts as
 * present when its list is non-null. Every public update stores the lists, recomputes size and
 * flags in initSize, then calls notifyDataSetChanged. rowOf maps adapter positions to fixed row
 * slots, and both getItemViewType and onBindViewHolder use it so each holder cast matches its
 * inflated layout.
 */
package com.solmetix.customer2.ui.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solmetix.customer.R;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.holder.main.HomeBannerHolder;
import com.solmetix.customer2.ui.holder.main.HomeDestinationHolder;
import com.solmetix.customer2.ui.holder.main.HomeHolder;
import com.solmetix.customer2.ui.holder.main.HomeRecommendHolder;
import com.solmetix.lclib.catretro.bean.homeJson.HomeAdd;
import com.solmetix.lclib.catretro.bean.homeJson.HomeDestination;
import com.solmetix.lclib.catretro.bean.homeJson.HomeRecommPro;

import java.util.List;

/**
 * Rows: 0 is the banner, 1 the destinations, 2 and up one recommended product each.
 * A missing banner or destination section is skipped, and later positions move up.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int BANNER = 1;
    static final int DESTINATION = 2;
    static final int RECOMMEND = 8;

    List<HomeAdd> adds;
    List<HomeDestination> destinations;
    List<HomeRecommPro> recommPros;

    /**
     * Set only in initSize from non-null checks, so an empty but non-null list still takes a row.
     */
    private boolean BANNER_HAS = false;
    private boolean DESTINATION_HAS = false;

    private int size = 0;
    /**
     * Kept in step with recommPros by updateRecomms and appendRecomms.
     */
    private int recommProsSize = 0;

    private LCMVPActivity activity;


    public HomeAdapter(LCMVPActivity activity) {
        this.activity = activity;
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeHolder holder = null;
        View view = null;
        if(BANNER == viewType) {
            view = View.inflate(parent.getContext(),R.layout.recycle_item_home_banner_head, null);
            holder = new HomeBannerHolder(view,activity);
        }else if(DESTINATION == viewType) {
            view = View.inflate(parent.getContext(),R.layout.recycle_item_home_destination, null);
            holder = new HomeDestinationHolder(view,activity);
        }else if(RECOMMEND == viewType) {
            view = View.inflate(parent.getContext(),R.layout.recycle_item_home_recommend, null);
            holder = new HomeRecommendHolder(view,activity);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recommended rows start at row 2, so row 2 binds recommPros.get(0).
        int row = rowOf(position);
        // rowOf never yields row 0 without a banner or row 1 without destinations, so the flag
        // checks here always hold.
        if(row > 1) {
            ((HomeRecommendHolder)holder).responseData(recommPros.get(row - DESTINATION));
        }else if(row == 1 && DESTINATION_HAS)  {
            ((HomeDestinationHolder)holder).responseData(destinations);
        }else if(row == 0 && BANNER_HAS) {
            ((HomeBannerHolder)holder).responseData(adds);
        }
    }

    @Override
    public int getItemCount() {
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int row = rowOf(position);
        return row == 0 ? BANNER : ((1 == row ? DESTINATION : (1 < row ? RECOMMEND :
                super.getItemViewType(position))));
    }

    private int rowOf(int position) {
        int row = BANNER_HAS ? position : position + 1;
        // Adds one for each missing section; with no banner but destinations, position 0 is row 1
        // and position 1 is row 2; with neither, position 0 jumps to row 2.
        return DESTINATION_HAS || row < 1 ? row : row + 1;
    }

    public void initData(List<HomeAdd> adds, List<HomeDestination> destinations,List<HomeRecommPro> recommPros) {
        this.adds = adds;
        this.destinations = destinations;
        updateRecomms(recommPros);
        initSize();
        notifyDataSetChanged();
    }

    private void updateRecomms(List<HomeRecommPro> recommPros) {
        this.recommPros = recommPros;
        // A null list gives a count of 0.
        recommProsSize = recommPros == null ? 0 : this.recommPros.size();
    }

    private void appendRecomms(List<HomeRecommPro> recommPros) {
        // Needs recommPros non-null from an earlier call; addAll grows that same list object in
        // place.
        this.recommPros.addAll(recommPros);
        recommProsSize = this.recommPros == null ? 0 : this.recommPros.size();
    }

    private void initSize() {
        BANNER_HAS = adds == null ? false : true;
        DESTINATION_HAS = destinations == null ? false : true;
        size = 0;
        size = BANNER_HAS ? size + 1 : size + 0;
        size = !DESTINATION_HAS ? size + 0 : size + 1;
        // For a banner, destinations and 5 products, size is 1 + 1 + 5 = 7.
        size = recommPros != null ? size + recommPros.size() : size + 0;
    }

    public void updateRecommends(List<HomeRecommPro> recommPros) {
        updateRecomms(recommPros);
        initSize();
        notifyDataSetChanged();
    }

    public void appendRecommends(List<HomeRecommPro> recommPros) {
        appendRecomms(recommPros);
        initSize();
        notifyDataSetChanged();
    }

    public int getRecommendSize() {
        return recommProsSize;
    }
}
