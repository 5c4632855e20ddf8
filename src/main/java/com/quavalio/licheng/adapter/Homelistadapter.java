/*
 * Feeds an Android list with rows built from Homelistresponse.DataBean items, choosing a layout
 * for each item from its adv_type string. getView asks getItemViewType for the type. It then
 * inflates or reuses a row of the matching layout, with a ButterKnife-bound holder kept in the
 * view's tag. Next an initData method copies the bean's text and image URLs into that holder and
 * points the row's click area at the registered listener. The backing list is shared with the
 * caller: resetData and addPage change it in place and notify the list, while setData only swaps
 * the reference.
 */
package com.quavalio.licheng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.utils.Glideutils;

import java.util.List;

public class Homelistadapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Holds the very list passed to the constructor, so resetData and addPage also change the
     * caller's list. It must be mutable and non-null for those two methods.
     */
    private List<Homelistresponse.DataBean> lists;
    /**
     * Read at click time, not at bind time, so a listener set after rows are on screen still
     * receives their clicks.
     */
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    private OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;

    public Homelistadapter(Context mContext, List<Homelistresponse.DataBean> list) {
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.lists = list;
    }

    /**
     * 刷新列表
     */
    public void resetData(List<Homelistresponse.DataBean> pageData) {
        // A null page leaves the current rows and the display as they are.
        if (pageData == null) {
            return;
        }
        // Clears before adding, so the list ends up holding exactly pageData. If pageData is the
        // same list object as lists, clear() empties it first and nothing is added back.
        lists.clear();
        lists.addAll(pageData);
        notifyDataSetChanged();
    }


    /**
     * Swaps in a new list only when it is non-null. Unlike resetData, it does not call
     * notifyDataSetChanged, so the screen shows the new rows only after a later notify.
     */
    public void setData(List<Homelistresponse.DataBean> lists) {
        if (lists != null) {
            this.lists = lists;
        }
    }

    /**
     * Appends a page to the end of the shared list and redraws. pageData must not be null, because
     * addAll needs a collection to copy.
     */
    public void addPage(List<Homelistresponse.DataBean> pageData) {
        lists.addAll(pageData);
        notifyDataSetChanged();
    }

    /**
     * ListView keeps a separate pool of recycled rows per type, so this count must exceed the
     * largest value getItemViewType returns, which is 2.
     */
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps adv_type "0", "1" and "2" to types 0, 1 and 2, and any other string, such as "5",
        // to 0. adv_type must not be null, because equals is called on it.
        if (lists.get(position).getAdv_type().equals("0")) {
            return 0;
        } else if (lists.get(position).getAdv_type().equals("1")) {
            return 1;
        } else if (lists.get(position).getAdv_type().equals("2")) {
            return 2;
        }
        return 0;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return null != lists ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean at position, or the Integer 0 when no list is set.
        return null != lists ? lists.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids follow positions when the list changes.
        return position;
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
        // Because the ListView only hands back a convertView of the same type, the tag cast in
        // each branch matches the holder that was stored for that layout.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                ViewHolder viewHolder;
                if (convertView == null) {
                    // Inflates with parent so the layout params resolve, but with attachToRoot
                    // false, because the ListView attaches the row itself.
                    convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.item_homelist, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    // Storing the holder in the tag lets a recycled row skip inflation and the
                    // view lookups.
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                initData(viewHolder, position, lists.get(position));
                break;
            // Type 1 rows use the home_new_type_one layout with a ViewHolder1 and are filled from
            // the ad fields by initData1.
            case 1:
                ViewHolder1 viewHolder1;
                if (convertView == null) {
                    convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.home_new_type_one, parent, false);
                    viewHolder1 = new ViewHolder1(convertView);
                    convertView.setTag(viewHolder1);
                } else {
                    viewHolder1 = (ViewHolder1) convertView.getTag();
                }
                initData1(viewHolder1, position, lists.get(position));
                break;
            // Type 2 rows inflate the same item_homelist layout and ViewHolder as type 0 and are
            // filled by initData. They still recycle in their own pool, because their type value
            // differs.
            case 2:
                ViewHolder viewHolder2;
                if (convertView == null) {
                    convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.item_homelist, parent, false);
                    viewHolder2 = new ViewHolder(convertView);
                    convertView.setTag(viewHolder2);
                } else {
                    viewHolder2 = (ViewHolder) convertView.getTag();
                }
                initData(viewHolder2, position, lists.get(position));
                break;
        }


        return convertView;
    }

    /**
     * Fills a standard row. A logo is loaded only when its URL is non-empty, otherwise the
     * ImageView is cleared, so a recycled row drops the logo it showed before.
     */
    private void initData(ViewHolder viewHolder, int position, final Homelistresponse.DataBean dataBean) {
        // A null bean returns at once, leaving the row's views as they were.
        if (dataBean == null) {
            return;
        }
        viewHolder.title.setText(dataBean.getProduct_name());
        // Joins three fields with " | ". For example, settlement "weekly", recruitment "10" and
        // sex "any" give "weekly | 10 | any".
        viewHolder.titleType.setText(dataBean.getSettlement()+" | "+dataBean.getRecruitment()+" | "+dataBean.getSex());
        if (!TextUtils.isEmpty(dataBean.getType_logo())) {
            Glideutils.photoLoad(mContext, dataBean.getType_logo(), viewHolder.bachelorIm);
        } else {
            Glide.with(mContext).clear(viewHolder.bachelorIm);
        }
        if (!TextUtils.isEmpty(dataBean.getTag_logo())) {
            Glideutils.photoLoad(mContext, dataBean.getTag_logo(), viewHolder.placedTop);
        } else {
            Glide.with(mContext).clear(viewHolder.placedTop);
        }
        viewHolder.titleNumber.setText(dataBean.getRemuneration());
        viewHolder.titleNumber1.setText(dataBean.getRemuneration_type());
        // A fresh listener on every bind captures this row's position and bean, replacing the one
        // a recycled row carried from its earlier item.
        viewHolder.lineClick.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(v, position, dataBean);
                }
            }
        });
    }

    /**
     * Fills an ad row: adv_name becomes the title, adv_des the second line, and adv_img goes into
     * placedTop. The logo and ad image are loaded, or cleared when their URL is empty.
     */
    private void initData1(ViewHolder1 viewHolder, int position, final Homelistresponse.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        viewHolder.title.setText(dataBean.getAdv_name());
        viewHolder.titleType.setText(dataBean.getAdv_des());

        if (!TextUtils.isEmpty(dataBean.getType_logo())) {
            Glideutils.photoLoad(mContext, dataBean.getType_logo(), viewHolder.bachelorIm);
        } else {
            Glide.with(mContext).clear(viewHolder.bachelorIm);
        }

        // Clearing when adv_img is empty stops a recycled row from keeping the previous item's
        // image.
        if (!TextUtils.isEmpty(dataBean.getAdv_img())) {
            Glideutils.photoLoad(mContext, dataBean.getAdv_img(), viewHolder.placedTop);
        } else {
            Glide.with(mContext).clear(viewHolder.placedTop);
        }


        viewHolder.lineClick.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(v, position, dataBean);
                }
            }
        });
    }

    /**
     * Shows adv_img in the single image view of a ViewHolder2, or clears it when the URL is empty,
     * and reports clicks on lineClick with the row's position and bean.
     */
    private void initData2(ViewHolder2 viewHolder, int position, final Homelistresponse.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(dataBean.getAdv_img())) {
            Glideutils.photoLoad(mContext, dataBean.getAdv_img(), viewHolder.image);
        } else {
            Glide.with(mContext).clear(viewHolder.image);
        }

        viewHolder.lineClick.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(v, position, dataBean);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null makes row clicks report nothing.
     */
    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener listener) {
        onAdapterItemViewClickListener = listener;
    }


    public void setAdapterItemViewClickListenertwo(OnAdapterItemViewClickListenertwo listener) {
        onAdapterItemViewClickListenertwo = listener;
    }

    /**
     * Receives the clicked view, the row position and the bean that row was bound to.
     */
    public interface OnAdapterItemViewClickListener {
        void onItemClick(android.view.View v, int position, Homelistresponse.DataBean data);
    }

    /**
     * Same shape as the main listener, but it carries a String payload instead of a bean.
     */
    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(android.view.View v, int position, String data);
    }

    /**
     * Caches the item_homelist row views, so getView does not look them up again on every reuse.
     */
    class ViewHolder {
        @BindView(R.id.bachelor_im)
        ImageView bachelorIm;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.placed_top)
        ImageView placedTop;
        @BindView(R.id.title_type)
        TextView titleType;
        @BindView(R.id.title_number)
        TextView titleNumber;//工资
        @BindView(R.id.title_number1)
        TextView titleNumber1;//结算方式
        @BindView(R.id.title_number_type)
        TextView titleNumberType;
        @BindView(R.id.line_click)
        LinearLayout lineClick;

        ViewHolder(android.view.View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the same eight ids as ViewHolder, but is bound to the home_new_type_one layout, so
     * that layout must define all of them too.
     */
    class ViewHolder1 {
        @BindView(R.id.bachelor_im)
        ImageView bachelorIm;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.placed_top)
        ImageView placedTop;
        @BindView(R.id.title_type)
        TextView titleType;
        @BindView(R.id.title_number)
        TextView titleNumber;
        @BindView(R.id.title_number1)
        TextView titleNumber1;
        @BindView(R.id.title_number_type)
        TextView titleNumberType;
        @BindView(R.id.line_click)
        LinearLayout lineClick;

        ViewHolder1(android.view.View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Caches just an image view and the clickable container.
     */
    class ViewHolder2 {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.line_click)
        LinearLayout lineClick;

        ViewHolder2(android.view.View view) {
            ButterKnife.bind(this, view);
        }
    }

}
