/*
 * Displays an image banner that cycles through a list of URLs. setImageUrls installs an adapter
 * that reports Integer.MAX_VALUE pages and maps each page position to a list index by modulo.
 * startRoll posts a NEXT message that advances one page every 4000 ms while isRunning is true. A
 * finger down clears the flag and any pending message, lifting or cancelling restarts rolling, and
 * detaching stops it. A short, mostly still tap is reported to OnItemClickListener with the list
 * index.
 */
package com.quavalio.licheng.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavalio.licheng.R;
import com.quavalio.licheng.utils.Glideutils;

import java.util.List;

public class RollViewPager extends ViewPager {

    private static final int NEXT = 99;
    private String[] imageUrls;
    private boolean isRunning = false;
    Context context;
    List<String> list;
    public RollViewPager(Context context) {
        super(context);
    }

    public RollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The list is kept by reference and read on every page build and every click. It must not be
     * empty, since the modulo in instantiateItem and onTouchEvent would then divide by zero.
     */
    public void setImageUrls(List<String> list,Context context) {
        this.list = list;
        //构造适配器
        MyRollViePagerAdatper myRollViePagerAdatper = new MyRollViePagerAdatper(context);
        //设置适配器
        setAdapter(myRollViePagerAdatper);
    }

    class MyRollViePagerAdatper extends PagerAdapter {


        Context context;

        public MyRollViePagerAdatper(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The pager starts at item 0, so pages exist only to its right, and rolling forward
            // never runs out.
            return Integer.MAX_VALUE;//设置为无限个页面
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the ImageView itself as the page key, so identity is the
            // match.
            return view == o;
        }

        @Override//实例化一个页面
        public Object instantiateItem(ViewGroup container, int position) {
            // With 3 URLs, position 7 gives 7 % 3 = 1, the second URL.
            position =position% list.size();//对页面进行取模操作
            ImageView imageView = (ImageView) View.inflate(getContext(), R.layout.viewpager_item, null);
            Glideutils.photoLoadheard(context,list.get(position),imageView,40);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);//销毁一个页面
        }
    }


    public interface  OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
    public void startRoll() {
        isRunning = true;
        // Only posts the first delayed message; each handled message then reposts the next.
        // Pending messages are not cleared here, only on ACTION_DOWN and on detach.
        handler.sendEmptyMessageDelayed(NEXT, 4000);
    }


    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // A message that arrives after a pause does nothing and does not repost, which ends
            // the chain.
            if (msg.what == NEXT && isRunning) {
                setCurrentItem(getCurrentItem() + 1);
                handler.sendEmptyMessageDelayed(NEXT, 4000);
            }
        }
    };

    private int downTime = 0;
    private int downX = 0;
    private int downY = 0;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                int upX = (int) ev.getX();
                int upY = (int) ev.getY();
                int difX = Math.abs(upX - downX);
                int difY = Math.abs(upY - downY);
                // Both times are truncated to int the same way, so the int subtraction wraps to
                // the true gap for any touch shorter than about 24 days.
                int time = (int) System.currentTimeMillis() - downTime; //毫秒
                if (time < 500) { //触摸时间小于500毫秒才触发点击事件
                    // A tap counts when horizontal movement exceeds vertical by less than 5 px.
                    // For example, 3 px across and 0 down gives 3 and counts, while 20 across and
                    // 2 down gives 18 and does not. A mainly vertical move gives a negative value
                    // and also counts.
                    if (difX - difY < 5 && onItemClickListener != null) {
                        // Maps the virtual page back to a list index; page 5 with 3 URLs reports
                        // 2.
                        onItemClickListener.onItemClick(getCurrentItem() % list.size());
                    }
                }
                // Rolling resumes after every lift, whether or not a click fired.
                startRoll();
                break;
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                downTime = (int) System.currentTimeMillis(); //毫秒
                // Pausing here and removing the queued NEXT keeps the banner from advancing under
                // the user's finger.
                isRunning = false;
                handler.removeMessages(NEXT);
                break;
            case MotionEvent.ACTION_CANCEL:
                startRoll();
                break;
        }
        // Swiping is still handled by ViewPager, and its result is returned.
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onAttachedToWindow does not restart rolling, so after reattachment the caller must call
        // startRoll again.
        isRunning = false;
        handler.removeMessages(NEXT);
    }




}
