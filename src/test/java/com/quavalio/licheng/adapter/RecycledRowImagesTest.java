/*
 * Checks that list adapters clear their pictures when a row view is reused for an item without
 * them. bean builds items from JSON the same way replies are parsed, and img gives each picture a
 * backend address. recycles binds item 0 into a new row and waits for Glide to fill each named
 * image view. It then binds item 1 into that same row and expects every named image to be empty.
 * bind attaches a new row to the FrameLayout and idles the main looper so loading can progress.
 */
package com.quavalio.licheng.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.R;
import com.quavalio.licheng.bean.Allapplysignipresponse;
import com.quavalio.licheng.bean.Followresponse;
import com.quavalio.licheng.bean.Highprattprefectureresponse;
import com.quavalio.licheng.bean.Homelistresponse;
import com.quavalio.licheng.bean.Messageresponse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list row that ListView hands back for another item: the new item's pictures, and none where
 * the item has none, as the stand-in serves them.
 */
public class RecycledRowImagesTest extends BackendTestCase {
    /**
     * Built again before each test. screen hosts the shown frame, and list is only the parent
     * passed to getView.
     */
    private FragmentActivity screen;
    private ListView list;
    /**
     * The only content of screen, so a bound row is part of a real window.
     */
    private FrameLayout shown;

    @Before
    public void openScreen() {
        // Glide is a singleton: drop one an earlier test's app object made, with its cache folder
        Glide.tearDown();
        // setup takes the activity through create, start and resume, so views added later are
        // attached and laid out.
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The ListView is never shown; the adapters only receive it as the parent argument of
        // getView.
        list = new ListView(screen);
        shown = new FrameLayout(screen);
        screen.setContentView(shown);
    }

    /**
     * The home, filtered, ranking and zone lists (jobs, then one without logos; the advert row).
     */
    @Test
    public void jobLists() {
        // adv_type "0" here, against "1" for the advert rows below. Every picture field gets an
        // address, so each image view has something to load.
        Homelistresponse.DataBean job = bean(Homelistresponse.DataBean.class, "adv_type", "0",
                "type_logo", img("type1"), "tag_logo", img("tag_selected"), "company_logo", img("company1"), "thumbimg", img("job101"));
        // Empty strings rather than missing fields, so the adapters see blank addresses.
        Homelistresponse.DataBean bare = bean(Homelistresponse.DataBean.class, "adv_type", "0",
                "type_logo", "", "tag_logo", "", "company_logo", "", "thumbimg", "");
        // Each call names only the image views that adapter fills, e.g. bachelor_im and placed_top
        // here, and only those are checked.
        recycles(new Homelistadapter(screen, new ArrayList<>(Arrays.asList(job, bare))), R.id.bachelor_im, R.id.placed_top);
        recycles(new WeeklistAdapter(screen, new ArrayList<>(Arrays.asList(job, bare))), R.id.bachelor_im, R.id.placed_top);
        recycles(new Homecheckadapter(screen, new ArrayList<>(Arrays.asList(job, bare))), R.id.bachelor_im, R.id.line_bg);
        Highprattprefectureresponse.DataBean.ProductlistBean zoneJob = bean(Highprattprefectureresponse.DataBean.ProductlistBean.class,
                "icon_thumbimg", img("job101"), "position_icon", img("cate1"));
        Highprattprefectureresponse.DataBean.ProductlistBean bareZoneJob = bean(Highprattprefectureresponse.DataBean.ProductlistBean.class,
                "icon_thumbimg", "", "position_icon", "");
        // This adapter receives its items through setData, with null given to the constructor.
        Highprattprefectureadapter zone = new Highprattprefectureadapter(screen, null);
        zone.setData(new ArrayList<>(Arrays.asList(zoneJob, bareZoneJob)));
        recycles(zone, R.id.bachelor_im, R.id.placed_top);

        // an advert's picture shows whether or not it has a tag logo
        Homelistresponse.DataBean ad = bean(Homelistresponse.DataBean.class, "adv_type", "1",
                "adv_img", img("ad1"), "type_logo", img("ad_logo"), "tag_logo", "");
        Homelistresponse.DataBean bareAd = bean(Homelistresponse.DataBean.class, "adv_type", "1",
                "adv_img", "", "type_logo", "", "tag_logo", img("ad_tag"));
        // Row 0 has a picture and no tag logo; row 1 has a tag logo and no picture. Both image
        // views must still be empty after the reuse.
        recycles(new Homelistadapter(screen, new ArrayList<>(Arrays.asList(ad, bareAd))), R.id.bachelor_im, R.id.placed_top);
    }

    /**
     * Follows (and their editor and the followed jobs), orders and job invitations and messages.
     */
    @Test
    public void followOrderAndMessageLists() {
        Followresponse.DataBean follow = bean(Followresponse.DataBean.class, "company_logo", img("company1"), "position_icon", img("cate1"));
        Followresponse.DataBean bareFollow = bean(Followresponse.DataBean.class, "company_logo", "", "position_icon", "");
        recycles(new Followadapter(screen, new ArrayList<>(Arrays.asList(follow, bareFollow))), R.id.bachelor_im, R.id.placed_top);
        // Followdeleteadapter also takes a SparseBooleanArray, which is given empty here.
        recycles(new Followdeleteadapter(screen, new android.util.SparseBooleanArray(), new ArrayList<>(Arrays.asList(follow, bareFollow))),
                R.id.bachelor_im, R.id.placed_top);

        Allapplysignipresponse.DataBean order = bean(Allapplysignipresponse.DataBean.class, "thumbimg", img("job105"));
        Allapplysignipresponse.DataBean bareOrder = bean(Allapplysignipresponse.DataBean.class, "thumbimg", "");
        // The order adapters have a single image view, filled from thumbimg.
        recycles(new Okallsignupadapter(screen, new ArrayList<>(Arrays.asList(order, bareOrder))), R.id.image);
        recycles(new AllapplysignipAdapter(screen, new ArrayList<>(Arrays.asList(order, bareOrder))), R.id.image);
        Followresponse.DataBean followed = bean(Followresponse.DataBean.class, "company_logo", img("company1"), "thumbimg", img("job101"));
        Followresponse.DataBean bareFollowed = bean(Followresponse.DataBean.class, "company_logo", "", "thumbimg", "");
        // This adapter's image ids differ from those of the other follow lists.
        recycles(new MyfolllowAdapter(screen, new ArrayList<>(Arrays.asList(followed, bareFollowed))), R.id.company_im, R.id.image);

        Messageresponse.DataBean invite = bean(Messageresponse.DataBean.class, "img_url", img("job105"), "cat_state", "1");
        Messageresponse.DataBean bareInvite = bean(Messageresponse.DataBean.class, "img_url", "", "cat_state", "1");
        recycles(new Workpleaseadapter(screen, new ArrayList<>(Arrays.asList(invite, bareInvite))), R.id.image);
        // Homemessageadapter takes a third argument, given as "1" here.
        recycles(new Homemessageadapter(screen, new ArrayList<>(Arrays.asList(invite, bareInvite)), "1"), R.id.image);
    }

    /**
     * Binds row 0 and waits for its pictures, then binds row 1 (no pictures) into the same view.
     */
    private void recycles(BaseAdapter adapter, int... images) {
        View row = bind(adapter, 0, null);
        for (int id : images) {
            // The wait is per id. If item 0 never gets a picture in one of the views, waitFor
            // cannot succeed, so every id listed must be one the adapter loads.
            waitFor(() -> ((ImageView) row.findViewById(id)).getDrawable() != null);
        }
        // Passing the old row as convertView is what ListView does when it recycles a row, so the
        // adapter must reset its images.
        bind(adapter, 1, row);
        for (int id : images) {
            // The adapter's class name is the failure message, which shows which of the many
            // adapters kept a stale picture.
            assertNull(adapter.getClass().getSimpleName(), ((ImageView) row.findViewById(id)).getDrawable());
        }
    }

    /**
     * getView as ListView calls it; the row is shown and laid out, so Glide learns its size.
     */
    private View bind(BaseAdapter adapter, int position, View convertView) {
        View row = adapter.getView(position, convertView, list);
        // Only a new row is placed in the frame. A reused row is already there, and removing it
        // would detach it.
        if (convertView == null) {
            shown.removeAllViews();
            shown.addView(row);
        }
        // 100 ms of main-looper time lets posted main-thread work, such as Glide's callbacks, run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return row;
    }

    private static String img(String name) {
        return "http://api.example/img/" + name + ".png";
    }

    /**
     * A list item as the screens read it from a reply (GsonUtil), with the given fields.
     */
    static <T> T bean(Class<T> type, String... fields) {
        JsonObject json = new JsonObject();
        // Fields come as name, value pairs: fields[i] is a name and fields[i + 1] its value. An
        // odd count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < fields.length; i += 2) {
            json.addProperty(fields[i], fields[i + 1]);
        }
        // Fields not named in the JSON keep whatever value the bean's construction gives them.
        return new Gson().fromJson(json, type);
    }
}
