/*
 * Builds one tag group per format type below a fixed marker view and narrows the SKU choices as
 * tags are clicked. Each click goes through onTagClick, which compares the group's id with
 * mainRow, the first group clicked since the last reset. It then filters formatValueIds, the
 * comma-separated value id strings of all SKUs, down to those holding every chosen value. Values
 * that no remaining SKU holds get select state 2 and, once one SKU is left, are disabled. When one
 * SKU is left and every group has a selected tag, the listener receives that SkuInfo; each reload
 * of the candidates calls its formatReset first.
 */
package com.solmetix.customer2.ui.helper;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.lclib.catretro.bean.productJson.FormatType;
import com.solmetix.lclib.catretro.bean.productJson.FormatValue;
import com.solmetix.lclib.catretro.bean.productJson.SkuInfo;
import com.solmetix.utilib.widget.TagLayout.SelectTagGroup;
import com.solmetix.utilib.widget.TagLayout.SelectTagView;

import java.util.ArrayList;
import java.util.List;

public class ProSelectFormatHelper implements SelectTagGroup.OnTagClickListener {

    /**
     * Candidate SKU format id strings still compatible with the current selection; refilled from
     * skuInfos by initFormatIds and replaced by a filtered copy in deleteUnsuitableFormat.
     */
    private List<String> formatValueIds = new ArrayList<>();

    private LinearLayout parent;
    private List<FormatType> formatTypes;
    private List<SkuInfo> skuInfos;
    private View beginView;
    /**
     * Index of the first group clicked since the last reset, or -1; values in this row are never
     * marked unsuitable, so another value there can always be picked.
     */
    private int mainRow = -1;

    private FormatLockedListener formatLockedListener;

    /**
     * Tag groups keyed 0..n-1 in the order their format types were added; each group's view id
     * equals its key and its index in formatTypes, which is how a click is mapped back to a row.
     */
    private SparseArray<SelectTagGroup> selectedFormatList = new SparseArray<>();

    public ProSelectFormatHelper(LinearLayout parent, View beginView) {
        this.beginView = beginView;
        this.parent = parent;

    }

    /**
     * change raw,and rebuild all data
     *
     * @param formatTypes
     */
    public void setData(List<FormatType> formatTypes, List<SkuInfo> skuInfos) {
        // The group map is cleared before rebuilding so keys restart at 0; skuInfos must be
        // non-null before the first tag click, since initFormatIds iterates it.
        this.mainRow = -1;
        this.formatTypes = formatTypes;
        selectedFormatList.clear();
        // Only the children after beginView are removed. If beginView is not a child (-1),
        // nothing is removed.
        int index = parent.indexOfChild(beginView);
        if (index >= 0) {
            parent.removeViews(index + 1, parent.getChildCount() - index - 1);
        }
        this.mainRow = -1;
        for (FormatType s : formatTypes) {
            addItem(s);

        }
        // Stored after the views are built; addItem does not read it, it is only needed once a
        // click reloads the candidates.
        this.skuInfos = skuInfos;


    }

    private void addItem(FormatType formatType) {
        // Inflated without a parent and added at the end of parent, so groups appear in the same
        // order as formatTypes.
        View view = View.inflate(parent.getContext(), R.layout.widget_pro_select_format, null);
        ((TextView) view.findViewById(R.id.pro_select_format_type_name)).setText(formatType.name);

        List<SelectTagView.TagViewInterface> tagViewInterfaces = new ArrayList<>();
        for (FormatValue value : formatType.format_val_list) {
            tagViewInterfaces.add(value);
        }
        SelectTagGroup item = ((SelectTagGroup) view.findViewById(R.id.pro_select_format_tags));
        item.setOnTagClickListener(this);
        item.setTags(tagViewInterfaces);
        // The id is set to the current map size before put, so id and key are the same row index,
        // e.g. the third group gets id 2 and key 2.
        item.setId(selectedFormatList.size());
        item.setLeftModeable(false);
        selectedFormatList.put(selectedFormatList.size(), item);
        parent.addView(view);


    }

    @Override
    public void onTagClick(SelectTagGroup parent, SelectTagView.TagProtectInterface tagProtectInterface) {
        // The first click after a reset fixes mainRow to the clicked group and reloads every SKU
        // as a candidate.
        if (-1 == this.mainRow) {
            this.mainRow = parent.getId();
            initFormatIds();
        }
        // State 1 narrows the candidates; state 0 (a tag turned off) resets every group rather
        // than only that row.
        if (1 == tagProtectInterface.getSelectState()) {
            matchSuitableFormats(parent.getId(), tagProtectInterface.getId());
        } else if (tagProtectInterface.getSelectState() == 0) {
            resetFormatList();
        }

    }

    /**
     * 绑定属性变成初始状态
     */
    private void resetFormatList() {
        // Clearing mainRow lets the next click pick a new main row; then every value goes back to
        // state 0, every tag is re-enabled and all SKUs are reloaded as candidates.
        mainRow = -1;
        if (formatTypes != null) {
            for (FormatType s : formatTypes) {
                for (FormatValue v : s.format_val_list) {
                    v.setSelectState(0);
                }
            }
        }

        int size = selectedFormatList.size();
        for (int i = 0; i < size; i++) {
            SelectTagGroup selectTagGroup = selectedFormatList.get(i);
            for (int j = 0; j < selectTagGroup.getChildCount(); j++) {
                SelectTagView item = (SelectTagView) selectTagGroup.getChildAt(j);
                item.setEnabled(true);
                item.invalidatePaint();
            }
        }
        initFormatIds();
    }


    private void matchSuitableFormats(int mainRow, String selectValId) {
        List<String> chosedFormatIds = new ArrayList<>();

        // A click in the main row restarts from all SKUs and clears states in the other rows, so
        // only the new value filters; a click elsewhere filters the current candidates by the
        // first state-1 tag of each group.
        if (this.mainRow == mainRow) {
            chosedFormatIds.add(selectValId);
            initFormatIds();
            if (formatTypes != null) {
                int sizeTypes = formatTypes.size();
                for (int ii = 0; ii < sizeTypes; ii++) {
                    if (ii != this.mainRow) {
                        for (FormatValue v : formatTypes.get(ii).format_val_list) {
                            v.setSelectState(0);
                        }
                    }
                }
            }

        } else {
            int size = selectedFormatList.size();
            for (int i = 0; i < size; i++) {

                SelectTagGroup selectTagGroup = selectedFormatList.get(i);
                int childSize = selectTagGroup.getChildCount();
                for (int j = 0; j < childSize; j++) {
                    SelectTagView item = (SelectTagView) selectTagGroup.getChildAt(j);
                    if (1 == item.getTagViewInterface().getSelectState()) {
                        chosedFormatIds.add(item.getTagViewInterface().getId());
                        break;
                    }
                }
            }
        }
        // For example, with color values 1, 2, size values 4, 5 and SKUs "1,4", "1,5", "2,4":
        // clicking 1 first makes color the main row and leaves "1,4" and "1,5"; clicking 5 then
        // collects [1, 5], leaves only "1,5" and marks size 4 as state 2, and since both groups
        // have a selected tag the listener gets the SKU "1,5".
        deleteUnsuitableFormat(chosedFormatIds);

        // 如果全部选择完成，就返回存量和价格
        if (formatValueIds.size() == 1 && formatLockedListener != null) {
            //遍历判断是否属性都选择了
            int size = selectedFormatList.size();
            // A group counts as locked when any of its tags is in state 1; the SKU is reported
            // only if every group is locked.
            boolean[] isLock = new boolean[size];
            for (int i = 0, n = size; i < n; i++) {//给所有规格设置默认值
                isLock[i] = false;
            }
            for (int i = 0; i < size; i++) {
                SelectTagGroup selectTagGroup = selectedFormatList.get(i);
                int childSize = selectTagGroup.getChildCount();
                for (int j = 0; j < childSize; j++) {
                    if (1 == ((SelectTagView) selectTagGroup.getChildAt(j)).getTagViewInterface().getSelectState()) {
                        isLock[i] = true;
                        break;
                    }

                }
            }

            boolean lock = true;

            for (int i = 0, n = size; i < n; i++) {
                if (!isLock[i]) {
                    lock = false;
                }
            }
            int length = selectedFormatList.size();
            // Tags in state 2 are disabled and all others enabled; this runs only once a single
            // candidate remains.
            for (int i = 0; i < length; i++) {
                SelectTagGroup tagGroup = selectedFormatList.get(i);
                for (int ii = 0; ii < tagGroup.getChildCount(); ii++) {
                    SelectTagView it = (SelectTagView) tagGroup.getChildAt(ii);
                    if (it.getSelectState() == 2) {
                        it.setEnabled(false);
                    } else {
                        it.setEnabled(true);
                    }
                }
            }

            if (lock) {
                // The only remaining candidate; the listener gets null if no SkuInfo id string
                // equals it exactly.
                formatLockedListener.formatLocked(lockedSkuInfoByFormat(formatValueIds.get(0)));
            } else {
                Log.v("规格值选择： ", "规格值选择没有完善");
            }
        }
    }


    /**
     * Reloads every SKU's format id string and tells the listener the selection is no longer
     * locked; runs on the first click, on each main-row click and on reset.
     */
    private void initFormatIds() {
        formatValueIds.clear();
        for (SkuInfo skuInfo : skuInfos) {
            formatValueIds.add(skuInfo.getFormat_val_id());
        }
        if (formatLockedListener != null) {
            formatLockedListener.formatReset();
        }
    }

    /**
     * Keeps ids that contain every chosen id as one of their comma-separated parts. An empty choice keeps them all. For
     * example, with candidates "1,4", "1,5" and "2,4", choosing "1" leaves "1,4" and "1,5".
     */
    private void deleteUnsuitableFormat(List<String> chosedFormatIds) {
        List<String> result = new ArrayList<>();
        for (String s : formatValueIds) {
            boolean b = true;
            for (String chosedFormatId : chosedFormatIds) {

                if (!containsId(s, chosedFormatId)) {
                    b = false;
                    break;
                }

            }

            if (b) {
                result.add(s);
            }
        }
        formatValueIds = result;


        // Values in non-main rows that no candidate holds become state 2; a value already at 2
        // stays there until a reset or a main-row click sets it back to 0.
        if (formatTypes != null) {
            int sizeTypes = formatTypes.size();
            for (int ii = 0; ii < sizeTypes; ii++) {
                if (ii != this.mainRow) {

                    for (FormatValue v : formatTypes.get(ii).format_val_list) {
                        if (!isSuitable(v.getId())) {
                            v.setSelectState(2);
                        }
                    }
                }
            }
        }
        // Repaints every tag so the new states show; enabled flags are not changed here.
        int size = selectedFormatList.size();
        for (int i = 0; i < size; i++) {

            SelectTagGroup selectTagGroup = selectedFormatList.get(i);
            for (int j = 0; j < selectTagGroup.getChildCount(); j++) {
                SelectTagView item = (SelectTagView) selectTagGroup.getChildAt(j);
                item.invalidatePaint();
            }
        }

    }

    /**
     * True when at least one remaining candidate holds the value; with no candidates left every
     * value counts as unsuitable.
     */
    private boolean isSuitable(String currentVal) {
        for (String format_val_id : formatValueIds) {
            if (containsId(format_val_id, currentVal)) {
                return true;

            }
        }
        return false;
    }

    /**
     * Parts are split on commas and trimmed, so "1, 4" contains "4"; matching is whole-part, so
     * "1" is not found in "11,4".
     */
    private boolean containsId(String ids, String id) {
        for (String part : ids.split(",")) {
            if (part.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    public void setFormatLockedListener(FormatLockedListener formatLockedListener) {
        this.formatLockedListener = formatLockedListener;
    }

    /**
     * Exact string equality against the same SkuInfo list the candidates came from; returns the
     * first match or null.
     */
    private SkuInfo lockedSkuInfoByFormat(String formatIdsStr) {
        for (SkuInfo skuInfo : skuInfos) {
            if (skuInfo.getFormat_val_id().equals(formatIdsStr)) {
                return skuInfo;

            }
        }
        return null;
    }


    /**
     * formatReset fires whenever the candidates are reloaded; formatLocked fires once every group
     * has a selection and one candidate remains.
     */
    public interface FormatLockedListener {
        void formatLocked(SkuInfo msg);

        void formatReset();
    }
}
