package com.solmetix.customer.view.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over mDataList. Subclasses make their holders in createViewHolder and fill
 * them in the three-argument onBindViewHolder, which also receives the row's item. A tap on a row
 * goes to the OnItemClickListener, if one is set.
 */
public abstract class BaseRecyclerAdapter<VH extends BaseRecyclerAdapter.BaseRecyclerViewHolder, T> extends RecyclerView.Adapter<VH> {

	protected List<T> mDataList;
	private OnItemClickListener mOnItemClickListener;

	public BaseRecyclerAdapter(List<T> mDataList) {
		this.mDataList = mDataList;
	}

	public abstract VH createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

	public abstract void onBindViewHolder(VH holder, int position, T data);

	@Override
	public VH onCreateViewHolder(ViewGroup parent, int viewType) {
		return createViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
	}

	@Override
	public void onBindViewHolder(final VH holder, int position) {
		// Without an item listener the row view keeps whatever listener the subclass gives it.
		if (mOnItemClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int pos = holder.getAdapterPosition();
					if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
						mOnItemClickListener.onItemClick(v, pos, getItemId(pos));
					}
				}
			});
		}
		onBindViewHolder(holder, position, mDataList.get(position));
	}

	@Override
	public int getItemCount() {
		return mDataList == null ? 0 : mDataList.size();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position, long id);
	}

	public static class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

		public BaseRecyclerViewHolder(View itemView) {
			super(itemView);
		}
	}
}
