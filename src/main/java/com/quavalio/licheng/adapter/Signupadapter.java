/*
 * Shows a list of Allapplysignipresponse.DataBean records as adapter rows and picks one of four
 * row layouts by each record's order status. getItemViewType maps the status to a type from 0 to
 * 5. getView inflates or reuses the row for that type and hands its holder to one of four bind
 * methods. Each bind method fills the job views and sets click listeners that report back through
 * two optional callbacks. The record list is shared state: setData, resetData and addPage change
 * it, and every row method reads it by position.
 */
package com.quavalio.licheng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.quavalio.licheng.bean.Allapplysignipresponse;
import com.quavalio.licheng.utils.Glideutils;

import java.util.List;

public class Signupadapter extends BaseAdapter {
    private Context mContext;
    /**
     * Built once from mContext. Rows of types 0 to 2 inflate through a clone of it, and the other
     * types inflate through it directly.
     */
    private LayoutInflater layoutInflater;

    /**
     * The list is kept by reference, not copied, so resetData and addPage later change the
     * caller's list too. A null list makes getCount report 0 until setData supplies one.
     */
    public Signupadapter(Context mContext, List<Allapplysignipresponse.DataBean> mlist) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        lists = mlist;
    }

    /**
     * getCount guards against null, but getItemViewType, getView and the bind methods index it
     * directly. They rely on the adapter view asking only for positions below getCount.
     */
    private List<Allapplysignipresponse.DataBean> lists;

    /**
     * Swaps in the given list by reference and ignores null. It does not call
     * notifyDataSetChanged, so the caller must do that for the rows to refresh.
     */
    public void setData(List<Allapplysignipresponse.DataBean> dataBeans) {
        if (dataBeans != null) {
            lists = dataBeans;
        }
    }

    /**
     * Copies the records into the held list instead of replacing it, so the held list must be
     * non-null and modifiable. The held list is cleared before the copy, so dataBeans must be a
     * different list object or the result is empty. Null input leaves the rows as they were.
     */
    public void resetData(List<Allapplysignipresponse.DataBean> dataBeans) {
        if (dataBeans == null) {
            return;
        }
        lists.clear();
        lists.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Appends a page at the end. For example, 10 rows plus a page of 10 gives getCount 20. There
     * is no null check here, so dataBeans and the held list must both be non-null.
     */
    public void addPage(List<Allapplysignipresponse.DataBean> dataBeans) {
        lists.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lists != null ? lists.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order and shift when rows are added in
        // front.
        return position;
    }

  /**
   * Maps order_status to a row type: "0" to 0, "1" to 1, "4" to 2, "5" to 3, "6" to 4 and "-1" to
   * 5. Any other status falls back to type 0 and is bound like a status "0" row. equals is called
   * on the status, so every record needs a non-null one.
   */
  @Override
    public int getItemViewType
    (int position) {
       if (lists.get(position).getOrder_status().equals("0")){
           return 0;
           }else  if (lists.get(position).getOrder_status().equals("1")) {
                return 1;
            } else  if (lists.get(position).getOrder_status().equals("4")) {
                return 2;
            } else  if (lists.get(position).getOrder_status().equals("5")) {
                return 3;
            } else  if (lists.get(position).getOrder_status().equals("6")) {
                return 4;
            }else
        if (lists.get(position).getOrder_status().equals("-1")) {
            return 5;
        }
        return 0;
    }

    /**
     * Must stay 6 because getItemViewType returns values 0 to 5. The adapter view keeps a separate
     * pool of reusable rows per type and expects every type to be below this count.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }

    /**
     * A reused convertView comes from the pool of the same type, so its tag holds that type's
     * holder and the casts below match. A fresh view stores its holder as the tag so later reuse
     * skips the view lookups.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            // Types 0, 1 and 2 share one layout, holder class and bind method. initData then
            // chooses the button labels from the status.
            case 0: {
                ViewHolder holder;
                if (convertView == null) {
                    convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.listitem_allapplysignup, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                initData(holder, position, lists.get(position));

                break;
            }
            case 1: {
                ViewHolder holder;
                if (convertView == null) {
                    convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.listitem_allapplysignup, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                initData(holder, position, lists.get(position));

                break;
            }
            case 2: {
                ViewHolder holder;
                if (convertView == null) {
                    convertView = layoutInflater.cloneInContext(mContext).inflate(R.layout.listitem_allapplysignup, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                initData(holder, position, lists.get(position));

                break;
            }
            // Type 3 (status "5") has its own layout and ViewHolder1, bound by initData2.
            case 3: {
                ViewHolder1 holder;
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.listitem_okevalution, parent, false);
                    holder = new ViewHolder1(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder1) convertView.getTag();
                }
                initData2(holder, position, lists.get(position));

                break;
            }
            // Type 4 (status "6") uses the rating layout and ViewHolder2, bound by initData3.
            case 4: {
                ViewHolder2 holder;
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.listitem_okleve, parent, false);
                    holder = new ViewHolder2(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder2) convertView.getTag();
                }
                initData3(holder, position, lists.get(position));
                break;
            }
            // Type 5 (status "-1") uses ViewHolder3, whose extra okType and lineGo views initData4
            // switches by is_selected.
            case 5: {
                ViewHolder3 holder;
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.listitem_okallplysing_type, parent, false);
                    holder = new ViewHolder3(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder3) convertView.getTag();
                }
                initData4(holder, position, lists.get(position));
                break;
            }
        }

        Log.d("emmmmew", lists.get(position).getOrder_status());
        // Each type that getItemViewType can return has a case that inflates when convertView is
        // null, so a row view is returned in every case.
        return convertView;
    }

    /**
     * Holds the views of the listitem_allapplysignup layout used for types 0 to 2.
     * ButterKnife.bind in the constructor fills every field from its id, so all fields are set
     * once the constructor returns.
     */
    static class ViewHolder {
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
        @BindView(R.id.title_number_type)
        TextView titleNumberType;
        @BindView(R.id.flase_gosignup)
        TextView flaseGosignup;
        @BindView(R.id.phone_merchant)
        TextView phoneMerchant;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of listitem_okallplysing_type for status "-1" rows. These are the common job
     * fields plus lineGo and okType, which initData4 shows one at a time depending on is_selected.
     */
    class ViewHolder3 {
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
        @BindView(R.id.title_number_type)
        TextView titleNumberType;
        @BindView(R.id.flase_gosignup)
        TextView flaseGosignup;
        @BindView(R.id.phone_merchant)
        TextView phoneMerchant;
        @BindView(R.id.line_go)
        LinearLayout lineGo;
        @BindView(R.id.ok_type)
        TextView okType;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds status "-1" rows. Visibility and listeners are set only for the is_selected values
     * handled below ("0", "1" and "2"). For any other value the recycled view keeps what its
     * previous record left.
     */
    private void initData4(ViewHolder3 holder, final int position, final Allapplysignipresponse.DataBean mData1) {
        // A null record returns before anything is set, so the row keeps what the recycled view
        // last showed.
        if (mData1 == null)
            return;
        if (!TextUtils.isEmpty(mData1.getCompany_logo())) {
            Glideutils.photoLoad(mContext, mData1.getCompany_logo(), holder.bachelorIm);
        } else {
            Glide.with(mContext).clear(holder.bachelorIm);
        }
        if (!TextUtils.isEmpty(mData1.getThumbimg())) {
            Glideutils.photoLoad(mContext, mData1.getThumbimg(), holder.placedTop);
        } else {
            Glide.with(mContext).clear(holder.placedTop);
        }
        holder.title.setText(mData1.getCompany_name());
        if (TextUtils.isEmpty(mData1.getSettlement()) && TextUtils.isEmpty(mData1.getSettlement()) && TextUtils.isEmpty(mData1.getSettlement())) {
            holder.titleType.setText(mData1.getSettlement() + mData1.getRecruitment() + mData1.getSex());
        } else {
            holder.titleType.setText(mData1.getSettlement() + "|" + mData1.getRecruitment() + "|" + mData1.getSex());
        }
        holder.titleNumber.setText(mData1.getRemuneration());
        holder.titleNumberType.setText(mData1.getRemuneration_type());
        if (mData1.getOrder_status().equals("-1")) {
            // is_selected must be non-null, since equals is called on it. A value of "0" shows
            // lineGo, hides okType and attaches both listeners.
            if (mData1.getIs_selected().equals("0")) {
                holder.okType.setVisibility(View.GONE);
                holder.lineGo.setVisibility(View.VISIBLE);
                // The listener is replaced on each bind and captures this position and record, so
                // a reused view reports the row it now shows. The evaluate arguments are empty
                // because this row has no rating.
                holder.flaseGosignup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onAdapterItemViewClickListener != null) {
                            onAdapterItemViewClickListener.onItemClick(view, position, mData1.getOid(), mData1.getOrder_status(), "", "");
                        }
                    }
                });
                holder.phoneMerchant.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onAdapterItemViewClickListenertwo != null) {
                            // The second callback also receives the whole record, not only its oid
                            // and status.
                            onAdapterItemViewClickListenertwo.onItemClick2(view, position, mData1.getOid(), mData1.getOrder_status(), mData1);
                        }
                    }
                });
            } else {
                // For "1" and "2" the okType text is shown in place of lineGo, and no listener is
                // set in this branch.
                if (mData1.getIs_selected().equals("1")) {
                    Log.d("emmmmew", "222");
                    holder.okType.setVisibility(View.VISIBLE);
                    holder.okType.setText("已拒绝报名");
                    holder.lineGo.setVisibility(View.GONE);
                } else if (mData1.getIs_selected().equals("2")) {
                    Log.d("emmmmew", "3333");
                    holder.okType.setText("已拒绝面试");
                    holder.okType.setVisibility(View.VISIBLE);
                    holder.lineGo.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Holds the views of listitem_okleve for status "6" rows. Besides the common job fields, it
     * has five images lerve1 to lerve5 that initData3 shows by evaluate point, the lerveNumber
     * score text and the clickable lineLerve.
     */
    static class ViewHolder2 {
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
        @BindView(R.id.title_number_type)
        TextView titleNumberType;
        @BindView(R.id.lerve1)
        ImageView lerve1;
        @BindView(R.id.lerve2)
        ImageView lerve2;
        @BindView(R.id.lerve3)
        ImageView lerve3;
        @BindView(R.id.lerve4)
        ImageView lerve4;
        @BindView(R.id.lerve5)
        ImageView lerve5;
        @BindView(R.id.lerve_number)
        TextView lerveNumber;
        @BindView(R.id.line_lerve)
        LinearLayout lineLerve;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds status "6" rows (type 4). It fills the same job fields as the other bind methods,
     * makes lineLerve report clicks and sets the star images and score from evaluate_point.
     */
    private void initData3(ViewHolder2 holder, final int position, final Allapplysignipresponse.DataBean mData3) {
        // A null record returns before anything is set, so the row keeps what the recycled view
        // last showed.
        if (mData3 == null)
            return;
        Log.d("emmmmew", "4444");
        if (!TextUtils.isEmpty(mData3.getCompany_logo())) {
            Glideutils.photoLoad(mContext, mData3.getCompany_logo(), holder.bachelorIm);
        } else {
            Glide.with(mContext).clear(holder.bachelorIm);
        }
        if (!TextUtils.isEmpty(mData3.getThumbimg())) {
            Glideutils.photoLoad(mContext, mData3.getThumbimg(), holder.placedTop);
        } else {
            Glide.with(mContext).clear(holder.placedTop);
        }
        holder.title.setText(mData3.getCompany_name());
        if (TextUtils.isEmpty(mData3.getSettlement()) && TextUtils.isEmpty(mData3.getSettlement()) && TextUtils.isEmpty(mData3.getSettlement())) {
            holder.titleType.setText(mData3.getSettlement() + mData3.getRecruitment() + mData3.getSex());
        } else {

            holder.titleType.setText(mData3.getSettlement() + "|" + mData3.getRecruitment() + "|" + mData3.getSex());
        }
        holder.titleNumber.setText(mData3.getRemuneration());
        holder.titleNumberType.setText(mData3.getRemuneration_type());
        // Unlike the other bind methods, this listener passes the record's evaluate text and
        // point, so the callback receives the existing rating along with the oid and status.
        holder.lineLerve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(view, position, mData3.getOid(), mData3.getOrder_status(), mData3.getEvaluate_text(), mData3.getEvaluate_point());
                }
            }
        });
        // A point of "0" to "5" shows that many stars in order. For example, "3" shows lerve1 to
        // lerve3 and hides lerve4 and lerve5. Any other non-empty value leaves star visibility as
        // recycled but still sets the score text.
        if (!TextUtils.isEmpty(mData3.getEvaluate_point())) {
            if (mData3.getEvaluate_point().equals("0")) {
                holder.lerve1.setVisibility(View.GONE);
                holder.lerve2.setVisibility(View.GONE);
                holder.lerve3.setVisibility(View.GONE);
                holder.lerve4.setVisibility(View.GONE);
                holder.lerve5.setVisibility(View.GONE);
            } else if (mData3.getEvaluate_point().equals("1")) {
                holder.lerve1.setVisibility(View.VISIBLE);
                holder.lerve2.setVisibility(View.GONE);
                holder.lerve3.setVisibility(View.GONE);
                holder.lerve4.setVisibility(View.GONE);
                holder.lerve5.setVisibility(View.GONE);
            } else if (mData3.getEvaluate_point().equals("2")) {
                holder.lerve1.setVisibility(View.VISIBLE);
                holder.lerve2.setVisibility(View.VISIBLE);
                holder.lerve3.setVisibility(View.GONE);
                holder.lerve4.setVisibility(View.GONE);
                holder.lerve5.setVisibility(View.GONE);
            } else if (mData3.getEvaluate_point().equals("3")) {
                holder.lerve1.setVisibility(View.VISIBLE);
                holder.lerve2.setVisibility(View.VISIBLE);
                holder.lerve3.setVisibility(View.VISIBLE);
                holder.lerve4.setVisibility(View.GONE);
                holder.lerve5.setVisibility(View.GONE);
            } else if (mData3.getEvaluate_point().equals("4")) {
                holder.lerve1.setVisibility(View.VISIBLE);
                holder.lerve2.setVisibility(View.VISIBLE);
                holder.lerve3.setVisibility(View.VISIBLE);
                holder.lerve4.setVisibility(View.VISIBLE);
                holder.lerve5.setVisibility(View.GONE);
            }
            // This check stands apart from the chain above, but "5" matches none of those
            // branches, so it acts as one more else-if.
            if (mData3.getEvaluate_point().equals("5")) {
                holder.lerve1.setVisibility(View.VISIBLE);
                holder.lerve2.setVisibility(View.VISIBLE);
                holder.lerve3.setVisibility(View.VISIBLE);
                holder.lerve4.setVisibility(View.VISIBLE);
                holder.lerve5.setVisibility(View.VISIBLE);
            }

            // The point text is followed by 分, so "4" shows as "4分". A point outside "0" to "5"
            // still shows here with its star images left as recycled.
            holder.lerveNumber.setText(mData3.getEvaluate_point() + "分");

        } else {
            // An empty point hides all stars and clears the score a recycled row showed.
            holder.lerve1.setVisibility(View.GONE);
            holder.lerve2.setVisibility(View.GONE);
            holder.lerve3.setVisibility(View.GONE);
            holder.lerve4.setVisibility(View.GONE);
            holder.lerve5.setVisibility(View.GONE);
            holder.lerveNumber.setText("");
        }

    }

    /**
     * Holds the views of listitem_okevalution for status "5" rows. These are the common job fields
     * plus the evalution text, the only view initData2 makes clickable.
     */
    static class ViewHolder1 {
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
        @BindView(R.id.title_number_type)
        TextView titleNumberType;
        @BindView(R.id.evalution)
        TextView evalution;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds status "5" rows (type 3). It fills the job fields and makes evalution fire the first
     * callback with empty evaluate text and point.
     */
    private void initData2(ViewHolder1 holder, final int position, final Allapplysignipresponse.DataBean mData2) {
        if (mData2 == null)
            return;
        Log.d("emmmmew", "5555");

        if (!TextUtils.isEmpty(mData2.getCompany_logo())) {
            Glideutils.photoLoad(mContext, mData2.getCompany_logo(), holder.bachelorIm);
        } else {
            Glide.with(mContext).clear(holder.bachelorIm);
        }
        if (!TextUtils.isEmpty(mData2.getThumbimg())) {
            Glideutils.photoLoad(mContext, mData2.getThumbimg(), holder.placedTop);
        } else {
            Glide.with(mContext).clear(holder.placedTop);
        }
        holder.title.setText(mData2.getCompany_name());
        if (TextUtils.isEmpty(mData2.getSettlement()) && TextUtils.isEmpty(mData2.getSettlement()) && TextUtils.isEmpty(mData2.getSettlement())) {
            holder.titleType.setText(mData2.getSettlement() + mData2.getRecruitment() + mData2.getSex());
        } else {
            holder.titleType.setText(mData2.getSettlement() + "|" + mData2.getRecruitment() + "|" + mData2.getSex());
        }
        holder.titleNumber.setText(mData2.getRemuneration());
        holder.titleNumberType.setText(mData2.getRemuneration_type());
        // The listener is replaced on each bind, so a reused view reports its current position and
        // record.
        holder.evalution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(view, position, mData2.getOid(), mData2.getOrder_status(), "", "");
                }
            }
        });
    }

    /**
     * Binds types 0 to 2. Images load only for non-empty URLs, otherwise the ImageView is cleared
     * so it drops a recycled image.
     */
    private void initData(ViewHolder holder, final int position, final Allapplysignipresponse.DataBean mData) {
        // A null record returns before anything is set, so the row keeps what the recycled view
        // last showed.
        if (mData == null)
            return;
        if (!TextUtils.isEmpty(mData.getCompany_logo())) {
            Glideutils.photoLoad(mContext, mData.getCompany_logo(), holder.bachelorIm);
        } else {
            Glide.with(mContext).clear(holder.bachelorIm);
        }
        if (!TextUtils.isEmpty(mData.getThumbimg())) {
            Glideutils.photoLoad(mContext, mData.getThumbimg(), holder.placedTop);
        } else {
            Glide.with(mContext).clear(holder.placedTop);
        }
        holder.title.setText(mData.getCompany_name());
        if (TextUtils.isEmpty(mData.getSettlement()) && TextUtils.isEmpty(mData.getSettlement()) && TextUtils.isEmpty(mData.getSettlement())) {
            holder.titleType.setText(mData.getSettlement() + mData.getRecruitment() + mData.getSex());
        } else {
            // With settlement "A", recruitment "B" and sex "C", this line shows "A|B|C".
            holder.titleType.setText(mData.getSettlement() + "|" + mData.getRecruitment() + "|" + mData.getSex());
        }
        holder.titleNumber.setText(mData.getRemuneration());
        holder.titleNumberType.setText(mData.getRemuneration_type());
        // Sets the two button labels for statuses "0", "1" and "4". A record that reached type 0
        // through an unknown status matches none of these, so it keeps the labels from the layout
        // or from the record the view last showed.
        if (mData.getOrder_status().equals("0")) {
            holder.flaseGosignup.setText("取消报名");
            holder.phoneMerchant.setText("联系企业");
        } else if (mData.getOrder_status().equals("1")) {
            holder.flaseGosignup.setText("拒绝入职");
            holder.phoneMerchant.setText("欣然前往");
        } else if (mData.getOrder_status().equals("4")) {
            holder.flaseGosignup.setText("完成兼职");
            holder.phoneMerchant.setText("联系企业");
        }
        // Both listeners are set for every status. The same two views serve statuses "0", "1" and
        // "4", so the status passed along is what distinguishes the row's action. Replacing the
        // listeners on each bind keeps a reused view tied to its current position and record.
        holder.flaseGosignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdapterItemViewClickListener != null) {
                    onAdapterItemViewClickListener.onItemClick(view, position, mData.getOid(), mData.getOrder_status(), "", "");
                }
            }
        });
        holder.phoneMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdapterItemViewClickListenertwo != null) {
                    onAdapterItemViewClickListenertwo.onItemClick2(view, position, mData.getOid(), mData.getOrder_status(), mData);
                }
            }
        });
    }

    /**
     * data receives the record's oid and status its order_status. initData3 passes the evaluate
     * text and point as the last two arguments, and the other bind methods pass empty strings.
     */
    public interface OnAdapterItemViewClickListener {
        void onItemClick(View view, int position, String data, String status, String mEvaluate_text, String mEvaluate_point);
    }

    /**
     * Fired by phoneMerchant in initData and initData4. It also hands over the whole record, so
     * the receiver can read any field without looking it up by position.
     */
    public interface OnAdapterItemViewClickListenertwo {
        void onItemClick2(View view, int position, String data, String status, Allapplysignipresponse.DataBean mdata);
    }
    /**
     * Either listener may stay null. Each click reads the field when it happens, so setting a
     * listener after rows are bound also covers those rows.
     */
    private OnAdapterItemViewClickListener onAdapterItemViewClickListener;
    private OnAdapterItemViewClickListenertwo onAdapterItemViewClickListenertwo;

    public void setAdapterItemViewClickListener(OnAdapterItemViewClickListener listener) {
        this.onAdapterItemViewClickListener = listener;
    }

    public void setAdapterItemViewClickListenertwo(OnAdapterItemViewClickListenertwo listener) {
        this.onAdapterItemViewClickListenertwo = listener;
    }
}
